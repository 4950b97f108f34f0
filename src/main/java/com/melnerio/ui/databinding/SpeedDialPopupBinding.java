/*
 * Holds typed references to the RelativeLayout root of the speed_dial_popup layout and to eighteen
 * required views inside it, so callers read fields instead of searching the tree. Both inflate
 * overloads end in bind, which looks up each child id in a fixed order and stops at the first one
 * that is absent. bind throws a NullPointerException naming that first missing id. Because the
 * constructor is private and only bind calls it, every public field of a returned binding refers
 * to a view that was actually found. The binding stores nothing else, and getRoot hands back the
 * same root that was bound.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class SpeedDialPopupBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout sdContentLayout;

  @NonNull
  public final RelativeLayout sdDialogAccessNumberContainer;

  @NonNull
  public final RelativeLayout sdDialogCallContainer;

  @NonNull
  public final ImageView sdDialogCallIcon;

  @NonNull
  public final TextView sdDialogCallOptionLabel;

  @NonNull
  public final TextView sdDialogCallOptionNr;

  @NonNull
  public final RelativeLayout sdDialogCallRowLayout;

  /**
   * The cancel Button and the RelativeLayout field below look alike by name but come from two
   * different ids, sd_dialog_cancel_btn and sd_dialog_cancel_button, and have different types.
   */
  @NonNull
  public final Button sdDialogCancelBtn;

  @NonNull
  public final RelativeLayout sdDialogCancelButton;

  @NonNull
  public final RelativeLayout sdDialogDesc;

  /**
   * The three divider fields are typed as plain View, so only View methods are available on them
   * without a further cast.
   */
  @NonNull
  public final View sdDialogDivider;

  @NonNull
  public final View sdDialogDivider1;

  @NonNull
  public final View sdDialogDivider3;

  @NonNull
  public final TextView sdDialogName;

  @NonNull
  public final TextView sdDialogNameLabel;

  @NonNull
  public final TextView sdDialogNr;

  @NonNull
  public final ImageView sdDialogProfileContactImg;

  @NonNull
  public final TextView sdInternetOption;

  /**
   * Arguments follow the field order; bind passes only views it has already checked for null.
   */
  private SpeedDialPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout sdContentLayout,
      @NonNull RelativeLayout sdDialogAccessNumberContainer,
      @NonNull RelativeLayout sdDialogCallContainer, @NonNull ImageView sdDialogCallIcon,
      @NonNull TextView sdDialogCallOptionLabel, @NonNull TextView sdDialogCallOptionNr,
      @NonNull RelativeLayout sdDialogCallRowLayout, @NonNull Button sdDialogCancelBtn,
      @NonNull RelativeLayout sdDialogCancelButton, @NonNull RelativeLayout sdDialogDesc,
      @NonNull View sdDialogDivider, @NonNull View sdDialogDivider1, @NonNull View sdDialogDivider3,
      @NonNull TextView sdDialogName, @NonNull TextView sdDialogNameLabel,
      @NonNull TextView sdDialogNr, @NonNull ImageView sdDialogProfileContactImg,
      @NonNull TextView sdInternetOption) {
    this.rootView = rootView;
    this.sdContentLayout = sdContentLayout;
    this.sdDialogAccessNumberContainer = sdDialogAccessNumberContainer;
    this.sdDialogCallContainer = sdDialogCallContainer;
    this.sdDialogCallIcon = sdDialogCallIcon;
    this.sdDialogCallOptionLabel = sdDialogCallOptionLabel;
    this.sdDialogCallOptionNr = sdDialogCallOptionNr;
    this.sdDialogCallRowLayout = sdDialogCallRowLayout;
    this.sdDialogCancelBtn = sdDialogCancelBtn;
    this.sdDialogCancelButton = sdDialogCancelButton;
    this.sdDialogDesc = sdDialogDesc;
    this.sdDialogDivider = sdDialogDivider;
    this.sdDialogDivider1 = sdDialogDivider1;
    this.sdDialogDivider3 = sdDialogDivider3;
    this.sdDialogName = sdDialogName;
    this.sdDialogNameLabel = sdDialogNameLabel;
    this.sdDialogNr = sdDialogNr;
    this.sdDialogProfileContactImg = sdDialogProfileContactImg;
    this.sdInternetOption = sdInternetOption;
  }

  /**
   * Returns the same object on every call, the view originally handed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to create LayoutParams from, so the root's
   * layout_ attributes are not applied until the view is added to a container.
   */
  @NonNull
  public static SpeedDialPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies LayoutParams for the root even when attachToParent is false;
   * passing true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static SpeedDialPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the inflated root instead of the
    // parent, which is the view bind must receive; attaching is then done by hand.
    View root = inflater.inflate(R.layout.speed_dial_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree the caller inflated elsewhere; rootView must be a RelativeLayout,
   * or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static SpeedDialPopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and lands on the throw with id still
    // holding the failed lookup. Example: if sd_dialog_call_icon is absent, the first three
    // lookups succeed, the fourth returns null and breaks, the message names sd_dialog_call_icon,
    // and no later ids are tried.
    missingId: {
      id = R.id.sd_content_layout;
      // findChildViewById searches beneath rootView, so a match on the root's own id would not
      // count here.
      RelativeLayout sdContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sdContentLayout == null) {
        break missingId;
      }

      id = R.id.sd_dialog_access_number_container;
      RelativeLayout sdDialogAccessNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (sdDialogAccessNumberContainer == null) {
        break missingId;
      }

      id = R.id.sd_dialog_call_container;
      RelativeLayout sdDialogCallContainer = ViewBindings.findChildViewById(rootView, id);
      if (sdDialogCallContainer == null) {
        break missingId;
      }

      id = R.id.sd_dialog_call_icon;
      ImageView sdDialogCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdDialogCallIcon == null) {
        break missingId;
      }

      id = R.id.sd_dialog_call_option_label;
      TextView sdDialogCallOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sdDialogCallOptionLabel == null) {
        break missingId;
      }

      id = R.id.sd_dialog_call_option_nr;
      TextView sdDialogCallOptionNr = ViewBindings.findChildViewById(rootView, id);
      if (sdDialogCallOptionNr == null) {
        break missingId;
      }

      id = R.id.sd_dialog_call_row_layout;
      RelativeLayout sdDialogCallRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (sdDialogCallRowLayout == null) {
        break missingId;
      }

      id = R.id.sd_dialog_cancel_btn;
      Button sdDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (sdDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.sd_dialog_cancel_button;
      RelativeLayout sdDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (sdDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.sd_dialog_desc;
      RelativeLayout sdDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (sdDialogDesc == null) {
        break missingId;
      }

      id = R.id.sd_dialog_divider;
      View sdDialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (sdDialogDivider == null) {
        break missingId;
      }

      id = R.id.sd_dialog_divider1;
      View sdDialogDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (sdDialogDivider1 == null) {
        break missingId;
      }

      id = R.id.sd_dialog_divider3;
      View sdDialogDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (sdDialogDivider3 == null) {
        break missingId;
      }

      id = R.id.sd_dialog_name;
      TextView sdDialogName = ViewBindings.findChildViewById(rootView, id);
      if (sdDialogName == null) {
        break missingId;
      }

      id = R.id.sd_dialog_name_label;
      TextView sdDialogNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (sdDialogNameLabel == null) {
        break missingId;
      }

      id = R.id.sd_dialog_nr;
      TextView sdDialogNr = ViewBindings.findChildViewById(rootView, id);
      if (sdDialogNr == null) {
        break missingId;
      }

      id = R.id.sd_dialog_profile_contact_img;
      ImageView sdDialogProfileContactImg = ViewBindings.findChildViewById(rootView, id);
      if (sdDialogProfileContactImg == null) {
        break missingId;
      }

      id = R.id.sd_internet_option;
      TextView sdInternetOption = ViewBindings.findChildViewById(rootView, id);
      if (sdInternetOption == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views; the root's type is checked by this
      // cast only now, after every child was found.
      return new SpeedDialPopupBinding((RelativeLayout) rootView, sdContentLayout,
          sdDialogAccessNumberContainer, sdDialogCallContainer, sdDialogCallIcon,
          sdDialogCallOptionLabel, sdDialogCallOptionNr, sdDialogCallRowLayout, sdDialogCancelBtn,
          sdDialogCancelButton, sdDialogDesc, sdDialogDivider, sdDialogDivider1, sdDialogDivider3,
          sdDialogName, sdDialogNameLabel, sdDialogNr, sdDialogProfileContactImg, sdInternetOption);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; for
    // an id unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure happens inside bind, when the binding is created, rather than later at the first
    // use of an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
