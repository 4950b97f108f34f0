package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.melnerio.ui.InAppPurchaseActivity;

/** Back from the billing info screen: the chosen product goes to purchaseState again, to be bought once details are saved. */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    private final InAppPurchaseActivity activity;

    public ActivityResultHandler(InAppPurchaseActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // The result code and data are ignored, so any return, including a cancel, re-posts the
        // chosen product. With no product chosen nothing happens.
        if (activity.selectedProduct != null) {
            activity.getViewModel().purchaseState.setValue(activity.selectedProduct);
        }
    }
}
