/*
 * Binds one currency row layout to typed fields: four text views, a check-mark image, two relative
 * layouts and two plain border views. inflate builds the row from its layout and passes it to
 * bind. bind checks each ID in alphabetical order of the resource names and stops at the first
 * missing one with a NullPointerException naming it. Only a tree where every ID is present yields
 * an instance, and the root is cast to RelativeLayout.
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

public final class CurrenciesListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final TextView currenciesCode;

  @NonNull
  public final TextView currenciesId;

  @NonNull
  public final TextView currenciesLine;

  @NonNull
  public final TextView currenciesName;

  @NonNull
  public final ImageView currencyCheckMark;

  /**
   * currencyRow and currencyRowContainer are found among the root's descendants, so neither is the
   * root itself, even though all three are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout currencyRow;

  @NonNull
  public final RelativeLayout currencyRowContainer;

  @NonNull
  public final View topBorder;

  /**
   * Private; reached only through bind once all nine child lookups have returned non-null views.
   */
  private CurrenciesListItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomBorder,
      @NonNull TextView currenciesCode, @NonNull TextView currenciesId,
      @NonNull TextView currenciesLine, @NonNull TextView currenciesName,
      @NonNull ImageView currencyCheckMark, @NonNull RelativeLayout currencyRow,
      @NonNull RelativeLayout currencyRowContainer, @NonNull View topBorder) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.currenciesCode = currenciesCode;
    this.currenciesId = currenciesId;
    this.currenciesLine = currenciesLine;
    this.currenciesName = currenciesName;
    this.currencyCheckMark = currencyCheckMark;
    this.currencyRow = currencyRow;
    this.currencyRowContainer = currencyRowContainer;
    this.topBorder = topBorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrenciesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrenciesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the row's own root while still creating
    // layout parameters for parent. The row is added to parent only when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.currencies_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrenciesListItemBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so a break leaves it pointing at the missing view
    // for the code after the block.
    missingId: {
      id = R.id.bottom_border;
      // findChildViewById searches only below rootView and returns null if rootView is not a
      // ViewGroup; in that case this first lookup fails and the error names bottom_border. With
      // duplicate IDs, the match in the earliest child subtree wins.
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.currencies_code;
      TextView currenciesCode = ViewBindings.findChildViewById(rootView, id);
      if (currenciesCode == null) {
        break missingId;
      }

      id = R.id.currencies_id;
      TextView currenciesId = ViewBindings.findChildViewById(rootView, id);
      if (currenciesId == null) {
        break missingId;
      }

      id = R.id.currencies_line;
      TextView currenciesLine = ViewBindings.findChildViewById(rootView, id);
      if (currenciesLine == null) {
        break missingId;
      }

      id = R.id.currencies_name;
      TextView currenciesName = ViewBindings.findChildViewById(rootView, id);
      if (currenciesName == null) {
        break missingId;
      }

      // Typed ImageView; a view of another class under this ID throws ClassCastException at this
      // assignment rather than being reported as missing.
      id = R.id.currency_check_mark;
      ImageView currencyCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (currencyCheckMark == null) {
        break missingId;
      }

      id = R.id.currency_row;
      RelativeLayout currencyRow = ViewBindings.findChildViewById(rootView, id);
      if (currencyRow == null) {
        break missingId;
      }

      id = R.id.currency_row_container;
      RelativeLayout currencyRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (currencyRowContainer == null) {
        break missingId;
      }

      id = R.id.top_border;
      View topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      // Runs only after all nine checks pass. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new CurrenciesListItemBinding((RelativeLayout) rootView, bottomBorder, currenciesCode,
          currenciesId, currenciesLine, currenciesName, currencyCheckMark, currencyRow,
          currencyRowContainer, topBorder);
    }
    // Converts the saved integer ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
