package fe;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Injecting base of the billing info screen (kind 4); see base.BaseActivity. */
public abstract class BaseActivity extends base.BaseActivity {

    /**
     * kind is passed on unchanged to base.BaseActivity.
     */
    public BaseActivity(int kind) {
        super(kind);
    }

    /** Hides the soft keyboard from the focused view, if any. */
    public final void closeKeyboard() {
        View view = getCurrentFocus();
        // With no focused view there is no window token to hide from, so nothing happens.
        if (view != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
