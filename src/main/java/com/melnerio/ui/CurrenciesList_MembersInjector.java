/*
 * Dagger MembersInjector for CurrenciesList with five providers. injectMembers pulls one instance
 * from each, in field order, and stores it through the static setter for that field. Nothing is
 * requested from a provider until injectMembers runs, and the static setters can be used alone to
 * set one field.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageCurrencies;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.Useful;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrenciesList_MembersInjector implements MembersInjector<CurrenciesList> {
  /**
   * Providers, not instances, are kept, so each injection asks again and stores whatever the
   * provider returns at that moment.
   */
  private final Provider<ApiCalls> apiCallsProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageCurrencies> currenciesManagerProvider;

  private final Provider<Useful> usefulProvider;

  /**
   * Only stores the five providers; none of them is called here.
   */
  public CurrenciesList_MembersInjector(Provider<ApiCalls> apiCallsProvider,
      Provider<Connectivity> connectivityProvider, Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageCurrencies> currenciesManagerProvider, Provider<Useful> usefulProvider) {
    this.apiCallsProvider = apiCallsProvider;
    this.connectivityProvider = connectivityProvider;
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.currenciesManagerProvider = currenciesManagerProvider;
    this.usefulProvider = usefulProvider;
  }

  /**
   * Takes the same arguments as the constructor, in the same order.
   */
  public static MembersInjector<CurrenciesList> create(Provider<ApiCalls> apiCallsProvider,
      Provider<Connectivity> connectivityProvider, Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageCurrencies> currenciesManagerProvider, Provider<Useful> usefulProvider) {
    return new CurrenciesList_MembersInjector(apiCallsProvider, connectivityProvider, gtmUtilsProvider, currenciesManagerProvider, usefulProvider);
  }

  @Override
  public void injectMembers(CurrenciesList instance) {
    injectApiCalls(instance, apiCallsProvider.get());
    injectConnectivity(instance, connectivityProvider.get());
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectCurrenciesManager(instance, currenciesManagerProvider.get());
    injectUseful(instance, usefulProvider.get());
  }

  /**
   * The setters assign to fields of CurrenciesList that must be reachable from this package, so
   * this class has to share its package.
   */
  public static void injectApiCalls(CurrenciesList instance, ApiCalls apiCalls) {
    instance.apiCalls = apiCalls;
  }

  public static void injectConnectivity(CurrenciesList instance, Connectivity connectivity) {
    instance.connectivity = connectivity;
  }

  public static void injectGtmUtils(CurrenciesList instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectCurrenciesManager(CurrenciesList instance,
      ManageCurrencies currenciesManager) {
    instance.currenciesManager = currenciesManager;
  }

  public static void injectUseful(CurrenciesList instance, Useful useful) {
    instance.useful = useful;
  }
}
