/*
 * Gives typed fields for the views of the billing layout. Both inflate overloads end in bind. It
 * looks up each required view by id below the root, in id name order. It then either builds the
 * binding with all of them or throws, naming the first id it could not find. Instances are only
 * made by bind, so every field is set once and is never null after construction.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.melnerio.tools.CustomTextInputLayout;
import com.melnerio.ui.R;

/**
 * Holds the views of R.layout.activity_billing_info: the billing form fields, its country and state
 * pickers and the guideline that moves with the keyboard.
 */
public final class ActivityBillingInfoBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to ConstraintLayout; getRoot returns it for
   * setContentView or addView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final AutoCompleteTextView countryAutocompleteTv;

  @NonNull
  public final TextInputEditText editAddress;

  @NonNull
  public final TextInputEditText editCity;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editFirstName;

  @NonNull
  public final TextInputEditText editLastName;

  @NonNull
  public final TextInputEditText editPhoneNumber;

  @NonNull
  public final TextInputEditText editZipCode;

  @NonNull
  public final AutoCompleteTextView stateAutocompleteTv;

  /**
   * Six layout fields exist, for address, city, email, first name, last name and zip code; the
   * phone field and the two pickers have none here.
   */
  @NonNull
  public final CustomTextInputLayout tiEditAddress;

  @NonNull
  public final CustomTextInputLayout tiEditCity;

  @NonNull
  public final CustomTextInputLayout tiEditEmail;

  @NonNull
  public final CustomTextInputLayout tiEditFirstName;

  @NonNull
  public final CustomTextInputLayout tiEditLastName;

  @NonNull
  public final CustomTextInputLayout tiEditZipCode;

  @NonNull
  public final Guideline veticalGuideLine;

  /**
   * Private so that only bind can call it, and only after all seventeen child views were found.
   */
  private ActivityBillingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull AutoCompleteTextView countryAutocompleteTv,
      @NonNull TextInputEditText editAddress, @NonNull TextInputEditText editCity,
      @NonNull TextInputEditText editEmail, @NonNull TextInputEditText editFirstName,
      @NonNull TextInputEditText editLastName, @NonNull TextInputEditText editPhoneNumber,
      @NonNull TextInputEditText editZipCode, @NonNull AutoCompleteTextView stateAutocompleteTv,
      @NonNull CustomTextInputLayout tiEditAddress, @NonNull CustomTextInputLayout tiEditCity,
      @NonNull CustomTextInputLayout tiEditEmail, @NonNull CustomTextInputLayout tiEditFirstName,
      @NonNull CustomTextInputLayout tiEditLastName, @NonNull CustomTextInputLayout tiEditZipCode,
      @NonNull Guideline veticalGuideLine) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.countryAutocompleteTv = countryAutocompleteTv;
    this.editAddress = editAddress;
    this.editCity = editCity;
    this.editEmail = editEmail;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editPhoneNumber = editPhoneNumber;
    this.editZipCode = editZipCode;
    this.stateAutocompleteTv = stateAutocompleteTv;
    this.tiEditAddress = tiEditAddress;
    this.tiEditCity = tiEditCity;
    this.tiEditEmail = tiEditEmail;
    this.tiEditFirstName = tiEditFirstName;
    this.tiEditLastName = tiEditLastName;
    this.tiEditZipCode = tiEditZipCode;
    this.veticalGuideLine = veticalGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the root, e.g. through
   * setContentView; with no parent the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityBillingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a non-null parent still lets the inflater build LayoutParams of
    // its type for the root.
    View root = inflater.inflate(R.layout.activity_billing_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the view being searched; when a lookup fails it still names that view for
    // the message after the block.
    int id;
    // Each null lookup breaks out of this block, skipping the remaining lookups and the return, so
    // only the code after the block runs.
    missingId: {
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.country_autocomplete_tv;
      AutoCompleteTextView countryAutocompleteTv = ViewBindings.findChildViewById(rootView, id);
      if (countryAutocompleteTv == null) {
        break missingId;
      }

      // Example: if the layout had no edit_address, the search stops here with id equal to
      // R.id.edit_address. edit_city and the later views are never looked up, and the exception
      // names edit_address.
      id = R.id.edit_address;
      TextInputEditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_city;
      TextInputEditText editCity = ViewBindings.findChildViewById(rootView, id);
      if (editCity == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_first_name;
      TextInputEditText editFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editFirstName == null) {
        break missingId;
      }

      id = R.id.edit_last_name;
      TextInputEditText editLastName = ViewBindings.findChildViewById(rootView, id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.edit_phone_number;
      TextInputEditText editPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edit_zip_code;
      TextInputEditText editZipCode = ViewBindings.findChildViewById(rootView, id);
      if (editZipCode == null) {
        break missingId;
      }

      id = R.id.state_autocomplete_tv;
      AutoCompleteTextView stateAutocompleteTv = ViewBindings.findChildViewById(rootView, id);
      if (stateAutocompleteTv == null) {
        break missingId;
      }

      id = R.id.ti_edit_address;
      CustomTextInputLayout tiEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (tiEditAddress == null) {
        break missingId;
      }

      id = R.id.ti_edit_city;
      CustomTextInputLayout tiEditCity = ViewBindings.findChildViewById(rootView, id);
      if (tiEditCity == null) {
        break missingId;
      }

      id = R.id.ti_edit_email;
      CustomTextInputLayout tiEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (tiEditEmail == null) {
        break missingId;
      }

      id = R.id.ti_edit_first_name;
      CustomTextInputLayout tiEditFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tiEditFirstName == null) {
        break missingId;
      }

      id = R.id.ti_edit_last_name;
      CustomTextInputLayout tiEditLastName = ViewBindings.findChildViewById(rootView, id);
      if (tiEditLastName == null) {
        break missingId;
      }

      id = R.id.ti_edit_zip_code;
      CustomTextInputLayout tiEditZipCode = ViewBindings.findChildViewById(rootView, id);
      if (tiEditZipCode == null) {
        break missingId;
      }

      // Last lookup; the guideline is required like the text fields, so a layout without it fails
      // to bind.
      id = R.id.vetical_guide_line;
      Guideline veticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (veticalGuideLine == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new ActivityBillingInfoBinding((ConstraintLayout) rootView, continueButton,
          countryAutocompleteTv, editAddress, editCity, editEmail, editFirstName, editLastName,
          editPhoneNumber, editZipCode, stateAutocompleteTv, tiEditAddress, tiEditCity, tiEditEmail,
          tiEditFirstName, tiEditLastName, tiEditZipCode, veticalGuideLine);
    }
    // Reached only after a break; getResourceName turns the numeric id into its "package:id/entry"
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception rather than a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
