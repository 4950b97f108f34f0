/*
 * Holds typed references to the views of the tutorial_fifth_fragment layout: a RelativeLayout root
 * containing a RelativeLayout, a plain View, an ImageView and two TextViews. Callers either
 * inflate, which creates the tree and hands it to bind, or call bind directly on a tree they
 * already have. Bind checks five ids in a fixed order and throws on the first one it cannot find,
 * so a returned binding never holds a null field.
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

public final class TutorialFifthFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout footerDescription;

  /**
   * This field is typed only as View, so code needing widget-specific methods has to cast it.
   */
  @NonNull
  public final View slide5Divider;

  @NonNull
  public final ImageView slide5Imageview;

  @NonNull
  public final TextView tutorialSlide5Text1;

  @NonNull
  public final TextView tutorialSlide5Text2;

  private TutorialFifthFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout footerDescription, @NonNull View slide5Divider,
      @NonNull ImageView slide5Imageview, @NonNull TextView tutorialSlide5Text1,
      @NonNull TextView tutorialSlide5Text2) {
    this.rootView = rootView;
    this.footerDescription = footerDescription;
    this.slide5Divider = slide5Divider;
    this.slide5Imageview = slide5Imageview;
    this.tutorialSlide5Text1 = tutorialSlide5Text1;
    this.tutorialSlide5Text2 = tutorialSlide5Text2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialFifthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialFifthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does that only when asked. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tutorial_fifth_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialFifthFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run top to bottom and stop at the first miss. For example, if footer_description and
    // slide5_divider are found but slide5_imageview is not, id holds slide5_imageview at the
    // break. That name goes into the exception, and the two text views are never looked up.
    missingId: {
      id = R.id.footer_description;
      RelativeLayout footerDescription = ViewBindings.findChildViewById(rootView, id);
      if (footerDescription == null) {
        break missingId;
      }

      id = R.id.slide5_divider;
      View slide5Divider = ViewBindings.findChildViewById(rootView, id);
      if (slide5Divider == null) {
        break missingId;
      }

      id = R.id.slide5_imageview;
      ImageView slide5Imageview = ViewBindings.findChildViewById(rootView, id);
      if (slide5Imageview == null) {
        break missingId;
      }

      id = R.id.tutorial_slide5_text1;
      TextView tutorialSlide5Text1 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSlide5Text1 == null) {
        break missingId;
      }

      id = R.id.tutorial_slide5_text2;
      TextView tutorialSlide5Text2 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSlide5Text2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind only accepts trees whose top view is one.
      return new TutorialFifthFragmentBinding((RelativeLayout) rootView, footerDescription,
          slide5Divider, slide5Imageview, tutorialSlide5Text1, tutorialSlide5Text2);
    }
    // getResourceName turns the numeric id into its full resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
