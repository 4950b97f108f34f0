/*
 * Binds the three required views of the keypad-digit layout, two texts and a circle layout, into
 * final fields. inflate builds the tree from R.layout.key_pad_digit and passes its root to bind.
 * bind looks up each id in turn and throws NullPointerException naming the first id that is not
 * found, so a returned binding never holds nulls.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class KeyPadDigitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView keyPadDigitBigText;

  @NonNull
  public final RelativeLayout keyPadDigitCircle;

  @NonNull
  public final TextView keyPadDigitSmallText;

  private KeyPadDigitBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView keyPadDigitBigText, @NonNull RelativeLayout keyPadDigitCircle,
      @NonNull TextView keyPadDigitSmallText) {
    this.rootView = rootView;
    this.keyPadDigitBigText = keyPadDigitBigText;
    this.keyPadDigitCircle = keyPadDigitCircle;
    this.keyPadDigitSmallText = keyPadDigitSmallText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyPadDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyPadDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in InCallScreenBinding, the inflater never attaches by itself; root is added to parent by
    // hand, so bind receives the digit layout root rather than the parent.
    View root = inflater.inflate(R.layout.key_pad_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyPadDigitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run big text, then circle, then small text. If the circle were missing, the break
    // leaves id at R.id.key_pad_digit_circle, the small text is never looked up, and the message
    // names key_pad_digit_circle.
    missingId: {
      id = R.id.key_pad_digit_big_text;
      TextView keyPadDigitBigText = ViewBindings.findChildViewById(rootView, id);
      if (keyPadDigitBigText == null) {
        break missingId;
      }

      id = R.id.key_pad_digit_circle;
      RelativeLayout keyPadDigitCircle = ViewBindings.findChildViewById(rootView, id);
      if (keyPadDigitCircle == null) {
        break missingId;
      }

      id = R.id.key_pad_digit_small_text;
      TextView keyPadDigitSmallText = ViewBindings.findChildViewById(rootView, id);
      if (keyPadDigitSmallText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast with ClassCastException
      // after all three children were found.
      return new KeyPadDigitBinding((RelativeLayout) rootView, keyPadDigitBigText,
          keyPadDigitCircle, keyPadDigitSmallText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
