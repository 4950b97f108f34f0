package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** Result of the billing info screen; the purchase screen needs nothing from it. */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {

    public ActivityResultHandler(int kind) {
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
