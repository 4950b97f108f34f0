/*
 * Builds a handle on the select_contact layout. inflate creates the view tree and passes its root
 * to bind. bind finds the cancel text, header, list and title views under that root and keeps them
 * in final fields, so callers can reach them without further lookups. getRoot returns the
 * RelativeLayout root. If one of these ids is dropped or renamed in the layout, bind fails at once
 * with a NullPointerException that names the first id it cannot find.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class SelectContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView scoTitle;

  private SelectContactBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull RelativeLayout header, @NonNull ListView list, @NonNull TextView scoTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.header = header;
    this.list = list;
    this.scoTitle = scoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but the parent is still passed so the root gets
    // layout parameters from it. Attaching is then done by hand, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.select_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.sco_title;
      TextView scoTitle = ViewBindings.findChildViewById(rootView, id);
      if (scoTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so this throws ClassCastException if the layout's top
      // view is not a RelativeLayout.
      return new SelectContactBinding((RelativeLayout) rootView, cancel, header, list, scoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
