/*
 * Fills the nine injectable fields of an AddNewPinless activity from Providers stored when this
 * injector is built. injectMembers calls get() on each provider in a fixed order and hands each
 * value to a static setter that assigns one field. Because values are not cached, every injection
 * asks each provider afresh. The static setters also let a single field be assigned from a value
 * obtained elsewhere.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageUI;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers and no activity reference, so one injector can serve any number of
 * AddNewPinless objects.
 */
public final class AddNewPinless_MembersInjector implements MembersInjector<AddNewPinless> {
  /**
   * Each Provider is final, and its binding decides whether get() returns a new object or a shared
   * one.
   */
  private final Provider<ApiCalls> apiCallsProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageCountries> countriesManagerProvider;

  private final Provider<ManageNumbers> numbersManagerProvider;

  private final Provider<ManageOfflineCalls> offlineCallsManagerProvider;

  private final Provider<ManageUI> uIManagerProvider;

  private final Provider<Useful> usefulProvider;

  private final Provider<WriteLog> writeLogProvider;

  /**
   * The parameter types all differ from one another, so a swapped argument fails to compile. Each
   * provider is stored unchanged, and none is called yet.
   */
  public AddNewPinless_MembersInjector(
      Provider<ApiCalls> apiCallsProvider,
      Provider<Connectivity> connectivityProvider,
      Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageCountries> countriesManagerProvider,
      Provider<ManageNumbers> numbersManagerProvider,
      Provider<ManageOfflineCalls> offlineCallsManagerProvider,
      Provider<ManageUI> uIManagerProvider,
      Provider<Useful> usefulProvider,
      Provider<WriteLog> writeLogProvider) {
    this.apiCallsProvider = apiCallsProvider;
    this.connectivityProvider = connectivityProvider;
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.countriesManagerProvider = countriesManagerProvider;
    this.numbersManagerProvider = numbersManagerProvider;
    this.offlineCallsManagerProvider = offlineCallsManagerProvider;
    this.uIManagerProvider = uIManagerProvider;
    this.usefulProvider = usefulProvider;
    this.writeLogProvider = writeLogProvider;
  }

  /**
   * A factory returning the interface type. It calls the constructor with the same argument order.
   */
  public static MembersInjector<AddNewPinless> create(Provider<ApiCalls> apiCallsProvider,
      Provider<Connectivity> connectivityProvider, Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageCountries> countriesManagerProvider,
      Provider<ManageNumbers> numbersManagerProvider,
      Provider<ManageOfflineCalls> offlineCallsManagerProvider,
      Provider<ManageUI> uIManagerProvider, Provider<Useful> usefulProvider,
      Provider<WriteLog> writeLogProvider) {
    return new AddNewPinless_MembersInjector(apiCallsProvider, connectivityProvider, gtmUtilsProvider, countriesManagerProvider, numbersManagerProvider, offlineCallsManagerProvider, uIManagerProvider, usefulProvider, writeLogProvider);
  }

  @Override
  public void injectMembers(AddNewPinless instance) {
    // Values are fetched at injection time, in this order, so a provider that fails stops the
    // remaining fields from being set.
    injectApiCalls(instance, apiCallsProvider.get());
    injectConnectivity(instance, connectivityProvider.get());
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectCountriesManager(instance, countriesManagerProvider.get());
    injectNumbersManager(instance, numbersManagerProvider.get());
    injectOfflineCallsManager(instance, offlineCallsManagerProvider.get());
    injectUIManager(instance, uIManagerProvider.get());
    injectUseful(instance, usefulProvider.get());
    injectWriteLog(instance, writeLogProvider.get());
  }

  public static void injectApiCalls(AddNewPinless instance, ApiCalls apiCalls) {
    instance.apiCalls = apiCalls;
  }

  public static void injectConnectivity(AddNewPinless instance, Connectivity connectivity) {
    instance.connectivity = connectivity;
  }

  public static void injectGtmUtils(AddNewPinless instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectCountriesManager(AddNewPinless instance,
      ManageCountries countriesManager) {
    instance.countriesManager = countriesManager;
  }

  public static void injectNumbersManager(AddNewPinless instance,
      ManageNumbers numbersManager) {
    instance.numbersManager = numbersManager;
  }

  public static void injectOfflineCallsManager(AddNewPinless instance,
      ManageOfflineCalls offlineCallsManager) {
    instance.offlineCallsManager = offlineCallsManager;
  }

  /**
   * The parameter name UIManager matches the activity's field name as it stands.
   */
  public static void injectUIManager(AddNewPinless instance, ManageUI UIManager) {
    instance.UIManager = UIManager;
  }

  public static void injectUseful(AddNewPinless instance, Useful useful) {
    instance.useful = useful;
  }

  /**
   * This is the last of the nine assignments, and nothing here checks the value for null.
   */
  public static void injectWriteLog(AddNewPinless instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
