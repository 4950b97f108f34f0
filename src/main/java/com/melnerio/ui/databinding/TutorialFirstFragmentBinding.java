/*
 * Holds a typed reference to the single TextView with id footer_description inside the
 * RelativeLayout root of the tutorial_first_fragment layout. Inflate builds that tree and hands it
 * to bind, which returns a binding only when the TextView is found.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class TutorialFirstFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView footerDescription;

  private TutorialFirstFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView footerDescription) {
    this.rootView = rootView;
    this.footerDescription = footerDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialFirstFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialFirstFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent then receives the root through addView only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tutorial_first_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialFirstFragmentBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed, and the error is thrown right where
    // the lookup fails.
    int id = R.id.footer_description;
    TextView footerDescription = ViewBindings.findChildViewById(rootView, id);
    if (footerDescription == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast means the root passed to bind must be a RelativeLayout.
    return new TutorialFirstFragmentBinding((RelativeLayout) rootView, footerDescription);
  }
}
