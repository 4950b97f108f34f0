/*
 * Holds a typed reference to the WebView with id my_web_view inside the LinearLayout root of the
 * web_page_view layout. Inflate creates the tree and passes it to bind, which returns a binding
 * only when the WebView is present.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class WebPageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView myWebView;

  private WebPageViewBinding(@NonNull LinearLayout rootView, @NonNull WebView myWebView) {
    this.rootView = rootView;
    this.myWebView = myWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does that only when requested, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.web_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageViewBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block, so a missing view throws at once.
    int id = R.id.my_web_view;
    WebView myWebView = ViewBindings.findChildViewById(rootView, id);
    if (myWebView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Unlike the tutorial bindings, this one requires the root to be a LinearLayout.
    return new WebPageViewBinding((LinearLayout) rootView, myWebView);
  }
}
