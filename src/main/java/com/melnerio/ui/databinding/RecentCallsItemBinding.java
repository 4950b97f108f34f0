/*
 * Binds the row layout recent_calls_item. inflate inflates it, and bind resolves nine required
 * children by id and stores them with the root in final public fields. The root RelativeLayout is
 * also exposed as recentCallItemMainContainer, so that field and getRoot return one object.
 * Lookups run in a fixed order, and the first missing id stops binding with a NullPointerException
 * carrying its resource name.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class RecentCallsItemBinding implements ViewBinding {
  /**
   * Same instance as recentCallItemMainContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView callInfoImg;

  @NonNull
  public final TextView recentCallDate;

  /**
   * Declared as plain View, so any view type with this id satisfies the binding.
   */
  @NonNull
  public final View recentCallDivider;

  /**
   * Must be a RelativeLayout; the redesign binding keeps this type for the same id while its left
   * container differs.
   */
  @NonNull
  public final RelativeLayout recentCallDurationContainer;

  @NonNull
  public final ImageView recentCallFlag;

  @NonNull
  public final RelativeLayout recentCallItemMainContainer;

  @NonNull
  public final RelativeLayout recentCallLeftContainer;

  @NonNull
  public final TextView recentCallName;

  @NonNull
  public final TextView recentCallNumber;

  @NonNull
  public final ImageView recentCallType;

  private RecentCallsItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView callInfoImg,
      @NonNull TextView recentCallDate, @NonNull View recentCallDivider,
      @NonNull RelativeLayout recentCallDurationContainer, @NonNull ImageView recentCallFlag,
      @NonNull RelativeLayout recentCallItemMainContainer,
      @NonNull RelativeLayout recentCallLeftContainer, @NonNull TextView recentCallName,
      @NonNull TextView recentCallNumber, @NonNull ImageView recentCallType) {
    this.rootView = rootView;
    this.callInfoImg = callInfoImg;
    this.recentCallDate = recentCallDate;
    this.recentCallDivider = recentCallDivider;
    this.recentCallDurationContainer = recentCallDurationContainer;
    this.recentCallFlag = recentCallFlag;
    this.recentCallItemMainContainer = recentCallItemMainContainer;
    this.recentCallLeftContainer = recentCallLeftContainer;
    this.recentCallName = recentCallName;
    this.recentCallNumber = recentCallNumber;
    this.recentCallType = recentCallType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentCallsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentCallsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then optionally calls addView, so the binding wraps the
    // row root and not the parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.recent_calls_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentCallsItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed lookup reports the missing view's id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing; call_info_img is
      // checked first.
      id = R.id.call_info_img;
      ImageView callInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (callInfoImg == null) {
        break missingId;
      }

      id = R.id.recent_call_date;
      TextView recentCallDate = ViewBindings.findChildViewById(rootView, id);
      if (recentCallDate == null) {
        break missingId;
      }

      id = R.id.recent_call_divider;
      View recentCallDivider = ViewBindings.findChildViewById(rootView, id);
      if (recentCallDivider == null) {
        break missingId;
      }

      id = R.id.recent_call_duration_container;
      RelativeLayout recentCallDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentCallDurationContainer == null) {
        break missingId;
      }

      id = R.id.recent_call_flag;
      ImageView recentCallFlag = ViewBindings.findChildViewById(rootView, id);
      if (recentCallFlag == null) {
        break missingId;
      }

      // No lookup: the root is used directly, between the recent_call_flag and
      // recent_call_left_container steps. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout recentCallItemMainContainer = (RelativeLayout) rootView;

      id = R.id.recent_call_left_container;
      RelativeLayout recentCallLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentCallLeftContainer == null) {
        break missingId;
      }

      id = R.id.recent_call_name;
      TextView recentCallName = ViewBindings.findChildViewById(rootView, id);
      if (recentCallName == null) {
        break missingId;
      }

      id = R.id.recent_call_number;
      TextView recentCallNumber = ViewBindings.findChildViewById(rootView, id);
      if (recentCallNumber == null) {
        break missingId;
      }

      id = R.id.recent_call_type;
      ImageView recentCallType = ViewBindings.findChildViewById(rootView, id);
      if (recentCallType == null) {
        break missingId;
      }

      return new RecentCallsItemBinding((RelativeLayout) rootView, callInfoImg, recentCallDate,
          recentCallDivider, recentCallDurationContainer, recentCallFlag, recentCallItemMainContainer,
          recentCallLeftContainer, recentCallName, recentCallNumber, recentCallType);
    }
    // Only reachable by break, with id left at the failed lookup. For example, if recent_call_name
    // is absent, id is R.id.recent_call_name and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
