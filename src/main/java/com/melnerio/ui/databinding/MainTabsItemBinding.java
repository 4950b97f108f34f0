/*
 * Wraps a single tab item whose root is a LinearLayout holding an icon. bind looks up only the
 * icon by id and reuses the root for the second field, so tabsLayout and getRoot() refer to the
 * same view.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class MainTabsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabsIcon;

  @NonNull
  public final LinearLayout tabsLayout;

  private MainTabsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabsIcon,
      @NonNull LinearLayout tabsLayout) {
    this.rootView = rootView;
    this.tabsIcon = tabsIcon;
    this.tabsLayout = tabsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_tabs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabsItemBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only be tabs_icon when the throw after the block is reached.
    int id;
    missingId: {
      id = R.id.tabs_icon;
      ImageView tabsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabsIcon == null) {
        break missingId;
      }

      // The root is cast instead of looked up, since findChildViewById searches only below the
      // root. A root that is not a LinearLayout throws ClassCastException here, after tabs_icon
      // was already found.
      LinearLayout tabsLayout = (LinearLayout) rootView;

      return new MainTabsItemBinding((LinearLayout) rootView, tabsIcon, tabsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
