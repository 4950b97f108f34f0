/*
 * Gives typed access to the five views of one row of the R.layout.call_info_item layout, whose
 * root is a RelativeLayout. Both inflate methods end in bind, which finds each view by id and
 * passes them to the private constructor, or throws naming the first missing id.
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

public final class CallInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView callLogDate;

  @NonNull
  public final TextView callLogDuration;

  @NonNull
  public final TextView callLogHour;

  @NonNull
  public final TextView callLogStatus;

  @NonNull
  public final ImageView callLogType;

  private CallInfoItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView callLogDate,
      @NonNull TextView callLogDuration, @NonNull TextView callLogHour,
      @NonNull TextView callLogStatus, @NonNull ImageView callLogType) {
    this.rootView = rootView;
    this.callLogDate = callLogDate;
    this.callLogDuration = callLogDuration;
    this.callLogHour = callLogHour;
    this.callLogStatus = callLogStatus;
    this.callLogType = callLogType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the row's own RelativeLayout is returned; parent, if given,
    // only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.call_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallInfoItemBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    // Views are checked as date, duration, hour, status, then type, so when several are missing
    // the earliest in that order is reported; for example, with call_log_hour and call_log_type
    // both missing, call_log_hour is named.
    missingId: {
      id = R.id.call_log_date;
      TextView callLogDate = ViewBindings.findChildViewById(rootView, id);
      if (callLogDate == null) {
        break missingId;
      }

      id = R.id.call_log_duration;
      TextView callLogDuration = ViewBindings.findChildViewById(rootView, id);
      if (callLogDuration == null) {
        break missingId;
      }

      id = R.id.call_log_hour;
      TextView callLogHour = ViewBindings.findChildViewById(rootView, id);
      if (callLogHour == null) {
        break missingId;
      }

      id = R.id.call_log_status;
      TextView callLogStatus = ViewBindings.findChildViewById(rootView, id);
      if (callLogStatus == null) {
        break missingId;
      }

      id = R.id.call_log_type;
      ImageView callLogType = ViewBindings.findChildViewById(rootView, id);
      if (callLogType == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other view type fails here
      // with ClassCastException after all five lookups passed.
      return new CallInfoItemBinding((RelativeLayout) rootView, callLogDate, callLogDuration,
          callLogHour, callLogStatus, callLogType);
    }
    // Resolves the failing numeric id to its resource name so the exception message ends in
    // :id/call_log_status or similar instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
