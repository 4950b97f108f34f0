/*
 * Finishes the activity it was built with on any click; the kind argument is accepted but not
 * kept.
 */
package listeners;

import android.app.Activity;
import android.view.View;

/** The purchase screen's continue button: closes the screen. */
public final class ActivityClickListener implements View.OnClickListener {
    private final Activity activity;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
