/*
 * Holds typed references to the views of the tutorial_third_fragment layout: a RelativeLayout root
 * containing a TextView, a RelativeLayout, a plain View and an ImageView. The inflate overloads
 * build the tree and pass it to bind. Bind checks four ids in order, throws naming the first one
 * it cannot find, and otherwise calls the private constructor, so every public field is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class TutorialThirdFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView footerDescription;

  @NonNull
  public final RelativeLayout footerDescriptionContainer;

  @NonNull
  public final View slide3Divider;

  @NonNull
  public final ImageView slide3Imageview;

  private TutorialThirdFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView footerDescription, @NonNull RelativeLayout footerDescriptionContainer,
      @NonNull View slide3Divider, @NonNull ImageView slide3Imageview) {
    this.rootView = rootView;
    this.footerDescription = footerDescription;
    this.footerDescriptionContainer = footerDescriptionContainer;
    this.slide3Divider = slide3Divider;
    this.slide3Imageview = slide3Imageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialThirdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialThirdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, only when attachToParent is true, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tutorial_third_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialThirdFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The break carries the failed id to the error path. For example, if footer_description is
    // found but footer_description_container is not, the message names the container and the two
    // slide3 views are never looked up.
    missingId: {
      id = R.id.footer_description;
      // Here footer_description is typed as a TextView, while the fourth and fifth fragment
      // bindings type the same id as a RelativeLayout. Each binding matches the type used in its
      // own layout.
      TextView footerDescription = ViewBindings.findChildViewById(rootView, id);
      if (footerDescription == null) {
        break missingId;
      }

      id = R.id.footer_description_container;
      RelativeLayout footerDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.slide3_divider;
      View slide3Divider = ViewBindings.findChildViewById(rootView, id);
      if (slide3Divider == null) {
        break missingId;
      }

      id = R.id.slide3_imageview;
      ImageView slide3Imageview = ViewBindings.findChildViewById(rootView, id);
      if (slide3Imageview == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a RelativeLayout.
      return new TutorialThirdFragmentBinding((RelativeLayout) rootView, footerDescription,
          footerDescriptionContainer, slide3Divider, slide3Imageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
