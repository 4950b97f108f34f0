/*
 * Holds direct references to the views of the contact_info_item layout, so callers can reach its
 * call and SMS image buttons, rate and number texts, flag image and containers without repeated
 * lookups. Either inflate overload creates the view tree and hands its root to bind. bind resolves
 * each required child by ID in a fixed order and builds the instance through the private
 * constructor only after every lookup succeeds. bind can also be called alone on a tree inflated
 * elsewhere, as long as that tree's root is a RelativeLayout. All references are final and set
 * once, so an instance stays tied to the one tree it was built from.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; because the
 * constructor is private, bind is the only way to get an instance.
 */
public final class ContactInfoItemBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot; bind fills it by casting its argument to
   * RelativeLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contactCallBtn;

  @NonNull
  public final TextView contactCallRate;

  @NonNull
  public final RelativeLayout contactCountryDetailsContainer;

  @NonNull
  public final ImageView contactFlag;

  @NonNull
  public final RelativeLayout contactItemButtons;

  @NonNull
  public final RelativeLayout contactItemCallContainer;

  @NonNull
  public final RelativeLayout contactItemDetails;

  @NonNull
  public final RelativeLayout contactItemSmsContainer;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final TextView contactNumberAsterisk;

  @NonNull
  public final TextView contactNumberCountry;

  @NonNull
  public final TextView contactNumberPrefix;

  @NonNull
  public final TextView contactNumberType;

  @NonNull
  public final ImageView contactSmsBtn;

  @NonNull
  public final TextView contactSmsRate;

  private ContactInfoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView contactCallBtn,
      @NonNull TextView contactCallRate, @NonNull RelativeLayout contactCountryDetailsContainer,
      @NonNull ImageView contactFlag, @NonNull RelativeLayout contactItemButtons,
      @NonNull RelativeLayout contactItemCallContainer, @NonNull RelativeLayout contactItemDetails,
      @NonNull RelativeLayout contactItemSmsContainer, @NonNull TextView contactNumber,
      @NonNull TextView contactNumberAsterisk, @NonNull TextView contactNumberCountry,
      @NonNull TextView contactNumberPrefix, @NonNull TextView contactNumberType,
      @NonNull ImageView contactSmsBtn, @NonNull TextView contactSmsRate) {
    this.rootView = rootView;
    this.contactCallBtn = contactCallBtn;
    this.contactCallRate = contactCallRate;
    this.contactCountryDetailsContainer = contactCountryDetailsContainer;
    this.contactFlag = contactFlag;
    this.contactItemButtons = contactItemButtons;
    this.contactItemCallContainer = contactItemCallContainer;
    this.contactItemDetails = contactItemDetails;
    this.contactItemSmsContainer = contactItemSmsContainer;
    this.contactNumber = contactNumber;
    this.contactNumberAsterisk = contactNumberAsterisk;
    this.contactNumberCountry = contactNumberCountry;
    this.contactNumberPrefix = contactNumberPrefix;
    this.contactNumberType = contactNumberType;
    this.contactSmsBtn = contactSmsBtn;
    this.contactSmsRate = contactSmsRate;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a parent and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ContactInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout parameters can be resolved.
   * Attachment there is always false, so the inflater returns the layout's own root rather than
   * the parent, which is the view bind needs. Attaching happens afterwards through addView, so
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ContactInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its ID into id before searching, so a break leaves id holding exactly the
   * ID that was not found. Lookups run in field order, so only the first absent view is reported.
   * For example, if both contact_flag and contact_sms_rate are gone, the message names
   * contact_flag.
   */
  @NonNull
  public static ContactInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // The block always ends in a return, so the code after it runs only when some lookup breaks
    // out.
    missingId: {
      id = R.id.contact_call_btn;
      ImageView contactCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactCallBtn == null) {
        break missingId;
      }

      id = R.id.contact_call_rate;
      TextView contactCallRate = ViewBindings.findChildViewById(rootView, id);
      if (contactCallRate == null) {
        break missingId;
      }

      id = R.id.contact_country_details_container;
      RelativeLayout contactCountryDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactCountryDetailsContainer == null) {
        break missingId;
      }

      id = R.id.contact_flag;
      ImageView contactFlag = ViewBindings.findChildViewById(rootView, id);
      if (contactFlag == null) {
        break missingId;
      }

      id = R.id.contact_item_buttons;
      RelativeLayout contactItemButtons = ViewBindings.findChildViewById(rootView, id);
      if (contactItemButtons == null) {
        break missingId;
      }

      id = R.id.contact_item_call_container;
      RelativeLayout contactItemCallContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactItemCallContainer == null) {
        break missingId;
      }

      id = R.id.contact_item_details;
      RelativeLayout contactItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (contactItemDetails == null) {
        break missingId;
      }

      id = R.id.contact_item_sms_container;
      RelativeLayout contactItemSmsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactItemSmsContainer == null) {
        break missingId;
      }

      id = R.id.contact_number;
      TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.contact_number_asterisk;
      TextView contactNumberAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberAsterisk == null) {
        break missingId;
      }

      id = R.id.contact_number_country;
      TextView contactNumberCountry = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberCountry == null) {
        break missingId;
      }

      id = R.id.contact_number_prefix;
      TextView contactNumberPrefix = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberPrefix == null) {
        break missingId;
      }

      id = R.id.contact_number_type;
      TextView contactNumberType = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberType == null) {
        break missingId;
      }

      id = R.id.contact_sms_btn;
      ImageView contactSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactSmsBtn == null) {
        break missingId;
      }

      id = R.id.contact_sms_rate;
      TextView contactSmsRate = ViewBindings.findChildViewById(rootView, id);
      if (contactSmsRate == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ContactInfoItemBinding((RelativeLayout) rootView, contactCallBtn, contactCallRate,
          contactCountryDetailsContainer, contactFlag, contactItemButtons,
          contactItemCallContainer, contactItemDetails, contactItemSmsContainer, contactNumber,
          contactNumberAsterisk, contactNumberCountry, contactNumberPrefix, contactNumberType,
          contactSmsBtn, contactSmsRate);
    }
    // The local String shares its name with the block label; Java allows this because labels live
    // in their own namespace. getResourceName turns the numeric ID into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with an unchecked exception instead of leaving a null field to fail
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
