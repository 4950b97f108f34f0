/*
 * Binds the send_otp_sms layout, whose root is a ConstraintLayout holding an image, a description
 * text, a button and a progress bar. inflate inflates the layout and passes its root to bind. bind
 * finds the four child views by id and exposes them through final fields. It also exposes the root
 * a second time, as mainContainer. A missing child stops bind with a NullPointerException that
 * names its id.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class SendOtpSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * This is the same ConstraintLayout that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView sendOtpDesc;

  @NonNull
  public final Button sendOtpSmsBtn;

  @NonNull
  public final ProgressBar sendOtpSmsSpinner;

  private SendOtpSmsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView sendOtpDesc,
      @NonNull Button sendOtpSmsBtn, @NonNull ProgressBar sendOtpSmsSpinner) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mainContainer = mainContainer;
    this.sendOtpDesc = sendOtpDesc;
    this.sendOtpSmsBtn = sendOtpSmsBtn;
    this.sendOtpSmsSpinner = sendOtpSmsSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendOtpSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendOtpSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return parent rather than the new root, and bind
    // would then search the wrong view. Attaching by hand afterwards keeps root as the inflated
    // layout.
    View root = inflater.inflate(R.layout.send_otp_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendOtpSmsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // mainContainer is the root view itself, so it needs no lookup and can never be reported
      // missing. Because id is not reassigned here, a failure in the next lookup still names
      // send_otp_desc.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.send_otp_desc;
      TextView sendOtpDesc = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpDesc == null) {
        break missingId;
      }

      id = R.id.send_otp_sms_btn;
      Button sendOtpSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpSmsBtn == null) {
        break missingId;
      }

      id = R.id.send_otp_sms_spinner;
      ProgressBar sendOtpSmsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpSmsSpinner == null) {
        break missingId;
      }

      // This cast, like the one above, throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new SendOtpSmsBinding((ConstraintLayout) rootView, imageView, mainContainer,
          sendOtpDesc, sendOtpSmsBtn, sendOtpSmsSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
