/*
 * Gives typed access to the views of the R.layout.contact_info layout, whose root RelativeLayout
 * also serves as mainContainer. Both inflate methods end in bind, which looks up five children by
 * id and, if all exist, passes them with the root to the private constructor; otherwise it throws
 * naming the first id not found.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class ContactInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView contactLv;

  @NonNull
  public final TextView dcLink;

  @NonNull
  public final TextView dcText;

  @NonNull
  public final View dcTextDivider;

  @NonNull
  public final RelativeLayout defaultCountryExplanation;

  /**
   * Same object as rootView, because bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  private ContactInfoBinding(@NonNull RelativeLayout rootView, @NonNull ListView contactLv,
      @NonNull TextView dcLink, @NonNull TextView dcText, @NonNull View dcTextDivider,
      @NonNull RelativeLayout defaultCountryExplanation, @NonNull RelativeLayout mainContainer) {
    this.rootView = rootView;
    this.contactLv = contactLv;
    this.dcLink = dcLink;
    this.dcText = dcText;
    this.dcTextDivider = dcTextDivider;
    this.defaultCountryExplanation = defaultCountryExplanation;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root comes back rather than parent; when
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactInfoBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    // Lookup order is contact_lv, dc_link, dc_text, dc_text_divider, default_country_explanation;
    // with dc_text and default_country_explanation both missing, the message names dc_text.
    missingId: {
      id = R.id.contact_lv;
      ListView contactLv = ViewBindings.findChildViewById(rootView, id);
      if (contactLv == null) {
        break missingId;
      }

      id = R.id.dc_link;
      TextView dcLink = ViewBindings.findChildViewById(rootView, id);
      if (dcLink == null) {
        break missingId;
      }

      id = R.id.dc_text;
      TextView dcText = ViewBindings.findChildViewById(rootView, id);
      if (dcText == null) {
        break missingId;
      }

      id = R.id.dc_text_divider;
      View dcTextDivider = ViewBindings.findChildViewById(rootView, id);
      if (dcTextDivider == null) {
        break missingId;
      }

      id = R.id.default_country_explanation;
      RelativeLayout defaultCountryExplanation = ViewBindings.findChildViewById(rootView, id);
      if (defaultCountryExplanation == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast here instead; a root
      // that is not a RelativeLayout throws ClassCastException after the five lookups pass.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      return new ContactInfoBinding((RelativeLayout) rootView, contactLv, dcLink, dcText,
          dcTextDivider, defaultCountryExplanation, mainContainer);
    }
    // Turns the id left by the break into its package-qualified resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
