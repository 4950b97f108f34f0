/*
 * Two static setters writing a GtmUtils and a ManageSms into a MainSmsList's fields; the caller
 * supplies both values.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageSms;

public final class MainSmsList_MembersInjector {
  public static void injectGtmUtils(MainSmsList instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectSmsManager(MainSmsList instance, ManageSms smsManager) {
    instance.smsManager = smsManager;
  }
}
