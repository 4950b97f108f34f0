/*
 * Gives typed fields for the empty-list text and the list under a RelativeLayout root of the speed
 * dial picker layout. bind looks up both and throws, naming the first one missing. Both inflate
 * overloads end in bind.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

/**
 * Holds the views of R.layout.speed_dial_picker: the empty-list text and the speed dial list.
 */
public final class SpeedDialPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptySdList;

  @NonNull
  public final ListView mainSdList;

  /**
   * Private; bind calls it only when both children are found.
   */
  private SpeedDialPickerBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptySdList,
      @NonNull ListView mainSdList) {
    this.rootView = rootView;
    this.emptySdList = emptySdList;
    this.mainSdList = mainSdList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedDialPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedDialPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.speed_dial_picker, parent, false);
    // A true attachToParent adds the root to parent, which must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedDialPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched first, so if both views are missing the message names empty_sd_list.
      id = R.id.empty_sd_list;
      TextView emptySdList = ViewBindings.findChildViewById(rootView, id);
      if (emptySdList == null) {
        break missingId;
      }

      id = R.id.main_sd_list;
      ListView mainSdList = ViewBindings.findChildViewById(rootView, id);
      if (mainSdList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new SpeedDialPickerBinding((RelativeLayout) rootView, emptySdList, mainSdList);
    }
    // Reached only after a break, with id still on the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
