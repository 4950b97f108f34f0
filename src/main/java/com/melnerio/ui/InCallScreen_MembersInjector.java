/*
 * Fills the eleven injectable fields of an InCallScreen from Dagger providers. The constructor or
 * the static create factory keeps one Provider per dependency. injectMembers calls get on each
 * provider in a fixed order and passes the result to a static method that assigns a single field
 * directly on the instance. Since the assignments come from another class, those fields must be
 * accessible within the package. Nothing is cached here, so every injectMembers call asks all
 * providers again.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageCallLogs;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.tools.BaseClass;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.PowerSaverHelper;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * All provider fields are final, so one injector can be reused to fill many InCallScreen
 * instances.
 */
public final class InCallScreen_MembersInjector implements MembersInjector<InCallScreen> {
  private final Provider<BaseClass> baseClassProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageCallLogs> callLogsManagerProvider;

  private final Provider<ManageContacts> contactsManagerProvider;

  private final Provider<ManageNumbers> numbersManagerProvider;

  private final Provider<ManageOfflineCalls> offlineCallsManagerProvider;

  private final Provider<ManageSpeedDials> speedDialsManagerProvider;

  private final Provider<PowerSaverHelper> powerSaverHelperProvider;

  private final Provider<Useful> usefulProvider;

  private final Provider<WriteLog> writeLogProvider;

  /**
   * Providers are stored as given, with no null checks. A null provider only fails, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public InCallScreen_MembersInjector(Provider<BaseClass> baseClassProvider,
      Provider<Connectivity> connectivityProvider, Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageCallLogs> callLogsManagerProvider,
      Provider<ManageContacts> contactsManagerProvider,
      Provider<ManageNumbers> numbersManagerProvider,
      Provider<ManageOfflineCalls> offlineCallsManagerProvider,
      Provider<ManageSpeedDials> speedDialsManagerProvider,
      Provider<PowerSaverHelper> powerSaverHelperProvider, Provider<Useful> usefulProvider,
      Provider<WriteLog> writeLogProvider) {
    this.baseClassProvider = baseClassProvider;
    this.connectivityProvider = connectivityProvider;
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.callLogsManagerProvider = callLogsManagerProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.numbersManagerProvider = numbersManagerProvider;
    this.offlineCallsManagerProvider = offlineCallsManagerProvider;
    this.speedDialsManagerProvider = speedDialsManagerProvider;
    this.powerSaverHelperProvider = powerSaverHelperProvider;
    this.usefulProvider = usefulProvider;
    this.writeLogProvider = writeLogProvider;
  }

  /**
   * Builds the same injector as the constructor but returns the interface type, so callers depend
   * only on MembersInjector.
   */
  public static MembersInjector<InCallScreen> create(Provider<BaseClass> baseClassProvider,
      Provider<Connectivity> connectivityProvider, Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageCallLogs> callLogsManagerProvider,
      Provider<ManageContacts> contactsManagerProvider,
      Provider<ManageNumbers> numbersManagerProvider,
      Provider<ManageOfflineCalls> offlineCallsManagerProvider,
      Provider<ManageSpeedDials> speedDialsManagerProvider,
      Provider<PowerSaverHelper> powerSaverHelperProvider, Provider<Useful> usefulProvider,
      Provider<WriteLog> writeLogProvider) {
    return new InCallScreen_MembersInjector(baseClassProvider, connectivityProvider, gtmUtilsProvider, callLogsManagerProvider, contactsManagerProvider, numbersManagerProvider, offlineCallsManagerProvider, speedDialsManagerProvider, powerSaverHelperProvider, usefulProvider, writeLogProvider);
  }

  @Override
  public void injectMembers(InCallScreen instance) {
    // Each assignment is independent of the others, so the order matters only if a provider's get
    // has side effects. If a get throws, the fields after it in this list stay unset.
    injectBaseClass(instance, baseClassProvider.get());
    injectConnectivity(instance, connectivityProvider.get());
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectCallLogsManager(instance, callLogsManagerProvider.get());
    injectContactsManager(instance, contactsManagerProvider.get());
    injectNumbersManager(instance, numbersManagerProvider.get());
    injectOfflineCallsManager(instance, offlineCallsManagerProvider.get());
    injectSpeedDialsManager(instance, speedDialsManagerProvider.get());
    injectPowerSaverHelper(instance, powerSaverHelperProvider.get());
    injectUseful(instance, usefulProvider.get());
    injectWriteLog(instance, writeLogProvider.get());
  }

  /**
   * Each static setter assigns one field and can be used on its own to set or replace a single
   * dependency without touching the rest.
   */
  public static void injectBaseClass(InCallScreen instance, BaseClass baseClass) {
    instance.baseClass = baseClass;
  }

  public static void injectConnectivity(InCallScreen instance, Connectivity connectivity) {
    instance.connectivity = connectivity;
  }

  public static void injectGtmUtils(InCallScreen instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectCallLogsManager(InCallScreen instance, ManageCallLogs callLogsManager) {
    instance.callLogsManager = callLogsManager;
  }

  public static void injectContactsManager(InCallScreen instance, ManageContacts contactsManager) {
    instance.contactsManager = contactsManager;
  }

  public static void injectNumbersManager(InCallScreen instance, ManageNumbers numbersManager) {
    instance.numbersManager = numbersManager;
  }

  /**
   * A later call overwrites the earlier value, and a null argument is stored as it is.
   */
  public static void injectOfflineCallsManager(InCallScreen instance,
      ManageOfflineCalls offlineCallsManager) {
    instance.offlineCallsManager = offlineCallsManager;
  }

  public static void injectSpeedDialsManager(InCallScreen instance,
      ManageSpeedDials speedDialsManager) {
    instance.speedDialsManager = speedDialsManager;
  }

  public static void injectPowerSaverHelper(InCallScreen instance,
      PowerSaverHelper powerSaverHelper) {
    // Whether the screen shares this helper with other objects or gets a fresh one depends only on
    // how the provider is scoped, since get is called once per injectMembers.
    instance.powerSaverHelper = powerSaverHelper;
  }

  public static void injectUseful(InCallScreen instance, Useful useful) {
    instance.useful = useful;
  }

  public static void injectWriteLog(InCallScreen instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
