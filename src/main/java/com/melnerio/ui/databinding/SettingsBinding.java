/*
 * Holds typed references to the views of the settings layout, so callers can reach them as final
 * fields instead of repeated id lookups. Either inflate method builds the view tree from
 * R.layout.settings and hands its root to bind. Bind can also be called directly on a view that
 * was inflated elsewhere. It resolves twenty-six child ids in a fixed order and passes them with
 * the root to the private constructor. A binding is built only when every id resolves: the first
 * missing id ends the lookups and is reported in a NullPointerException, so callers never receive
 * a partly filled binding.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

/**
 * All fields are final and set once in the constructor, so the view references never change for
 * the life of a binding.
 */
public final class SettingsBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, after a cast to ScrollView; it is private and reached
   * through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final ImageView defaultCountryArrow;

  @NonNull
  public final TextView defaultCountryCode;

  @NonNull
  public final RelativeLayout defaultCountryContainer;

  @NonNull
  public final TextView defaultCountryDescription;

  /**
   * Declared as plain View, so only View methods are available without a cast; the same holds for
   * the other divider fields.
   */
  @NonNull
  public final View defaultCountryDivider;

  @NonNull
  public final TextView defaultCountryName;

  @NonNull
  public final RelativeLayout defaultCountrySection;

  @NonNull
  public final TextView defaultCountryTitle;

  @NonNull
  public final View lastDivider;

  @NonNull
  public final TextView notificationName;

  @NonNull
  public final RelativeLayout notificationSection;

  @NonNull
  public final ProgressBar notificationSpinner;

  @NonNull
  public final TextView notificationStatus;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final TextView notificationsDescription;

  @NonNull
  public final View notificationsDivider;

  @NonNull
  public final ImageView offlineCallingArrow;

  @NonNull
  public final RelativeLayout offlineCallingContainer;

  @NonNull
  public final TextView offlineCallingDescription;

  @NonNull
  public final View offlineCallingDivider;

  @NonNull
  public final TextView offlineCallingExample;

  @NonNull
  public final RelativeLayout offlineCallingSection;

  @NonNull
  public final TextView offlineCallingStatusState;

  @NonNull
  public final TextView offlineCallingTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * non-null view under the root; parameters follow the field order.
   */
  private SettingsBinding(@NonNull ScrollView rootView, @NonNull TextView appVersion,
      @NonNull ImageView countryFlag, @NonNull ImageView defaultCountryArrow,
      @NonNull TextView defaultCountryCode, @NonNull RelativeLayout defaultCountryContainer,
      @NonNull TextView defaultCountryDescription, @NonNull View defaultCountryDivider,
      @NonNull TextView defaultCountryName, @NonNull RelativeLayout defaultCountrySection,
      @NonNull TextView defaultCountryTitle, @NonNull View lastDivider,
      @NonNull TextView notificationName, @NonNull RelativeLayout notificationSection,
      @NonNull ProgressBar notificationSpinner, @NonNull TextView notificationStatus,
      @NonNull SwitchCompat notificationSwitch, @NonNull TextView notificationsDescription,
      @NonNull View notificationsDivider, @NonNull ImageView offlineCallingArrow,
      @NonNull RelativeLayout offlineCallingContainer,
      @NonNull TextView offlineCallingDescription, @NonNull View offlineCallingDivider,
      @NonNull TextView offlineCallingExample, @NonNull RelativeLayout offlineCallingSection,
      @NonNull TextView offlineCallingStatusState, @NonNull TextView offlineCallingTitle) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.countryFlag = countryFlag;
    this.defaultCountryArrow = defaultCountryArrow;
    this.defaultCountryCode = defaultCountryCode;
    this.defaultCountryContainer = defaultCountryContainer;
    this.defaultCountryDescription = defaultCountryDescription;
    this.defaultCountryDivider = defaultCountryDivider;
    this.defaultCountryName = defaultCountryName;
    this.defaultCountrySection = defaultCountrySection;
    this.defaultCountryTitle = defaultCountryTitle;
    this.lastDivider = lastDivider;
    this.notificationName = notificationName;
    this.notificationSection = notificationSection;
    this.notificationSpinner = notificationSpinner;
    this.notificationStatus = notificationStatus;
    this.notificationSwitch = notificationSwitch;
    this.notificationsDescription = notificationsDescription;
    this.notificationsDivider = notificationsDivider;
    this.offlineCallingArrow = offlineCallingArrow;
    this.offlineCallingContainer = offlineCallingContainer;
    this.offlineCallingDescription = offlineCallingDescription;
    this.offlineCallingDivider = offlineCallingDivider;
    this.offlineCallingExample = offlineCallingExample;
    this.offlineCallingSection = offlineCallingSection;
    this.offlineCallingStatusState = offlineCallingStatusState;
    this.offlineCallingTitle = offlineCallingTitle;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build layout params from and the root
   * stays detached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root even though attaching is
   * deferred; when attachToParent is true, parent must be non-null because it receives addView.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here whatever attachToParent says, because an attaching inflate returns the
    // parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.settings, parent, false);
    // Attaching after inflation gives the same end result as an attaching inflate while keeping
    // root pointed at the settings layout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id under rootView and builds the binding. rootView must be the
   * root of a settings layout, since it is cast to ScrollView and a root of another type raises
   * ClassCastException. Lookups run in the order shown, so when several views are absent only the
   * first one is reported: with both country_flag and last_divider missing, the message names
   * country_flag.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so one error path
    // after the block serves every lookup; reaching the return means all twenty-six views were
    // found.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still names the view that
      // came back null.
      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.default_country_arrow;
      ImageView defaultCountryArrow = ViewBindings.findChildViewById(rootView, id);
      if (defaultCountryArrow == null) {
        break missingId;
      }

      id = R.id.default_country_code;
      TextView defaultCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (defaultCountryCode == null) {
        break missingId;
      }

      id = R.id.default_country_container;
      RelativeLayout defaultCountryContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultCountryContainer == null) {
        break missingId;
      }

      id = R.id.default_country_description;
      TextView defaultCountryDescription = ViewBindings.findChildViewById(rootView, id);
      if (defaultCountryDescription == null) {
        break missingId;
      }

      id = R.id.default_country_divider;
      View defaultCountryDivider = ViewBindings.findChildViewById(rootView, id);
      if (defaultCountryDivider == null) {
        break missingId;
      }

      id = R.id.default_country_name;
      TextView defaultCountryName = ViewBindings.findChildViewById(rootView, id);
      if (defaultCountryName == null) {
        break missingId;
      }

      id = R.id.default_country_section;
      RelativeLayout defaultCountrySection = ViewBindings.findChildViewById(rootView, id);
      if (defaultCountrySection == null) {
        break missingId;
      }

      id = R.id.default_country_title;
      TextView defaultCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (defaultCountryTitle == null) {
        break missingId;
      }

      id = R.id.last_divider;
      View lastDivider = ViewBindings.findChildViewById(rootView, id);
      if (lastDivider == null) {
        break missingId;
      }

      id = R.id.notification_name;
      TextView notificationName = ViewBindings.findChildViewById(rootView, id);
      if (notificationName == null) {
        break missingId;
      }

      id = R.id.notification_section;
      RelativeLayout notificationSection = ViewBindings.findChildViewById(rootView, id);
      if (notificationSection == null) {
        break missingId;
      }

      id = R.id.notification_spinner;
      ProgressBar notificationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (notificationSpinner == null) {
        break missingId;
      }

      id = R.id.notification_status;
      TextView notificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (notificationStatus == null) {
        break missingId;
      }

      id = R.id.notification_switch;
      SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.notifications_description;
      TextView notificationsDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDescription == null) {
        break missingId;
      }

      id = R.id.notifications_divider;
      View notificationsDivider = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDivider == null) {
        break missingId;
      }

      id = R.id.offline_calling_arrow;
      ImageView offlineCallingArrow = ViewBindings.findChildViewById(rootView, id);
      if (offlineCallingArrow == null) {
        break missingId;
      }

      id = R.id.offline_calling_container;
      RelativeLayout offlineCallingContainer = ViewBindings.findChildViewById(rootView, id);
      if (offlineCallingContainer == null) {
        break missingId;
      }

      id = R.id.offline_calling_description;
      TextView offlineCallingDescription = ViewBindings.findChildViewById(rootView, id);
      if (offlineCallingDescription == null) {
        break missingId;
      }

      id = R.id.offline_calling_divider;
      View offlineCallingDivider = ViewBindings.findChildViewById(rootView, id);
      if (offlineCallingDivider == null) {
        break missingId;
      }

      id = R.id.offline_calling_example;
      TextView offlineCallingExample = ViewBindings.findChildViewById(rootView, id);
      if (offlineCallingExample == null) {
        break missingId;
      }

      id = R.id.offline_calling_section;
      RelativeLayout offlineCallingSection = ViewBindings.findChildViewById(rootView, id);
      if (offlineCallingSection == null) {
        break missingId;
      }

      id = R.id.offline_calling_status_state;
      TextView offlineCallingStatusState = ViewBindings.findChildViewById(rootView, id);
      if (offlineCallingStatusState == null) {
        break missingId;
      }

      id = R.id.offline_calling_title;
      TextView offlineCallingTitle = ViewBindings.findChildViewById(rootView, id);
      if (offlineCallingTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null as the constructor
      // annotations require.
      return new SettingsBinding((ScrollView) rootView, appVersion, countryFlag,
          defaultCountryArrow, defaultCountryCode, defaultCountryContainer,
          defaultCountryDescription, defaultCountryDivider, defaultCountryName,
          defaultCountrySection, defaultCountryTitle, lastDivider, notificationName,
          notificationSection, notificationSpinner, notificationStatus, notificationSwitch,
          notificationsDescription, notificationsDivider, offlineCallingArrow,
          offlineCallingContainer, offlineCallingDescription, offlineCallingDivider,
          offlineCallingExample, offlineCallingSection, offlineCallingStatusState,
          offlineCallingTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by throwing rather than by returning null, so a layout that
    // lacks one of these ids fails at bind time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
