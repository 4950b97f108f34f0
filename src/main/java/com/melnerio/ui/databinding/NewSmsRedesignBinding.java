/*
 * Wraps the view tree of the new_sms_redesign layout in typed final fields, built the same way as
 * the plain new_sms binding but with more children. Either inflate overload inflates the layout
 * and hands the root to bind. bind looks up ten children by id and casts the root, then builds the
 * instance, so a returned binding never holds a null field. Compared with the plain binding it
 * adds the chip group, the editNumber scroll view and the hint text. Its newSmsDst is a
 * ConstraintLayout rather than a RelativeLayout.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.melnerio.ui.R;

public final class NewSmsRedesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView composeSmsBtn;

  @NonNull
  public final RelativeLayout composeSmsBtnContainer;

  @NonNull
  public final TextView composeSmsLengthCount;

  @NonNull
  public final EditText composeSmsMessage;

  @NonNull
  public final ScrollView editNumber;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final RelativeLayout newSmsBottomContainer;

  @NonNull
  public final View newSmsDivider;

  /**
   * Typed as ConstraintLayout, so the layout must declare a ConstraintLayout under new_sms_dst;
   * another class with that id fails the cast in bind.
   */
  @NonNull
  public final ConstraintLayout newSmsDst;

  /**
   * Private; instances come only from bind, after each argument has been checked for null.
   */
  private NewSmsRedesignBinding(@NonNull RelativeLayout rootView, @NonNull ChipGroup chipGroup,
      @NonNull TextView composeSmsBtn, @NonNull RelativeLayout composeSmsBtnContainer,
      @NonNull TextView composeSmsLengthCount, @NonNull EditText composeSmsMessage,
      @NonNull ScrollView editNumber, @NonNull TextView hintText,
      @NonNull RelativeLayout mainContainer, @NonNull RelativeLayout newSmsBottomContainer,
      @NonNull View newSmsDivider, @NonNull ConstraintLayout newSmsDst) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.composeSmsBtn = composeSmsBtn;
    this.composeSmsBtnContainer = composeSmsBtnContainer;
    this.composeSmsLengthCount = composeSmsLengthCount;
    this.composeSmsMessage = composeSmsMessage;
    this.editNumber = editNumber;
    this.hintText = hintText;
    this.mainContainer = mainContainer;
    this.newSmsBottomContainer = newSmsBottomContainer;
    this.newSmsDivider = newSmsDivider;
    this.newSmsDst = newSmsDst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSmsRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams; use the
    // three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSmsRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams, and the view is added by hand below;
    // attachToParent set to true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.new_sms_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSmsRedesignBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chip_group;
      // Tried first, so if chip_group and any later id are both absent, chip_group is the one
      // named in the exception.
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.compose_sms_btn;
      TextView composeSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (composeSmsBtn == null) {
        break missingId;
      }

      id = R.id.compose_sms_btn_container;
      RelativeLayout composeSmsBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeSmsBtnContainer == null) {
        break missingId;
      }

      id = R.id.compose_sms_length_count;
      TextView composeSmsLengthCount = ViewBindings.findChildViewById(rootView, id);
      if (composeSmsLengthCount == null) {
        break missingId;
      }

      id = R.id.compose_sms_message;
      EditText composeSmsMessage = ViewBindings.findChildViewById(rootView, id);
      if (composeSmsMessage == null) {
        break missingId;
      }

      id = R.id.edit_number;
      // The result is assigned to a ScrollView local, so a view under edit_number of any other
      // class throws ClassCastException here, not the missing-view error.
      ScrollView editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Taken by cast, not lookup, because the helper searches below the root. id keeps the
      // hint_text value, and a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.new_sms_bottom_container;
      RelativeLayout newSmsBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (newSmsBottomContainer == null) {
        break missingId;
      }

      id = R.id.new_sms_divider;
      View newSmsDivider = ViewBindings.findChildViewById(rootView, id);
      if (newSmsDivider == null) {
        break missingId;
      }

      id = R.id.new_sms_dst;
      // Assigning to a ConstraintLayout local forces the type check; a RelativeLayout left under
      // this id, as the plain layout uses, fails here.
      ConstraintLayout newSmsDst = ViewBindings.findChildViewById(rootView, id);
      if (newSmsDst == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root goes in twice, as rootView and as
      // mainContainer.
      return new NewSmsRedesignBinding((RelativeLayout) rootView, chipGroup, composeSmsBtn,
          composeSmsBtnContainer, composeSmsLengthCount, composeSmsMessage, editNumber, hintText,
          mainContainer, newSmsBottomContainer, newSmsDivider, newSmsDst);
    }
    // id holds the value set before the failing lookup, so the message names exactly the first
    // absent child in lookup order, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
