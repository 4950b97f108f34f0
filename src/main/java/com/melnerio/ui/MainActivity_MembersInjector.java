/*
 * Fills the twelve dependency fields of a MainActivity. The constructor keeps one Provider per
 * field, injectMembers asks each for a value once and passes it to a static setter that only
 * assigns, and create is a plain wrapper over the constructor. Because the setters are public and
 * static, code holding a value can set one field without building the injector at all.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageNotifications;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageUI;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.BaseClass;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of MainActivity from their providers.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each Provider is kept for the injector's lifetime and queried on every injectMembers call, so
   * one injector can fill many MainActivity instances; whether they share objects depends on how
   * each Provider scopes its values.
   */
  private final Provider<ApiCalls> apiCallsProvider;

  private final Provider<BaseClass> baseClassProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageContacts> contactsManagerProvider;

  private final Provider<ManageCountries> countriesManagerProvider;

  private final Provider<ManageNumbers> numbersManagerProvider;

  private final Provider<ManageOfflineCalls> offlineCallsManagerProvider;

  private final Provider<ManageUI> uIManageProvider;

  private final Provider<ManageNotifications> notificationsManagerProvider;

  private final Provider<Useful> usefulProvider;

  private final Provider<WriteLog> writeLogProvider;

  /**
   * Parameters are positional and each has a distinct type, so a mix-up fails to compile; nulls
   * are not checked here and would only surface as a NullPointerException when injectMembers calls
   * get().
   */
  public MainActivity_MembersInjector(Provider<ApiCalls> apiCallsProvider, Provider<BaseClass> baseClassProvider, Provider<Connectivity> connectivityProvider, Provider<GtmUtils> gtmUtilsProvider, Provider<ManageContacts> contactsManagerProvider, Provider<ManageCountries> countriesManagerProvider, Provider<ManageNumbers> numbersManagerProvider, Provider<ManageOfflineCalls> offlineCallsManagerProvider, Provider<ManageUI> uIManageProvider, Provider<ManageNotifications> notificationsManagerProvider, Provider<Useful> usefulProvider, Provider<WriteLog> writeLogProvider) {
    this.apiCallsProvider = apiCallsProvider;
    this.baseClassProvider = baseClassProvider;
    this.connectivityProvider = connectivityProvider;
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.countriesManagerProvider = countriesManagerProvider;
    this.numbersManagerProvider = numbersManagerProvider;
    this.offlineCallsManagerProvider = offlineCallsManagerProvider;
    this.uIManageProvider = uIManageProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.usefulProvider = usefulProvider;
    this.writeLogProvider = writeLogProvider;
  }

  /**
   * Static factory with the same twelve parameters in the same order, returning the injector typed
   * as MembersInjector<MainActivity> so callers need not name this class.
   */
  public static MembersInjector<MainActivity> create(Provider<ApiCalls> apiCallsProvider, Provider<BaseClass> baseClassProvider, Provider<Connectivity> connectivityProvider, Provider<GtmUtils> gtmUtilsProvider, Provider<ManageContacts> contactsManagerProvider, Provider<ManageCountries> countriesManagerProvider, Provider<ManageNumbers> numbersManagerProvider, Provider<ManageOfflineCalls> offlineCallsManagerProvider, Provider<ManageUI> uIManageProvider, Provider<ManageNotifications> notificationsManagerProvider, Provider<Useful> usefulProvider, Provider<WriteLog> writeLogProvider) {
    return new MainActivity_MembersInjector(apiCallsProvider, baseClassProvider, connectivityProvider, gtmUtilsProvider, contactsManagerProvider, countriesManagerProvider, numbersManagerProvider, offlineCallsManagerProvider, uIManageProvider, notificationsManagerProvider, usefulProvider, writeLogProvider);
  }

  /**
   * Assignment follows constructor order, apiCalls first and writeLog last, with notifications
   * after the UI manager; the setters are independent writes, but a Provider that throws leaves
   * every later field unassigned.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // get() is called at the moment of injection, so a Provider that creates a new object each
    // time gives this MainActivity its own ApiCalls, BaseClass and so on.
    injectApiCalls(instance, apiCallsProvider.get());
    injectBaseClass(instance, baseClassProvider.get());
    injectConnectivity(instance, connectivityProvider.get());
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectContactsManager(instance, contactsManagerProvider.get());
    injectCountriesManager(instance, countriesManagerProvider.get());
    injectNumbersManager(instance, numbersManagerProvider.get());
    injectOfflineCallsManager(instance, offlineCallsManagerProvider.get());
    // The target field is spelled UIManage, not UIManager as in the other injectors.
    injectUIManage(instance, uIManageProvider.get());
    injectNotificationsManager(instance, notificationsManagerProvider.get());
    injectUseful(instance, usefulProvider.get());
    injectWriteLog(instance, writeLogProvider.get());
  }

  /**
   * Each setter below is a bare field write with no null check: passing null clears the field, and
   * calling a setter twice keeps only the last value.
   */
  public static void injectApiCalls(MainActivity instance, ApiCalls apiCalls) {
    instance.apiCalls = apiCalls;
  }

  public static void injectBaseClass(MainActivity instance, BaseClass baseClass) {
    instance.baseClass = baseClass;
  }

  public static void injectConnectivity(MainActivity instance, Connectivity connectivity) {
    instance.connectivity = connectivity;
  }

  public static void injectGtmUtils(MainActivity instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectContactsManager(MainActivity instance, ManageContacts contactsManager) {
    instance.contactsManager = contactsManager;
  }

  public static void injectCountriesManager(MainActivity instance, ManageCountries countriesManager) {
    instance.countriesManager = countriesManager;
  }

  public static void injectNumbersManager(MainActivity instance, ManageNumbers numbersManager) {
    instance.numbersManager = numbersManager;
  }

  public static void injectOfflineCallsManager(MainActivity instance, ManageOfflineCalls offlineCallsManager) {
    instance.offlineCallsManager = offlineCallsManager;
  }

  public static void injectUIManage(MainActivity instance, ManageUI uIManage) {
    instance.UIManage = uIManage;
  }

  public static void injectNotificationsManager(MainActivity instance, ManageNotifications notificationsManager) {
    instance.notificationsManager = notificationsManager;
  }

  public static void injectUseful(MainActivity instance, Useful useful) {
    instance.useful = useful;
  }

  /**
   * WriteLog is set last by injectMembers, so it is the field left unset by a failure in any
   * earlier Provider.
   */
  public static void injectWriteLog(MainActivity instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
