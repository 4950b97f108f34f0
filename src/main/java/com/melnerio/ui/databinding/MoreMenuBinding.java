/*
 * Binds the more_menu layout, whose root is a NestedScrollView that contains a RecyclerView and a
 * ListView. inflate builds the tree from that resource and hands it to bind. bind finds the two
 * lists by id and returns a holder whose fields point into that tree, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class MoreMenuBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView moreMenuList;

  @NonNull
  public final NestedScrollView moreMenuScrollRoot;

  @NonNull
  public final ListView subscriptions;

  private MoreMenuBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView moreMenuList,
      @NonNull NestedScrollView moreMenuScrollRoot, @NonNull ListView subscriptions) {
    this.rootView = rootView;
    this.moreMenuList = moreMenuList;
    this.moreMenuScrollRoot = moreMenuScrollRoot;
    this.subscriptions = subscriptions;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreMenuBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the value of the last lookup attempted, so a break leaves it pointing at the
    // missing view.
    missingId: {
      id = R.id.more_menu_list;
      RecyclerView moreMenuList = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuList == null) {
        break missingId;
      }

      // Taken by casting instead of by lookup, because findChildViewById does not match the view
      // it starts from. moreMenuScrollRoot and rootView are therefore the same object, and a root
      // of another type throws ClassCastException here.
      NestedScrollView moreMenuScrollRoot = (NestedScrollView) rootView;

      id = R.id.subscriptions;
      ListView subscriptions = ViewBindings.findChildViewById(rootView, id);
      if (subscriptions == null) {
        break missingId;
      }

      return new MoreMenuBinding((NestedScrollView) rootView, moreMenuList, moreMenuScrollRoot,
          subscriptions);
    }
    // Only reached after a break, so id names more_menu_list or subscriptions, whichever was
    // checked first and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
