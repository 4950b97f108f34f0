/*
 * Assigns each of four dependencies straight to the matching field of a CustomSmsList through
 * static setters; nothing here holds providers, so the caller picks the values and the order, and
 * a null argument is stored as given.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageSms;
import com.melnerio.tools.WriteLog;

public final class CustomSmsList_MembersInjector {
  public static void injectGtmUtils(CustomSmsList instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectSmsManager(CustomSmsList instance, ManageSms smsManager) {
    instance.smsManager = smsManager;
  }

  public static void injectNumbersManager(CustomSmsList instance, ManageNumbers numbersManager) {
    instance.numbersManager = numbersManager;
  }

  public static void injectWriteLog(CustomSmsList instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
