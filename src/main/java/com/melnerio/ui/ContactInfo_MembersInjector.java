/*
 * Static setters that each assign one dependency to the matching field of a ContactInfo: GtmUtils,
 * the contacts, offline calls, speed dials and rates managers, and WriteLog. Nothing here orders
 * or checks the calls. Each setter only overwrites its field, so a null argument leaves that field
 * null and a second call replaces the first value.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageRates;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.tools.WriteLog;

public final class ContactInfo_MembersInjector {
  public static void injectGtmUtils(ContactInfo instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectContactsManager(ContactInfo instance, ManageContacts contactsManager) {
    instance.contactsManager = contactsManager;
  }

  public static void injectOfflineCallsManager(ContactInfo instance,
      ManageOfflineCalls offlineCallsManager) {
    instance.offlineCallsManager = offlineCallsManager;
  }

  public static void injectSpeedDialsManager(ContactInfo instance,
      ManageSpeedDials speedDialsManager) {
    instance.speedDialsManager = speedDialsManager;
  }

  public static void injectRatesManager(ContactInfo instance, ManageRates ratesManager) {
    instance.ratesManager = ratesManager;
  }

  public static void injectWriteLog(ContactInfo instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
