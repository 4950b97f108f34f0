/*
 * Binds the contacts_picker_list_item layout to typed final fields: a heading letter area, name
 * and number texts, a flag image, a divider and a check box. Both inflate methods call bind. bind
 * resolves each child by id in a fixed order and passes them to the private constructor once all
 * are found. contactsPickerMainContainer is not a child but the root view itself, so the same
 * LinearLayout is reachable through both getRoot and that public field.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class ContactsPickerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contactContainer;

  @NonNull
  public final ImageView contactsFlag;

  /**
   * The same object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout contactsPickerMainContainer;

  @NonNull
  public final RelativeLayout headingLayout;

  @NonNull
  public final TextView headingLetter;

  @NonNull
  public final TextView nameEntry;

  @NonNull
  public final TextView numberEntry;

  @NonNull
  public final View spDivider;

  @NonNull
  public final CheckBox speedDialPickerCheckBox;

  /**
   * Called only from bind after every required view was found, so each field is non-null for the
   * life of the binding.
   */
  private ContactsPickerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contactContainer, @NonNull ImageView contactsFlag,
      @NonNull LinearLayout contactsPickerMainContainer, @NonNull RelativeLayout headingLayout,
      @NonNull TextView headingLetter, @NonNull TextView nameEntry, @NonNull TextView numberEntry,
      @NonNull View spDivider, @NonNull CheckBox speedDialPickerCheckBox) {
    this.rootView = rootView;
    this.contactContainer = contactContainer;
    this.contactsFlag = contactsFlag;
    this.contactsPickerMainContainer = contactsPickerMainContainer;
    this.headingLayout = headingLayout;
    this.headingLetter = headingLetter;
    this.nameEntry = nameEntry;
    this.numberEntry = numberEntry;
    this.spDivider = spDivider;
    this.speedDialPickerCheckBox = speedDialPickerCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsPickerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsPickerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the only attach is the explicit addView; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.contacts_picker_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsPickerListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // The first absent id in this order is the one reported; for example, if both contacts_flag
    // and sp_divider are absent, the message names contacts_flag.
    missingId: {
      id = R.id.contact_container;
      RelativeLayout contactContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.contacts_flag;
      ImageView contactsFlag = ViewBindings.findChildViewById(rootView, id);
      if (contactsFlag == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root cannot be found by its
      // own id and is cast here instead. This cast runs before the later lookups, so a root that
      // is not a LinearLayout throws ClassCastException even when later children are also missing.
      LinearLayout contactsPickerMainContainer = (LinearLayout) rootView;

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

      id = R.id.sp_divider;
      // The divider is typed only as View, so any view class placed under this id satisfies the
      // lookup.
      View spDivider = ViewBindings.findChildViewById(rootView, id);
      if (spDivider == null) {
        break missingId;
      }

      id = R.id.speed_dial_picker_check_box;
      CheckBox speedDialPickerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (speedDialPickerCheckBox == null) {
        break missingId;
      }

      return new ContactsPickerListItemBinding((LinearLayout) rootView, contactContainer,
          contactsFlag, contactsPickerMainContainer, headingLayout, headingLetter, nameEntry,
          numberEntry, spDivider, speedDialPickerCheckBox);
    }
    // Converts the id of the first absent view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
