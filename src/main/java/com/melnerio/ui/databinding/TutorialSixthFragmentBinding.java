/*
 * Holds typed references to the views of the tutorial_sixth_fragment layout: a RelativeLayout root
 * containing a Button, a RelativeLayout and a TextView. Both inflate overloads create the tree and
 * pass it to bind. Bind resolves each id in turn and throws on the first one that is absent, so a
 * returned binding always has all three views.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class TutorialSixthFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button continueToUseAppBtn;

  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final TextView text;

  private TutorialSixthFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button continueToUseAppBtn, @NonNull RelativeLayout footerContainer,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.continueToUseAppBtn = continueToUseAppBtn;
    this.footerContainer = footerContainer;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialSixthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialSixthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view, and addView below attaches it only on
    // request. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.tutorial_sixth_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialSixthFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups stop at the first miss with id still naming it. For example, if the button is found
    // but footer_container is not, footer_container is reported and text is not searched.
    missingId: {
      id = R.id.continue_to_use_app_btn;
      Button continueToUseAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueToUseAppBtn == null) {
        break missingId;
      }

      id = R.id.footer_container;
      RelativeLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new TutorialSixthFragmentBinding((RelativeLayout) rootView, continueToUseAppBtn,
          footerContainer, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
