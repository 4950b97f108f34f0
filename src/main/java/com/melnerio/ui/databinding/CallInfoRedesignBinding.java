/*
 * Gives typed, non-null access to the views of the R.layout.call_info_redesign layout, whose root
 * is a NestedScrollView. Callers inflate it through either inflate method or hand an inflated root
 * to bind; both routes end in bind, which looks up twelve children by id and takes the root itself
 * as mainContainer. Only when every lookup succeeds does bind call the private constructor, so a
 * returned instance never has an unset field; otherwise it throws with the name of the first
 * missing id.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class CallInfoRedesignBinding implements ViewBinding {
  /**
   * Root NestedScrollView returned by getRoot; mainContainer holds the same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addToExistingContact;

  @NonNull
  public final TextView addToNewContact;

  @NonNull
  public final TextView callInfoCountry;

  @NonNull
  public final View callInfoDivider;

  @NonNull
  public final ImageView callInfoFlag;

  @NonNull
  public final RelativeLayout callInfoFlagAndCountry;

  @NonNull
  public final TextView callInfoName;

  /**
   * Typed as ConstraintLayout, so the view with id call_info_new_contact_container in this layout
   * must be one, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout callInfoNewContactContainer;

  @NonNull
  public final TextView callInfoNumber;

  @NonNull
  public final ListView callLogsList;

  @NonNull
  public final NestedScrollView mainContainer;

  @NonNull
  public final ListView phoneNumbersList;

  @NonNull
  public final ImageView profileContactImg;

  /**
   * Called only from bind once every view is found; it stores references and does no checks of its
   * own.
   */
  private CallInfoRedesignBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addToExistingContact, @NonNull TextView addToNewContact,
      @NonNull TextView callInfoCountry, @NonNull View callInfoDivider,
      @NonNull ImageView callInfoFlag, @NonNull RelativeLayout callInfoFlagAndCountry,
      @NonNull TextView callInfoName, @NonNull ConstraintLayout callInfoNewContactContainer,
      @NonNull TextView callInfoNumber, @NonNull ListView callLogsList,
      @NonNull NestedScrollView mainContainer, @NonNull ListView phoneNumbersList,
      @NonNull ImageView profileContactImg) {
    this.rootView = rootView;
    this.addToExistingContact = addToExistingContact;
    this.addToNewContact = addToNewContact;
    this.callInfoCountry = callInfoCountry;
    this.callInfoDivider = callInfoDivider;
    this.callInfoFlag = callInfoFlag;
    this.callInfoFlagAndCountry = callInfoFlagAndCountry;
    this.callInfoName = callInfoName;
    this.callInfoNewContactContainer = callInfoNewContactContainer;
    this.callInfoNumber = callInfoNumber;
    this.callLogsList = callLogsList;
    this.mainContainer = mainContainer;
    this.phoneNumbersList = phoneNumbersList;
    this.profileContactImg = profileContactImg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CallInfoRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the root in XML have no parent to be resolved
    // against; pass a parent to the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallInfoRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the NestedScrollView rather than parent;
    // attaching, when asked, is done by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.call_info_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView holding all twelve looked-up ids; a wrong root type throws
   * ClassCastException and a missing id throws NullPointerException.
   */
  @NonNull
  public static CallInfoRedesignBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    // Ids are checked in declaration order and id is set before each lookup; for example, if
    // call_info_name and call_logs_list are both absent, the exception names call_info_name.
    missingId: {
      id = R.id.add_to_existing_contact;
      TextView addToExistingContact = ViewBindings.findChildViewById(rootView, id);
      if (addToExistingContact == null) {
        break missingId;
      }

      id = R.id.add_to_new_contact;
      TextView addToNewContact = ViewBindings.findChildViewById(rootView, id);
      if (addToNewContact == null) {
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

      id = R.id.call_info_name;
      TextView callInfoName = ViewBindings.findChildViewById(rootView, id);
      if (callInfoName == null) {
        break missingId;
      }

      id = R.id.call_info_new_contact_container;
      ConstraintLayout callInfoNewContactContainer = ViewBindings.findChildViewById(rootView, id);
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

      // The root cannot be found by findChildViewById, which only searches beneath it, so it is
      // cast directly; because this comes before the phone_numbers_list check, a wrong root type
      // is reported as ClassCastException even if that list is missing too.
      NestedScrollView mainContainer = (NestedScrollView) rootView;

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

      return new CallInfoRedesignBinding((NestedScrollView) rootView, addToExistingContact,
          addToNewContact, callInfoCountry, callInfoDivider, callInfoFlag, callInfoFlagAndCountry,
          callInfoName, callInfoNewContactContainer, callInfoNumber, callLogsList, mainContainer,
          phoneNumbersList, profileContactImg);
    }
    // Converts the numeric id left by the break into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
