package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Views of the in-app purchase layout: continue button (second) and product list (fifth). */
public final class ActivityBinding implements ViewBinding {
    private final View firstView;
    public final View secondView;
    public final View fifthView;

    /**
     * Only the first, second and fifth views are kept; the third, fourth, sixth and kind are
     * dropped.
     */
    public ActivityBinding(View firstView, View secondView, View thirdView, View fourthView, View fifthView, View sixthView, int kind) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.fifthView = fifthView;
    }

    @Override
    public View getRoot() {
        // The first view serves as the binding's root.
        return firstView;
    }
}
