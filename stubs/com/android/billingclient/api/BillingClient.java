// Stand-in for Play Billing's BillingClient (not served): connects at once, answers product queries
// from CATALOGUE (JSON by product id) and never reports a purchase by itself: a billing flow answers unpaid
// unless a test's own call put the product in PURCHASES.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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

    /** Purchase state by product id of what the next billing flows buy; only a test's own call adds to it. */
    public static final Map<String, Integer> PURCHASES = new LinkedHashMap<>();

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Setup reports OK before this call returns and never disconnects, whereas Play Billing binds
     * to the store service and answers later.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    /**
     * The answer arrives synchronously here, unlike Play Billing's asynchronous query.
     */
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

    /** Opens the flow, then tells the listener its outcome: unpaid (an error and no purchase) unless PURCHASES holds the product. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> bought = new ArrayList<>();
        try {
            for (BillingFlowParams.ProductDetailsParams p : params.productDetailsParamsList) {
                Integer state = PURCHASES.get(p.productDetails.getProductId());
                if (state != null) bought.add(new Purchase("{\"productId\":\"" + p.productDetails.getProductId() + "\",\"purchaseState\":" + state + "}", ""));
            }
        } catch (org.json.JSONException e) {
            return new BillingResult(BillingResponseCode.ERROR);
        }
        BillingResult outcome = new BillingResult(bought.isEmpty() ? BillingResponseCode.ERROR : BillingResponseCode.OK);
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(outcome, bought.isEmpty() ? null : bought));
        return new BillingResult(BillingResponseCode.OK);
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
