/*
 * A coroutine body that starts the purchase screen's billing connection and returns Unit at once
 * without suspending; the continuation given to the constructor is not kept.
 */
package screens;

import com.melnerio.ui.InAppPurchaseActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Off the main thread: connects the purchase screen's billing client. */
public final class BackgroundLoadBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final InAppPurchaseActivity activity;

    public BackgroundLoadBlock(InAppPurchaseActivity activity, Continuation<? super Unit> continuation) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // startConnection returns before billing setup finishes, so this block does not wait for
        // the connection.
        activity.billingClientWrapper.startConnection();
        return Unit.INSTANCE;
    }
}
