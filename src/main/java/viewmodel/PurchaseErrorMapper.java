package viewmodel;

import com.melnerio.ui.viewmodels.InAppPurchaseViewModel;

import kotlin.jvm.functions.Function1;

/** Maps a purchase error for display; the error is shown as it is. */
public final class PurchaseErrorMapper implements Function1<Object, Object> {

    /**
     * Both arguments are ignored.
     */
    public PurchaseErrorMapper(InAppPurchaseViewModel viewModel, int kind) {
    }

    @Override
    public Object invoke(Object error) {
        return error;
    }
}
