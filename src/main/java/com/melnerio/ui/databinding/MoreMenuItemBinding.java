/*
 * Binds the more_menu_item layout, which contains both a header part (container and title) and an
 * item part (container, icon, text, notification text and divider). inflate builds the tree and
 * calls bind. bind looks up seven views in a fixed order and returns a binding holding all of them
 * with the RelativeLayout root, or throws naming the first id it could not find. Because every id
 * is required, the bound tree always has both parts, whatever the caller later shows.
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

public final class MoreMenuItemBinding implements ViewBinding {
  /**
   * The same object returned by getRoot, which is also the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mmHeaderContainer;

  @NonNull
  public final TextView mmHeaderTitle;

  @NonNull
  public final RelativeLayout mmItemContainer;

  /**
   * Typed as plain View, so bind accepts a view of any class under mm_item_divider.
   */
  @NonNull
  public final View mmItemDivider;

  @NonNull
  public final ImageView mmItemIcon;

  @NonNull
  public final TextView mmItemNotification;

  @NonNull
  public final TextView mmItemText;

  /**
   * Private, so instances are built only by bind, once all seven lookups have succeeded.
   */
  private MoreMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mmHeaderContainer, @NonNull TextView mmHeaderTitle,
      @NonNull RelativeLayout mmItemContainer, @NonNull View mmItemDivider,
      @NonNull ImageView mmItemIcon, @NonNull TextView mmItemNotification,
      @NonNull TextView mmItemText) {
    this.rootView = rootView;
    this.mmHeaderContainer = mmHeaderContainer;
    this.mmHeaderTitle = mmHeaderTitle;
    this.mmItemContainer = mmItemContainer;
    this.mmItemDivider = mmItemDivider;
    this.mmItemIcon = mmItemIcon;
    this.mmItemNotification = mmItemNotification;
    this.mmItemText = mmItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.more_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps straight to building the error message, skipping the later lookups and the
    // constructor.
    missingId: {
      id = R.id.mm_header_container;
      RelativeLayout mmHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (mmHeaderContainer == null) {
        break missingId;
      }

      id = R.id.mm_header_title;
      TextView mmHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (mmHeaderTitle == null) {
        break missingId;
      }

      id = R.id.mm_item_container;
      RelativeLayout mmItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (mmItemContainer == null) {
        break missingId;
      }

      // Example: if only mm_item_divider is missing, the first three lookups succeed and the break
      // here leaves id equal to R.id.mm_item_divider, which the exception then names.
      id = R.id.mm_item_divider;
      View mmItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (mmItemDivider == null) {
        break missingId;
      }

      id = R.id.mm_item_icon;
      ImageView mmItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (mmItemIcon == null) {
        break missingId;
      }

      id = R.id.mm_item_notification;
      TextView mmItemNotification = ViewBindings.findChildViewById(rootView, id);
      if (mmItemNotification == null) {
        break missingId;
      }

      id = R.id.mm_item_text;
      TextView mmItemText = ViewBindings.findChildViewById(rootView, id);
      if (mmItemText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after every id has
      // been found.
      return new MoreMenuItemBinding((RelativeLayout) rootView, mmHeaderContainer, mmHeaderTitle,
          mmItemContainer, mmItemDivider, mmItemIcon, mmItemNotification, mmItemText);
    }
    // getResourceName converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
