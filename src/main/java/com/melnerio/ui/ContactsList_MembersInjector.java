/*
 * Static setters that put the GtmUtils and WriteLog dependencies into the matching fields of a
 * ContactsList.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.tools.WriteLog;

public final class ContactsList_MembersInjector {
  public static void injectGtmUtils(ContactsList instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectWriteLog(ContactsList instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
