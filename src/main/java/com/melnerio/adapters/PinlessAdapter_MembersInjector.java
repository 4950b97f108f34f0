/*
 * Fills the five injected fields of PinlessAdapter from providers. injectMembers takes one value
 * from each provider and assigns apiCalls, connectivity, gtmUtils, numbersManager and useful in
 * that order through the static helpers. Each helper writes the package-private field directly and
 * can be used alone with a ready value.
 */
package com.melnerio.adapters;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.Useful;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinlessAdapter_MembersInjector implements MembersInjector<PinlessAdapter> {
  /**
   * There is one provider per injected field; all are final and set once by the constructor.
   */
  private final Provider<ApiCalls> apiCallsProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageNumbers> numbersManagerProvider;

  private final Provider<Useful> usefulProvider;

  public PinlessAdapter_MembersInjector(Provider<ApiCalls> apiCallsProvider,
      Provider<Connectivity> connectivityProvider, Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageNumbers> numbersManagerProvider, Provider<Useful> usefulProvider) {
    this.apiCallsProvider = apiCallsProvider;
    this.connectivityProvider = connectivityProvider;
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.numbersManagerProvider = numbersManagerProvider;
    this.usefulProvider = usefulProvider;
  }

  /**
   * Static factory that builds an injector from the same five providers as the constructor, in the
   * same order.
   */
  public static MembersInjector<PinlessAdapter> create(Provider<ApiCalls> apiCallsProvider,
      Provider<Connectivity> connectivityProvider, Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageNumbers> numbersManagerProvider, Provider<Useful> usefulProvider) {
    return new PinlessAdapter_MembersInjector(apiCallsProvider, connectivityProvider, gtmUtilsProvider, numbersManagerProvider, usefulProvider);
  }

  /**
   * All five fields are set here, and the delete click handler in the adapter uses every one of
   * them: connectivity and useful for the offline check, numbersManager and apiCalls for the
   * delete, gtmUtils for the event.
   */
  @Override
  public void injectMembers(PinlessAdapter instance) {
    injectApiCalls(instance, apiCallsProvider.get());
    injectConnectivity(instance, connectivityProvider.get());
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectNumbersManager(instance, numbersManagerProvider.get());
    injectUseful(instance, usefulProvider.get());
  }

  public static void injectApiCalls(PinlessAdapter instance, ApiCalls apiCalls) {
    instance.apiCalls = apiCalls;
  }

  public static void injectConnectivity(PinlessAdapter instance, Connectivity connectivity) {
    instance.connectivity = connectivity;
  }

  public static void injectGtmUtils(PinlessAdapter instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectNumbersManager(PinlessAdapter instance, ManageNumbers numbersManager) {
    instance.numbersManager = numbersManager;
  }

  public static void injectUseful(PinlessAdapter instance, Useful useful) {
    instance.useful = useful;
  }
}
