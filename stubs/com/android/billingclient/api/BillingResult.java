package com.android.billingclient.api;

/** Stand-in for Google Play Billing, which no registry here serves: only the members that the app calls. Response codes: BillingClient.BillingResponseCode. */
public class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public String toString() {
        return "BillingResult{responseCode=" + responseCode + "}";
    }
}
