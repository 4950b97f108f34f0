// Stand-in for Play Billing's Purchase (not served): one exists only where a test builds it; default state is not paid.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Its state is the JSON's "purchaseState" (default UNSPECIFIED_STATE). */
public class Purchase {
    private final JSONObject json;

    /**
     * The signature is dropped, unlike Play Billing's Purchase.
     */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        json = new JSONObject(jsonPurchaseInfo);
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE);
    }

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
