/*
 * Fills the injectable fields of a Useful object from twelve Providers held by this
 * MembersInjector. The constructor or create stores the providers once. injectMembers then calls
 * get() on each provider in a fixed order and passes the result to a matching static setter, which
 * assigns one field. Nothing is cached between calls, so injecting two Useful objects asks every
 * provider twice. The static setters can also be called on their own to assign a single field with
 * a value obtained elsewhere.
 */
package com.melnerio.tools;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageMoreMenu;
import com.melnerio.managers.ManageNotifications;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageRates;
import com.melnerio.managers.ManageSubscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the twelve providers and no reference to any Useful, so one injector can fill any
 * number of Useful instances in turn.
 */
public final class Useful_MembersInjector implements MembersInjector<Useful> {
  /**
   * Each Provider field is final and set once in the constructor. Whether a provider's get() hands
   * out a fresh object or a shared one depends on how that type is bound, not on this class.
   */
  private final Provider<BaseClass> baseClassProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageContacts> contactsManagerProvider;

  private final Provider<ManageMoreMenu> moreMenuManagerProvider;

  private final Provider<ManageNumbers> numbersManagerProvider;

  private final Provider<ManageOfflineCalls> offlineCallsManagerProvider;

  private final Provider<ManageRates> ratesManagerProvider;

  private final Provider<ManageSubscriptions> subscriptionsManagerProvider;

  private final Provider<PowerSaverHelper> powerSaverHelperProvider;

  private final Provider<ManageNotifications> notificationsManagerProvider;

  private final Provider<WriteLog> writeLogProvider;

  /**
   * Each parameter has a distinct type, so passing two arguments in the wrong order fails to
   * compile. Every provider is stored unchanged, and none is called yet.
   */
  public Useful_MembersInjector(
      Provider<BaseClass> baseClassProvider,
      Provider<Connectivity> connectivityProvider,
      Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageContacts> contactsManagerProvider,
      Provider<ManageMoreMenu> moreMenuManagerProvider,
      Provider<ManageNumbers> numbersManagerProvider,
      Provider<ManageOfflineCalls> offlineCallsManagerProvider,
      Provider<ManageRates> ratesManagerProvider,
      Provider<ManageSubscriptions> subscriptionsManagerProvider,
      Provider<PowerSaverHelper> powerSaverHelperProvider,
      Provider<ManageNotifications> notificationsManagerProvider,
      Provider<WriteLog> writeLogProvider) {
    this.baseClassProvider = baseClassProvider;
    this.connectivityProvider = connectivityProvider;
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.moreMenuManagerProvider = moreMenuManagerProvider;
    this.numbersManagerProvider = numbersManagerProvider;
    this.offlineCallsManagerProvider = offlineCallsManagerProvider;
    this.ratesManagerProvider = ratesManagerProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.powerSaverHelperProvider = powerSaverHelperProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.writeLogProvider = writeLogProvider;
  }

  /**
   * A static factory with the same parameter order as the constructor. It returns the interface
   * type, so callers depend only on MembersInjector<Useful>.
   */
  public static MembersInjector<Useful> create(Provider<BaseClass> baseClassProvider,
      Provider<Connectivity> connectivityProvider, Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageContacts> contactsManagerProvider,
      Provider<ManageMoreMenu> moreMenuManagerProvider,
      Provider<ManageNumbers> numbersManagerProvider,
      Provider<ManageOfflineCalls> offlineCallsManagerProvider,
      Provider<ManageRates> ratesManagerProvider,
      Provider<ManageSubscriptions> subscriptionsManagerProvider,
      Provider<PowerSaverHelper> powerSaverHelperProvider,
      Provider<ManageNotifications> notificationsManagerProvider,
      Provider<WriteLog> writeLogProvider) {
    return new Useful_MembersInjector(baseClassProvider, connectivityProvider, gtmUtilsProvider, contactsManagerProvider, moreMenuManagerProvider, numbersManagerProvider, offlineCallsManagerProvider, ratesManagerProvider, subscriptionsManagerProvider, powerSaverHelperProvider, notificationsManagerProvider, writeLogProvider);
  }

  @Override
  public void injectMembers(Useful instance) {
    // Providers are asked at injection time, not when the injector is built. Each call here makes
    // twelve get() calls in this order, one per field, before the next field is assigned.
    injectBaseClass(instance, baseClassProvider.get());
    injectConnectivity(instance, connectivityProvider.get());
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectContactsManager(instance, contactsManagerProvider.get());
    injectMoreMenuManager(instance, moreMenuManagerProvider.get());
    injectNumbersManager(instance, numbersManagerProvider.get());
    injectOfflineCallsManager(instance, offlineCallsManagerProvider.get());
    injectRatesManager(instance, ratesManagerProvider.get());
    injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    injectPowerSaverHelper(instance, powerSaverHelperProvider.get());
    injectNotificationsManager(instance, notificationsManagerProvider.get());
    injectWriteLog(instance, writeLogProvider.get());
  }

  /**
   * Writes the field directly, so Useful's baseClass field must stay non-private and Useful must
   * stay in this package for this assignment to compile.
   */
  public static void injectBaseClass(Useful instance, BaseClass baseClass) {
    instance.baseClass = baseClass;
  }

  public static void injectConnectivity(Useful instance, Connectivity connectivity) {
    instance.connectivity = connectivity;
  }

  public static void injectGtmUtils(Useful instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectContactsManager(Useful instance,
      ManageContacts contactsManager) {
    instance.contactsManager = contactsManager;
  }

  public static void injectMoreMenuManager(Useful instance,
      ManageMoreMenu moreMenuManager) {
    instance.moreMenuManager = moreMenuManager;
  }

  public static void injectNumbersManager(Useful instance,
      ManageNumbers numbersManager) {
    instance.numbersManager = numbersManager;
  }

  public static void injectOfflineCallsManager(Useful instance,
      ManageOfflineCalls offlineCallsManager) {
    instance.offlineCallsManager = offlineCallsManager;
  }

  /**
   * Like the other setters, this stores whatever it is given, including null, with no check.
   */
  public static void injectRatesManager(Useful instance, ManageRates ratesManager) {
    instance.ratesManager = ratesManager;
  }

  public static void injectSubscriptionsManager(Useful instance,
      ManageSubscriptions subscriptionsManager) {
    instance.subscriptionsManager = subscriptionsManager;
  }

  public static void injectPowerSaverHelper(Useful instance,
      PowerSaverHelper powerSaverHelper) {
    instance.powerSaverHelper = powerSaverHelper;
  }

  public static void injectNotificationsManager(Useful instance,
      ManageNotifications notificationsManager) {
    instance.notificationsManager = notificationsManager;
  }

  /**
   * This is the last assignment made by injectMembers, so writeLog is the final field to be set on
   * the instance.
   */
  public static void injectWriteLog(Useful instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
