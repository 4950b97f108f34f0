/*
 * Wraps the view tree of the new_sms layout so callers reach its widgets through typed final
 * fields instead of repeated id lookups. Either inflate overload inflates the layout and passes
 * its root to bind. bind resolves each required child by id and only then calls the private
 * constructor, so every field of a returned binding is non-null. If a child is absent, bind throws
 * a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class NewSmsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView composeSmsBtn;

  @NonNull
  public final RelativeLayout composeSmsBtnContainer;

  @NonNull
  public final TextView composeSmsLengthCount;

  @NonNull
  public final EditText composeSmsMessage;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final RelativeLayout newSmsBottomContainer;

  @NonNull
  public final View newSmsDivider;

  @NonNull
  public final RelativeLayout newSmsDst;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate, and that
   * path has already checked every argument for null.
   */
  private NewSmsBinding(@NonNull RelativeLayout rootView, @NonNull TextView composeSmsBtn,
      @NonNull RelativeLayout composeSmsBtnContainer, @NonNull TextView composeSmsLengthCount,
      @NonNull EditText composeSmsMessage, @NonNull RelativeLayout mainContainer,
      @NonNull RelativeLayout newSmsBottomContainer, @NonNull View newSmsDivider,
      @NonNull RelativeLayout newSmsDst) {
    this.rootView = rootView;
    this.composeSmsBtn = composeSmsBtn;
    this.composeSmsBtnContainer = composeSmsBtnContainer;
    this.composeSmsLengthCount = composeSmsLengthCount;
    this.composeSmsMessage = composeSmsMessage;
    this.mainContainer = mainContainer;
    this.newSmsBottomContainer = newSmsBottomContainer;
    this.newSmsDivider = newSmsDivider;
    this.newSmsDst = newSmsDst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams for the root, so the
    // root's layout_ attributes from the XML are not applied until some later parent supplies its
    // own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutParams can be built, and attaching is done by hand below;
    // passing attachToParent as true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.new_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSmsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.compose_sms_btn;
      // The helper's generic result is cast to the local's type here, so a view that has this id
      // but another class throws ClassCastException instead of taking the missing-view path.
      TextView composeSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (composeSmsBtn == null) {
        break missingId;
      }

      id = R.id.compose_sms_btn_container;
      RelativeLayout composeSmsBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeSmsBtnContainer == null) {
        break missingId;
      }

      id = R.id.compose_sms_length_count;
      TextView composeSmsLengthCount = ViewBindings.findChildViewById(rootView, id);
      if (composeSmsLengthCount == null) {
        break missingId;
      }

      id = R.id.compose_sms_message;
      EditText composeSmsMessage = ViewBindings.findChildViewById(rootView, id);
      if (composeSmsMessage == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup because the lookup helper searches the
      // root's children. id is left unchanged, and a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.new_sms_bottom_container;
      RelativeLayout newSmsBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (newSmsBottomContainer == null) {
        break missingId;
      }

      id = R.id.new_sms_divider;
      View newSmsDivider = ViewBindings.findChildViewById(rootView, id);
      if (newSmsDivider == null) {
        break missingId;
      }

      id = R.id.new_sms_dst;
      RelativeLayout newSmsDst = ViewBindings.findChildViewById(rootView, id);
      if (newSmsDst == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the same root object is passed twice,
      // as rootView and as mainContainer.
      return new NewSmsBinding((RelativeLayout) rootView, composeSmsBtn, composeSmsBtnContainer,
          composeSmsLengthCount, composeSmsMessage, mainContainer, newSmsBottomContainer,
          newSmsDivider, newSmsDst);
    }
    // id still holds the value set just before the failing lookup. If both compose_sms_btn and
    // compose_sms_message are absent, only compose_sms_btn is reported because it is tried first;
    // getResourceName returns that id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
