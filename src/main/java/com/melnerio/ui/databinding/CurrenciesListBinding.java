/*
 * Binds the currency list layout to typed fields: a RecyclerView, two text views, a button, a
 * progress bar, a plain view and a relative layout holder. inflate creates the tree from the
 * layout and passes it to bind, which looks up each ID in turn and throws a NullPointerException
 * naming the first one absent. The constructor runs only once all are found, and the root must be
 * a RelativeLayout because bind casts it to one.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

/**
 * Fields are final and set once in the constructor, so the binding cannot be pointed at a
 * different tree after creation.
 */
public final class CurrenciesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currenciesEmptyList;

  @NonNull
  public final RecyclerView currenciesList;

  @NonNull
  public final View currencyButtonBorder;

  @NonNull
  public final RelativeLayout currencyButtonHolder;

  @NonNull
  public final TextView currencyInfo;

  @NonNull
  public final Button currencySaveButton;

  @NonNull
  public final ProgressBar currencySpinner;

  private CurrenciesListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currenciesEmptyList, @NonNull RecyclerView currenciesList,
      @NonNull View currencyButtonBorder, @NonNull RelativeLayout currencyButtonHolder,
      @NonNull TextView currencyInfo, @NonNull Button currencySaveButton,
      @NonNull ProgressBar currencySpinner) {
    this.rootView = rootView;
    this.currenciesEmptyList = currenciesEmptyList;
    this.currenciesList = currenciesList;
    this.currencyButtonBorder = currencyButtonBorder;
    this.currencyButtonHolder = currencyButtonHolder;
    this.currencyInfo = currencyInfo;
    this.currencySaveButton = currencySaveButton;
    this.currencySpinner = currencySpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrenciesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrenciesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so that suitable layout parameters are created. attachToRoot stays
    // false so the returned view is this layout's own root, which is added to parent below only on
    // request.
    View root = inflater.inflate(R.layout.currencies_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrenciesListBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks here, leaving id on the missing view. For example, if
    // currency_info is absent, the three lookups after it are skipped and the error names
    // currency_info.
    missingId: {
      id = R.id.currencies_empty_list;
      TextView currenciesEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (currenciesEmptyList == null) {
        break missingId;
      }

      id = R.id.currencies_list;
      RecyclerView currenciesList = ViewBindings.findChildViewById(rootView, id);
      if (currenciesList == null) {
        break missingId;
      }

      id = R.id.currency_button_border;
      View currencyButtonBorder = ViewBindings.findChildViewById(rootView, id);
      if (currencyButtonBorder == null) {
        break missingId;
      }

      id = R.id.currency_button_holder;
      RelativeLayout currencyButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (currencyButtonHolder == null) {
        break missingId;
      }

      id = R.id.currency_info;
      TextView currencyInfo = ViewBindings.findChildViewById(rootView, id);
      if (currencyInfo == null) {
        break missingId;
      }

      id = R.id.currency_save_button;
      // Typed as android.widget.Button, so any subclass placed under this ID passes; a non-Button
      // view fails the cast instead.
      Button currencySaveButton = ViewBindings.findChildViewById(rootView, id);
      if (currencySaveButton == null) {
        break missingId;
      }

      id = R.id.currency_spinner;
      ProgressBar currencySpinner = ViewBindings.findChildViewById(rootView, id);
      if (currencySpinner == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child ID is reported before a root of the wrong
      // class would raise ClassCastException.
      return new CurrenciesListBinding((RelativeLayout) rootView, currenciesEmptyList, currenciesList,
          currencyButtonBorder, currencyButtonHolder, currencyInfo, currencySaveButton,
          currencySpinner);
    }
    // Reads the resource name of the ID saved before the break, so the message shows a readable
    // name instead of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
