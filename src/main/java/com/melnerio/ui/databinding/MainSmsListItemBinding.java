/*
 * Binds the views of one SMS list row, whose root is a RelativeLayout, into public non-null
 * fields. inflate builds R.layout.main_sms_list_item and passes the root to bind. bind resolves
 * six children by id in a fixed order. It then either builds the binding through the private
 * constructor or throws NullPointerException naming the first id it did not find.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class MainSmsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contactFace;

  @NonNull
  public final ImageView smsListArrow;

  @NonNull
  public final TextView smsListBody;

  /**
   * Found by its own id among the root's descendants, so unlike tabsLayout in MainTabsItemBinding
   * it is never the root view itself.
   */
  @NonNull
  public final RelativeLayout smsListContactFace;

  @NonNull
  public final TextView smsListDate;

  @NonNull
  public final TextView smsListName;

  private MainSmsListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView contactFace,
      @NonNull ImageView smsListArrow, @NonNull TextView smsListBody,
      @NonNull RelativeLayout smsListContactFace, @NonNull TextView smsListDate,
      @NonNull TextView smsListName) {
    this.rootView = rootView;
    this.contactFace = contactFace;
    this.smsListArrow = smsListArrow;
    this.smsListBody = smsListBody;
    this.smsListContactFace = smsListContactFace;
    this.smsListDate = smsListDate;
    this.smsListName = smsListName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSmsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSmsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams here. Passing the list as parent with attachToParent false
    // sizes the row without adding it; passing true adds it at once and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_sms_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSmsListItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order. If both contact_face and sms_list_date are absent, the message
      // names contact_face because it is checked first.
      id = R.id.contact_face;
      ImageView contactFace = ViewBindings.findChildViewById(rootView, id);
      if (contactFace == null) {
        break missingId;
      }

      id = R.id.sms_list_arrow;
      ImageView smsListArrow = ViewBindings.findChildViewById(rootView, id);
      if (smsListArrow == null) {
        break missingId;
      }

      id = R.id.sms_list_body;
      TextView smsListBody = ViewBindings.findChildViewById(rootView, id);
      if (smsListBody == null) {
        break missingId;
      }

      id = R.id.sms_list_contact_face;
      RelativeLayout smsListContactFace = ViewBindings.findChildViewById(rootView, id);
      if (smsListContactFace == null) {
        break missingId;
      }

      id = R.id.sms_list_date;
      TextView smsListDate = ViewBindings.findChildViewById(rootView, id);
      if (smsListDate == null) {
        break missingId;
      }

      id = R.id.sms_list_name;
      TextView smsListName = ViewBindings.findChildViewById(rootView, id);
      if (smsListName == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all six lookups succeed, so a missing view
      // is reported before a wrong root type.
      return new MainSmsListItemBinding((RelativeLayout) rootView, contactFace, smsListArrow,
          smsListBody, smsListContactFace, smsListDate, smsListName);
    }
    // id holds the value assigned just before the failing break, and getResourceName turns it into
    // the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
