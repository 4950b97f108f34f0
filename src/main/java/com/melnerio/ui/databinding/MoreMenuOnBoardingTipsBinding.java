/*
 * Binds the more_menu_on_boarding_tips layout, whose RelativeLayout root holds several text views,
 * two arrow images, a frame and two example containers. inflate builds the tree and passes it to
 * bind, which fills nine public fields. Eight come from id lookups inside the root, and one,
 * mainContainer, is the root itself. The result is returned only when every lookup succeeds;
 * otherwise a NullPointerException names the first missing id.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class MoreMenuOnBoardingTipsBinding implements ViewBinding {
  /**
   * The same object as mainContainer, since bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changeYourPlanText;

  @NonNull
  public final TextView dismissText;

  @NonNull
  public final ImageView footerArrow;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Not a child: bind assigns the root view here, so this field and getRoot refer to one object.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView manageActivityText;

  @NonNull
  public final ImageView middleArrow;

  @NonNull
  public final RelativeLayout myAccountExampleContainer;

  @NonNull
  public final RelativeLayout plansExampleContainer;

  /**
   * Private, so bind is the only place that creates an instance, and only once all eight lookups
   * have returned views.
   */
  private MoreMenuOnBoardingTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView changeYourPlanText, @NonNull TextView dismissText,
      @NonNull ImageView footerArrow, @NonNull FrameLayout frameLayout,
      @NonNull RelativeLayout mainContainer, @NonNull TextView manageActivityText,
      @NonNull ImageView middleArrow, @NonNull RelativeLayout myAccountExampleContainer,
      @NonNull RelativeLayout plansExampleContainer) {
    this.rootView = rootView;
    this.changeYourPlanText = changeYourPlanText;
    this.dismissText = dismissText;
    this.footerArrow = footerArrow;
    this.frameLayout = frameLayout;
    this.mainContainer = mainContainer;
    this.manageActivityText = manageActivityText;
    this.middleArrow = middleArrow;
    this.myAccountExampleContainer = myAccountExampleContainer;
    this.plansExampleContainer = plansExampleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreMenuOnBoardingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreMenuOnBoardingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.more_menu_on_boarding_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreMenuOnBoardingTipsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the exception code after it can read the id of the failed
    // lookup.
    int id;
    // Lookups run in the order written, so when several views are missing only the first one
    // checked is reported.
    missingId: {
      id = R.id.change_your_plan_text;
      TextView changeYourPlanText = ViewBindings.findChildViewById(rootView, id);
      if (changeYourPlanText == null) {
        break missingId;
      }

      id = R.id.dismiss_text;
      TextView dismissText = ViewBindings.findChildViewById(rootView, id);
      if (dismissText == null) {
        break missingId;
      }

      id = R.id.footer_arrow;
      ImageView footerArrow = ViewBindings.findChildViewById(rootView, id);
      if (footerArrow == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Taken by casting because findChildViewById does not match the view it starts from. This
      // cast has no null check and sits between lookups, so a root that is not a RelativeLayout
      // throws ClassCastException here before manage_activity_text and the later ids are checked.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.manage_activity_text;
      TextView manageActivityText = ViewBindings.findChildViewById(rootView, id);
      if (manageActivityText == null) {
        break missingId;
      }

      id = R.id.middle_arrow;
      ImageView middleArrow = ViewBindings.findChildViewById(rootView, id);
      if (middleArrow == null) {
        break missingId;
      }

      id = R.id.my_account_example_container;
      RelativeLayout myAccountExampleContainer = ViewBindings.findChildViewById(rootView, id);
      if (myAccountExampleContainer == null) {
        break missingId;
      }

      id = R.id.plans_example_container;
      RelativeLayout plansExampleContainer = ViewBindings.findChildViewById(rootView, id);
      if (plansExampleContainer == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object.
      return new MoreMenuOnBoardingTipsBinding((RelativeLayout) rootView, changeYourPlanText,
          dismissText, footerArrow, frameLayout, mainContainer, manageActivityText, middleArrow,
          myAccountExampleContainer, plansExampleContainer);
    }
    // Example: if frame_layout is absent, id still equals R.id.frame_layout when the block is
    // left, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
