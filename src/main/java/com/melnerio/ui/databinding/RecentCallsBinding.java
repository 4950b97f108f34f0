/*
 * Holds the two children of the recent_calls layout, a TextView and a RecyclerView, alongside the
 * RelativeLayout root. inflate produces the view tree and hands its root to bind. bind looks both
 * children up by id and throws a NullPointerException naming the first one absent.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class RecentCallsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView recentCallsList;

  private RecentCallsBinding(@NonNull RelativeLayout rootView, @NonNull TextView empty,
      @NonNull RecyclerView recentCallsList) {
    this.rootView = rootView;
    this.empty = empty;
    this.recentCallsList = recentCallsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentCallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attaching, if requested, happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recent_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentCallsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed lookup reports the missing view's id.
    int id;
    missingId: {
      // Looked up before the list, so if both are missing the error names empty.
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recent_calls_list;
      RecyclerView recentCallsList = ViewBindings.findChildViewById(rootView, id);
      if (recentCallsList == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new RecentCallsBinding((RelativeLayout) rootView, empty, recentCallsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
