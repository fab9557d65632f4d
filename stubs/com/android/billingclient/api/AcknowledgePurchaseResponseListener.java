package com.android.billingclient.api;

/** Stand-in for Google Play Billing, which no registry here serves: only the members that the app calls. */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
