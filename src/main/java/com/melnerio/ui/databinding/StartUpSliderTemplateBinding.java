/*
 * Binds the start_up_slider_template layout: a RelativeLayout root holding one ImageView and two
 * TextViews. The views are looked up by id in bind and exposed as final fields. Both inflate
 * overloads delegate to bind, which throws a NullPointerException naming the first of the three
 * ids it cannot find.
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

public final class StartUpSliderTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sliderIcon;

  @NonNull
  public final TextView sliderSubtitle;

  @NonNull
  public final TextView sliderTitle;

  /**
   * Private, so bind is the only path that creates the binding, and it passes only views it found.
   */
  private StartUpSliderTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView sliderIcon, @NonNull TextView sliderSubtitle,
      @NonNull TextView sliderTitle) {
    this.rootView = rootView;
    this.sliderIcon = sliderIcon;
    this.sliderSubtitle = sliderSubtitle;
    this.sliderTitle = sliderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartUpSliderTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartUpSliderTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides LayoutParams here; it is attached afterwards, and only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.start_up_slider_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartUpSliderTemplateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Lookup order is icon, subtitle, title; if subtitle and title are both absent, only
    // slider_subtitle is named, because the block breaks at the first failure.
    missingId: {
      id = R.id.slider_icon;
      ImageView sliderIcon = ViewBindings.findChildViewById(rootView, id);
      if (sliderIcon == null) {
        break missingId;
      }

      id = R.id.slider_subtitle;
      TextView sliderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sliderSubtitle == null) {
        break missingId;
      }

      id = R.id.slider_title;
      TextView sliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (sliderTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all three children were found.
      return new StartUpSliderTemplateBinding((RelativeLayout) rootView, sliderIcon, sliderSubtitle,
          sliderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
