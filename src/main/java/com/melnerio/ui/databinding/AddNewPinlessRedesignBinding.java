/*
 * Binds the views of the add_new_pinless_redesign layout, which has a ConstraintLayout root and
 * six named children. It uses the same ids as AddNewPinlessBinding, but holds a MaterialButton
 * instead of a plain Button. It has no field for add_pinless_number_container or fp_button_holder.
 * Creation goes from inflate to bind, which stops at the first missing child and throws with its
 * resource name.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melnerio.tools.CustomTextInputLayout;
import com.melnerio.ui.R;

public final class AddNewPinlessRedesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, so the view under this id in the redesign layout must be a
   * MaterialButton.
   */
  @NonNull
  public final MaterialButton addPinlessButton;

  @NonNull
  public final TextView addPinlessDescription;

  @NonNull
  public final ImageView addPinlessFlag;

  @NonNull
  public final TextInputEditText addPinlessNumber;

  @NonNull
  public final CustomTextInputLayout addPinlessNumberLayout;

  @NonNull
  public final ProgressBar addPinlessSpinner;

  private AddNewPinlessRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addPinlessButton, @NonNull TextView addPinlessDescription,
      @NonNull ImageView addPinlessFlag, @NonNull TextInputEditText addPinlessNumber,
      @NonNull CustomTextInputLayout addPinlessNumberLayout,
      @NonNull ProgressBar addPinlessSpinner) {
    this.rootView = rootView;
    this.addPinlessButton = addPinlessButton;
    this.addPinlessDescription = addPinlessDescription;
    this.addPinlessFlag = addPinlessFlag;
    this.addPinlessNumber = addPinlessNumber;
    this.addPinlessNumberLayout = addPinlessNumberLayout;
    this.addPinlessSpinner = addPinlessSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewPinlessRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewPinlessRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the root is added with addView,
    // so parent must not be null then.
    View root = inflater.inflate(R.layout.add_new_pinless_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewPinlessRedesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null lookup leaves this block with id still holding the view that was absent.
    missingId: {
      id = R.id.add_pinless_button;
      MaterialButton addPinlessButton = ViewBindings.findChildViewById(rootView, id);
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

      // All six children were found; the root is cast to ConstraintLayout, which throws if the
      // layout root is another type.
      return new AddNewPinlessRedesignBinding((ConstraintLayout) rootView, addPinlessButton,
          addPinlessDescription, addPinlessFlag, addPinlessNumber, addPinlessNumberLayout,
          addPinlessSpinner);
    }
    // Builds the message from the resource name of the missing id, so a mismatch between layout
    // and binding shows up as a readable error at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
