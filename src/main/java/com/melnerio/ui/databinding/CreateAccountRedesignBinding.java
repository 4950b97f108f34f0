/*
 * Wraps the create-account layout in an object whose public fields are typed references to its
 * named views: text inputs with their layouts, two checkboxes, a button, a progress bar, images
 * and containers. The inflate overloads build the view tree from the layout resource and hand it
 * to bind, which can also be called directly on a tree inflated elsewhere. bind looks up each
 * required ID in a fixed order and stops at the first one it cannot find, putting that ID's
 * resource name into a NullPointerException. The private constructor runs only after every lookup
 * succeeds, so a returned instance holds no null field.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melnerio.tools.CustomTextInputLayout;
import com.melnerio.ui.R;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the top view through
 * getRoot. Each instance belongs to the one view tree it was bound to, and its fields never change
 * after construction.
 */
public final class CreateAccountRedesignBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed ScrollView because bind casts the
   * supplied root to that type before constructing.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final View buttonBorder;

  @NonNull
  public final MaterialButton caButton;

  /**
   * Each TextInputEditText field has a CustomTextInputLayout field with a matching prefix. They
   * are separate lookups, so the layout resource must define both IDs or bind fails.
   */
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
  public final TextView caGeneralDesc;

  @NonNull
  public final TextView caGeneralDesc2;

  @NonNull
  public final TextView caGeneralError;

  @NonNull
  public final RelativeLayout caInputContainer;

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
  public final ImageView logo;

  /**
   * Not filled by a child lookup: bind stores the cast root here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ScrollView parentScrollView;

  @NonNull
  public final ImageView showPass;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references as given and checks nothing itself.
   */
  private CreateAccountRedesignBinding(@NonNull ScrollView rootView,
      @NonNull ImageView arrowRight, @NonNull View buttonBorder, @NonNull MaterialButton caButton,
      @NonNull TextInputEditText caCurrencyCode, @NonNull CustomTextInputLayout caCurrencyLayout,
      @NonNull TextInputEditText caEmail, @NonNull CustomTextInputLayout caEmailLayout,
      @NonNull TextInputEditText caFirstName, @NonNull CustomTextInputLayout caFirstNameLayout,
      @NonNull TextView caGeneralDesc, @NonNull TextView caGeneralDesc2,
      @NonNull TextView caGeneralError, @NonNull RelativeLayout caInputContainer,
      @NonNull TextInputEditText caLastName, @NonNull CustomTextInputLayout caLastNameLayout,
      @NonNull LinearLayout caNamesContainer, @NonNull CheckBox caNewsletter,
      @NonNull TextInputEditText caPassword, @NonNull CustomTextInputLayout caPasswordLayout,
      @NonNull RelativeLayout caPasswordLayoutContainer, @NonNull CheckBox caPrivacy,
      @NonNull TextInputEditText caReferralCode, @NonNull TextView caReferralCodeDescription,
      @NonNull CustomTextInputLayout caReferralCodeLayout,
      @NonNull RelativeLayout caReferralContainer, @NonNull ProgressBar caSpinner,
      @NonNull ImageView logo, @NonNull ScrollView parentScrollView, @NonNull ImageView showPass) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.buttonBorder = buttonBorder;
    this.caButton = caButton;
    this.caCurrencyCode = caCurrencyCode;
    this.caCurrencyLayout = caCurrencyLayout;
    this.caEmail = caEmail;
    this.caEmailLayout = caEmailLayout;
    this.caFirstName = caFirstName;
    this.caFirstNameLayout = caFirstNameLayout;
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
    this.logo = logo;
    this.parentScrollView = parentScrollView;
    this.showPass = showPass;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the view passed to bind. Every public field except parentScrollView is a descendant
    // of it.
    return rootView;
  }

  @NonNull
  public static CreateAccountRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-specific layout parameters are created and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAccountRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false for attachToRoot lets the inflater build layout
    // parameters for that parent. It also makes the inflater return the layout's own top view
    // instead of parent, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.create_account_redesign, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a view is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static CreateAccountRedesignBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup. After a break it still holds the ID that was not
    // found, which the code after the block reports.
    int id;
    // Labeled block: any failed lookup breaks out, skipping the remaining lookups and the return,
    // so control reaches the throw below only when a view is missing. Example: with ca_email and
    // logo both absent, the break at ca_email fires first and only ca_email is named.
    missingId: {
      id = R.id.arrow_right;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the ID. If the found view has another type, the
      // assignment throws ClassCastException rather than taking the null branch.
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.button_border;
      // Declared as plain View, so whatever view type carries this ID is accepted.
      View buttonBorder = ViewBindings.findChildViewById(rootView, id);
      if (buttonBorder == null) {
        break missingId;
      }

      id = R.id.ca_button;
      MaterialButton caButton = ViewBindings.findChildViewById(rootView, id);
      if (caButton == null) {
        break missingId;
      }

      id = R.id.ca_currency_code;
      TextInputEditText caCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (caCurrencyCode == null) {
        break missingId;
      }

      id = R.id.ca_currency_layout;
      // The view under this ID must be a CustomTextInputLayout. A view of any other class fails
      // the cast instead of being reported as a missing ID.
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
      RelativeLayout caInputContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the child search never matches rootView. A
      // root that is not a ScrollView throws ClassCastException here.
      ScrollView parentScrollView = (ScrollView) rootView;

      // Checked after the cast, so a non-ScrollView root fails with ClassCastException even when
      // show_pass is also missing.
      id = R.id.show_pass;
      ImageView showPass = ViewBindings.findChildViewById(rootView, id);
      if (showPass == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. This cast repeats the one above, so rootView and
      // parentScrollView end up as one object.
      return new CreateAccountRedesignBinding((ScrollView) rootView, arrowRight, buttonBorder,
          caButton, caCurrencyCode, caCurrencyLayout, caEmail, caEmailLayout, caFirstName,
          caFirstNameLayout, caGeneralDesc, caGeneralDesc2, caGeneralError, caInputContainer,
          caLastName, caLastNameLayout, caNamesContainer, caNewsletter, caPassword, caPasswordLayout,
          caPasswordLayoutContainer, caPrivacy, caReferralCode, caReferralCodeDescription,
          caReferralCodeLayout, caReferralContainer, caSpinner, logo, parentScrollView, showPass);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message
    // identifies the view in the layout instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block. It signals that the layout
    // resource does not provide, among the root's descendants, an ID this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
