/*
 * Static setters that write three injected fields of BillingInfoActivity directly: its
 * ManageNumbers, Preferences and GtmUtils. Those fields must therefore stay visible to this
 * package.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageNumbers;

import le.Preferences;

public final class BillingInfoActivity_MembersInjector {
  public static void injectManageNumbers(BillingInfoActivity instance, ManageNumbers manageNumbers) {
    instance.manageNumbers = manageNumbers;
  }

  public static void injectPreferences(BillingInfoActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectGtmUtils(BillingInfoActivity instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }
}
