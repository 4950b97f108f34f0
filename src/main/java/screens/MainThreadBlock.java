/*
 * A coroutine body that asks the billing client for the configured products. When the answer
 * arrives, it passes the product list to InAppPurchaseActivity.populateProducts. The block itself
 * returns Unit at once without suspending.
 */
package screens;

import com.melnerio.ui.InAppPurchaseActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** On the main thread: asks the billing client for the products and lists them. */
public final class MainThreadBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final InAppPurchaseActivity activity;

    public MainThreadBlock(InAppPurchaseActivity activity, Continuation<? super Unit> continuation) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The lambda passes on only the product list; the billing result's response code is not
        // looked at here.
        activity.billingClientWrapper.queryProducts((billingResult, products) -> InAppPurchaseActivity.populateProducts(activity, products));
        return Unit.INSTANCE;
    }
}
