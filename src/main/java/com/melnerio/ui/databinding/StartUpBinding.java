/*
 * Binds the start_up layout, whose root is a LinearLayout, to typed fields for two Buttons, a
 * TextView, an ImageView, a TabLayout, a CustomViewPager and two RelativeLayout containers. The
 * inflate overloads build the tree and pass it to bind. bind checks eight child ids in order and
 * throws a NullPointerException naming the first one it cannot find. mainContainer is the root
 * itself, so no lookup is done for it. Instances come only from bind, through the private
 * constructor.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.melnerio.tools.CustomViewPager;
import com.melnerio.ui.R;

public final class StartUpBinding implements ViewBinding {
  /**
   * The root LinearLayout, returned by getRoot; the public mainContainer field refers to the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button caButton;

  @NonNull
  public final TabLayout dots;

  @NonNull
  public final TextView liGeneralDesc;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * CustomViewPager is imported from com.melnerio.tools; findChildViewById returns its result
   * through a generic type, so a view of another class under the pager id fails with
   * ClassCastException at this assignment.
   */
  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final RelativeLayout suCreateAccContainer;

  @NonNull
  public final RelativeLayout viewPagerContainer;

  private StartUpBinding(@NonNull LinearLayout rootView, @NonNull Button caButton,
      @NonNull TabLayout dots, @NonNull TextView liGeneralDesc, @NonNull Button loginButton,
      @NonNull ImageView logo, @NonNull LinearLayout mainContainer, @NonNull CustomViewPager pager,
      @NonNull RelativeLayout suCreateAccContainer, @NonNull RelativeLayout viewPagerContainer) {
    this.rootView = rootView;
    this.caButton = caButton;
    this.dots = dots;
    this.liGeneralDesc = liGeneralDesc;
    this.loginButton = loginButton;
    this.logo = logo;
    this.mainContainer = mainContainer;
    this.pager = pager;
    this.suCreateAccContainer = suCreateAccContainer;
    this.viewPagerContainer = viewPagerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it after inflation.
   */
  @NonNull
  public static StartUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.start_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartUpBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ca_button;
      Button caButton = ViewBindings.findChildViewById(rootView, id);
      if (caButton == null) {
        break missingId;
      }

      id = R.id.dots;
      TabLayout dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.li_general_desc;
      TextView liGeneralDesc = ViewBindings.findChildViewById(rootView, id);
      if (liGeneralDesc == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Sits between the logo and pager lookups but does no lookup: the root is cast directly,
      // which requires the start_up root to be a LinearLayout.
      LinearLayout mainContainer = (LinearLayout) rootView;

      // The first absent id in this sequence is the one reported; for example, if pager and
      // view_pager_container are both missing, only pager appears in the message.
      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.su_create_acc_container;
      RelativeLayout suCreateAccContainer = ViewBindings.findChildViewById(rootView, id);
      if (suCreateAccContainer == null) {
        break missingId;
      }

      id = R.id.view_pager_container;
      RelativeLayout viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      // rootView and mainContainer receive the same cast root, so getRoot() and mainContainer are
      // interchangeable.
      return new StartUpBinding((LinearLayout) rootView, caButton, dots, liGeneralDesc, loginButton,
          logo, mainContainer, pager, suCreateAccContainer, viewPagerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
