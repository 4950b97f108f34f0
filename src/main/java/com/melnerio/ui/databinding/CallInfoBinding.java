/*
 * Gives typed, non-null access to the views of the R.layout.call_info layout, whose root is a
 * ScrollView. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass an already inflated root straight to bind. bind looks up each required
 * child by id in a fixed order and, only when all are present, hands them to the private
 * constructor, so every public field of a returned instance is set. A missing child makes bind
 * throw instead of returning a partial binding.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class CallInfoBinding implements ViewBinding {
  /**
   * The root of the inflated hierarchy, returned by getRoot; bind stores the same object in
   * mainContainer.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addToExistingContact;

  @NonNull
  public final RelativeLayout addToExistingContactContainer;

  @NonNull
  public final TextView addToNewContact;

  @NonNull
  public final RelativeLayout addToNewContactContainer;

  @NonNull
  public final TextView callInfoCountry;

  @NonNull
  public final View callInfoDivider;

  @NonNull
  public final ImageView callInfoFlag;

  @NonNull
  public final RelativeLayout callInfoFlagAndCountry;

  @NonNull
  public final RelativeLayout callInfoHeader;

  @NonNull
  public final TextView callInfoName;

  @NonNull
  public final RelativeLayout callInfoNameAndNumber;

  @NonNull
  public final LinearLayout callInfoNewContactButtons;

  @NonNull
  public final RelativeLayout callInfoNewContactContainer;

  @NonNull
  public final TextView callInfoNumber;

  @NonNull
  public final ListView callLogsList;

  @NonNull
  public final RelativeLayout header;

  /**
   * Refers to the same ScrollView as rootView, because bind takes it from the root instead of
   * searching the children for it.
   */
  @NonNull
  public final ScrollView mainContainer;

  @NonNull
  public final ListView phoneNumbersList;

  @NonNull
  public final ImageView profileContactImg;

  /**
   * Only bind calls this constructor, after it has found every view, so the null checks happen
   * there rather than here.
   */
  private CallInfoBinding(@NonNull ScrollView rootView, @NonNull TextView addToExistingContact,
      @NonNull RelativeLayout addToExistingContactContainer, @NonNull TextView addToNewContact,
      @NonNull RelativeLayout addToNewContactContainer, @NonNull TextView callInfoCountry,
      @NonNull View callInfoDivider, @NonNull ImageView callInfoFlag,
      @NonNull RelativeLayout callInfoFlagAndCountry, @NonNull RelativeLayout callInfoHeader,
      @NonNull TextView callInfoName, @NonNull RelativeLayout callInfoNameAndNumber,
      @NonNull LinearLayout callInfoNewContactButtons,
      @NonNull RelativeLayout callInfoNewContactContainer, @NonNull TextView callInfoNumber,
      @NonNull ListView callLogsList, @NonNull RelativeLayout header, @NonNull ScrollView mainContainer,
      @NonNull ListView phoneNumbersList, @NonNull ImageView profileContactImg) {
    this.rootView = rootView;
    this.addToExistingContact = addToExistingContact;
    this.addToExistingContactContainer = addToExistingContactContainer;
    this.addToNewContact = addToNewContact;
    this.addToNewContactContainer = addToNewContactContainer;
    this.callInfoCountry = callInfoCountry;
    this.callInfoDivider = callInfoDivider;
    this.callInfoFlag = callInfoFlag;
    this.callInfoFlagAndCountry = callInfoFlagAndCountry;
    this.callInfoHeader = callInfoHeader;
    this.callInfoName = callInfoName;
    this.callInfoNameAndNumber = callInfoNameAndNumber;
    this.callInfoNewContactButtons = callInfoNewContactButtons;
    this.callInfoNewContactContainer = callInfoNewContactContainer;
    this.callInfoNumber = callInfoNumber;
    this.callLogsList = callLogsList;
    this.header = header;
    this.mainContainer = mainContainer;
    this.phoneNumbersList = phoneNumbersList;
    this.profileContactImg = profileContactImg;
  }

  /**
   * Returns the root ScrollView required by ViewBinding, the same view that bind received.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout params have no parent
   * to be resolved against; use the three-argument form when those matter.
   */
  @NonNull
  public static CallInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root instead of
    // the parent; parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.call_info, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child of rootView and throws NullPointerException naming the first
   * missing id; rootView itself must be a ScrollView or the casts below throw ClassCastException.
   */
  @NonNull
  public static CallInfoBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    // Each check sets id before searching, so after any break id still holds the id that failed;
    // for example, if both call_info_flag and header are missing, the message names call_info_flag
    // because it is checked first.
    missingId: {
      id = R.id.add_to_existing_contact;
      TextView addToExistingContact = ViewBindings.findChildViewById(rootView, id);
      if (addToExistingContact == null) {
        break missingId;
      }

      id = R.id.add_to_existing_contact_container;
      RelativeLayout addToExistingContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (addToExistingContactContainer == null) {
        break missingId;
      }

      id = R.id.add_to_new_contact;
      TextView addToNewContact = ViewBindings.findChildViewById(rootView, id);
      if (addToNewContact == null) {
        break missingId;
      }

      id = R.id.add_to_new_contact_container;
      RelativeLayout addToNewContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (addToNewContactContainer == null) {
        break missingId;
      }

      id = R.id.call_info_country;
      TextView callInfoCountry = ViewBindings.findChildViewById(rootView, id);
      if (callInfoCountry == null) {
        break missingId;
      }

      id = R.id.call_info_divider;
      View callInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (callInfoDivider == null) {
        break missingId;
      }

      id = R.id.call_info_flag;
      ImageView callInfoFlag = ViewBindings.findChildViewById(rootView, id);
      if (callInfoFlag == null) {
        break missingId;
      }

      id = R.id.call_info_flag_and_country;
      RelativeLayout callInfoFlagAndCountry = ViewBindings.findChildViewById(rootView, id);
      if (callInfoFlagAndCountry == null) {
        break missingId;
      }

      id = R.id.call_info_header;
      RelativeLayout callInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (callInfoHeader == null) {
        break missingId;
      }

      id = R.id.call_info_name;
      TextView callInfoName = ViewBindings.findChildViewById(rootView, id);
      if (callInfoName == null) {
        break missingId;
      }

      id = R.id.call_info_name_and_number;
      RelativeLayout callInfoNameAndNumber = ViewBindings.findChildViewById(rootView, id);
      if (callInfoNameAndNumber == null) {
        break missingId;
      }

      id = R.id.call_info_new_contact_buttons;
      LinearLayout callInfoNewContactButtons = ViewBindings.findChildViewById(rootView, id);
      if (callInfoNewContactButtons == null) {
        break missingId;
      }

      id = R.id.call_info_new_contact_container;
      RelativeLayout callInfoNewContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (callInfoNewContactContainer == null) {
        break missingId;
      }

      id = R.id.call_info_number;
      TextView callInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (callInfoNumber == null) {
        break missingId;
      }

      id = R.id.call_logs_list;
      ListView callLogsList = ViewBindings.findChildViewById(rootView, id);
      if (callLogsList == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root is the main container, so it is cast rather than searched for, since
      // findChildViewById only looks below the root. This cast runs before the phone_numbers_list
      // check, so a non-ScrollView root fails with ClassCastException even when later views are
      // missing.
      ScrollView mainContainer = (ScrollView) rootView;

      id = R.id.phone_numbers_list;
      ListView phoneNumbersList = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumbersList == null) {
        break missingId;
      }

      id = R.id.profile_contact_img;
      ImageView profileContactImg = ViewBindings.findChildViewById(rootView, id);
      if (profileContactImg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null.
      return new CallInfoBinding((ScrollView) rootView, addToExistingContact,
          addToExistingContactContainer, addToNewContact, addToNewContactContainer,
          callInfoCountry, callInfoDivider, callInfoFlag, callInfoFlagAndCountry, callInfoHeader,
          callInfoName, callInfoNameAndNumber, callInfoNewContactButtons,
          callInfoNewContactContainer, callInfoNumber, callLogsList, header, mainContainer,
          phoneNumbersList, profileContactImg);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, ending in
    // :id/ followed by the entry such as call_logs_list, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
