/*
 * Binds the views of the pinless_number_item layout. inflate inflates it and passes the root to
 * bind, which resolves the four required children by id and stores them with the root in final
 * fields. The root RelativeLayout doubles as mmItemContainer, so getRoot and that field return the
 * same object. Lookup stops at the first missing id and throws a NullPointerException naming it.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class PinlessNumberItemBinding implements ViewBinding {
  /**
   * Same object as mmItemContainer; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar deletePinlessSpinner;

  @NonNull
  public final RelativeLayout mmItemContainer;

  @NonNull
  public final ImageView ocDeletePinless;

  @NonNull
  public final ImageView ocPinlessFlag;

  @NonNull
  public final TextView ocPinlessNumber;

  private PinlessNumberItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar deletePinlessSpinner, @NonNull RelativeLayout mmItemContainer,
      @NonNull ImageView ocDeletePinless, @NonNull ImageView ocPinlessFlag,
      @NonNull TextView ocPinlessNumber) {
    this.rootView = rootView;
    this.deletePinlessSpinner = deletePinlessSpinner;
    this.mmItemContainer = mmItemContainer;
    this.ocDeletePinless = ocDeletePinless;
    this.ocPinlessFlag = ocPinlessFlag;
    this.ocPinlessNumber = ocPinlessNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinlessNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinlessNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back. The parent only supplies layout
    // params and is attached separately below.
    View root = inflater.inflate(R.layout.pinless_number_item, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinlessNumberItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed lookup reports the missing view's id.
    int id;
    missingId: {
      // Looked up first, so if this and a later view are both missing, the error names
      // delete_pinless_spinner.
      id = R.id.delete_pinless_spinner;
      ProgressBar deletePinlessSpinner = ViewBindings.findChildViewById(rootView, id);
      if (deletePinlessSpinner == null) {
        break missingId;
      }

      // The root itself, taken after the first lookup; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      RelativeLayout mmItemContainer = (RelativeLayout) rootView;

      id = R.id.oc_delete_pinless;
      ImageView ocDeletePinless = ViewBindings.findChildViewById(rootView, id);
      if (ocDeletePinless == null) {
        break missingId;
      }

      id = R.id.oc_pinless_flag;
      ImageView ocPinlessFlag = ViewBindings.findChildViewById(rootView, id);
      if (ocPinlessFlag == null) {
        break missingId;
      }

      id = R.id.oc_pinless_number;
      TextView ocPinlessNumber = ViewBindings.findChildViewById(rootView, id);
      if (ocPinlessNumber == null) {
        break missingId;
      }

      return new PinlessNumberItemBinding((RelativeLayout) rootView, deletePinlessSpinner,
          mmItemContainer, ocDeletePinless, ocPinlessFlag, ocPinlessNumber);
    }
    // Reached only via break. id still holds the failed lookup, which getResourceName turns into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
