/*
 * Holds typed references to the views of the tutorial_fourth_fragment layout: a RelativeLayout
 * root containing a RelativeLayout, a plain View, an ImageView and a TextView. The inflate
 * overloads create the tree and pass it to bind. Bind resolves four ids in order, throws on the
 * first missing one, and otherwise builds the binding through the private constructor, so all
 * public fields are non-null.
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

public final class TutorialFourthFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout footerDescription;

  /**
   * The divider is exposed as a plain View, with no narrower widget type.
   */
  @NonNull
  public final View slide4Divider;

  @NonNull
  public final ImageView slide4Imageview;

  @NonNull
  public final TextView tutorialSlide4Description1;

  private TutorialFourthFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout footerDescription, @NonNull View slide4Divider,
      @NonNull ImageView slide4Imageview, @NonNull TextView tutorialSlide4Description1) {
    this.rootView = rootView;
    this.footerDescription = footerDescription;
    this.slide4Divider = slide4Divider;
    this.slide4Imageview = slide4Imageview;
    this.tutorialSlide4Description1 = tutorialSlide4Description1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialFourthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialFourthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attachment is left to the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tutorial_fourth_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialFourthFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed check breaks out with id naming that view. For example, a tree that has
    // footer_description and slide4_divider but lacks slide4_imageview produces a message naming
    // slide4_imageview, and tutorial_slide4_description1 is not searched.
    missingId: {
      id = R.id.footer_description;
      RelativeLayout footerDescription = ViewBindings.findChildViewById(rootView, id);
      if (footerDescription == null) {
        break missingId;
      }

      id = R.id.slide4_divider;
      View slide4Divider = ViewBindings.findChildViewById(rootView, id);
      if (slide4Divider == null) {
        break missingId;
      }

      id = R.id.slide4_imageview;
      ImageView slide4Imageview = ViewBindings.findChildViewById(rootView, id);
      if (slide4Imageview == null) {
        break missingId;
      }

      id = R.id.tutorial_slide4_description1;
      TextView tutorialSlide4Description1 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSlide4Description1 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the tree.
      return new TutorialFourthFragmentBinding((RelativeLayout) rootView, footerDescription,
          slide4Divider, slide4Imageview, tutorialSlide4Description1);
    }
    // The numeric id is turned into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
