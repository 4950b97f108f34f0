/*
 * Wraps the create_account layout in an object whose final fields hold direct references to its
 * views, so callers reach each one without repeated findViewById calls. Either inflate method
 * builds the view tree from R.layout.create_account and hands its root to bind. bind finds every
 * required child by ID, casts the root to ScrollView and passes everything to the private
 * constructor. It stops at the first absent ID and throws with that ID's resource name, so a
 * returned instance always has every field set. The class keeps no state beyond these references
 * and adds no behavior to the views.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.melnerio.tools.CustomTextInputLayout;
import com.melnerio.ui.R;

/**
 * Instances come only from bind, reached directly or through the inflate methods; the private
 * constructor keeps callers from assembling one with unrelated views.
 */
public final class CreateAccountBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as parentScrollView
   * because bind casts the one root view for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final View buttonBorder;

  @NonNull
  public final Button caButton;

  @NonNull
  public final RelativeLayout caButtonContainer;

  @NonNull
  public final RelativeLayout caButtonHolder;

  @NonNull
  public final TextInputEditText caCurrencyCode;

  @NonNull
  public final CustomTextInputLayout caCurrencyLayout;

  @NonNull
  public final TextInputEditText caEmail;

  @NonNull
  public final CustomTextInputLayout caEmailLayout;

  @NonNull
  public final TextInputEditText caFirstName;

  @NonNull
  public final CustomTextInputLayout caFirstNameLayout;

  @NonNull
  public final RelativeLayout caFormContainer;

  @NonNull
  public final TextView caGeneralDesc;

  @NonNull
  public final TextView caGeneralDesc2;

  @NonNull
  public final TextView caGeneralError;

  @NonNull
  public final LinearLayout caInputContainer;

  @NonNull
  public final TextInputEditText caLastName;

  @NonNull
  public final CustomTextInputLayout caLastNameLayout;

  @NonNull
  public final LinearLayout caNamesContainer;

  @NonNull
  public final CheckBox caNewsletter;

  @NonNull
  public final TextInputEditText caPassword;

  @NonNull
  public final CustomTextInputLayout caPasswordLayout;

  @NonNull
  public final RelativeLayout caPasswordLayoutContainer;

  @NonNull
  public final CheckBox caPrivacy;

  @NonNull
  public final TextInputEditText caReferralCode;

  @NonNull
  public final TextView caReferralCodeDescription;

  @NonNull
  public final CustomTextInputLayout caReferralCodeLayout;

  @NonNull
  public final RelativeLayout caReferralContainer;

  @NonNull
  public final ProgressBar caSpinner;

  @NonNull
  public final RelativeLayout caTermsContainer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView logo;

  /**
   * Not looked up by ID: bind stores the root view itself here, so this duplicates rootView rather
   * than pointing at a nested scroll view.
   */
  @NonNull
  public final ScrollView parentScrollView;

  @NonNull
  public final ImageView showPass;

  /**
   * Only stores references and does no checking, because bind has already confirmed each argument
   * non-null; the argument order must match the order bind passes them in.
   */
  private CreateAccountBinding(@NonNull ScrollView rootView, @NonNull ImageView arrowRight,
      @NonNull View buttonBorder, @NonNull Button caButton,
      @NonNull RelativeLayout caButtonContainer, @NonNull RelativeLayout caButtonHolder,
      @NonNull TextInputEditText caCurrencyCode, @NonNull CustomTextInputLayout caCurrencyLayout,
      @NonNull TextInputEditText caEmail, @NonNull CustomTextInputLayout caEmailLayout,
      @NonNull TextInputEditText caFirstName, @NonNull CustomTextInputLayout caFirstNameLayout,
      @NonNull RelativeLayout caFormContainer, @NonNull TextView caGeneralDesc,
      @NonNull TextView caGeneralDesc2, @NonNull TextView caGeneralError,
      @NonNull LinearLayout caInputContainer, @NonNull TextInputEditText caLastName,
      @NonNull CustomTextInputLayout caLastNameLayout, @NonNull LinearLayout caNamesContainer,
      @NonNull CheckBox caNewsletter, @NonNull TextInputEditText caPassword,
      @NonNull CustomTextInputLayout caPasswordLayout,
      @NonNull RelativeLayout caPasswordLayoutContainer, @NonNull CheckBox caPrivacy,
      @NonNull TextInputEditText caReferralCode,
      @NonNull TextView caReferralCodeDescription,
      @NonNull CustomTextInputLayout caReferralCodeLayout,
      @NonNull RelativeLayout caReferralContainer, @NonNull ProgressBar caSpinner,
      @NonNull RelativeLayout caTermsContainer, @NonNull RelativeLayout header,
      @NonNull ImageView logo, @NonNull ScrollView parentScrollView, @NonNull ImageView showPass) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.buttonBorder = buttonBorder;
    this.caButton = caButton;
    this.caButtonContainer = caButtonContainer;
    this.caButtonHolder = caButtonHolder;
    this.caCurrencyCode = caCurrencyCode;
    this.caCurrencyLayout = caCurrencyLayout;
    this.caEmail = caEmail;
    this.caEmailLayout = caEmailLayout;
    this.caFirstName = caFirstName;
    this.caFirstNameLayout = caFirstNameLayout;
    this.caFormContainer = caFormContainer;
    this.caGeneralDesc = caGeneralDesc;
    this.caGeneralDesc2 = caGeneralDesc2;
    this.caGeneralError = caGeneralError;
    this.caInputContainer = caInputContainer;
    this.caLastName = caLastName;
    this.caLastNameLayout = caLastNameLayout;
    this.caNamesContainer = caNamesContainer;
    this.caNewsletter = caNewsletter;
    this.caPassword = caPassword;
    this.caPasswordLayout = caPasswordLayout;
    this.caPasswordLayoutContainer = caPasswordLayoutContainer;
    this.caPrivacy = caPrivacy;
    this.caReferralCode = caReferralCode;
    this.caReferralCodeDescription = caReferralCodeDescription;
    this.caReferralCodeLayout = caReferralCodeLayout;
    this.caReferralContainer = caReferralContainer;
    this.caSpinner = caSpinner;
    this.caTermsContainer = caTermsContainer;
    this.header = header;
    this.logo = logo;
    this.parentScrollView = parentScrollView;
    this.showPass = showPass;
  }

  /**
   * Satisfies ViewBinding by returning the top view, typed as ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent: passes a null parent and no attachment, so the root gets no layout
   * parameters from a parent until it is added somewhere.
   */
  @NonNull
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since this method calls parent.addView
   * itself.
   */
  @NonNull
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout parameters suited to that
    // parent without attaching. Attachment happens below, which keeps root as the layout's own top
    // view; with true the inflater would return the parent instead, and bind would receive the
    // wrong view.
    View root = inflater.inflate(R.layout.create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing-ID failure can leave the inflated view already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from create_account; the root must be a ScrollView, or the
   * cast below throws ClassCastException.
   */
  @NonNull
  public static CreateAccountBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; each step assigns it before searching, so after a
    // break it names the view that was not found.
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks out to the error path
    // after it, and only a full set of views reaches the return inside it. Lookups run in a fixed
    // order and stop at the first miss, so with several views absent only the earliest is
    // reported, for example arrow_right rather than logo.
    missingId: {
      id = R.id.arrow_right;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the ID. Assigning the result to a typed local assumes the found view is of that class; a
      // view of another class throws ClassCastException here.
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.button_border;
      View buttonBorder = ViewBindings.findChildViewById(rootView, id);
      if (buttonBorder == null) {
        break missingId;
      }

      id = R.id.ca_button;
      Button caButton = ViewBindings.findChildViewById(rootView, id);
      if (caButton == null) {
        break missingId;
      }

      id = R.id.ca_button_container;
      RelativeLayout caButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (caButtonContainer == null) {
        break missingId;
      }

      id = R.id.ca_button_holder;
      RelativeLayout caButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (caButtonHolder == null) {
        break missingId;
      }

      id = R.id.ca_currency_code;
      TextInputEditText caCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (caCurrencyCode == null) {
        break missingId;
      }

      id = R.id.ca_currency_layout;
      CustomTextInputLayout caCurrencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (caCurrencyLayout == null) {
        break missingId;
      }

      id = R.id.ca_email;
      TextInputEditText caEmail = ViewBindings.findChildViewById(rootView, id);
      if (caEmail == null) {
        break missingId;
      }

      id = R.id.ca_email_layout;
      CustomTextInputLayout caEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (caEmailLayout == null) {
        break missingId;
      }

      id = R.id.ca_first_name;
      TextInputEditText caFirstName = ViewBindings.findChildViewById(rootView, id);
      if (caFirstName == null) {
        break missingId;
      }

      id = R.id.ca_first_name_layout;
      CustomTextInputLayout caFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (caFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.ca_form_container;
      RelativeLayout caFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (caFormContainer == null) {
        break missingId;
      }

      id = R.id.ca_general_desc;
      TextView caGeneralDesc = ViewBindings.findChildViewById(rootView, id);
      if (caGeneralDesc == null) {
        break missingId;
      }

      id = R.id.ca_general_desc2;
      TextView caGeneralDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (caGeneralDesc2 == null) {
        break missingId;
      }

      id = R.id.ca_general_error;
      TextView caGeneralError = ViewBindings.findChildViewById(rootView, id);
      if (caGeneralError == null) {
        break missingId;
      }

      id = R.id.ca_input_container;
      LinearLayout caInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (caInputContainer == null) {
        break missingId;
      }

      id = R.id.ca_last_name;
      TextInputEditText caLastName = ViewBindings.findChildViewById(rootView, id);
      if (caLastName == null) {
        break missingId;
      }

      id = R.id.ca_last_name_layout;
      CustomTextInputLayout caLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (caLastNameLayout == null) {
        break missingId;
      }

      id = R.id.ca_names_container;
      LinearLayout caNamesContainer = ViewBindings.findChildViewById(rootView, id);
      if (caNamesContainer == null) {
        break missingId;
      }

      id = R.id.ca_newsletter;
      CheckBox caNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (caNewsletter == null) {
        break missingId;
      }

      id = R.id.ca_password;
      TextInputEditText caPassword = ViewBindings.findChildViewById(rootView, id);
      if (caPassword == null) {
        break missingId;
      }

      id = R.id.ca_password_layout;
      CustomTextInputLayout caPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (caPasswordLayout == null) {
        break missingId;
      }

      id = R.id.ca_password_layout_container;
      RelativeLayout caPasswordLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (caPasswordLayoutContainer == null) {
        break missingId;
      }

      id = R.id.ca_privacy;
      CheckBox caPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (caPrivacy == null) {
        break missingId;
      }

      id = R.id.ca_referral_code;
      TextInputEditText caReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (caReferralCode == null) {
        break missingId;
      }

      id = R.id.ca_referral_code_description;
      TextView caReferralCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (caReferralCodeDescription == null) {
        break missingId;
      }

      id = R.id.ca_referral_code_layout;
      CustomTextInputLayout caReferralCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (caReferralCodeLayout == null) {
        break missingId;
      }

      id = R.id.ca_referral_container;
      RelativeLayout caReferralContainer = ViewBindings.findChildViewById(rootView, id);
      if (caReferralContainer == null) {
        break missingId;
      }

      id = R.id.ca_spinner;
      ProgressBar caSpinner = ViewBindings.findChildViewById(rootView, id);
      if (caSpinner == null) {
        break missingId;
      }

      id = R.id.ca_terms_container;
      RelativeLayout caTermsContainer = ViewBindings.findChildViewById(rootView, id);
      if (caTermsContainer == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up. It happens before the show_pass lookup,
      // so a root that is not a ScrollView fails here with ClassCastException even if show_pass is
      // also missing.
      ScrollView parentScrollView = (ScrollView) rootView;

      id = R.id.show_pass;
      ImageView showPass = ViewBindings.findChildViewById(rootView, id);
      if (showPass == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each argument satisfies the
      // constructor's @NonNull contract.
      return new CreateAccountBinding((ScrollView) rootView, arrowRight, buttonBorder, caButton,
          caButtonContainer, caButtonHolder, caCurrencyCode, caCurrencyLayout, caEmail,
          caEmailLayout, caFirstName, caFirstNameLayout, caFormContainer, caGeneralDesc,
          caGeneralDesc2, caGeneralError, caInputContainer, caLastName, caLastNameLayout,
          caNamesContainer, caNewsletter, caPassword, caPasswordLayout,
          caPasswordLayoutContainer, caPrivacy, caReferralCode, caReferralCodeDescription,
          caReferralCodeLayout, caReferralContainer, caSpinner, caTermsContainer, header, logo,
          parentScrollView, showPass);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, such as a name ending
    // in id/ca_email. The message therefore names the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
