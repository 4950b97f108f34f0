/*
 * Binds the suggest_offline_calling layout: a RelativeLayout root holding a RelativeLayout
 * container, a LinearLayout, four TextViews, an ImageView and two Buttons, all required. bind
 * checks the nine ids in order. It either returns a binding whose public fields all refer to found
 * views, or throws a NullPointerException naming the first missing id. Both inflate overloads end
 * in bind. Nothing else is stored, and no listeners or text are set here; that is left to whoever
 * holds the binding.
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

import com.melnerio.ui.R;

public final class SuggestOfflineCallingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name comes from the id mPermission_bottom_containers in camel case, so the leading m
   * is part of the id, not a member prefix.
   */
  @NonNull
  public final RelativeLayout mPermissionBottomContainers;

  @NonNull
  public final LinearLayout suggestOcButtons;

  @NonNull
  public final TextView suggestOcDescription;

  @NonNull
  public final TextView suggestOcDoNotAsk;

  @NonNull
  public final ImageView suggestOcIcon;

  @NonNull
  public final TextView suggestOcName;

  /**
   * suggestOcNo and suggestOcYes are looked up on their own ids, so these fields do not depend on
   * where they sit relative to suggestOcButtons.
   */
  @NonNull
  public final Button suggestOcNo;

  @NonNull
  public final TextView suggestOcNumber;

  @NonNull
  public final Button suggestOcYes;

  private SuggestOfflineCallingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mPermissionBottomContainers,
      @NonNull LinearLayout suggestOcButtons, @NonNull TextView suggestOcDescription,
      @NonNull TextView suggestOcDoNotAsk, @NonNull ImageView suggestOcIcon,
      @NonNull TextView suggestOcName, @NonNull Button suggestOcNo, @NonNull TextView suggestOcNumber,
      @NonNull Button suggestOcYes) {
    this.rootView = rootView;
    this.mPermissionBottomContainers = mPermissionBottomContainers;
    this.suggestOcButtons = suggestOcButtons;
    this.suggestOcDescription = suggestOcDescription;
    this.suggestOcDoNotAsk = suggestOcDoNotAsk;
    this.suggestOcIcon = suggestOcIcon;
    this.suggestOcName = suggestOcName;
    this.suggestOcNo = suggestOcNo;
    this.suggestOcNumber = suggestOcNumber;
    this.suggestOcYes = suggestOcYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestOfflineCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is this layout's root; attaching with a null
   * parent would fail at addView.
   */
  @NonNull
  public static SuggestOfflineCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.suggest_offline_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestOfflineCallingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first lookup here, mPermission_bottom_containers, is reported whenever it is absent,
      // regardless of which other ids are also missing; if only suggest_oc_yes is absent, all
      // eight earlier lookups succeed before the break.
      id = R.id.mPermission_bottom_containers;
      RelativeLayout mPermissionBottomContainers = ViewBindings.findChildViewById(rootView, id);
      if (mPermissionBottomContainers == null) {
        break missingId;
      }

      id = R.id.suggest_oc_buttons;
      LinearLayout suggestOcButtons = ViewBindings.findChildViewById(rootView, id);
      if (suggestOcButtons == null) {
        break missingId;
      }

      id = R.id.suggest_oc_description;
      TextView suggestOcDescription = ViewBindings.findChildViewById(rootView, id);
      if (suggestOcDescription == null) {
        break missingId;
      }

      id = R.id.suggest_oc_do_not_ask;
      TextView suggestOcDoNotAsk = ViewBindings.findChildViewById(rootView, id);
      if (suggestOcDoNotAsk == null) {
        break missingId;
      }

      id = R.id.suggest_oc_icon;
      ImageView suggestOcIcon = ViewBindings.findChildViewById(rootView, id);
      if (suggestOcIcon == null) {
        break missingId;
      }

      id = R.id.suggest_oc_name;
      TextView suggestOcName = ViewBindings.findChildViewById(rootView, id);
      if (suggestOcName == null) {
        break missingId;
      }

      id = R.id.suggest_oc_no;
      Button suggestOcNo = ViewBindings.findChildViewById(rootView, id);
      if (suggestOcNo == null) {
        break missingId;
      }

      id = R.id.suggest_oc_number;
      TextView suggestOcNumber = ViewBindings.findChildViewById(rootView, id);
      if (suggestOcNumber == null) {
        break missingId;
      }

      id = R.id.suggest_oc_yes;
      Button suggestOcYes = ViewBindings.findChildViewById(rootView, id);
      if (suggestOcYes == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is cast to RelativeLayout here, so a
      // different root type throws ClassCastException instead.
      return new SuggestOfflineCallingBinding((RelativeLayout) rootView,
          mPermissionBottomContainers, suggestOcButtons, suggestOcDescription, suggestOcDoNotAsk,
          suggestOcIcon, suggestOcName, suggestOcNo, suggestOcNumber, suggestOcYes);
    }
    // id still holds the lookup that failed, and getResourceName expands it to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
