/*
 * Binds the countries_list_item layout, whose root is a RelativeLayout, to five typed fields: two
 * images, two texts and an inner container. Both inflate methods finish in bind, which finds each
 * child by id in a fixed order, throws for the first one that is absent, and otherwise passes them
 * all with the root to the private constructor.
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

public final class CountriesListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView countryActive;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView countryName;

  /**
   * A child found by id under the root, so it is a different object from rootView even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout topContainer;

  /**
   * Reached only from bind once every child is found, so no field is null.
   */
  private CountriesListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView countryActive, @NonNull TextView countryCode,
      @NonNull ImageView countryFlag, @NonNull TextView countryName,
      @NonNull RelativeLayout topContainer) {
    this.rootView = rootView;
    this.countryActive = countryActive;
    this.countryCode = countryCode;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add it to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done by addView below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.countries_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // The order below decides which id is reported: with country_code and top_container both
    // absent, the message names country_code, and top_container is never looked up.
    missingId: {
      id = R.id.country_active;
      ImageView countryActive = ViewBindings.findChildViewById(rootView, id);
      if (countryActive == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.top_container;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new CountriesListItemBinding((RelativeLayout) rootView, countryActive, countryCode,
          countryFlag, countryName, topContainer);
    }
    // Turns the id recorded at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
