/*
 * create keeps one provider per injected field of CallInfo. injectMembers asks each provider for a
 * value once, in field order, and passes it to the matching static setter. Every value is fetched
 * at once, none through a Lazy, so all eight dependencies exist when injection returns. CallInfo
 * calls its component's inject in onCreate before it reads any manager.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageCallLogs;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.managers.ManageUI;
import com.melnerio.tools.WriteLog;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns CallInfo's eight injected fields directly; they must stay non-private.
 */
public final class CallInfo_MembersInjector implements MembersInjector<CallInfo> {
  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageCallLogs> callLogsManagerProvider;

  private final Provider<ManageContacts> contactsManagerProvider;

  private final Provider<ManageCountries> countriesManagerProvider;

  private final Provider<ManageSpeedDials> speedDialsManagerProvider;

  private final Provider<ManageOfflineCalls> offlineCallsManagerProvider;

  private final Provider<ManageUI> UIManageProvider;

  private final Provider<WriteLog> writeLogProvider;

  /**
   * Stores the providers only; nothing is fetched until injectMembers runs.
   */
  public CallInfo_MembersInjector(Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageCallLogs> callLogsManagerProvider,
      Provider<ManageContacts> contactsManagerProvider,
      Provider<ManageCountries> countriesManagerProvider,
      Provider<ManageSpeedDials> speedDialsManagerProvider,
      Provider<ManageOfflineCalls> offlineCallsManagerProvider, Provider<ManageUI> UIManageProvider,
      Provider<WriteLog> writeLogProvider) {
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.callLogsManagerProvider = callLogsManagerProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.countriesManagerProvider = countriesManagerProvider;
    this.speedDialsManagerProvider = speedDialsManagerProvider;
    this.offlineCallsManagerProvider = offlineCallsManagerProvider;
    this.UIManageProvider = UIManageProvider;
    this.writeLogProvider = writeLogProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CallInfo> create(Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageCallLogs> callLogsManagerProvider,
      Provider<ManageContacts> contactsManagerProvider,
      Provider<ManageCountries> countriesManagerProvider,
      Provider<ManageSpeedDials> speedDialsManagerProvider,
      Provider<ManageOfflineCalls> offlineCallsManagerProvider, Provider<ManageUI> UIManageProvider,
      Provider<WriteLog> writeLogProvider) {
    return new CallInfo_MembersInjector(gtmUtilsProvider, callLogsManagerProvider, contactsManagerProvider, countriesManagerProvider, speedDialsManagerProvider, offlineCallsManagerProvider, UIManageProvider, writeLogProvider);
  }

  @Override
  public void injectMembers(CallInfo instance) {
    // Each provider's get runs once per call. Unscoped providers therefore hand a fresh object to
    // every CallInfo that is injected.
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectCallLogsManager(instance, callLogsManagerProvider.get());
    injectContactsManager(instance, contactsManagerProvider.get());
    injectCountriesManager(instance, countriesManagerProvider.get());
    injectSpeedDialsManager(instance, speedDialsManagerProvider.get());
    injectOfflineCallsManager(instance, offlineCallsManagerProvider.get());
    injectUIManage(instance, UIManageProvider.get());
    injectWriteLog(instance, writeLogProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. The value is assigned as given, null
   * included.
   */
  public static void injectGtmUtils(CallInfo instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectCallLogsManager(CallInfo instance, ManageCallLogs callLogsManager) {
    instance.callLogsManager = callLogsManager;
  }

  public static void injectContactsManager(CallInfo instance, ManageContacts contactsManager) {
    instance.contactsManager = contactsManager;
  }

  public static void injectCountriesManager(CallInfo instance, ManageCountries countriesManager) {
    instance.countriesManager = countriesManager;
  }

  public static void injectSpeedDialsManager(CallInfo instance,
      ManageSpeedDials speedDialsManager) {
    instance.speedDialsManager = speedDialsManager;
  }

  public static void injectOfflineCallsManager(CallInfo instance,
      ManageOfflineCalls offlineCallsManager) {
    instance.offlineCallsManager = offlineCallsManager;
  }

  public static void injectUIManage(CallInfo instance, ManageUI UIManage) {
    instance.UIManage = UIManage;
  }

  public static void injectWriteLog(CallInfo instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
