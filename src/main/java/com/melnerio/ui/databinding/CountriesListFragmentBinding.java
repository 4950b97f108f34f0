/*
 * Binds the countries_list_fragment layout, whose root is a RelativeLayout, to three typed fields:
 * an empty-list text, a RecyclerView and a search bar. Inflating always goes through bind, which
 * looks up each child by id and throws for the first one missing.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class CountriesListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countriesLvEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout searchBar;

  /**
   * Only bind calls this, after all three lookups succeed, so the fields are non-null.
   */
  private CountriesListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countriesLvEmpty, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout searchBar) {
    this.rootView = rootView;
    this.countriesLvEmpty = countriesLvEmpty;
    this.recycler = recycler;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the attach, when requested, is the addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.countries_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesListFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // Checks run in the order below, so if countries_lv_empty and search_bar are both absent, only
    // countries_lv_empty is reported.
    missingId: {
      id = R.id.countries_lv_empty;
      TextView countriesLvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (countriesLvEmpty == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_bar;
      RelativeLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new CountriesListFragmentBinding((RelativeLayout) rootView, countriesLvEmpty, recycler,
          searchBar);
    }
    // Reports the first absent child by resource name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
