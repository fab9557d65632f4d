package com.android.billingclient.api;

/** Stand-in for Google Play Billing, which no registry here serves: only the members that the app calls. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
