package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Google Play Billing, which no registry here serves: only the members that the app calls. A purchase as its JSON: productId, purchaseState, purchaseToken, acknowledged. */
public class Purchase {

    /** The purchase state that the app reads. */
    public @interface PurchaseState {
        int PURCHASED = 1;
    }

    private final String originalJson;
    private final JSONObject json;
    /**
     * Mutable here, unlike Play Billing: acknowledging changes this owned object.
     */
    boolean acknowledged;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        originalJson = jsonPurchaseInfo;
        json = new JSONObject(jsonPurchaseInfo);
        acknowledged = json.optBoolean("acknowledged");
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState");
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
