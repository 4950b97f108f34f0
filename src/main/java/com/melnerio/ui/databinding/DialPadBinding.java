/*
 * Gives typed fields for nine views of the dial pad layout under a LinearLayout root. They are the
 * number field, the call and sms images, the delete container, the country flag and name, two
 * texts and the 0 key. bind looks them up in id name order and throws, naming the first missing
 * one. Both inflate overloads end in bind.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.tools.KeyPadDigitView;
import com.melnerio.ui.R;

/**
 * Holds the views of R.layout.dial_pad that DialPad uses; the keys themselves are found through
 * keypad_linear_layout.
 */
public final class DialPadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView call;

  @NonNull
  public final RelativeLayout delNum;

  @NonNull
  public final TextView dialPadAddToContacts;

  @NonNull
  public final TextView dialPadCountryName;

  /**
   * The only key of the pad held as a field; the view found at dial_pad_digit0 must be a
   * KeyPadDigitView, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final KeyPadDigitView dialPadDigit0;

  @NonNull
  public final ImageView dialPadFlag;

  @NonNull
  public final TextView dialPadShowBalance;

  @NonNull
  public final EditText dialedNumber;

  @NonNull
  public final ImageView sms;

  /**
   * Private; bind calls it only once all nine children are found, so no field is null.
   */
  private DialPadBinding(@NonNull LinearLayout rootView, @NonNull ImageView call,
      @NonNull RelativeLayout delNum, @NonNull TextView dialPadAddToContacts,
      @NonNull TextView dialPadCountryName, @NonNull KeyPadDigitView dialPadDigit0,
      @NonNull ImageView dialPadFlag, @NonNull TextView dialPadShowBalance,
      @NonNull EditText dialedNumber, @NonNull ImageView sms) {
    this.rootView = rootView;
    this.call = call;
    this.delNum = delNum;
    this.dialPadAddToContacts = dialPadAddToContacts;
    this.dialPadCountryName = dialPadCountryName;
    this.dialPadDigit0 = dialPadDigit0;
    this.dialPadFlag = dialPadFlag;
    this.dialPadShowBalance = dialPadShowBalance;
    this.dialedNumber = dialedNumber;
    this.sms = sms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller places the root.
   */
  @NonNull
  public static DialPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the view is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dial_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialPadBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, skipping later lookups and the return; id then still
    // holds the id searched last.
    missingId: {
      id = R.id.call;
      ImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.del_num;
      RelativeLayout delNum = ViewBindings.findChildViewById(rootView, id);
      if (delNum == null) {
        break missingId;
      }

      id = R.id.dial_pad_add_to_contacts;
      TextView dialPadAddToContacts = ViewBindings.findChildViewById(rootView, id);
      if (dialPadAddToContacts == null) {
        break missingId;
      }

      id = R.id.dial_pad_country_name;
      TextView dialPadCountryName = ViewBindings.findChildViewById(rootView, id);
      if (dialPadCountryName == null) {
        break missingId;
      }

      // Example: if dial_pad_digit0 were absent, id stops at R.id.dial_pad_digit0. The flag,
      // balance, number field and sms are never searched, and the message names dial_pad_digit0.
      id = R.id.dial_pad_digit0;
      KeyPadDigitView dialPadDigit0 = ViewBindings.findChildViewById(rootView, id);
      if (dialPadDigit0 == null) {
        break missingId;
      }

      id = R.id.dial_pad_flag;
      ImageView dialPadFlag = ViewBindings.findChildViewById(rootView, id);
      if (dialPadFlag == null) {
        break missingId;
      }

      id = R.id.dial_pad_show_balance;
      TextView dialPadShowBalance = ViewBindings.findChildViewById(rootView, id);
      if (dialPadShowBalance == null) {
        break missingId;
      }

      id = R.id.dialed_number;
      EditText dialedNumber = ViewBindings.findChildViewById(rootView, id);
      if (dialedNumber == null) {
        break missingId;
      }

      id = R.id.sms;
      ImageView sms = ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialPadBinding((LinearLayout) rootView, call, delNum, dialPadAddToContacts,
          dialPadCountryName, dialPadDigit0, dialPadFlag, dialPadShowBalance, dialedNumber, sms);
    }
    // Only reached after a break; the resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
