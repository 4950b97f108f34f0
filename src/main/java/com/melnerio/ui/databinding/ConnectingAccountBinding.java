/*
 * Gives typed access to the four views of the R.layout.connecting_account layout under its
 * RelativeLayout root. Either inflate method ends in bind, which finds connecting_cancel,
 * connecting_message, connecting_social_logo and connecting_speaner in that order and builds the
 * binding only when all four exist, else throws naming the first missing one.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class ConnectingAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView connectingCancel;

  @NonNull
  public final TextView connectingMessage;

  @NonNull
  public final ImageView connectingSocialLogo;

  /**
   * A ProgressBar; the layout's view with this id must be one, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar connectingSpeaner;

  private ConnectingAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView connectingCancel, @NonNull TextView connectingMessage,
      @NonNull ImageView connectingSocialLogo, @NonNull ProgressBar connectingSpeaner) {
    this.rootView = rootView;
    this.connectingCancel = connectingCancel;
    this.connectingMessage = connectingMessage;
    this.connectingSocialLogo = connectingSocialLogo;
    this.connectingSpeaner = connectingSpeaner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the RelativeLayout itself is returned; a non-null parent is
    // needed when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.connecting_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectingAccountBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    // For example, if connecting_message and connecting_speaner are both missing, id still holds
    // connecting_message when the block is left, so that name is reported.
    missingId: {
      id = R.id.connecting_cancel;
      TextView connectingCancel = ViewBindings.findChildViewById(rootView, id);
      if (connectingCancel == null) {
        break missingId;
      }

      id = R.id.connecting_message;
      TextView connectingMessage = ViewBindings.findChildViewById(rootView, id);
      if (connectingMessage == null) {
        break missingId;
      }

      id = R.id.connecting_social_logo;
      ImageView connectingSocialLogo = ViewBindings.findChildViewById(rootView, id);
      if (connectingSocialLogo == null) {
        break missingId;
      }

      id = R.id.connecting_speaner;
      ProgressBar connectingSpeaner = ViewBindings.findChildViewById(rootView, id);
      if (connectingSpeaner == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast runs only after all four lookups succeed.
      return new ConnectingAccountBinding((RelativeLayout) rootView, connectingCancel,
          connectingMessage, connectingSocialLogo, connectingSpeaner);
    }
    // getResourceName gives the readable package-qualified name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
