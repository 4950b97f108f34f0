/*
 * Binds the set_speed_dial layout, a ScrollView whose content includes a header and footer, name
 * and number autocomplete fields, two CustomTextInputLayout containers, save and delete buttons,
 * and two progress bars. inflate creates the tree and passes its root to bind. bind resolves
 * twenty-two child views under the root in a fixed order, adds the root itself as
 * parentScrollView, and only then builds the binding. Callers reach every view through the public
 * final fields. The first id in bind's order that is missing stops bind with a
 * NullPointerException naming it, and no partial binding is returned.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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

import com.melnerio.tools.CustomTextInputLayout;
import com.melnerio.ui.R;

public final class SetSpeedDialBinding implements ViewBinding {
  /**
   * This is the ScrollView at the top of set_speed_dial; parentScrollView holds the same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout contentHolder;

  /**
   * Here mainContainer is a child found by id. In SendOtpSmsBinding the field with this name is
   * the root; in this class the root is parentScrollView.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ScrollView parentScrollView;

  @NonNull
  public final TextView setSdAddFromContacts;

  @NonNull
  public final AutoCompleteTextView setSdAutocompleteName;

  @NonNull
  public final AutoCompleteTextView setSdAutocompleteNumber;

  @NonNull
  public final Button setSdBtnDelete;

  @NonNull
  public final RelativeLayout setSdBtnDeleteContainer;

  @NonNull
  public final ProgressBar setSdBtnRemoveSpinner;

  @NonNull
  public final Button setSdBtnSave;

  @NonNull
  public final ProgressBar setSdBtnSaveSpinner;

  @NonNull
  public final TextView setSdDigit;

  @NonNull
  public final TextView setSdExplanation;

  @NonNull
  public final ImageView setSdFlag;

  @NonNull
  public final RelativeLayout setSdFooter;

  @NonNull
  public final RelativeLayout setSdHeader;

  @NonNull
  public final ImageView setSdIcon;

  @NonNull
  public final RelativeLayout setSdIconAndDigit;

  @NonNull
  public final RelativeLayout setSdInputsContainer;

  @NonNull
  public final TextView setSdManualAddContactTitle;

  /**
   * findChildViewById returns its result typed by this assignment. A view with this id that is not
   * a CustomTextInputLayout therefore throws ClassCastException in bind instead of coming back as
   * null.
   */
  @NonNull
  public final CustomTextInputLayout setSdNameContainer;

  @NonNull
  public final CustomTextInputLayout setSdNumberContainer;

  @NonNull
  public final RelativeLayout setSdSaveBtnContainer;

  /**
   * The constructor is private, so bind is the only way to get an instance, and only after all
   * lookups succeed. The argument order must match the order bind uses. Several arguments share a
   * type (many RelativeLayouts, two Buttons, two ProgressBars), so swapping two of them would
   * still compile but would store the wrong view in a field.
   */
  private SetSpeedDialBinding(@NonNull ScrollView rootView, @NonNull LinearLayout contentHolder,
      @NonNull RelativeLayout mainContainer, @NonNull ScrollView parentScrollView,
      @NonNull TextView setSdAddFromContacts, @NonNull AutoCompleteTextView setSdAutocompleteName,
      @NonNull AutoCompleteTextView setSdAutocompleteNumber, @NonNull Button setSdBtnDelete,
      @NonNull RelativeLayout setSdBtnDeleteContainer,
      @NonNull ProgressBar setSdBtnRemoveSpinner, @NonNull Button setSdBtnSave,
      @NonNull ProgressBar setSdBtnSaveSpinner, @NonNull TextView setSdDigit,
      @NonNull TextView setSdExplanation, @NonNull ImageView setSdFlag,
      @NonNull RelativeLayout setSdFooter, @NonNull RelativeLayout setSdHeader,
      @NonNull ImageView setSdIcon, @NonNull RelativeLayout setSdIconAndDigit,
      @NonNull RelativeLayout setSdInputsContainer, @NonNull TextView setSdManualAddContactTitle,
      @NonNull CustomTextInputLayout setSdNameContainer,
      @NonNull CustomTextInputLayout setSdNumberContainer,
      @NonNull RelativeLayout setSdSaveBtnContainer) {
    this.rootView = rootView;
    this.contentHolder = contentHolder;
    this.mainContainer = mainContainer;
    this.parentScrollView = parentScrollView;
    this.setSdAddFromContacts = setSdAddFromContacts;
    this.setSdAutocompleteName = setSdAutocompleteName;
    this.setSdAutocompleteNumber = setSdAutocompleteNumber;
    this.setSdBtnDelete = setSdBtnDelete;
    this.setSdBtnDeleteContainer = setSdBtnDeleteContainer;
    this.setSdBtnRemoveSpinner = setSdBtnRemoveSpinner;
    this.setSdBtnSave = setSdBtnSave;
    this.setSdBtnSaveSpinner = setSdBtnSaveSpinner;
    this.setSdDigit = setSdDigit;
    this.setSdExplanation = setSdExplanation;
    this.setSdFlag = setSdFlag;
    this.setSdFooter = setSdFooter;
    this.setSdHeader = setSdHeader;
    this.setSdIcon = setSdIcon;
    this.setSdIconAndDigit = setSdIconAndDigit;
    this.setSdInputsContainer = setSdInputsContainer;
    this.setSdManualAddContactTitle = setSdManualAddContactTitle;
    this.setSdNameContainer = setSdNameContainer;
    this.setSdNumberContainer = setSdNumberContainer;
    this.setSdSaveBtnContainer = setSdSaveBtnContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView, the view a caller passes to setContentView or adds to a container.
    // parentScrollView gives the same object.
    return rootView;
  }

  @NonNull
  public static SetSpeedDialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the ScrollView in the XML are not turned into
    // layout parameters until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetSpeedDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater: with true, the inflater would return
    // parent, and bind would then search parent instead of this layout. A true value with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.set_speed_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetSpeedDialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content_holder;
      LinearLayout contentHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.main_container;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // The root is the ScrollView itself and is cast without a lookup, so it can never be
      // reported missing. A root that is not a ScrollView throws ClassCastException here, after
      // the first two lookups have already succeeded.
      ScrollView parentScrollView = (ScrollView) rootView;

      id = R.id.set_sd_add_from_contacts;
      TextView setSdAddFromContacts = ViewBindings.findChildViewById(rootView, id);
      if (setSdAddFromContacts == null) {
        break missingId;
      }

      id = R.id.set_sd_autocomplete_name;
      AutoCompleteTextView setSdAutocompleteName = ViewBindings.findChildViewById(rootView, id);
      if (setSdAutocompleteName == null) {
        break missingId;
      }

      id = R.id.set_sd_autocomplete_number;
      AutoCompleteTextView setSdAutocompleteNumber = ViewBindings.findChildViewById(rootView, id);
      if (setSdAutocompleteNumber == null) {
        break missingId;
      }

      id = R.id.set_sd_btn_delete;
      Button setSdBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (setSdBtnDelete == null) {
        break missingId;
      }

      // The delete button and its container are separate lookups. A layout that keeps the button
      // but drops the container id still fails here.
      id = R.id.set_sd_btn_delete_container;
      RelativeLayout setSdBtnDeleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (setSdBtnDeleteContainer == null) {
        break missingId;
      }

      id = R.id.set_sd_btn_remove_spinner;
      ProgressBar setSdBtnRemoveSpinner = ViewBindings.findChildViewById(rootView, id);
      if (setSdBtnRemoveSpinner == null) {
        break missingId;
      }

      id = R.id.set_sd_btn_save;
      Button setSdBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (setSdBtnSave == null) {
        break missingId;
      }

      id = R.id.set_sd_btn_save_spinner;
      ProgressBar setSdBtnSaveSpinner = ViewBindings.findChildViewById(rootView, id);
      if (setSdBtnSaveSpinner == null) {
        break missingId;
      }

      id = R.id.set_sd_digit;
      TextView setSdDigit = ViewBindings.findChildViewById(rootView, id);
      if (setSdDigit == null) {
        break missingId;
      }

      id = R.id.set_sd_explanation;
      TextView setSdExplanation = ViewBindings.findChildViewById(rootView, id);
      if (setSdExplanation == null) {
        break missingId;
      }

      // Suppose set_sd_flag and set_sd_footer are both absent. bind passes the first twelve
      // lookups, stops at set_sd_flag, and the exception names only that id. set_sd_footer is
      // reported only on a later bind, once the flag view is present.
      id = R.id.set_sd_flag;
      ImageView setSdFlag = ViewBindings.findChildViewById(rootView, id);
      if (setSdFlag == null) {
        break missingId;
      }

      id = R.id.set_sd_footer;
      RelativeLayout setSdFooter = ViewBindings.findChildViewById(rootView, id);
      if (setSdFooter == null) {
        break missingId;
      }

      id = R.id.set_sd_header;
      RelativeLayout setSdHeader = ViewBindings.findChildViewById(rootView, id);
      if (setSdHeader == null) {
        break missingId;
      }

      id = R.id.set_sd_icon;
      ImageView setSdIcon = ViewBindings.findChildViewById(rootView, id);
      if (setSdIcon == null) {
        break missingId;
      }

      id = R.id.set_sd_icon_and_digit;
      RelativeLayout setSdIconAndDigit = ViewBindings.findChildViewById(rootView, id);
      if (setSdIconAndDigit == null) {
        break missingId;
      }

      id = R.id.set_sd_inputs_container;
      RelativeLayout setSdInputsContainer = ViewBindings.findChildViewById(rootView, id);
      if (setSdInputsContainer == null) {
        break missingId;
      }

      id = R.id.set_sd_manual_add_contact_title;
      TextView setSdManualAddContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (setSdManualAddContactTitle == null) {
        break missingId;
      }

      id = R.id.set_sd_name_container;
      CustomTextInputLayout setSdNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (setSdNameContainer == null) {
        break missingId;
      }

      id = R.id.set_sd_number_container;
      CustomTextInputLayout setSdNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (setSdNumberContainer == null) {
        break missingId;
      }

      id = R.id.set_sd_save_btn_container;
      RelativeLayout setSdSaveBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (setSdSaveBtnContainer == null) {
        break missingId;
      }

      // Every argument here is non-null, because any lookup that returned null left the block
      // before this point.
      return new SetSpeedDialBinding((ScrollView) rootView, contentHolder, mainContainer,
          parentScrollView, setSdAddFromContacts, setSdAutocompleteName, setSdAutocompleteNumber,
          setSdBtnDelete, setSdBtnDeleteContainer, setSdBtnRemoveSpinner, setSdBtnSave,
          setSdBtnSaveSpinner, setSdDigit, setSdExplanation, setSdFlag, setSdFooter, setSdHeader,
          setSdIcon, setSdIconAndDigit, setSdInputsContainer, setSdManualAddContactTitle,
          setSdNameContainer, setSdNumberContainer, setSdSaveBtnContainer);
    }
    // The name is resolved through the root view's resources, so the message works for roots that
    // reach bind directly as well as through inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
