/*
 * Holds direct references to the views of the order_status layout so callers can read and set them
 * without repeated lookups. Both inflate overloads inflate R.layout.order_status and hand the root
 * to bind. bind finds each required child by id and builds the instance through the private
 * constructor only when all fourteen are found. The root RelativeLayout is stored twice: as the
 * private rootView returned by getRoot, and as the public orderStatusParent field. A missing child
 * aborts binding with a NullPointerException naming that id, so the layout and this field list
 * must stay in step.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class OrderStatusBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind passes the same object for orderStatusParent, so this and
   * that field are one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout orderStatusParent;

  @NonNull
  public final RelativeLayout osButton;

  @NonNull
  public final RelativeLayout osContainer;

  @NonNull
  public final View osDivider;

  @NonNull
  public final TextView osErrorMessage;

  @NonNull
  public final TextView osHeader;

  @NonNull
  public final ImageView osIcon;

  @NonNull
  public final TextView osInvoice;

  @NonNull
  public final ImageView osLogout;

  @NonNull
  public final TextView osProductName;

  @NonNull
  public final TextView osStatus;

  @NonNull
  public final TextView osTotal;

  @NonNull
  public final RelativeLayout osTotalContainer;

  @NonNull
  public final TextView voiceOrderValue;

  /**
   * Typed as Button, so the view with this id must be a Button or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button welcomeBtn1Text;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned non-null.
   */
  private OrderStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout orderStatusParent, @NonNull RelativeLayout osButton,
      @NonNull RelativeLayout osContainer, @NonNull View osDivider,
      @NonNull TextView osErrorMessage, @NonNull TextView osHeader, @NonNull ImageView osIcon,
      @NonNull TextView osInvoice, @NonNull ImageView osLogout, @NonNull TextView osProductName,
      @NonNull TextView osStatus, @NonNull TextView osTotal,
      @NonNull RelativeLayout osTotalContainer, @NonNull TextView voiceOrderValue,
      @NonNull Button welcomeBtn1Text) {
    this.rootView = rootView;
    this.orderStatusParent = orderStatusParent;
    this.osButton = osButton;
    this.osContainer = osContainer;
    this.osDivider = osDivider;
    this.osErrorMessage = osErrorMessage;
    this.osHeader = osHeader;
    this.osIcon = osIcon;
    this.osInvoice = osInvoice;
    this.osLogout = osLogout;
    this.osProductName = osProductName;
    this.osStatus = osStatus;
    this.osTotal = osTotal;
    this.osTotalContainer = osTotalContainer;
    this.voiceOrderValue = voiceOrderValue;
    this.welcomeBtn1Text = welcomeBtn1Text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no container to resolve
   * against until the caller adds it to one.
   */
  @NonNull
  public static OrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, and
    // attaching happens below through addView. This keeps the value passed to bind the layout's
    // own root; with attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.order_status, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed lookup reports the missing view's id.
    int id;
    // Every failed lookup breaks out of this block to the throw below; only reaching the return
    // inside it means all views were found.
    missingId: {
      // The root itself is the orderStatusParent view, so it is cast rather than looked up; a root
      // of another type throws ClassCastException here.
      RelativeLayout orderStatusParent = (RelativeLayout) rootView;

      id = R.id.os_button;
      RelativeLayout osButton = ViewBindings.findChildViewById(rootView, id);
      if (osButton == null) {
        break missingId;
      }

      id = R.id.os_container;
      RelativeLayout osContainer = ViewBindings.findChildViewById(rootView, id);
      if (osContainer == null) {
        break missingId;
      }

      id = R.id.os_divider;
      View osDivider = ViewBindings.findChildViewById(rootView, id);
      if (osDivider == null) {
        break missingId;
      }

      id = R.id.os_error_message;
      TextView osErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (osErrorMessage == null) {
        break missingId;
      }

      id = R.id.os_header;
      TextView osHeader = ViewBindings.findChildViewById(rootView, id);
      if (osHeader == null) {
        break missingId;
      }

      id = R.id.os_icon;
      ImageView osIcon = ViewBindings.findChildViewById(rootView, id);
      if (osIcon == null) {
        break missingId;
      }

      id = R.id.os_invoice;
      TextView osInvoice = ViewBindings.findChildViewById(rootView, id);
      if (osInvoice == null) {
        break missingId;
      }

      id = R.id.os_logout;
      ImageView osLogout = ViewBindings.findChildViewById(rootView, id);
      if (osLogout == null) {
        break missingId;
      }

      id = R.id.os_product_name;
      TextView osProductName = ViewBindings.findChildViewById(rootView, id);
      if (osProductName == null) {
        break missingId;
      }

      id = R.id.os_status;
      TextView osStatus = ViewBindings.findChildViewById(rootView, id);
      if (osStatus == null) {
        break missingId;
      }

      id = R.id.os_total;
      TextView osTotal = ViewBindings.findChildViewById(rootView, id);
      if (osTotal == null) {
        break missingId;
      }

      id = R.id.os_total_container;
      RelativeLayout osTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (osTotalContainer == null) {
        break missingId;
      }

      id = R.id.voice_order_value;
      TextView voiceOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (voiceOrderValue == null) {
        break missingId;
      }

      id = R.id.welcome_btn_1_text;
      Button welcomeBtn1Text = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtn1Text == null) {
        break missingId;
      }

      return new OrderStatusBinding((RelativeLayout) rootView, orderStatusParent, osButton,
          osContainer, osDivider, osErrorMessage, osHeader, osIcon, osInvoice, osLogout,
          osProductName, osStatus, osTotal, osTotalContainer, voiceOrderValue, welcomeBtn1Text);
    }
    // Reached only via break, with id still holding the failed lookup. getResourceName turns that
    // number into its package:type/entry name, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
