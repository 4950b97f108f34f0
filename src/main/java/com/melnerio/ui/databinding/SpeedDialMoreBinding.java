/*
 * Gives typed fields for nineteen views of the speed dial detail layout under a ScrollView root.
 * After the contact image and name come two parallel groups, one plain and one prefixed "offline".
 * Each group has a container, flag, number, asterisk and type texts, a call button and a rate.
 * Only the plain group adds an sms button and rate, and only the offline group a description. bind
 * looks all nineteen up in id name order and throws, naming the first missing one.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

/**
 * Holds the views of R.layout.speed_dial_more: the contact, its number row with rates and the
 * offline-calling row.
 */
public final class SpeedDialMoreBinding implements ViewBinding {
  /**
   * Same object passed to bind; getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView sdmCallBtn;

  @NonNull
  public final TextView sdmCallRate;

  @NonNull
  public final ImageView sdmContactImg;

  @NonNull
  public final TextView sdmContactName;

  @NonNull
  public final ImageView sdmFlag;

  /**
   * Container of the plain number group; sdmOfflineNr is its offline counterpart.
   */
  @NonNull
  public final RelativeLayout sdmNrContainer;

  @NonNull
  public final TextView sdmNumber;

  @NonNull
  public final TextView sdmNumberAsterisk;

  @NonNull
  public final TextView sdmNumberType;

  @NonNull
  public final ImageView sdmOfflineCallBtn;

  @NonNull
  public final TextView sdmOfflineCallRate;

  @NonNull
  public final ImageView sdmOfflineFlag;

  /**
   * Has no counterpart in the plain group.
   */
  @NonNull
  public final TextView sdmOfflineItemDescription;

  @NonNull
  public final RelativeLayout sdmOfflineNr;

  @NonNull
  public final TextView sdmOfflineNumber;

  @NonNull
  public final TextView sdmOfflineNumberAsterisk;

  @NonNull
  public final TextView sdmOfflineNumberType;

  /**
   * The sms button and rate exist only for the plain group.
   */
  @NonNull
  public final ImageView sdmSmsBtn;

  @NonNull
  public final TextView sdmSmsRate;

  /**
   * Private; bind calls it only when all nineteen children are found, so no field is null.
   */
  private SpeedDialMoreBinding(@NonNull ScrollView rootView, @NonNull ImageView sdmCallBtn,
      @NonNull TextView sdmCallRate, @NonNull ImageView sdmContactImg,
      @NonNull TextView sdmContactName, @NonNull ImageView sdmFlag,
      @NonNull RelativeLayout sdmNrContainer, @NonNull TextView sdmNumber,
      @NonNull TextView sdmNumberAsterisk, @NonNull TextView sdmNumberType,
      @NonNull ImageView sdmOfflineCallBtn, @NonNull TextView sdmOfflineCallRate,
      @NonNull ImageView sdmOfflineFlag, @NonNull TextView sdmOfflineItemDescription,
      @NonNull RelativeLayout sdmOfflineNr, @NonNull TextView sdmOfflineNumber,
      @NonNull TextView sdmOfflineNumberAsterisk, @NonNull TextView sdmOfflineNumberType,
      @NonNull ImageView sdmSmsBtn, @NonNull TextView sdmSmsRate) {
    this.rootView = rootView;
    this.sdmCallBtn = sdmCallBtn;
    this.sdmCallRate = sdmCallRate;
    this.sdmContactImg = sdmContactImg;
    this.sdmContactName = sdmContactName;
    this.sdmFlag = sdmFlag;
    this.sdmNrContainer = sdmNrContainer;
    this.sdmNumber = sdmNumber;
    this.sdmNumberAsterisk = sdmNumberAsterisk;
    this.sdmNumberType = sdmNumberType;
    this.sdmOfflineCallBtn = sdmOfflineCallBtn;
    this.sdmOfflineCallRate = sdmOfflineCallRate;
    this.sdmOfflineFlag = sdmOfflineFlag;
    this.sdmOfflineItemDescription = sdmOfflineItemDescription;
    this.sdmOfflineNr = sdmOfflineNr;
    this.sdmOfflineNumber = sdmOfflineNumber;
    this.sdmOfflineNumberAsterisk = sdmOfflineNumberAsterisk;
    this.sdmOfflineNumberType = sdmOfflineNumberType;
    this.sdmSmsBtn = sdmSmsBtn;
    this.sdmSmsRate = sdmSmsRate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller places the root.
   */
  @NonNull
  public static SpeedDialMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedDialMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; a non-null parent still gives the root LayoutParams of its type, and
    // a true attachToParent adds it below, needing that parent.
    View root = inflater.inflate(R.layout.speed_dial_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedDialMoreBinding bind(@NonNull View rootView) {
    // Holds the id being searched so that, after a failed lookup, it still names that view.
    int id;
    // Any null lookup breaks out of this block, skipping every later lookup and the return.
    missingId: {
      id = R.id.sdm_call_btn;
      ImageView sdmCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (sdmCallBtn == null) {
        break missingId;
      }

      id = R.id.sdm_call_rate;
      TextView sdmCallRate = ViewBindings.findChildViewById(rootView, id);
      if (sdmCallRate == null) {
        break missingId;
      }

      id = R.id.sdm_contact_img;
      ImageView sdmContactImg = ViewBindings.findChildViewById(rootView, id);
      if (sdmContactImg == null) {
        break missingId;
      }

      id = R.id.sdm_contact_name;
      TextView sdmContactName = ViewBindings.findChildViewById(rootView, id);
      if (sdmContactName == null) {
        break missingId;
      }

      id = R.id.sdm_flag;
      ImageView sdmFlag = ViewBindings.findChildViewById(rootView, id);
      if (sdmFlag == null) {
        break missingId;
      }

      id = R.id.sdm_nr_container;
      RelativeLayout sdmNrContainer = ViewBindings.findChildViewById(rootView, id);
      if (sdmNrContainer == null) {
        break missingId;
      }

      id = R.id.sdm_number;
      TextView sdmNumber = ViewBindings.findChildViewById(rootView, id);
      if (sdmNumber == null) {
        break missingId;
      }

      id = R.id.sdm_number_asterisk;
      TextView sdmNumberAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (sdmNumberAsterisk == null) {
        break missingId;
      }

      id = R.id.sdm_number_type;
      TextView sdmNumberType = ViewBindings.findChildViewById(rootView, id);
      if (sdmNumberType == null) {
        break missingId;
      }

      // The offline group is searched after the plain number group and before the sms views,
      // following id name order.
      id = R.id.sdm_offline_call_btn;
      ImageView sdmOfflineCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (sdmOfflineCallBtn == null) {
        break missingId;
      }

      id = R.id.sdm_offline_call_rate;
      TextView sdmOfflineCallRate = ViewBindings.findChildViewById(rootView, id);
      if (sdmOfflineCallRate == null) {
        break missingId;
      }

      id = R.id.sdm_offline_flag;
      ImageView sdmOfflineFlag = ViewBindings.findChildViewById(rootView, id);
      if (sdmOfflineFlag == null) {
        break missingId;
      }

      id = R.id.sdm_offline_item_description;
      TextView sdmOfflineItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (sdmOfflineItemDescription == null) {
        break missingId;
      }

      id = R.id.sdm_offline_nr;
      RelativeLayout sdmOfflineNr = ViewBindings.findChildViewById(rootView, id);
      if (sdmOfflineNr == null) {
        break missingId;
      }

      // Example: if sdm_offline_number were missing, the fourteen lookups before it succeed and id
      // stops at R.id.sdm_offline_number. The last four are skipped and the message names
      // sdm_offline_number.
      id = R.id.sdm_offline_number;
      TextView sdmOfflineNumber = ViewBindings.findChildViewById(rootView, id);
      if (sdmOfflineNumber == null) {
        break missingId;
      }

      id = R.id.sdm_offline_number_asterisk;
      TextView sdmOfflineNumberAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (sdmOfflineNumberAsterisk == null) {
        break missingId;
      }

      id = R.id.sdm_offline_number_type;
      TextView sdmOfflineNumberType = ViewBindings.findChildViewById(rootView, id);
      if (sdmOfflineNumberType == null) {
        break missingId;
      }

      id = R.id.sdm_sms_btn;
      ImageView sdmSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (sdmSmsBtn == null) {
        break missingId;
      }

      id = R.id.sdm_sms_rate;
      TextView sdmSmsRate = ViewBindings.findChildViewById(rootView, id);
      if (sdmSmsRate == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException.
      return new SpeedDialMoreBinding((ScrollView) rootView, sdmCallBtn, sdmCallRate, sdmContactImg,
          sdmContactName, sdmFlag, sdmNrContainer, sdmNumber, sdmNumberAsterisk, sdmNumberType,
          sdmOfflineCallBtn, sdmOfflineCallRate, sdmOfflineFlag, sdmOfflineItemDescription,
          sdmOfflineNr, sdmOfflineNumber, sdmOfflineNumberAsterisk, sdmOfflineNumberType, sdmSmsBtn,
          sdmSmsRate);
    }
    // Reached only after a break; getResourceName gives the "package:id/entry" name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
