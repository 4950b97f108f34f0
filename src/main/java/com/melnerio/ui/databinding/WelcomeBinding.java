/*
 * Binds the welcome layout's views to typed fields, so callers reach each view without looking it
 * up themselves. Callers either inflate the layout through one of the two inflate methods, both of
 * which end in bind, or pass an already inflated root straight to bind. bind finds each required
 * child by id in a fixed order and casts the root to ScrollView. It builds an instance only once
 * every lookup has found a view; otherwise it throws, naming the first id it could not find. Only
 * the private constructor sets the fields, and they are final, so a binding always refers to the
 * views it was built with.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class WelcomeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView caGeneralDesc;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout lineAndDots;

  @NonNull
  public final ImageView logo;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() return
   * the same ScrollView.
   */
  @NonNull
  public final ScrollView parentScrollView;

  @NonNull
  public final Button welcomeBtn1;

  @NonNull
  public final RelativeLayout welcomeBtn1Container;

  @NonNull
  public final Button welcomeBtn2;

  @NonNull
  public final RelativeLayout welcomeBtn2Container;

  @NonNull
  public final ImageView welcomeIcon;

  @NonNull
  public final ImageView welcomeLogout;

  @NonNull
  public final RelativeLayout welcomeParent;

  @NonNull
  public final ProgressBar welcomeSpinner;

  @NonNull
  public final TextView welcomeStep1SubTitle;

  @NonNull
  public final TextView welcomeStep1Title;

  @NonNull
  public final TextView welcomeStep2SubTitle;

  @NonNull
  public final TextView welcomeStep2Title;

  @NonNull
  public final TextView welcomeStep3SubTitle;

  @NonNull
  public final TextView welcomeStep3Title;

  @NonNull
  public final RelativeLayout welcomeSteps;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is null; the
   * arguments are stored as given, with no further checks.
   */
  private WelcomeBinding(@NonNull ScrollView rootView, @NonNull TextView caGeneralDesc,
      @NonNull RelativeLayout header, @NonNull RelativeLayout lineAndDots, @NonNull ImageView logo,
      @NonNull ScrollView parentScrollView, @NonNull Button welcomeBtn1,
      @NonNull RelativeLayout welcomeBtn1Container, @NonNull Button welcomeBtn2,
      @NonNull RelativeLayout welcomeBtn2Container, @NonNull ImageView welcomeIcon,
      @NonNull ImageView welcomeLogout, @NonNull RelativeLayout welcomeParent,
      @NonNull ProgressBar welcomeSpinner, @NonNull TextView welcomeStep1SubTitle,
      @NonNull TextView welcomeStep1Title, @NonNull TextView welcomeStep2SubTitle,
      @NonNull TextView welcomeStep2Title, @NonNull TextView welcomeStep3SubTitle,
      @NonNull TextView welcomeStep3Title, @NonNull RelativeLayout welcomeSteps) {
    this.rootView = rootView;
    this.caGeneralDesc = caGeneralDesc;
    this.header = header;
    this.lineAndDots = lineAndDots;
    this.logo = logo;
    this.parentScrollView = parentScrollView;
    this.welcomeBtn1 = welcomeBtn1;
    this.welcomeBtn1Container = welcomeBtn1Container;
    this.welcomeBtn2 = welcomeBtn2;
    this.welcomeBtn2Container = welcomeBtn2Container;
    this.welcomeIcon = welcomeIcon;
    this.welcomeLogout = welcomeLogout;
    this.welcomeParent = welcomeParent;
    this.welcomeSpinner = welcomeSpinner;
    this.welcomeStep1SubTitle = welcomeStep1SubTitle;
    this.welcomeStep1Title = welcomeStep1Title;
    this.welcomeStep2SubTitle = welcomeStep2SubTitle;
    this.welcomeStep2Title = welcomeStep2Title;
    this.welcomeStep3SubTitle = welcomeStep3SubTitle;
    this.welcomeStep3Title = welcomeStep3Title;
    this.welcomeSteps = welcomeSteps;
  }

  /**
   * Returns the ScrollView given at construction, which is the view to place on screen or attach
   * when inflate was called without a parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates without attaching and passes parent only so the root's layout_ attributes
    // become layout params of that parent's type; attaching, if asked for, happens below.
    View root = inflater.inflate(R.layout.welcome, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      // Attaching here instead of through inflate keeps root as the layout's own root view, which
      // bind needs, because inflate with attach set returns the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from the welcome layout. Checks run in source order, so a missing
   * ca_general_desc is reported before a wrong root type is noticed.
   */
  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    // Each step writes its id into id before searching, so a break leaves id at the view that
    // failed and skips the return. Example: if header and logo are both absent, the search stops
    // at header, id holds R.id.header, and logo is never checked.
    missingId: {
      id = R.id.ca_general_desc;
      TextView caGeneralDesc = ViewBindings.findChildViewById(rootView, id);
      if (caGeneralDesc == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line_and_dots;
      RelativeLayout lineAndDots = ViewBindings.findChildViewById(rootView, id);
      if (lineAndDots == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, but only after the four lookups
      // above have passed.
      ScrollView parentScrollView = (ScrollView) rootView;

      id = R.id.welcome_btn_1;
      Button welcomeBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtn1 == null) {
        break missingId;
      }

      id = R.id.welcome_btn_1_container;
      RelativeLayout welcomeBtn1Container = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtn1Container == null) {
        break missingId;
      }

      id = R.id.welcome_btn_2;
      Button welcomeBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtn2 == null) {
        break missingId;
      }

      id = R.id.welcome_btn_2_container;
      RelativeLayout welcomeBtn2Container = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtn2Container == null) {
        break missingId;
      }

      id = R.id.welcome_icon;
      ImageView welcomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (welcomeIcon == null) {
        break missingId;
      }

      id = R.id.welcome_logout;
      ImageView welcomeLogout = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLogout == null) {
        break missingId;
      }

      id = R.id.welcome_parent;
      RelativeLayout welcomeParent = ViewBindings.findChildViewById(rootView, id);
      if (welcomeParent == null) {
        break missingId;
      }

      id = R.id.welcome_spinner;
      ProgressBar welcomeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSpinner == null) {
        break missingId;
      }

      id = R.id.welcome_step1_sub_title;
      TextView welcomeStep1SubTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeStep1SubTitle == null) {
        break missingId;
      }

      id = R.id.welcome_step1_title;
      TextView welcomeStep1Title = ViewBindings.findChildViewById(rootView, id);
      if (welcomeStep1Title == null) {
        break missingId;
      }

      id = R.id.welcome_step2_sub_title;
      TextView welcomeStep2SubTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeStep2SubTitle == null) {
        break missingId;
      }

      id = R.id.welcome_step2_title;
      TextView welcomeStep2Title = ViewBindings.findChildViewById(rootView, id);
      if (welcomeStep2Title == null) {
        break missingId;
      }

      id = R.id.welcome_step3_sub_title;
      TextView welcomeStep3SubTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeStep3SubTitle == null) {
        break missingId;
      }

      id = R.id.welcome_step3_title;
      TextView welcomeStep3Title = ViewBindings.findChildViewById(rootView, id);
      if (welcomeStep3Title == null) {
        break missingId;
      }

      id = R.id.welcome_steps;
      RelativeLayout welcomeSteps = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSteps == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have found a view; the root is passed twice, once
      // as the root and once as parentScrollView.
      return new WelcomeBinding((ScrollView) rootView, caGeneralDesc, header, lineAndDots, logo,
          parentScrollView, welcomeBtn1, welcomeBtn1Container, welcomeBtn2, welcomeBtn2Container,
          welcomeIcon, welcomeLogout, welcomeParent, welcomeSpinner, welcomeStep1SubTitle,
          welcomeStep1Title, welcomeStep2SubTitle, welcomeStep2Title, welcomeStep3SubTitle,
          welcomeStep3Title, welcomeSteps);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
