/*
 * Fills the nine @Inject fields of an OfflineCallingConfirmation activity from Dagger providers.
 * The providers are handed in once, through the constructor or create, and kept in final fields.
 * Each injectMembers call then asks every provider for a value with get() and writes it into the
 * matching package-private field through one static inject method per field. The activity's
 * onCreate asks its Dagger component to inject it, so until that point all of these fields are
 * still null.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageCallLogs;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.WriteLog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineCallingConfirmation_MembersInjector implements MembersInjector<OfflineCallingConfirmation> {
  /**
   * Providers are kept rather than values, so each injectMembers call draws a fresh result from
   * get(); whether that is a new object or a shared one depends on how the provider is bound.
   */
  private final Provider<ApiCalls> apiCallsProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageCallLogs> callLogsManagerProvider;

  private final Provider<ManageContacts> contactsManagerProvider;

  private final Provider<ManageNumbers> numbersManagerProvider;

  private final Provider<ManageOfflineCalls> offlineCallsManagerProvider;

  private final Provider<ManageSpeedDials> speedDialsManagerProvider;

  private final Provider<WriteLog> writeLogProvider;

  /**
   * Every parameter has a distinct Provider type, so passing two of them in the wrong order fails
   * to compile instead of wiring a field to the wrong object.
   */
  public OfflineCallingConfirmation_MembersInjector(Provider<ApiCalls> apiCallsProvider,
      Provider<Connectivity> connectivityProvider, Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageCallLogs> callLogsManagerProvider,
      Provider<ManageContacts> contactsManagerProvider,
      Provider<ManageNumbers> numbersManagerProvider,
      Provider<ManageOfflineCalls> offlineCallsManagerProvider,
      Provider<ManageSpeedDials> speedDialsManagerProvider, Provider<WriteLog> writeLogProvider) {
    this.apiCallsProvider = apiCallsProvider;
    this.connectivityProvider = connectivityProvider;
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.callLogsManagerProvider = callLogsManagerProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.numbersManagerProvider = numbersManagerProvider;
    this.offlineCallsManagerProvider = offlineCallsManagerProvider;
    this.speedDialsManagerProvider = speedDialsManagerProvider;
    this.writeLogProvider = writeLogProvider;
  }

  /**
   * Static factory that forwards to the constructor unchanged and hands back the injector typed as
   * a MembersInjector.
   */
  public static MembersInjector<OfflineCallingConfirmation> create(
      Provider<ApiCalls> apiCallsProvider, Provider<Connectivity> connectivityProvider,
      Provider<GtmUtils> gtmUtilsProvider, Provider<ManageCallLogs> callLogsManagerProvider,
      Provider<ManageContacts> contactsManagerProvider,
      Provider<ManageNumbers> numbersManagerProvider,
      Provider<ManageOfflineCalls> offlineCallsManagerProvider,
      Provider<ManageSpeedDials> speedDialsManagerProvider, Provider<WriteLog> writeLogProvider) {
    return new OfflineCallingConfirmation_MembersInjector(apiCallsProvider, connectivityProvider, gtmUtilsProvider, callLogsManagerProvider, contactsManagerProvider, numbersManagerProvider, offlineCallsManagerProvider, speedDialsManagerProvider, writeLogProvider);
  }

  /**
   * Calls get() once on each provider per injection, in a fixed order. If a provider throws, the
   * fields after it are left unset. A null instance fails with a NullPointerException at the first
   * field write.
   */
  @Override
  public void injectMembers(OfflineCallingConfirmation instance) {
    injectApiCalls(instance, apiCallsProvider.get());
    injectConnectivity(instance, connectivityProvider.get());
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectCallLogsManager(instance, callLogsManagerProvider.get());
    injectContactsManager(instance, contactsManagerProvider.get());
    injectNumbersManager(instance, numbersManagerProvider.get());
    injectOfflineCallsManager(instance, offlineCallsManagerProvider.get());
    injectSpeedDialsManager(instance, speedDialsManagerProvider.get());
    injectWriteLog(instance, writeLogProvider.get());
  }

  /**
   * Each static setter assigns one field directly. This works only because the target field is
   * package-private and this class sits in the same package, so making such a field private would
   * break compilation here.
   */
  public static void injectApiCalls(OfflineCallingConfirmation instance, ApiCalls apiCalls) {
    instance.apiCalls = apiCalls;
  }

  public static void injectConnectivity(OfflineCallingConfirmation instance,
      Connectivity connectivity) {
    instance.connectivity = connectivity;
  }

  public static void injectGtmUtils(OfflineCallingConfirmation instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectCallLogsManager(OfflineCallingConfirmation instance,
      ManageCallLogs callLogsManager) {
    instance.callLogsManager = callLogsManager;
  }

  public static void injectContactsManager(OfflineCallingConfirmation instance,
      ManageContacts contactsManager) {
    instance.contactsManager = contactsManager;
  }

  public static void injectNumbersManager(OfflineCallingConfirmation instance,
      ManageNumbers numbersManager) {
    instance.numbersManager = numbersManager;
  }

  public static void injectOfflineCallsManager(OfflineCallingConfirmation instance,
      ManageOfflineCalls offlineCallsManager) {
    instance.offlineCallsManager = offlineCallsManager;
  }

  public static void injectSpeedDialsManager(OfflineCallingConfirmation instance,
      ManageSpeedDials speedDialsManager) {
    instance.speedDialsManager = speedDialsManager;
  }

  public static void injectWriteLog(OfflineCallingConfirmation instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
