/*
 * Wraps the microphone_permission_redesigned layout so callers can reach its widgets through
 * fields instead of repeated id lookups. The static inflate methods build the view tree from that
 * resource and pass its root to bind. bind finds eleven child views by id and stores them, with
 * the ConstraintLayout root, in final fields. Instances come only from bind, so a binding either
 * holds every view or is never created; a missing id ends in an exception that names it.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melnerio.ui.R;

/**
 * Every field is set once in the constructor, so a binding stays tied to the single view tree that
 * was given to bind.
 */
public final class MicrophonePermissionRedesignedBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout; it stays private and is
   * exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cPermissionDescription;

  @NonNull
  public final TextView cPermissionSettingsDescription;

  @NonNull
  public final TextView cPermissionSettingsTitle;

  @NonNull
  public final TextView cPermissionTitle;

  @NonNull
  public final CardView mPermissionBottomContainers;

  @NonNull
  public final MaterialButton mPermissionBtnAllowContainer;

  @NonNull
  public final MaterialButton mPermissionBtnSettingsContainer;

  @NonNull
  public final ConstraintLayout mPermissionRationalContainer;

  @NonNull
  public final CardView mPermissionSettingsContainer;

  @NonNull
  public final ImageView redRoundedMicro;

  @NonNull
  public final Guideline verticalGuide;

  /**
   * Private, so the only way to build an instance is through bind, after every lookup has returned
   * a non-null view.
   */
  private MicrophonePermissionRedesignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cPermissionDescription, @NonNull TextView cPermissionSettingsDescription,
      @NonNull TextView cPermissionSettingsTitle, @NonNull TextView cPermissionTitle,
      @NonNull CardView mPermissionBottomContainers,
      @NonNull MaterialButton mPermissionBtnAllowContainer,
      @NonNull MaterialButton mPermissionBtnSettingsContainer,
      @NonNull ConstraintLayout mPermissionRationalContainer,
      @NonNull CardView mPermissionSettingsContainer, @NonNull ImageView redRoundedMicro,
      @NonNull Guideline verticalGuide) {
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
    this.redRoundedMicro = redRoundedMicro;
    this.verticalGuide = verticalGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrophonePermissionRedesignedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicrophonePermissionRedesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is
    // always false here and is done by the addView below. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.microphone_permission_redesigned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a lookup fails the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static MicrophonePermissionRedesignedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each step stores its id before searching, and the first view not found breaks out of the
    // block, skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.cPermission_description;
      // findChildViewById searches only the descendants of rootView and returns null when none has
      // this id.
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
      // Example: if the first three views are found but cPermission_title is absent, the break
      // here leaves id equal to R.id.cPermission_title, and the exception message names that
      // resource.
      TextView cPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (cPermissionTitle == null) {
        break missingId;
      }

      id = R.id.mPermission_bottom_containers;
      CardView mPermissionBottomContainers = ViewBindings.findChildViewById(rootView, id);
      if (mPermissionBottomContainers == null) {
        break missingId;
      }

      id = R.id.mPermission_btn_allow_container;
      MaterialButton mPermissionBtnAllowContainer = ViewBindings.findChildViewById(rootView, id);
      if (mPermissionBtnAllowContainer == null) {
        break missingId;
      }

      id = R.id.mPermission_btn_settings_container;
      MaterialButton mPermissionBtnSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mPermissionBtnSettingsContainer == null) {
        break missingId;
      }

      id = R.id.mPermission_rational_container;
      ConstraintLayout mPermissionRationalContainer = ViewBindings.findChildViewById(rootView, id);
      if (mPermissionRationalContainer == null) {
        break missingId;
      }

      id = R.id.mPermission_settings_container;
      CardView mPermissionSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mPermissionSettingsContainer == null) {
        break missingId;
      }

      id = R.id.red_rounded_micro;
      ImageView redRoundedMicro = ViewBindings.findChildViewById(rootView, id);
      if (redRoundedMicro == null) {
        break missingId;
      }

      id = R.id.vertical_guide;
      Guideline verticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when all eleven ids were found.
      return new MicrophonePermissionRedesignedBinding((ConstraintLayout) rootView,
          cPermissionDescription, cPermissionSettingsDescription, cPermissionSettingsTitle,
          cPermissionTitle, mPermissionBottomContainers, mPermissionBtnAllowContainer,
          mPermissionBtnSettingsContainer, mPermissionRationalContainer,
          mPermissionSettingsContainer, redRoundedMicro, verticalGuide);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
