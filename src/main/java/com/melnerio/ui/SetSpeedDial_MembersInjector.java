/*
 * Dagger members injector for SetSpeedDial that keeps one Provider for each of the activity's nine
 * injected fields. On injectMembers it fetches a value from every provider and writes it straight
 * into the matching field. The static inject methods take an already obtained value, so they can
 * also set a single field without a provider. Both paths rely on the fields being package-private,
 * since the injector sits in the same package.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.managers.ManageUI;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetSpeedDial_MembersInjector implements MembersInjector<SetSpeedDial> {
  private final Provider<ApiCalls> apiCallsProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<Useful> usefulProvider;

  private final Provider<ManageCountries> countriesManagerProvider;

  private final Provider<ManageSpeedDials> speedDialsManagerProvider;

  private final Provider<ManageNumbers> numbersManagerProvider;

  private final Provider<ManageUI> uiManagerProvider;

  private final Provider<WriteLog> writeLogProvider;

  /**
   * Providers are stored as given and not called here; values are fetched only when injectMembers
   * runs.
   */
  public SetSpeedDial_MembersInjector(Provider<ApiCalls> apiCallsProvider,
      Provider<Connectivity> connectivityProvider, Provider<GtmUtils> gtmUtilsProvider,
      Provider<Useful> usefulProvider, Provider<ManageCountries> countriesManagerProvider,
      Provider<ManageSpeedDials> speedDialsManagerProvider,
      Provider<ManageNumbers> numbersManagerProvider, Provider<ManageUI> uiManagerProvider,
      Provider<WriteLog> writeLogProvider) {
    this.apiCallsProvider = apiCallsProvider;
    this.connectivityProvider = connectivityProvider;
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.usefulProvider = usefulProvider;
    this.countriesManagerProvider = countriesManagerProvider;
    this.speedDialsManagerProvider = speedDialsManagerProvider;
    this.numbersManagerProvider = numbersManagerProvider;
    this.uiManagerProvider = uiManagerProvider;
    this.writeLogProvider = writeLogProvider;
  }

  /**
   * Static factory with the same argument order as the constructor, returning the injector typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<SetSpeedDial> create(Provider<ApiCalls> apiCallsProvider,
      Provider<Connectivity> connectivityProvider, Provider<GtmUtils> gtmUtilsProvider,
      Provider<Useful> usefulProvider, Provider<ManageCountries> countriesManagerProvider,
      Provider<ManageSpeedDials> speedDialsManagerProvider,
      Provider<ManageNumbers> numbersManagerProvider, Provider<ManageUI> uiManagerProvider,
      Provider<WriteLog> writeLogProvider) {
    return new SetSpeedDial_MembersInjector(apiCallsProvider, connectivityProvider, gtmUtilsProvider, usefulProvider, countriesManagerProvider, speedDialsManagerProvider, numbersManagerProvider, uiManagerProvider, writeLogProvider);
  }

  @Override
  public void injectMembers(SetSpeedDial instance) {
    // Fields are filled in declaration order with one provider get per field per call, so
    // injecting the same instance twice fetches and replaces every dependency.
    injectApiCalls(instance, apiCallsProvider.get());
    injectConnectivity(instance, connectivityProvider.get());
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectUseful(instance, usefulProvider.get());
    injectCountriesManager(instance, countriesManagerProvider.get());
    injectSpeedDialsManager(instance, speedDialsManagerProvider.get());
    injectNumbersManager(instance, numbersManagerProvider.get());
    injectUIManager(instance, uiManagerProvider.get());
    // writeLog is set last, but nothing here depends on the order, as each setter touches only its
    // own field.
    injectWriteLog(instance, writeLogProvider.get());
  }

  /**
   * Each static setter writes one field with no null check, so a null value reaches the activity
   * unchanged.
   */
  public static void injectApiCalls(SetSpeedDial instance, ApiCalls apiCalls) {
    instance.apiCalls = apiCalls;
  }

  public static void injectConnectivity(SetSpeedDial instance, Connectivity connectivity) {
    instance.connectivity = connectivity;
  }

  public static void injectGtmUtils(SetSpeedDial instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectUseful(SetSpeedDial instance, Useful useful) {
    instance.useful = useful;
  }

  public static void injectCountriesManager(SetSpeedDial instance, ManageCountries countriesManager) {
    instance.countriesManager = countriesManager;
  }

  public static void injectSpeedDialsManager(SetSpeedDial instance,
      ManageSpeedDials speedDialsManager) {
    instance.speedDialsManager = speedDialsManager;
  }

  public static void injectNumbersManager(SetSpeedDial instance, ManageNumbers numbersManager) {
    instance.numbersManager = numbersManager;
  }

  public static void injectUIManager(SetSpeedDial instance, ManageUI UIManager) {
    instance.UIManager = UIManager;
  }

  public static void injectWriteLog(SetSpeedDial instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
