/*
 * Binds the speed dial layout: inflate builds it from R.layout.speed_dial and passes the root to
 * bind. Bind looks up the list, its progress bar and the progress bar container under that root,
 * and takes the root itself as speedDialRoot. It fails with a NullPointerException naming the
 * first id it cannot find.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class SpeedDialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mainSdList;

  @NonNull
  public final ContentLoadingProgressBar sdListProgressBar;

  @NonNull
  public final RelativeLayout sdProgressBarContainer;

  /**
   * Refers to the same RelativeLayout object as rootView, since bind assigns the root to both
   * fields.
   */
  @NonNull
  public final RelativeLayout speedDialRoot;

  private SpeedDialBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView mainSdList,
      @NonNull ContentLoadingProgressBar sdListProgressBar,
      @NonNull RelativeLayout sdProgressBarContainer, @NonNull RelativeLayout speedDialRoot) {
    this.rootView = rootView;
    this.mainSdList = mainSdList;
    this.sdListProgressBar = sdListProgressBar;
    this.sdProgressBarContainer = sdProgressBarContainer;
    this.speedDialRoot = speedDialRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so bind receives the layout root rather than the parent; the root
   * is then added to parent only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static SpeedDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.speed_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedDialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.main_sd_list;
      RecyclerView mainSdList = ViewBindings.findChildViewById(rootView, id);
      if (mainSdList == null) {
        break missingId;
      }

      id = R.id.sd_list_progress_bar;
      ContentLoadingProgressBar sdListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sdListProgressBar == null) {
        break missingId;
      }

      id = R.id.sd_progress_bar_container;
      RelativeLayout sdProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (sdProgressBarContainer == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so this entry can never be reported
      // missing; a root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout speedDialRoot = (RelativeLayout) rootView;

      return new SpeedDialBinding((RelativeLayout) rootView, mainSdList, sdListProgressBar,
          sdProgressBarContainer, speedDialRoot);
    }
    // id holds the lookup that returned null; for example, it is sd_list_progress_bar when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
