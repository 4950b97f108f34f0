/*
 * Binds the recent_calls_item_redesign row layout, which shares its ids and field names with the
 * RelativeLayout-based item binding but has a ConstraintLayout root and left container. inflate
 * inflates the layout and hands the root to bind. bind looks up nine children by id in a fixed
 * order and casts the root to ConstraintLayout. The root is stored as both rootView and
 * recentCallItemMainContainer, so getRoot returns the same object as that field. The first missing
 * id aborts with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class RecentCallsItemRedesignBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to recentCallItemMainContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView callInfoImg;

  @NonNull
  public final TextView recentCallDate;

  @NonNull
  public final View recentCallDivider;

  /**
   * Still a RelativeLayout here, unlike the left container; the view with this id must have that
   * type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout recentCallDurationContainer;

  @NonNull
  public final ImageView recentCallFlag;

  @NonNull
  public final ConstraintLayout recentCallItemMainContainer;

  /**
   * ConstraintLayout here, where the other item binding expects a RelativeLayout for the same id,
   * so code handling both bindings cannot share this field's type.
   */
  @NonNull
  public final ConstraintLayout recentCallLeftContainer;

  @NonNull
  public final TextView recentCallName;

  @NonNull
  public final TextView recentCallNumber;

  @NonNull
  public final ImageView recentCallType;

  /**
   * Private; bind is the only caller, after every lookup has returned non-null.
   */
  private RecentCallsItemRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView callInfoImg, @NonNull TextView recentCallDate,
      @NonNull View recentCallDivider, @NonNull RelativeLayout recentCallDurationContainer,
      @NonNull ImageView recentCallFlag, @NonNull ConstraintLayout recentCallItemMainContainer,
      @NonNull ConstraintLayout recentCallLeftContainer, @NonNull TextView recentCallName,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentCallsItemRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentCallsItemRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the ConstraintLayout root; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.recent_calls_item_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentCallsItemRedesignBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed lookup reports the missing view's id.
    int id;
    missingId: {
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

      // The root is reused rather than looked up; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout recentCallItemMainContainer = (ConstraintLayout) rootView;

      id = R.id.recent_call_left_container;
      ConstraintLayout recentCallLeftContainer = ViewBindings.findChildViewById(rootView, id);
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

      return new RecentCallsItemRedesignBinding((ConstraintLayout) rootView, callInfoImg,
          recentCallDate, recentCallDivider, recentCallDurationContainer, recentCallFlag,
          recentCallItemMainContainer, recentCallLeftContainer, recentCallName, recentCallNumber,
          recentCallType);
    }
    // id holds the lookup that returned null; getResourceName maps it to its package, type and
    // entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
