/*
 * Exposes the views of the microphone permission layout: title and description texts, two buttons,
 * an image and several RelativeLayout containers, all under a RelativeLayout root. The inflate
 * overloads build R.layout.microphone_permission and call bind. bind resolves eleven children by
 * id in a fixed order and passes them to the private constructor, or throws NullPointerException
 * naming the first one missing. Fields are public, final and non-null once bind returns, and the
 * binding holds no state beyond these references.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class MicrophonePermissionBinding implements ViewBinding {
  /**
   * This field is not looked up by id: bind casts the view it was given, so this is exactly the
   * caller's view and is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cPermissionDescription;

  @NonNull
  public final TextView cPermissionSettingsDescription;

  @NonNull
  public final TextView cPermissionSettingsTitle;

  @NonNull
  public final TextView cPermissionTitle;

  @NonNull
  public final RelativeLayout mPermissionBottomContainers;

  @NonNull
  public final Button mPermissionBtnAllowContainer;

  @NonNull
  public final Button mPermissionBtnSettingsContainer;

  @NonNull
  public final RelativeLayout mPermissionRationalContainer;

  @NonNull
  public final RelativeLayout mPermissionSettingsContainer;

  @NonNull
  public final RelativeLayout middle;

  @NonNull
  public final ImageView redRoundedMicro;

  /**
   * Parameter order must match the call at the end of bind. Eight of the eleven views are TextView
   * or RelativeLayout, so swapping two of the same type compiles and silently binds the wrong
   * view.
   */
  private MicrophonePermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cPermissionDescription,
      @NonNull TextView cPermissionSettingsDescription,
      @NonNull TextView cPermissionSettingsTitle, @NonNull TextView cPermissionTitle,
      @NonNull RelativeLayout mPermissionBottomContainers,
      @NonNull Button mPermissionBtnAllowContainer,
      @NonNull Button mPermissionBtnSettingsContainer,
      @NonNull RelativeLayout mPermissionRationalContainer,
      @NonNull RelativeLayout mPermissionSettingsContainer, @NonNull RelativeLayout middle,
      @NonNull ImageView redRoundedMicro) {
    this.rootView = rootView;
    this.cPermissionDescription = cPermissionDescription;
    this.cPermissionSettingsDescription = cPermissionSettingsDescription;
    this.cPermissionSettingsTitle = cPermissionSettingsTitle;
    this.cPermissionTitle = cPermissionTitle;
    this.mPermissionBottomContainers = mPermissionBottomContainers;
    this.mPermissionBtnAllowContainer = mPermissionBtnAllowContainer;
    this.mPermissionBtnSettingsContainer = mPermissionBtnSettingsContainer;
    this.mPermissionRationalContainer = mPermissionRationalContainer;
    this.mPermissionSettingsContainer = mPermissionSettingsContainer;
    this.middle = middle;
    this.redRoundedMicro = redRoundedMicro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrophonePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicrophonePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.microphone_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicrophonePermissionBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cPermission_description;
      // Each lookup is assigned to its declared type through an unchecked generic cast. So a view
      // of a different type carrying this id throws ClassCastException here rather than
      // NullPointerException.
      TextView cPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (cPermissionDescription == null) {
        break missingId;
      }

      id = R.id.cPermission_settings_description;
      TextView cPermissionSettingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (cPermissionSettingsDescription == null) {
        break missingId;
      }

      id = R.id.cPermission_settings_title;
      TextView cPermissionSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cPermissionSettingsTitle == null) {
        break missingId;
      }

      id = R.id.cPermission_title;
      TextView cPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (cPermissionTitle == null) {
        break missingId;
      }

      id = R.id.mPermission_bottom_containers;
      RelativeLayout mPermissionBottomContainers = ViewBindings.findChildViewById(rootView, id);
      if (mPermissionBottomContainers == null) {
        break missingId;
      }

      id = R.id.mPermission_btn_allow_container;
      Button mPermissionBtnAllowContainer = ViewBindings.findChildViewById(rootView, id);
      if (mPermissionBtnAllowContainer == null) {
        break missingId;
      }

      id = R.id.mPermission_btn_settings_container;
      Button mPermissionBtnSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mPermissionBtnSettingsContainer == null) {
        break missingId;
      }

      id = R.id.mPermission_rational_container;
      RelativeLayout mPermissionRationalContainer = ViewBindings.findChildViewById(rootView, id);
      if (mPermissionRationalContainer == null) {
        break missingId;
      }

      id = R.id.mPermission_settings_container;
      RelativeLayout mPermissionSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mPermissionSettingsContainer == null) {
        break missingId;
      }

      id = R.id.middle;
      RelativeLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      // This is the last lookup. If red_rounded_micro alone is missing, the ten lookups before it
      // succeed and the message names red_rounded_micro.
      id = R.id.red_rounded_micro;
      ImageView redRoundedMicro = ViewBindings.findChildViewById(rootView, id);
      if (redRoundedMicro == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup has succeeded, so a missing view
      // is always reported before a wrong root type.
      return new MicrophonePermissionBinding((RelativeLayout) rootView, cPermissionDescription,
          cPermissionSettingsDescription, cPermissionSettingsTitle, cPermissionTitle,
          mPermissionBottomContainers, mPermissionBtnAllowContainer, mPermissionBtnSettingsContainer,
          mPermissionRationalContainer, mPermissionSettingsContainer, middle, redRoundedMicro);
    }
    // id still holds the last value assigned before the break, which is the id of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
