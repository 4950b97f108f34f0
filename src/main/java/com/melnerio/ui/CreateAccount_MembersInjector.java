/*
 * Dagger MembersInjector for CreateAccount. It holds one Provider per injected field. On
 * injectMembers it asks each provider for an instance and stores it through the matching static
 * setter. The static setters can also be called on their own to set a single field. Providers are
 * read at injection time, not at construction, so what each field receives depends on what its
 * provider returns at that moment.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageCurrencies;
import com.melnerio.managers.ManageUI;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.retrofit.RetrofitApi;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of CreateAccount from their providers.
 */
public final class CreateAccount_MembersInjector implements MembersInjector<CreateAccount> {
  /**
   * Providers are kept rather than instances, so nothing is requested until injectMembers runs.
   */
  private final Provider<ApiCalls> apiCallsProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageCurrencies> currenciesManagerProvider;

  private final Provider<ManageUI> uIManagerProvider;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Useful> usefulProvider;

  private final Provider<WriteLog> writeLogProvider;

  /**
   * Only stores the eight providers; none of them is called here.
   */
  public CreateAccount_MembersInjector(Provider<ApiCalls> apiCallsProvider, Provider<Connectivity> connectivityProvider, Provider<GtmUtils> gtmUtilsProvider, Provider<ManageCurrencies> currenciesManagerProvider, Provider<ManageUI> uIManagerProvider, Provider<RetrofitApi> retrofitApiProvider, Provider<Useful> usefulProvider, Provider<WriteLog> writeLogProvider) {
    this.apiCallsProvider = apiCallsProvider;
    this.connectivityProvider = connectivityProvider;
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.currenciesManagerProvider = currenciesManagerProvider;
    this.uIManagerProvider = uIManagerProvider;
    this.retrofitApiProvider = retrofitApiProvider;
    this.usefulProvider = usefulProvider;
    this.writeLogProvider = writeLogProvider;
  }

  /**
   * Factory that forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<CreateAccount> create(Provider<ApiCalls> apiCallsProvider, Provider<Connectivity> connectivityProvider, Provider<GtmUtils> gtmUtilsProvider, Provider<ManageCurrencies> currenciesManagerProvider, Provider<ManageUI> uIManagerProvider, Provider<RetrofitApi> retrofitApiProvider, Provider<Useful> usefulProvider, Provider<WriteLog> writeLogProvider) {
    return new CreateAccount_MembersInjector(apiCallsProvider, connectivityProvider, gtmUtilsProvider, currenciesManagerProvider, uIManagerProvider, retrofitApiProvider, usefulProvider, writeLogProvider);
  }

  @Override
  public void injectMembers(CreateAccount instance) {
    injectApiCalls(instance, apiCallsProvider.get());
    injectConnectivity(instance, connectivityProvider.get());
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectCurrenciesManager(instance, currenciesManagerProvider.get());
    injectUIManager(instance, uIManagerProvider.get());
    injectRetrofitApi(instance, retrofitApiProvider.get());
    injectUseful(instance, usefulProvider.get());
    injectWriteLog(instance, writeLogProvider.get());
  }

  /**
   * Each setter assigns straight to a field of CreateAccount reachable from this package, so this
   * class must stay in the same package. Note that the UI manager is written to the field named
   * UIManager.
   */
  public static void injectApiCalls(CreateAccount instance, ApiCalls apiCalls) {
    instance.apiCalls = apiCalls;
  }

  public static void injectConnectivity(CreateAccount instance, Connectivity connectivity) {
    instance.connectivity = connectivity;
  }

  public static void injectGtmUtils(CreateAccount instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectCurrenciesManager(CreateAccount instance, ManageCurrencies currenciesManager) {
    instance.currenciesManager = currenciesManager;
  }

  public static void injectUIManager(CreateAccount instance, ManageUI uIManager) {
    instance.UIManager = uIManager;
  }

  public static void injectRetrofitApi(CreateAccount instance, RetrofitApi retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }

  public static void injectUseful(CreateAccount instance, Useful useful) {
    instance.useful = useful;
  }

  public static void injectWriteLog(CreateAccount instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
