/*
 * Binds the children of the contacts_item layout to typed final fields, so callers can use them
 * without their own lookups. Both inflate methods end in bind, which is also the entry point for a
 * view that is already inflated. bind looks up nine children by id, stops at the first missing
 * one, and hands them with the root to the private constructor. The root must be a LinearLayout,
 * and a missing child raises a NullPointerException that names its resource id.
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

public final class ContactsItemBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot, which returns it with its
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contactContainer;

  @NonNull
  public final ImageView contactFaceIcon;

  @NonNull
  public final ImageView contactsFlag;

  @NonNull
  public final TextView countryEntry;

  @NonNull
  public final RelativeLayout headingLayout;

  @NonNull
  public final TextView headingLetter;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final TextView nameEntry;

  @NonNull
  public final TextView numberEntry;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the public fields
   * can hold null.
   */
  private ContactsItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contactContainer, @NonNull ImageView contactFaceIcon,
      @NonNull ImageView contactsFlag, @NonNull TextView countryEntry,
      @NonNull RelativeLayout headingLayout, @NonNull TextView headingLetter,
      @NonNull RelativeLayout iconContainer, @NonNull TextView nameEntry,
      @NonNull TextView numberEntry) {
    this.rootView = rootView;
    this.contactContainer = contactContainer;
    this.contactFaceIcon = contactFaceIcon;
    this.contactsFlag = contactsFlag;
    this.countryEntry = countryEntry;
    this.headingLayout = headingLayout;
    this.headingLetter = headingLetter;
    this.iconContainer = iconContainer;
    this.nameEntry = nameEntry;
    this.numberEntry = numberEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to build layout params; attaching is done separately by
    // addView below. When attachToParent is true, parent must be non-null, or addView throws
    // before bind runs.
    View root = inflater.inflate(R.layout.contacts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in the order below, so only the first absent view is reported: with
    // contact_container present and contact_face_icon absent, id still holds
    // R.id.contact_face_icon when the block is left, and the later ids are never tried.
    missingId: {
      id = R.id.contact_container;
      RelativeLayout contactContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.contact_face_icon;
      ImageView contactFaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactFaceIcon == null) {
        break missingId;
      }

      id = R.id.contacts_flag;
      ImageView contactsFlag = ViewBindings.findChildViewById(rootView, id);
      if (contactsFlag == null) {
        break missingId;
      }

      id = R.id.country_entry;
      TextView countryEntry = ViewBindings.findChildViewById(rootView, id);
      if (countryEntry == null) {
        break missingId;
      }

      id = R.id.heading_layout;
      RelativeLayout headingLayout = ViewBindings.findChildViewById(rootView, id);
      if (headingLayout == null) {
        break missingId;
      }

      id = R.id.heading_letter;
      TextView headingLetter = ViewBindings.findChildViewById(rootView, id);
      if (headingLetter == null) {
        break missingId;
      }

      id = R.id.icon_container;
      RelativeLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.name_entry;
      TextView nameEntry = ViewBindings.findChildViewById(rootView, id);
      if (nameEntry == null) {
        break missingId;
      }

      id = R.id.number_entry;
      TextView numberEntry = ViewBindings.findChildViewById(rootView, id);
      if (numberEntry == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ContactsItemBinding((LinearLayout) rootView, contactContainer, contactFaceIcon,
          contactsFlag, countryEntry, headingLayout, headingLetter, iconContainer, nameEntry,
          numberEntry);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
