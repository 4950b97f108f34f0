/*
 * Gives typed access to the seven views of the create_account_options layout, whose root is a
 * ConstraintLayout. The inflate methods build the tree and pass its root to bind. bind resolves
 * each ID in turn, throws on the first absent one, and otherwise hands the views to the private
 * constructor.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melnerio.ui.R;

public final class CreateAccountOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton appleButton;

  @NonNull
  public final TextView caoCancel;

  @NonNull
  public final Button caoEmail;

  @NonNull
  public final TextView caoTitle;

  @NonNull
  public final MaterialButton fbButton;

  @NonNull
  public final MaterialButton googleButton;

  @NonNull
  public final TextView socialTitle;

  private CreateAccountOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton appleButton, @NonNull TextView caoCancel, @NonNull Button caoEmail,
      @NonNull TextView caoTitle, @NonNull MaterialButton fbButton,
      @NonNull MaterialButton googleButton, @NonNull TextView socialTitle) {
    this.rootView = rootView;
    this.appleButton = appleButton;
    this.caoCancel = caoCancel;
    this.caoEmail = caoEmail;
    this.caoTitle = caoTitle;
    this.fbButton = fbButton;
    this.googleButton = googleButton;
    this.socialTitle = socialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAccountOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the other binding: parent must be non-null when attachToParent is true, and
   * inflating with false keeps root as the layout's own top view, so bind receives it.
   */
  @NonNull
  public static CreateAccountOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_account_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Unlike the other binding, it is not exposed as a separate
   * field, only through getRoot. The cast at the return throws ClassCastException for any other
   * root type, but only after all seven lookups succeed.
   */
  @NonNull
  public static CreateAccountOptionsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so the message after the block names the first view
    // missing, taken in order from apple_button through social_title.
    missingId: {
      id = R.id.apple_button;
      MaterialButton appleButton = ViewBindings.findChildViewById(rootView, id);
      if (appleButton == null) {
        break missingId;
      }

      id = R.id.cao_cancel;
      TextView caoCancel = ViewBindings.findChildViewById(rootView, id);
      if (caoCancel == null) {
        break missingId;
      }

      id = R.id.cao_email;
      Button caoEmail = ViewBindings.findChildViewById(rootView, id);
      if (caoEmail == null) {
        break missingId;
      }

      id = R.id.cao_title;
      TextView caoTitle = ViewBindings.findChildViewById(rootView, id);
      if (caoTitle == null) {
        break missingId;
      }

      id = R.id.fb_button;
      MaterialButton fbButton = ViewBindings.findChildViewById(rootView, id);
      if (fbButton == null) {
        break missingId;
      }

      id = R.id.google_button;
      MaterialButton googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.social_title;
      TextView socialTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialTitle == null) {
        break missingId;
      }

      return new CreateAccountOptionsBinding((ConstraintLayout) rootView, appleButton, caoCancel,
          caoEmail, caoTitle, fbButton, googleButton, socialTitle);
    }
    // Converts the failing ID to its resource name for the exception text; reaching this line
    // means one lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
