/*
 * Binds the two views of the contact_list_header layout, a TextView and an ImageView under a
 * RelativeLayout root. inflate creates the tree and hands its root to bind. bind looks up each
 * child by ID and, if one is absent, throws an exception naming it before any instance exists.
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

public final class ContactListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final ImageView profileContactImg;

  /**
   * Called only by bind, once both lookups have succeeded.
   */
  private ContactListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactName, @NonNull ImageView profileContactImg) {
    this.rootView = rootView;
    this.contactName = contactName;
    this.profileContactImg = profileContactImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root comes back detached and without parent layout parameters.
   */
  @NonNull
  public static ContactListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the returned view is the layout root itself; attaching is then done by
   * addView, which needs parent to be non-null.
   */
  @NonNull
  public static ContactListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the view being sought, so the failure path after the block can report it. A root
   * that is not a RelativeLayout fails at the cast instead.
   */
  @NonNull
  public static ContactListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.profile_contact_img;
      ImageView profileContactImg = ViewBindings.findChildViewById(rootView, id);
      if (profileContactImg == null) {
        break missingId;
      }

      return new ContactListHeaderBinding((RelativeLayout) rootView, contactName, profileContactImg);
    }
    // Reached only by a break, with id set to the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
