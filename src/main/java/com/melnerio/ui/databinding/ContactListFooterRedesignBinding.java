/*
 * Binds the views of the contact_list_footer_redesign layout: a ConstraintLayout root holding two
 * RelativeLayout containers, two TextViews, a LinearLayout, a plain divider View, and two
 * TextInputEditText fields beside two TextInputLayouts. inflate creates the tree and passes its
 * root to bind, which finds the ten required children by ID in a fixed order. Only after all ten
 * are found does bind call the private constructor. A child that is absent stops binding with an
 * exception naming its resource, so a built instance always has every field set.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melnerio.ui.R;

public final class ContactListFooterRedesignBinding implements ViewBinding {
  /**
   * Private root, filled by casting the view given to bind, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout addToSpeedDialContainer;

  /**
   * companyEdit and inputCompany are each found by their own ID; bind does not check that this
   * edit text sits inside that TextInputLayout, and the same holds for emailEdit and inputEmail.
   */
  @NonNull
  public final TextInputEditText companyEdit;

  @NonNull
  public final TextView contactAddToSpeedDialTv;

  @NonNull
  public final TextView contactCallOffline;

  @NonNull
  public final RelativeLayout contactCallOfflineContainer;

  @NonNull
  public final LinearLayout contactFooterButtons;

  @NonNull
  public final TextInputEditText emailEdit;

  /**
   * Typed as plain View, so bind accepts any view class that carries footer_divider.
   */
  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextInputLayout inputCompany;

  @NonNull
  public final TextInputLayout inputEmail;

  private ContactListFooterRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout addToSpeedDialContainer, @NonNull TextInputEditText companyEdit,
      @NonNull TextView contactAddToSpeedDialTv, @NonNull TextView contactCallOffline,
      @NonNull RelativeLayout contactCallOfflineContainer,
      @NonNull LinearLayout contactFooterButtons, @NonNull TextInputEditText emailEdit,
      @NonNull View footerDivider, @NonNull TextInputLayout inputCompany,
      @NonNull TextInputLayout inputEmail) {
    this.rootView = rootView;
    this.addToSpeedDialContainer = addToSpeedDialContainer;
    this.companyEdit = companyEdit;
    this.contactAddToSpeedDialTv = contactAddToSpeedDialTv;
    this.contactCallOffline = contactCallOffline;
    this.contactCallOfflineContainer = contactCallOfflineContainer;
    this.contactFooterButtons = contactFooterButtons;
    this.emailEdit = emailEdit;
    this.footerDivider = footerDivider;
    this.inputCompany = inputCompany;
    this.inputEmail = inputEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attachment: the root comes back detached, with no parent layout parameters,
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ContactListFooterRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off so the inflater returns the layout's own root rather than the
   * parent, which is the view bind expects. When attachment is requested, it happens afterwards
   * through addView, which needs a non-null parent.
   */
  @NonNull
  public static ContactListFooterRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_list_footer_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each lookup, so a break leaves it on the first view not found. For
   * instance, with company_edit absent, the exception names company_edit even if later views are
   * also absent. Views found before the failure are simply dropped.
   */
  @NonNull
  public static ContactListFooterRedesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_to_speed_dial_container;
      RelativeLayout addToSpeedDialContainer = ViewBindings.findChildViewById(rootView, id);
      if (addToSpeedDialContainer == null) {
        break missingId;
      }

      id = R.id.company_edit;
      TextInputEditText companyEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyEdit == null) {
        break missingId;
      }

      id = R.id.contact_add_to_speed_dial_tv;
      TextView contactAddToSpeedDialTv = ViewBindings.findChildViewById(rootView, id);
      if (contactAddToSpeedDialTv == null) {
        break missingId;
      }

      id = R.id.contact_call_offline;
      TextView contactCallOffline = ViewBindings.findChildViewById(rootView, id);
      if (contactCallOffline == null) {
        break missingId;
      }

      id = R.id.contact_call_offline_container;
      RelativeLayout contactCallOfflineContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactCallOfflineContainer == null) {
        break missingId;
      }

      id = R.id.contact_footer_buttons;
      LinearLayout contactFooterButtons = ViewBindings.findChildViewById(rootView, id);
      if (contactFooterButtons == null) {
        break missingId;
      }

      id = R.id.email_edit;
      TextInputEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.input_company;
      TextInputLayout inputCompany = ViewBindings.findChildViewById(rootView, id);
      if (inputCompany == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null.
      return new ContactListFooterRedesignBinding((ConstraintLayout) rootView,
          addToSpeedDialContainer, companyEdit, contactAddToSpeedDialTv, contactCallOffline,
          contactCallOfflineContainer, contactFooterButtons, emailEdit, footerDivider, inputCompany,
          inputEmail);
    }
    // Shared failure path for every break: it converts the stored ID to its resource name and
    // throws NullPointerException with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
