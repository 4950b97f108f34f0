/*
 * Binds the select_contacts_options layout: a RelativeLayout that holds a header with title and
 * cancel text, a footer, the RelativeLayouts scoFromContactsList and scoFromSpeedDialList, and the
 * icons contactsIcon and sdIcon. inflate builds the tree and passes its root to bind. bind
 * resolves all eight child views under the root and only then constructs the object, so a returned
 * instance always has every field set. If any lookup fails, no instance is returned; a
 * NullPointerException naming that id is thrown instead.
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

public final class SelectContactsOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contactsIcon;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView scoCancel;

  @NonNull
  public final RelativeLayout scoFromContactsList;

  @NonNull
  public final RelativeLayout scoFromSpeedDialList;

  @NonNull
  public final TextView scoTitle;

  @NonNull
  public final ImageView sdIcon;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so each
   * field it fills is non-null for the life of the instance.
   */
  private SelectContactsOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contactsIcon, @NonNull RelativeLayout footer,
      @NonNull RelativeLayout header, @NonNull TextView scoCancel,
      @NonNull RelativeLayout scoFromContactsList, @NonNull RelativeLayout scoFromSpeedDialList,
      @NonNull TextView scoTitle, @NonNull ImageView sdIcon) {
    this.rootView = rootView;
    this.contactsIcon = contactsIcon;
    this.footer = footer;
    this.header = header;
    this.scoCancel = scoCancel;
    this.scoFromContactsList = scoFromContactsList;
    this.scoFromSpeedDialList = scoFromSpeedDialList;
    this.scoTitle = scoTitle;
    this.sdIcon = sdIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectContactsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectContactsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return parent instead of the new root, and bind
    // would then search the wrong view. Attaching by hand afterwards keeps root pointing at the
    // inflated layout.
    View root = inflater.inflate(R.layout.select_contacts_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectContactsOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.contacts_icon;
      ImageView contactsIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactsIcon == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // SelectContactBinding also uses the header id. Lookups only search under this rootView, so
      // sharing the id across layouts does not mix up their views.
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.sco_cancel;
      TextView scoCancel = ViewBindings.findChildViewById(rootView, id);
      if (scoCancel == null) {
        break missingId;
      }

      id = R.id.sco_from_contacts_list;
      RelativeLayout scoFromContactsList = ViewBindings.findChildViewById(rootView, id);
      if (scoFromContactsList == null) {
        break missingId;
      }

      id = R.id.sco_from_speed_dial_list;
      RelativeLayout scoFromSpeedDialList = ViewBindings.findChildViewById(rootView, id);
      if (scoFromSpeedDialList == null) {
        break missingId;
      }

      id = R.id.sco_title;
      TextView scoTitle = ViewBindings.findChildViewById(rootView, id);
      if (scoTitle == null) {
        break missingId;
      }

      id = R.id.sd_icon;
      ImageView sdIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdIcon == null) {
        break missingId;
      }

      return new SelectContactsOptionsBinding((RelativeLayout) rootView, contactsIcon, footer,
          header, scoCancel, scoFromContactsList, scoFromSpeedDialList, scoTitle, sdIcon);
    }
    // id still holds the value from the lookup that failed, because the block is left by break
    // before the next assignment. getResourceName turns it into the package:type/name form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
