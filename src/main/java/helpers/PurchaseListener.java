/*
 * Receives billing outcomes: each successful purchase, a failed result, and a created order.
 */
package helpers;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.melnerio.model.ResultCreateGoogleOrder;

/** Told of billing results by BillingClientWrapper. */
public interface PurchaseListener {
    void onPurchaseSuccess(Purchase purchase);

    void onPurchaseFailure(BillingResult billingResult);

    void onOrderCreated(ResultCreateGoogleOrder resultCreateGoogleOrder);
}
