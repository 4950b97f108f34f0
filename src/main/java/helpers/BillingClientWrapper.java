/*
 * Wraps one Play Billing client and is itself that client's purchase listener. Callers connect
 * first, then query the in-app products from the resource array and launch a purchase for one of
 * them. Each purchase update is forwarded to whatever PurchaseListener sits in the static field at
 * that moment. Because that field is static, every instance shares it, and whoever set it last
 * receives all results.
 */
package helpers;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.melnerio.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The purchase screen's Play Billing client: connects, asks for the in-app products named in
 * R.array.iap_product_ids, starts a product's purchase and passes purchase updates to the static listener.
 */
public final class BillingClientWrapper implements PurchasesUpdatedListener {
    public static PurchaseListener listener;
    private final Context context;
    private final BillingClient billingClient;

    public BillingClientWrapper(Context context) {
        this.context = context;
        // Setting this object as the listener routes every purchase update of this client to
        // onPurchasesUpdated; enablePendingPurchases lets the client accept purchases that
        // complete later.
        this.billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
    }

    public final void startConnection() {
        // Both callbacks are empty, so callers learn nothing of the connection's outcome from this
        // method.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public final void queryProducts(ProductDetailsResponseListener responseListener) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // Builds one INAPP product entry for each id in the resource array, keeping the array's
        // order.
        for (String id : context.getResources().getStringArray(R.array.iap_product_ids)) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.INAPP).build());
        }
        // The product details arrive later on responseListener, not on the caller's stack.
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), responseListener);
    }

    public final void launchPurchase(Activity activity, ProductDetails product) {
        List<BillingFlowParams.ProductDetailsParams> params = new ArrayList<>();
        // The billing flow carries only this one product.
        params.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).build());
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(params).build());
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // With no listener set, the update is dropped.
        if (listener == null) {
            return;
        }
        // OK with a non-null list reports each purchase separately; any other response code, or OK
        // with a null list, is reported once as a failure carrying the billing result.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                listener.onPurchaseSuccess(purchase);
            }
        } else {
            listener.onPurchaseFailure(billingResult);
        }
    }
}
