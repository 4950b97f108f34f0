/*
 * Holds the views of one row in the select_contact_item layout: the phone icon, a divider, the
 * number text and its type label. inflate creates the row and hands its root to bind. bind finds
 * the four child views under that root in a fixed order and stores them in final fields. getRoot
 * returns the RelativeLayout row itself.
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

public final class SelectContactItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contactPhoneIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberType;

  private SelectContactItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contactPhoneIcon, @NonNull View divider, @NonNull TextView number,
      @NonNull TextView numberType) {
    this.rootView = rootView;
    this.contactPhoneIcon = contactPhoneIcon;
    this.divider = divider;
    this.number = number;
    this.numberType = numberType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate, parent is null, so the row gets no layout parameters from a
    // parent until it is added somewhere.
    View root = inflater.inflate(R.layout.select_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectContactItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.contact_phone_icon;
      ImageView contactPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The lookup order decides which id is named when several are absent. For example, if both
      // number and number_type are missing, bind stops here and the message names number only.
      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_type;
      TextView numberType = ViewBindings.findChildViewById(rootView, id);
      if (numberType == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose top view is not a RelativeLayout
      // throws ClassCastException here, even after all four children were found.
      return new SelectContactItemBinding((RelativeLayout) rootView, contactPhoneIcon, divider,
          number, numberType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
