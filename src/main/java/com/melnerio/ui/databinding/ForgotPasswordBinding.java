/*
 * Gives typed fields for the forgot-password layout under a ScrollView root. They are the email
 * field and its layout, the button and its holder, a spinner, the steps text and the logo. bind
 * looks each child up in id name order and throws, naming the first missing one. The scroll view
 * field is the root itself, not a lookup.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melnerio.ui.R;

/**
 * Holds the views of R.layout.forgot_password; the root is also exposed as fpParentScrollView.
 */
public final class ForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button fpButton;

  @NonNull
  public final RelativeLayout fpButtonHolder;

  @NonNull
  public final TextInputEditText fpEmail;

  @NonNull
  public final TextInputLayout fpEmailLayout;

  @NonNull
  public final ImageView fpLogo;

  /**
   * Same object as rootView, so either can be used.
   */
  @NonNull
  public final ScrollView fpParentScrollView;

  @NonNull
  public final ProgressBar fpSpinner;

  @NonNull
  public final TextView fpSteps;

  /**
   * Private; only bind calls it, after every child is found.
   */
  private ForgotPasswordBinding(@NonNull ScrollView rootView, @NonNull Button fpButton,
      @NonNull RelativeLayout fpButtonHolder, @NonNull TextInputEditText fpEmail,
      @NonNull TextInputLayout fpEmailLayout, @NonNull ImageView fpLogo,
      @NonNull ScrollView fpParentScrollView, @NonNull ProgressBar fpSpinner,
      @NonNull TextView fpSteps) {
    this.rootView = rootView;
    this.fpButton = fpButton;
    this.fpButtonHolder = fpButtonHolder;
    this.fpEmail = fpEmail;
    this.fpEmailLayout = fpEmailLayout;
    this.fpLogo = fpLogo;
    this.fpParentScrollView = fpParentScrollView;
    this.fpSpinner = fpSpinner;
    this.fpSteps = fpSteps;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forgot_password, parent, false);
    // Inflation never attaches; a true attachToParent adds the root here and needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the view searched last, skipping
    // the rest of the lookups and the return.
    missingId: {
      id = R.id.fp_button;
      Button fpButton = ViewBindings.findChildViewById(rootView, id);
      if (fpButton == null) {
        break missingId;
      }

      id = R.id.fp_button_holder;
      RelativeLayout fpButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (fpButtonHolder == null) {
        break missingId;
      }

      id = R.id.fp_email;
      TextInputEditText fpEmail = ViewBindings.findChildViewById(rootView, id);
      if (fpEmail == null) {
        break missingId;
      }

      id = R.id.fp_email_layout;
      TextInputLayout fpEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (fpEmailLayout == null) {
        break missingId;
      }

      id = R.id.fp_logo;
      ImageView fpLogo = ViewBindings.findChildViewById(rootView, id);
      if (fpLogo == null) {
        break missingId;
      }

      // Taken from the root instead of searched, since findChildViewById looks only below the root
      // and would not match the root's own id. id is left unchanged and no null check is needed.
      ScrollView fpParentScrollView = (ScrollView) rootView;

      id = R.id.fp_spinner;
      ProgressBar fpSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fpSpinner == null) {
        break missingId;
      }

      // Example: with fp_steps missing, every earlier view is found, id ends as R.id.fp_steps and
      // the message names fp_steps.
      id = R.id.fp_steps;
      TextView fpSteps = ViewBindings.findChildViewById(rootView, id);
      if (fpSteps == null) {
        break missingId;
      }

      // Both ScrollView arguments are the same object; a root of another type has already failed
      // at the earlier cast with ClassCastException.
      return new ForgotPasswordBinding((ScrollView) rootView, fpButton, fpButtonHolder, fpEmail,
          fpEmailLayout, fpLogo, fpParentScrollView, fpSpinner, fpSteps);
    }
    // Reached only after a break; the message carries the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
