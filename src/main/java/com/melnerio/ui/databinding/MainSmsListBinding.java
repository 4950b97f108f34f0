/*
 * Gives typed access to the three views of the SMS list screen: a text view, a RecyclerView and a
 * floating action button under a CoordinatorLayout root. The inflate overloads build
 * R.layout.main_sms_list and pass the root to bind. bind finds each child by id and throws
 * NullPointerException naming the first one missing. Only a fully resolved tree reaches the
 * private constructor, so every field of a returned binding is non-null.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnerio.ui.R;

public final class MainSmsListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView emptyMessages;

  @NonNull
  public final RecyclerView mainSmsList;

  @NonNull
  public final FloatingActionButton newSms;

  private MainSmsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView emptyMessages, @NonNull RecyclerView mainSmsList,
      @NonNull FloatingActionButton newSms) {
    this.rootView = rootView;
    this.emptyMessages = emptyMessages;
    this.mainSmsList = mainSmsList;
    this.newSms = newSms;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSmsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSmsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root. Attaching is done by
    // the addView that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_sms_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSmsListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_messages;
      TextView emptyMessages = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessages == null) {
        break missingId;
      }

      id = R.id.main_sms_list;
      RecyclerView mainSmsList = ViewBindings.findChildViewById(rootView, id);
      if (mainSmsList == null) {
        break missingId;
      }

      id = R.id.new_sms;
      FloatingActionButton newSms = ViewBindings.findChildViewById(rootView, id);
      if (newSms == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a missing view is reported before a
      // root that is not a CoordinatorLayout can raise ClassCastException.
      return new MainSmsListBinding((CoordinatorLayout) rootView, emptyMessages, mainSmsList,
          newSms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
