/*
 * Wraps the view tree of the offline_calling layout, whose root is a NestedScrollView, in typed
 * final fields. The children fall into country, number, status and pinless-number groups. Either
 * inflate overload inflates the layout and passes the root to bind. bind looks up each of the
 * twenty-seven children by id in a fixed order and then builds the instance through the private
 * constructor. So callers get either a binding whose fields are all non-null or a
 * NullPointerException naming the first absent id. Unlike the SMS bindings there is no separate
 * field for the root; only getRoot exposes it.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class OfflineCallingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView ocCountryAn;

  @NonNull
  public final RelativeLayout ocCountryAnContainer;

  @NonNull
  public final TextView ocCountryAnError;

  @NonNull
  public final TextView ocCountryAnTitle;

  @NonNull
  public final ImageView ocCountryArrow;

  @NonNull
  public final RelativeLayout ocCountryContainer;

  @NonNull
  public final TextView ocCountryDescription;

  /**
   * Typed as plain View, so any widget class under this id is accepted; the same holds for the
   * number and status dividers.
   */
  @NonNull
  public final View ocCountryDivider;

  @NonNull
  public final ImageView ocCountryFlag;

  @NonNull
  public final TextView ocCountryName;

  @NonNull
  public final RelativeLayout ocCountrySelector;

  @NonNull
  public final TextView ocCountryTitle;

  @NonNull
  public final TextView ocNumberAddNew;

  @NonNull
  public final RelativeLayout ocNumberAddNewContainer;

  @NonNull
  public final ImageView ocNumberArrow;

  @NonNull
  public final RelativeLayout ocNumberContainer;

  @NonNull
  public final TextView ocNumberDescription;

  @NonNull
  public final View ocNumberDivider;

  @NonNull
  public final TextView ocNumberEmptyList;

  @NonNull
  public final TextView ocNumberTitle;

  /**
   * The cast in bind requires a RecyclerView under oc_numbers_list.
   */
  @NonNull
  public final RecyclerView ocNumbersList;

  @NonNull
  public final RelativeLayout ocStatusContainer;

  @NonNull
  public final View ocStatusDivider;

  @NonNull
  public final TextView ocStatusState;

  /**
   * Typed as SwitchCompat, so bind rejects a framework Switch or any other class under
   * oc_status_switch with a ClassCastException, since the lookup result is cast to this type.
   */
  @NonNull
  public final SwitchCompat ocStatusSwitch;

  @NonNull
  public final TextView ocStatusTitle;

  @NonNull
  public final RelativeLayout pinlessNumbersContainer;

  /**
   * Private and taking the root plus twenty-seven children; bind is the only caller and passes
   * them in field-declaration order, so adding a view means changing this signature, the
   * assignments and that call together.
   */
  private OfflineCallingBinding(@NonNull NestedScrollView rootView, @NonNull TextView ocCountryAn,
      @NonNull RelativeLayout ocCountryAnContainer, @NonNull TextView ocCountryAnError,
      @NonNull TextView ocCountryAnTitle, @NonNull ImageView ocCountryArrow,
      @NonNull RelativeLayout ocCountryContainer, @NonNull TextView ocCountryDescription,
      @NonNull View ocCountryDivider, @NonNull ImageView ocCountryFlag, @NonNull TextView ocCountryName,
      @NonNull RelativeLayout ocCountrySelector, @NonNull TextView ocCountryTitle,
      @NonNull TextView ocNumberAddNew, @NonNull RelativeLayout ocNumberAddNewContainer,
      @NonNull ImageView ocNumberArrow, @NonNull RelativeLayout ocNumberContainer,
      @NonNull TextView ocNumberDescription, @NonNull View ocNumberDivider,
      @NonNull TextView ocNumberEmptyList, @NonNull TextView ocNumberTitle,
      @NonNull RecyclerView ocNumbersList, @NonNull RelativeLayout ocStatusContainer,
      @NonNull View ocStatusDivider, @NonNull TextView ocStatusState, @NonNull SwitchCompat ocStatusSwitch,
      @NonNull TextView ocStatusTitle, @NonNull RelativeLayout pinlessNumbersContainer) {
    this.rootView = rootView;
    this.ocCountryAn = ocCountryAn;
    this.ocCountryAnContainer = ocCountryAnContainer;
    this.ocCountryAnError = ocCountryAnError;
    this.ocCountryAnTitle = ocCountryAnTitle;
    this.ocCountryArrow = ocCountryArrow;
    this.ocCountryContainer = ocCountryContainer;
    this.ocCountryDescription = ocCountryDescription;
    this.ocCountryDivider = ocCountryDivider;
    this.ocCountryFlag = ocCountryFlag;
    this.ocCountryName = ocCountryName;
    this.ocCountrySelector = ocCountrySelector;
    this.ocCountryTitle = ocCountryTitle;
    this.ocNumberAddNew = ocNumberAddNew;
    this.ocNumberAddNewContainer = ocNumberAddNewContainer;
    this.ocNumberArrow = ocNumberArrow;
    this.ocNumberContainer = ocNumberContainer;
    this.ocNumberDescription = ocNumberDescription;
    this.ocNumberDivider = ocNumberDivider;
    this.ocNumberEmptyList = ocNumberEmptyList;
    this.ocNumberTitle = ocNumberTitle;
    this.ocNumbersList = ocNumbersList;
    this.ocStatusContainer = ocStatusContainer;
    this.ocStatusDivider = ocStatusDivider;
    this.ocStatusState = ocStatusState;
    this.ocStatusSwitch = ocStatusSwitch;
    this.ocStatusTitle = ocStatusTitle;
    this.pinlessNumbersContainer = pinlessNumbersContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView each time; the binding never replaces its root.
    return rootView;
  }

  @NonNull
  public static OfflineCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams; the three-argument
    // overload with a real parent avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, because attachToRoot is false here. Attaching is done
    // below, and attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.offline_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup leaves the labeled block through break, skipping the constructor call and
   * landing on the error path with id still set. A view found under a listed id but of the wrong
   * class throws ClassCastException at its typed local instead. The lookup helper only searches
   * the root's children, so a child placed outside this tree is reported as missing.
   */
  @NonNull
  public static OfflineCallingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // First in the lookup order, so if oc_country_an and oc_status_title are both absent, only
      // oc_country_an appears in the message.
      id = R.id.oc_country_an;
      TextView ocCountryAn = ViewBindings.findChildViewById(rootView, id);
      if (ocCountryAn == null) {
        break missingId;
      }

      id = R.id.oc_country_an_container;
      RelativeLayout ocCountryAnContainer = ViewBindings.findChildViewById(rootView, id);
      if (ocCountryAnContainer == null) {
        break missingId;
      }

      id = R.id.oc_country_an_error;
      TextView ocCountryAnError = ViewBindings.findChildViewById(rootView, id);
      if (ocCountryAnError == null) {
        break missingId;
      }

      id = R.id.oc_country_an_title;
      TextView ocCountryAnTitle = ViewBindings.findChildViewById(rootView, id);
      if (ocCountryAnTitle == null) {
        break missingId;
      }

      id = R.id.oc_country_arrow;
      // Requires an ImageView; a TextView or other class under oc_country_arrow fails the cast
      // here, as do the flag and number arrow lookups.
      ImageView ocCountryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ocCountryArrow == null) {
        break missingId;
      }

      id = R.id.oc_country_container;
      RelativeLayout ocCountryContainer = ViewBindings.findChildViewById(rootView, id);
      if (ocCountryContainer == null) {
        break missingId;
      }

      id = R.id.oc_country_description;
      TextView ocCountryDescription = ViewBindings.findChildViewById(rootView, id);
      if (ocCountryDescription == null) {
        break missingId;
      }

      id = R.id.oc_country_divider;
      View ocCountryDivider = ViewBindings.findChildViewById(rootView, id);
      if (ocCountryDivider == null) {
        break missingId;
      }

      id = R.id.oc_country_flag;
      ImageView ocCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ocCountryFlag == null) {
        break missingId;
      }

      id = R.id.oc_country_name;
      TextView ocCountryName = ViewBindings.findChildViewById(rootView, id);
      if (ocCountryName == null) {
        break missingId;
      }

      id = R.id.oc_country_selector;
      RelativeLayout ocCountrySelector = ViewBindings.findChildViewById(rootView, id);
      if (ocCountrySelector == null) {
        break missingId;
      }

      id = R.id.oc_country_title;
      TextView ocCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (ocCountryTitle == null) {
        break missingId;
      }

      id = R.id.oc_number_add_new;
      TextView ocNumberAddNew = ViewBindings.findChildViewById(rootView, id);
      if (ocNumberAddNew == null) {
        break missingId;
      }

      id = R.id.oc_number_add_new_container;
      RelativeLayout ocNumberAddNewContainer = ViewBindings.findChildViewById(rootView, id);
      if (ocNumberAddNewContainer == null) {
        break missingId;
      }

      id = R.id.oc_number_arrow;
      ImageView ocNumberArrow = ViewBindings.findChildViewById(rootView, id);
      if (ocNumberArrow == null) {
        break missingId;
      }

      id = R.id.oc_number_container;
      RelativeLayout ocNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (ocNumberContainer == null) {
        break missingId;
      }

      id = R.id.oc_number_description;
      TextView ocNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (ocNumberDescription == null) {
        break missingId;
      }

      id = R.id.oc_number_divider;
      View ocNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (ocNumberDivider == null) {
        break missingId;
      }

      id = R.id.oc_number_empty_list;
      TextView ocNumberEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (ocNumberEmptyList == null) {
        break missingId;
      }

      id = R.id.oc_number_title;
      TextView ocNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (ocNumberTitle == null) {
        break missingId;
      }

      id = R.id.oc_numbers_list;
      // A non-RecyclerView under oc_numbers_list throws ClassCastException rather than reaching
      // the missing-view path.
      RecyclerView ocNumbersList = ViewBindings.findChildViewById(rootView, id);
      if (ocNumbersList == null) {
        break missingId;
      }

      id = R.id.oc_status_container;
      RelativeLayout ocStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (ocStatusContainer == null) {
        break missingId;
      }

      id = R.id.oc_status_divider;
      View ocStatusDivider = ViewBindings.findChildViewById(rootView, id);
      if (ocStatusDivider == null) {
        break missingId;
      }

      id = R.id.oc_status_state;
      TextView ocStatusState = ViewBindings.findChildViewById(rootView, id);
      if (ocStatusState == null) {
        break missingId;
      }

      id = R.id.oc_status_switch;
      // The cast to SwitchCompat happens at this assignment, so the exception here is
      // ClassCastException, not the NullPointerException built below.
      SwitchCompat ocStatusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ocStatusSwitch == null) {
        break missingId;
      }

      id = R.id.oc_status_title;
      TextView ocStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (ocStatusTitle == null) {
        break missingId;
      }

      id = R.id.pinless_numbers_container;
      // Last lookup; if only pinless_numbers_container is absent, the twenty-six lookups before it
      // succeed and the message names this id.
      RelativeLayout pinlessNumbersContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinlessNumbersContainer == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeed. The root is cast only now, so a root
      // that is not a NestedScrollView fails after every child was found.
      return new OfflineCallingBinding((NestedScrollView) rootView, ocCountryAn,
          ocCountryAnContainer, ocCountryAnError, ocCountryAnTitle, ocCountryArrow,
          ocCountryContainer, ocCountryDescription, ocCountryDivider, ocCountryFlag, ocCountryName,
          ocCountrySelector, ocCountryTitle, ocNumberAddNew, ocNumberAddNewContainer, ocNumberArrow,
          ocNumberContainer, ocNumberDescription, ocNumberDivider, ocNumberEmptyList, ocNumberTitle,
          ocNumbersList, ocStatusContainer, ocStatusDivider, ocStatusState, ocStatusSwitch,
          ocStatusTitle, pinlessNumbersContainer);
    }
    // id holds the value set just before the failing lookup. With oc_number_title absent and
    // everything before it present, the message ends in the package:type/entry name of
    // oc_number_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
