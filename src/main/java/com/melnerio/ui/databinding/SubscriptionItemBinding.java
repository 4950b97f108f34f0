/*
 * Binds the subscription_item layout: a RelativeLayout root with three ImageViews, three
 * TextViews, a ProgressBar and a nested RelativeLayout, all required. inflate creates the tree and
 * bind checks the eight ids in a fixed order, so the first absent one is the id reported in the
 * NullPointerException. A caller that already holds an inflated subscription_item view can call
 * bind on it directly. The fields then refer to views in that tree and stay fixed for the life of
 * the binding.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class SubscriptionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView planInfinite;

  @NonNull
  public final TextView planLabel;

  /**
   * This view and planLowBalanceWithText are separate ImageViews under separate ids, and bind
   * fails unless both exist.
   */
  @NonNull
  public final ImageView planLowBalance;

  @NonNull
  public final ImageView planLowBalanceWithText;

  @NonNull
  public final TextView planName;

  /**
   * Typed as the base ProgressBar, so a view of any ProgressBar subclass under plan_progress_bar
   * is accepted.
   */
  @NonNull
  public final ProgressBar planProgressBar;

  @NonNull
  public final TextView planRemaining;

  @NonNull
  public final RelativeLayout planRemainingContainer;

  private SubscriptionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView planInfinite, @NonNull TextView planLabel,
      @NonNull ImageView planLowBalance, @NonNull ImageView planLowBalanceWithText,
      @NonNull TextView planName, @NonNull ProgressBar planProgressBar,
      @NonNull TextView planRemaining, @NonNull RelativeLayout planRemainingContainer) {
    this.rootView = rootView;
    this.planInfinite = planInfinite;
    this.planLabel = planLabel;
    this.planLowBalance = planLowBalance;
    this.planLowBalanceWithText = planLowBalanceWithText;
    this.planName = planName;
    this.planProgressBar = planProgressBar;
    this.planRemaining = planRemaining;
    this.planRemainingContainer = planRemainingContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only to shape the root's LayoutParams; addView runs only when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, which decides what an error reports when several
      // are absent: with plan_label and plan_name both missing, plan_label is named and plan_name
      // is never looked up.
      id = R.id.plan_infinite;
      ImageView planInfinite = ViewBindings.findChildViewById(rootView, id);
      if (planInfinite == null) {
        break missingId;
      }

      id = R.id.plan_label;
      TextView planLabel = ViewBindings.findChildViewById(rootView, id);
      if (planLabel == null) {
        break missingId;
      }

      id = R.id.plan_low_balance;
      ImageView planLowBalance = ViewBindings.findChildViewById(rootView, id);
      if (planLowBalance == null) {
        break missingId;
      }

      id = R.id.plan_low_balance_with_text;
      ImageView planLowBalanceWithText = ViewBindings.findChildViewById(rootView, id);
      if (planLowBalanceWithText == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.plan_progress_bar;
      ProgressBar planProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (planProgressBar == null) {
        break missingId;
      }

      id = R.id.plan_remaining;
      TextView planRemaining = ViewBindings.findChildViewById(rootView, id);
      if (planRemaining == null) {
        break missingId;
      }

      id = R.id.plan_remaining_container;
      RelativeLayout planRemainingContainer = ViewBindings.findChildViewById(rootView, id);
      if (planRemainingContainer == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point; the only remaining failure is a
      // ClassCastException if the root is not a RelativeLayout.
      return new SubscriptionItemBinding((RelativeLayout) rootView, planInfinite, planLabel,
          planLowBalance, planLowBalanceWithText, planName, planProgressBar, planRemaining,
          planRemainingContainer);
    }
    // The id left from the failed lookup is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
