/*
 * Holds typed references to the views of the activity_main layout so callers need no findViewById
 * lookups. inflate builds the layout and passes its root to bind. bind looks up each required
 * child by id and throws, naming the first one it does not find. The constructor only stores what
 * bind found, and the root LinearLayout doubles as mainActivityContainer.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melnerio.ui.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainActivityContainer;

  @NonNull
  public final RelativeLayout mainTabsTopBar;

  @NonNull
  public final TextView notifications;

  @NonNull
  public final ProgressBar progressUpdates;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TextView titleStatus;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainActivityContainer, @NonNull RelativeLayout mainTabsTopBar,
      @NonNull TextView notifications, @NonNull ProgressBar progressUpdates,
      @NonNull TabLayout tabLayout, @NonNull TextView tabTitle, @NonNull TextView titleStatus,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mainActivityContainer = mainActivityContainer;
    this.mainTabsTopBar = mainTabsTopBar;
    this.notifications = notifications;
    this.progressUpdates = progressUpdates;
    this.tabLayout = tabLayout;
    this.tabTitle = tabTitle;
    this.titleStatus = titleStatus;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, so the root is added by hand below; parent
    // must be non-null whenever attachToParent is true or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is the container itself, so no id lookup is needed; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout mainActivityContainer = (LinearLayout) rootView;

      // id is set before each lookup so that, when a break leaves the block, it still holds the id
      // of the missing view.
      id = R.id.main_tabs_top_bar;
      // findChildViewById searches below rootView, and the result is cast to the declared type by
      // the assignment.
      RelativeLayout mainTabsTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabsTopBar == null) {
        break missingId;
      }

      id = R.id.notifications;
      TextView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.progress_updates;
      ProgressBar progressUpdates = ViewBindings.findChildViewById(rootView, id);
      if (progressUpdates == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.title_status;
      TextView titleStatus = ViewBindings.findChildViewById(rootView, id);
      if (titleStatus == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven child lookups found a view.
      return new ActivityMainBinding((LinearLayout) rootView, mainActivityContainer,
          mainTabsTopBar, notifications, progressUpdates, tabLayout, tabTitle, titleStatus,
          viewPager);
    }
    // Turns the last id set into its resource name in package:type/entry form, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
