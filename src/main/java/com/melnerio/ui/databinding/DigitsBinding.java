/*
 * Wraps only the LinearLayout root of the digits layout, with no child lookups; inflate ends in
 * bind, which checks for null and casts the root.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnerio.ui.R;

/**
 * Holds the root of R.layout.digits, the in-call keypad included as digits_pad; its keys call
 * onDigitClicked.
 */
public final class DigitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DigitsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.digits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitsBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time; without this check a null root would cast cleanly and
    // give a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new DigitsBinding((LinearLayout) rootView);
  }
}
