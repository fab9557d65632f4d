package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Google Play Billing, which no registry here serves: only the members that the app calls. */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
