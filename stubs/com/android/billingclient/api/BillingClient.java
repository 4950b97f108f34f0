// Stand-in for Play Billing's BillingClient (not served): connects at once, answers product queries
// from CATALOGUE (JSON by product id) and never reports a purchase by itself: it answers unpaid.
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    /** Products the stand-in store sells; tests may add to it. */
    public static final Map<String, String> CATALOGUE = new LinkedHashMap<>();

    static {
        CATALOGUE.put("credit_5", "{\"productId\":\"credit_5\",\"type\":\"inapp\",\"name\":\"5 credit\",\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"$5.00\"}}");
        CATALOGUE.put("credit_10", "{\"productId\":\"credit_10\",\"type\":\"inapp\",\"name\":\"10 credit\",\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"$10.00\"}}");
    }

    private BillingClient(PurchasesUpdatedListener listener) {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        try {
            for (QueryProductDetailsParams.Product product : params.productList) {
                String json = CATALOGUE.get(product.productId);
                if (json != null && new ProductDetails(json).getProductType().equals(product.productType)) {
                    found.add(new ProductDetails(json));
                }
            }
        } catch (org.json.JSONException e) {
            responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.ERROR), new ArrayList<>());
            return;
        }
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), found);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int ERROR = 6;
    }

    public @interface ProductType {
        String INAPP = "inapp";
    }
}
