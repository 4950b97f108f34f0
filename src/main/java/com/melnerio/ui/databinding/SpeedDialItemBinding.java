/*
 * Gives typed access to the views of one speed dial row, inflated from R.layout.speed_dial_item.
 * Inflate creates the row, optionally adds it to a parent, and passes its root to bind. Bind
 * resolves fifteen child ids in a fixed order, and only then calls the private constructor. A
 * failed lookup stops at that id and raises a NullPointerException naming it, so every binding has
 * all its fields set. The row root must be a LinearLayout, since bind casts it to one.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class SpeedDialItemBinding implements ViewBinding {
  /**
   * The row's LinearLayout root, returned by getRoot; every public field is a view found beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bind requires this view and sdInactiveItem alike, so both must be present in the layout; this
   * binding only stores them and does nothing else to either.
   */
  @NonNull
  public final RelativeLayout sdActiveItem;

  @NonNull
  public final ImageView sdArrow;

  @NonNull
  public final RelativeLayout sdCallAndEditContainer;

  @NonNull
  public final ImageView sdContactPhoneIcon;

  @NonNull
  public final TextView sdDigit;

  /**
   * Held as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View sdDivider;

  @NonNull
  public final TextView sdEdit;

  @NonNull
  public final ImageView sdFlag;

  @NonNull
  public final ImageView sdIcon;

  @NonNull
  public final RelativeLayout sdInactiveItem;

  @NonNull
  public final TextView sdName;

  @NonNull
  public final RelativeLayout sdNameAndNumberContainer;

  @NonNull
  public final TextView sdNumber;

  @NonNull
  public final TextView sdRate;

  @NonNull
  public final RelativeLayout sdRateContainer;

  /**
   * Private, so a binding can only come from bind, after all fifteen lookups have returned
   * non-null views.
   */
  private SpeedDialItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout sdActiveItem, @NonNull ImageView sdArrow,
      @NonNull RelativeLayout sdCallAndEditContainer, @NonNull ImageView sdContactPhoneIcon,
      @NonNull TextView sdDigit, @NonNull View sdDivider, @NonNull TextView sdEdit,
      @NonNull ImageView sdFlag, @NonNull ImageView sdIcon, @NonNull RelativeLayout sdInactiveItem,
      @NonNull TextView sdName, @NonNull RelativeLayout sdNameAndNumberContainer,
      @NonNull TextView sdNumber, @NonNull TextView sdRate,
      @NonNull RelativeLayout sdRateContainer) {
    this.rootView = rootView;
    this.sdActiveItem = sdActiveItem;
    this.sdArrow = sdArrow;
    this.sdCallAndEditContainer = sdCallAndEditContainer;
    this.sdContactPhoneIcon = sdContactPhoneIcon;
    this.sdDigit = sdDigit;
    this.sdDivider = sdDivider;
    this.sdEdit = sdEdit;
    this.sdFlag = sdFlag;
    this.sdIcon = sdIcon;
    this.sdInactiveItem = sdInactiveItem;
    this.sdName = sdName;
    this.sdNameAndNumberContainer = sdNameAndNumberContainer;
    this.sdNumber = sdNumber;
    this.sdRate = sdRate;
    this.sdRateContainer = sdRateContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row gets no container layout params and stays detached until
   * the caller adds getRoot somewhere.
   */
  @NonNull
  public static SpeedDialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater derive layout params for the row; when attachToParent is
   * true, parent must be non-null because it receives addView.
   */
  @NonNull
  public static SpeedDialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching, because an attaching inflate would return
    // the parent instead of the row root that bind needs.
    View root = inflater.inflate(R.layout.speed_dial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView in the order below, so if both sd_arrow and sd_rate
   * are absent, the error names sd_arrow, the first failure. The result is built only after every
   * lookup succeeds.
   */
  @NonNull
  public static SpeedDialItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labeled block past the return, so a single throw after
    // the block reports whichever lookup failed.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that came back
      // null.
      id = R.id.sd_active_item;
      RelativeLayout sdActiveItem = ViewBindings.findChildViewById(rootView, id);
      if (sdActiveItem == null) {
        break missingId;
      }

      id = R.id.sd_arrow;
      ImageView sdArrow = ViewBindings.findChildViewById(rootView, id);
      if (sdArrow == null) {
        break missingId;
      }

      id = R.id.sd_call_and_edit_container;
      RelativeLayout sdCallAndEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (sdCallAndEditContainer == null) {
        break missingId;
      }

      id = R.id.sd_contact_phone_icon;
      ImageView sdContactPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdContactPhoneIcon == null) {
        break missingId;
      }

      id = R.id.sd_digit;
      TextView sdDigit = ViewBindings.findChildViewById(rootView, id);
      if (sdDigit == null) {
        break missingId;
      }

      id = R.id.sd_divider;
      View sdDivider = ViewBindings.findChildViewById(rootView, id);
      if (sdDivider == null) {
        break missingId;
      }

      id = R.id.sd_edit;
      TextView sdEdit = ViewBindings.findChildViewById(rootView, id);
      if (sdEdit == null) {
        break missingId;
      }

      id = R.id.sd_flag;
      ImageView sdFlag = ViewBindings.findChildViewById(rootView, id);
      if (sdFlag == null) {
        break missingId;
      }

      id = R.id.sd_icon;
      ImageView sdIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdIcon == null) {
        break missingId;
      }

      id = R.id.sd_inactive_item;
      RelativeLayout sdInactiveItem = ViewBindings.findChildViewById(rootView, id);
      if (sdInactiveItem == null) {
        break missingId;
      }

      id = R.id.sd_name;
      TextView sdName = ViewBindings.findChildViewById(rootView, id);
      if (sdName == null) {
        break missingId;
      }

      id = R.id.sd_name_and_number_container;
      RelativeLayout sdNameAndNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (sdNameAndNumberContainer == null) {
        break missingId;
      }

      id = R.id.sd_number;
      TextView sdNumber = ViewBindings.findChildViewById(rootView, id);
      if (sdNumber == null) {
        break missingId;
      }

      id = R.id.sd_rate;
      TextView sdRate = ViewBindings.findChildViewById(rootView, id);
      if (sdRate == null) {
        break missingId;
      }

      id = R.id.sd_rate_container;
      RelativeLayout sdRateContainer = ViewBindings.findChildViewById(rootView, id);
      if (sdRateContainer == null) {
        break missingId;
      }

      // The cast matches getRoot's LinearLayout type; a row whose root has another type throws
      // ClassCastException here, after all lookups have passed.
      return new SpeedDialItemBinding((LinearLayout) rootView, sdActiveItem, sdArrow,
          sdCallAndEditContainer, sdContactPhoneIcon, sdDigit, sdDivider, sdEdit, sdFlag, sdIcon,
          sdInactiveItem, sdName, sdNameAndNumberContainer, sdNumber, sdRate, sdRateContainer);
    }
    // getResourceName gives the package:type/entry form of the failed id, so the exception message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
