/*
 * Holds typed references to the views of the tutorial_second_fragment layout: a RelativeLayout
 * root containing a RelativeLayout, two TextViews, an ImageView and a LinearLayout. Inflate
 * creates the tree and passes it to bind. Bind checks five ids in a fixed order and constructs the
 * binding only when every one resolves to a view, so no public field is ever null.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class TutorialSecondFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final TextView headerDescription;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView tutorialFbImageview;

  @NonNull
  public final LinearLayout tutorialSocialContainer;

  private TutorialSecondFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout footerContainer, @NonNull TextView headerDescription,
      @NonNull TextView text, @NonNull ImageView tutorialFbImageview,
      @NonNull LinearLayout tutorialSocialContainer) {
    this.rootView = rootView;
    this.footerContainer = footerContainer;
    this.headerDescription = headerDescription;
    this.text = text;
    this.tutorialFbImageview = tutorialFbImageview;
    this.tutorialSocialContainer = tutorialSocialContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialSecondFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialSecondFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; addView does that only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.tutorial_second_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialSecondFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The first missing view ends the block. For example, if footer_container and
    // header_description exist but text does not, id is text at the break, so that name is
    // reported and the last two ids are skipped.
    missingId: {
      id = R.id.footer_container;
      RelativeLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.header_description;
      TextView headerDescription = ViewBindings.findChildViewById(rootView, id);
      if (headerDescription == null) {
        break missingId;
      }

      // The same id name, text, is also looked up by TutorialSixthFragmentBinding. That causes no
      // clash, because the search covers only the descendants of rootView.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tutorial_fb_imageview;
      ImageView tutorialFbImageview = ViewBindings.findChildViewById(rootView, id);
      if (tutorialFbImageview == null) {
        break missingId;
      }

      id = R.id.tutorial_social_container;
      LinearLayout tutorialSocialContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSocialContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to pass.
      return new TutorialSecondFragmentBinding((RelativeLayout) rootView, footerContainer,
          headerDescription, text, tutorialFbImageview, tutorialSocialContainer);
    }
    // The resource name of the failing id is looked up and added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
