/*
 * Holds typed references to the views of the login layout so callers can reach them without their
 * own lookups. Either inflate overload builds the tree from R.layout.login and hands its root to
 * bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up each
 * child by id and passes all of them to the private constructor. Because bind throws when any
 * lookup fails and is the only caller of the constructor, every public field of a returned
 * instance is non-null. The instance keeps no other state, and its final fields never change after
 * construction.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melnerio.tools.CustomTextInputLayout;
import com.melnerio.ui.R;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton appleButton;

  @NonNull
  public final ConstraintLayout constraintLoginRoot;

  @NonNull
  public final MaterialButton fbButton;

  @NonNull
  public final MaterialButton googleButton;

  @NonNull
  public final Group header;

  @NonNull
  public final TextView liGeneralDesc;

  @NonNull
  public final TextView liGeneralDesc2;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final View loginDivider;

  @NonNull
  public final TextInputEditText loginEmail;

  @NonNull
  public final CustomTextInputLayout loginEmailLayout;

  @NonNull
  public final TextView loginForgotPass;

  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  public final CustomTextInputLayout loginPasswordLayout;

  @NonNull
  public final ProgressBar loginSpinner;

  @NonNull
  public final ImageView logo;

  /**
   * This field is not found by id: bind casts the root view itself to ScrollView and stores it
   * here, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ScrollView parentScrollView;

  @NonNull
  public final TextView sendOTP;

  @NonNull
  public final ImageView showPass;

  @NonNull
  public final TextView socialTitle;

  /**
   * Private, so bind is the only way to create a binding. The constructor just stores its
   * arguments, so the non-null guarantee comes from bind's checks, not from here.
   */
  private LoginBinding(@NonNull ScrollView rootView, @NonNull MaterialButton appleButton,
      @NonNull ConstraintLayout constraintLoginRoot, @NonNull MaterialButton fbButton,
      @NonNull MaterialButton googleButton, @NonNull Group header,
      @NonNull TextView liGeneralDesc, @NonNull TextView liGeneralDesc2,
      @NonNull Button loginButton, @NonNull View loginDivider,
      @NonNull TextInputEditText loginEmail, @NonNull CustomTextInputLayout loginEmailLayout,
      @NonNull TextView loginForgotPass, @NonNull TextInputEditText loginPassword,
      @NonNull CustomTextInputLayout loginPasswordLayout, @NonNull ProgressBar loginSpinner,
      @NonNull ImageView logo, @NonNull ScrollView parentScrollView, @NonNull TextView sendOTP,
      @NonNull ImageView showPass, @NonNull TextView socialTitle) {
    this.rootView = rootView;
    this.appleButton = appleButton;
    this.constraintLoginRoot = constraintLoginRoot;
    this.fbButton = fbButton;
    this.googleButton = googleButton;
    this.header = header;
    this.liGeneralDesc = liGeneralDesc;
    this.liGeneralDesc2 = liGeneralDesc2;
    this.loginButton = loginButton;
    this.loginDivider = loginDivider;
    this.loginEmail = loginEmail;
    this.loginEmailLayout = loginEmailLayout;
    this.loginForgotPass = loginForgotPass;
    this.loginPassword = loginPassword;
    this.loginPasswordLayout = loginPasswordLayout;
    this.loginSpinner = loginSpinner;
    this.logo = logo;
    this.parentScrollView = parentScrollView;
    this.sendOTP = sendOTP;
    this.showPass = showPass;
    this.socialTitle = socialTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use scrolling methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root's layout_ attributes are not turned into
   * LayoutParams. The caller must give the root its params or add it to a container that supplies
   * defaults.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; parent, if given, only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each id under rootView in a fixed order and throws on the first one not found, naming
   * it by resource name, for example "com.melnerio.ui:id/fb_button". rootView must be a
   * ScrollView or the casts below throw ClassCastException.
   */
  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block is left either by the return at its end or by a break. So the code after
    // the block runs only when a lookup failed, and id still holds the id of that lookup.
    missingId: {
      id = R.id.apple_button;
      // findChildViewById searches the children of rootView, not rootView itself, so the root's
      // own id can never be matched this way.
      MaterialButton appleButton = ViewBindings.findChildViewById(rootView, id);
      if (appleButton == null) {
        break missingId;
      }

      id = R.id.constraint_login_root;
      ConstraintLayout constraintLoginRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintLoginRoot == null) {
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

      id = R.id.header;
      Group header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.li_general_desc;
      TextView liGeneralDesc = ViewBindings.findChildViewById(rootView, id);
      if (liGeneralDesc == null) {
        break missingId;
      }

      id = R.id.li_general_desc2;
      TextView liGeneralDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (liGeneralDesc2 == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_divider;
      View loginDivider = ViewBindings.findChildViewById(rootView, id);
      if (loginDivider == null) {
        break missingId;
      }

      id = R.id.login_email;
      TextInputEditText loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_email_layout;
      CustomTextInputLayout loginEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailLayout == null) {
        break missingId;
      }

      id = R.id.login_forgot_pass;
      TextView loginForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPass == null) {
        break missingId;
      }

      id = R.id.login_password;
      TextInputEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_password_layout;
      CustomTextInputLayout loginPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordLayout == null) {
        break missingId;
      }

      id = R.id.login_spinner;
      ProgressBar loginSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loginSpinner == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root is cast directly because the child lookups skip it. This cast comes before the
      // sendOTP, show_pass and social_title lookups. So a root that is not a ScrollView throws
      // ClassCastException even when one of those three views is also missing.
      ScrollView parentScrollView = (ScrollView) rootView;

      id = R.id.sendOTP;
      TextView sendOTP = ViewBindings.findChildViewById(rootView, id);
      if (sendOTP == null) {
        break missingId;
      }

      id = R.id.show_pass;
      ImageView showPass = ViewBindings.findChildViewById(rootView, id);
      if (showPass == null) {
        break missingId;
      }

      id = R.id.social_title;
      TextView socialTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Neighbours of the same type, such
      // as the three MaterialButtons or the TextViews, can be swapped without a compile error and
      // would silently bind the wrong view.
      return new LoginBinding((ScrollView) rootView, appleButton, constraintLoginRoot, fbButton,
          googleButton, header, liGeneralDesc, liGeneralDesc2, loginButton, loginDivider,
          loginEmail, loginEmailLayout, loginForgotPass, loginPassword, loginPasswordLayout,
          loginSpinner, logo, parentScrollView, sendOTP, showPass, socialTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is not present in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor the inflate overloads declare it; a caller
    // that wants to recover must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
