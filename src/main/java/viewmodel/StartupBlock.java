/*
 * A coroutine body that sets the view model's purchaseResult to a Loading state carrying the saved
 * value, so anything watching purchaseResult sees a pending purchase. It returns Unit without
 * suspending.
 */
package viewmodel;

import com.melnerio.model.PurchaseResult;
import com.melnerio.ui.InAppPurchaseActivity;
import com.melnerio.ui.viewmodels.InAppPurchaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Run when an order awaits payment: the purchase shows as pending. */
public final class StartupBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final InAppPurchaseViewModel viewModel;
    private final String savedValue;

    /**
     * Only the view model and the saved value are kept; the activity and the continuation are not
     * stored.
     */
    public StartupBlock(InAppPurchaseViewModel viewModel, String savedValue, InAppPurchaseActivity activity, Continuation<? super Unit> continuation) {
        this.viewModel = viewModel;
        this.savedValue = savedValue;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.purchaseResult.setValue(new PurchaseResult.Loading<>(savedValue));
        return Unit.INSTANCE;
    }
}
