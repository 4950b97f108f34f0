/*
 * Binds the custom SMS list layout to typed fields: a RecyclerView, an EditText, two text views,
 * two relative layouts and a border view. inflate creates the tree from its layout and passes it
 * to bind, which looks up each ID in order and throws a NullPointerException naming the first one
 * missing. Only a complete set reaches the constructor, and the root is cast to RelativeLayout.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

/**
 * Instances are fixed holders of view references; the views themselves stay mutable and are
 * changed through these fields.
 */
public final class CustomSmsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View composeSmsBorder;

  @NonNull
  public final TextView composeSmsBtn;

  @NonNull
  public final RelativeLayout composeSmsBtnContainer;

  @NonNull
  public final RelativeLayout composeSmsContainer;

  @NonNull
  public final TextView composeSmsLengthCount;

  @NonNull
  public final EditText composeSmsMessage;

  @NonNull
  public final RecyclerView customSmsList;

  private CustomSmsListBinding(@NonNull RelativeLayout rootView, @NonNull View composeSmsBorder,
      @NonNull TextView composeSmsBtn, @NonNull RelativeLayout composeSmsBtnContainer,
      @NonNull RelativeLayout composeSmsContainer, @NonNull TextView composeSmsLengthCount,
      @NonNull EditText composeSmsMessage, @NonNull RecyclerView customSmsList) {
    this.rootView = rootView;
    this.composeSmsBorder = composeSmsBorder;
    this.composeSmsBtn = composeSmsBtn;
    this.composeSmsBtnContainer = composeSmsBtnContainer;
    this.composeSmsContainer = composeSmsContainer;
    this.composeSmsLengthCount = composeSmsLengthCount;
    this.composeSmsMessage = composeSmsMessage;
    this.customSmsList = customSmsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSmsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller attaches getRoot() and no parent-based layout parameters are
    // created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSmsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. Attachment is a separate addView call, so the method
    // returns the layout's own root, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_sms_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSmsListBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id left on the missing view. For example, a
    // layout lacking compose_sms_message skips the custom_sms_list lookup and the error names
    // compose_sms_message.
    missingId: {
      id = R.id.compose_sms_border;
      View composeSmsBorder = ViewBindings.findChildViewById(rootView, id);
      if (composeSmsBorder == null) {
        break missingId;
      }

      id = R.id.compose_sms_btn;
      TextView composeSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (composeSmsBtn == null) {
        break missingId;
      }

      id = R.id.compose_sms_btn_container;
      RelativeLayout composeSmsBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeSmsBtnContainer == null) {
        break missingId;
      }

      id = R.id.compose_sms_container;
      RelativeLayout composeSmsContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeSmsContainer == null) {
        break missingId;
      }

      id = R.id.compose_sms_length_count;
      TextView composeSmsLengthCount = ViewBindings.findChildViewById(rootView, id);
      if (composeSmsLengthCount == null) {
        break missingId;
      }

      id = R.id.compose_sms_message;
      // Typed EditText; the view under this ID must be an EditText or a subclass, or the
      // assignment throws ClassCastException.
      EditText composeSmsMessage = ViewBindings.findChildViewById(rootView, id);
      if (composeSmsMessage == null) {
        break missingId;
      }

      id = R.id.custom_sms_list;
      RecyclerView customSmsList = ViewBindings.findChildViewById(rootView, id);
      if (customSmsList == null) {
        break missingId;
      }

      // Reached only with all seven views found. The root itself is cast rather than searched,
      // because the child lookup never matches it.
      return new CustomSmsListBinding((RelativeLayout) rootView, composeSmsBorder, composeSmsBtn,
          composeSmsBtnContainer, composeSmsContainer, composeSmsLengthCount, composeSmsMessage,
          customSmsList);
    }
    // Resolves the ID left by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
