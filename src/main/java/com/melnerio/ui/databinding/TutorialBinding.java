/*
 * Holds typed references to the views of the tutorial layout: a RelativeLayout root with a
 * TabLayout, a ViewPager and a TextView. Both inflate overloads build the view tree and pass it to
 * bind. Bind looks up each child by id and calls the private constructor only after all three
 * lookups succeed, so every public field is non-null once an instance exists.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melnerio.ui.R;

public final class TutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout dots;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView skipTutorial;

  private TutorialBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout dots,
      @NonNull ViewPager pager, @NonNull TextView skipTutorial) {
    this.rootView = rootView;
    this.dots = dots;
    this.pager = pager;
    this.skipTutorial = skipTutorial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root is inflated without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, and attaching happens through addView below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break leaves this labeled block with id still set to the lookup that failed. For example,
    // if dots is found but pager is not, the message names pager and skip_tutorial is never
    // searched.
    missingId: {
      id = R.id.dots;
      TabLayout dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.skip_tutorial;
      TextView skipTutorial = ViewBindings.findChildViewById(rootView, id);
      if (skipTutorial == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new TutorialBinding((RelativeLayout) rootView, dots, pager, skipTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
