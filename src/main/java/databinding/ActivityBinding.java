package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of R.layout.activity_in_app_purchase as InAppPurchaseActivity looks them up and passes them
 * in: the root, the continue button (second) and the product list (fifth).
 */
public final class ActivityBinding implements ViewBinding {
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View fifthView;

  public ActivityBinding(@NonNull View firstView, @NonNull View secondView, @NonNull View thirdView,
      @NonNull View fourthView, @NonNull View fifthView, @NonNull View sixthView, int layoutKind) {
    this.firstView = firstView;
    this.secondView = secondView;
    this.fifthView = fifthView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return firstView;
  }
}
