package com.android.billingclient.api;

/** Stand-in for Google Play Billing, which no registry here serves: only the members that the app calls. */
public class ProductDetails {
    final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId=" + productId + "}";
    }
}
