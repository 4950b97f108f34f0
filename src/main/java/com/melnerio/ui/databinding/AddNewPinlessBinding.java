/*
 * Gives typed access to the eight named views of the add_new_pinless layout, whose root is a
 * RelativeLayout. inflate creates the layout and hands its root to bind. bind finds each child by
 * id in declaration order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. The private constructor is called only from bind after every
 * lookup has succeeded, so each public field is non-null.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.melnerio.tools.CustomTextInputLayout;
import com.melnerio.ui.R;

public final class AddNewPinlessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addPinlessButton;

  @NonNull
  public final TextView addPinlessDescription;

  @NonNull
  public final ImageView addPinlessFlag;

  @NonNull
  public final TextInputEditText addPinlessNumber;

  @NonNull
  public final RelativeLayout addPinlessNumberContainer;

  /**
   * A CustomTextInputLayout from the app's tools package, so the view under this id must be that
   * class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomTextInputLayout addPinlessNumberLayout;

  @NonNull
  public final ProgressBar addPinlessSpinner;

  @NonNull
  public final RelativeLayout fpButtonHolder;

  private AddNewPinlessBinding(@NonNull RelativeLayout rootView, @NonNull Button addPinlessButton,
      @NonNull TextView addPinlessDescription, @NonNull ImageView addPinlessFlag,
      @NonNull TextInputEditText addPinlessNumber,
      @NonNull RelativeLayout addPinlessNumberContainer,
      @NonNull CustomTextInputLayout addPinlessNumberLayout,
      @NonNull ProgressBar addPinlessSpinner, @NonNull RelativeLayout fpButtonHolder) {
    this.rootView = rootView;
    this.addPinlessButton = addPinlessButton;
    this.addPinlessDescription = addPinlessDescription;
    this.addPinlessFlag = addPinlessFlag;
    this.addPinlessNumber = addPinlessNumber;
    this.addPinlessNumberContainer = addPinlessNumberContainer;
    this.addPinlessNumberLayout = addPinlessNumberLayout;
    this.addPinlessSpinner = addPinlessSpinner;
    this.fpButtonHolder = fpButtonHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewPinlessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewPinlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false and attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.add_new_pinless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewPinlessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labelled block skips the return, so control reaches the throw below
    // only when a lookup came back null.
    missingId: {
      // The first failing lookup decides the message; ids after it are not checked.
      id = R.id.add_pinless_button;
      Button addPinlessButton = ViewBindings.findChildViewById(rootView, id);
      if (addPinlessButton == null) {
        break missingId;
      }

      id = R.id.add_pinless_description;
      TextView addPinlessDescription = ViewBindings.findChildViewById(rootView, id);
      if (addPinlessDescription == null) {
        break missingId;
      }

      id = R.id.add_pinless_flag;
      ImageView addPinlessFlag = ViewBindings.findChildViewById(rootView, id);
      if (addPinlessFlag == null) {
        break missingId;
      }

      id = R.id.add_pinless_number;
      TextInputEditText addPinlessNumber = ViewBindings.findChildViewById(rootView, id);
      if (addPinlessNumber == null) {
        break missingId;
      }

      id = R.id.add_pinless_number_container;
      RelativeLayout addPinlessNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (addPinlessNumberContainer == null) {
        break missingId;
      }

      id = R.id.add_pinless_number_layout;
      CustomTextInputLayout addPinlessNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPinlessNumberLayout == null) {
        break missingId;
      }

      id = R.id.add_pinless_spinner;
      ProgressBar addPinlessSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addPinlessSpinner == null) {
        break missingId;
      }

      id = R.id.fp_button_holder;
      RelativeLayout fpButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (fpButtonHolder == null) {
        break missingId;
      }

      // The root cast assumes add_new_pinless has a RelativeLayout root; any other type throws
      // ClassCastException.
      return new AddNewPinlessBinding((RelativeLayout) rootView, addPinlessButton,
          addPinlessDescription, addPinlessFlag, addPinlessNumber, addPinlessNumberContainer,
          addPinlessNumberLayout, addPinlessSpinner, fpButtonHolder);
    }
    // getResourceName turns the remembered numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
