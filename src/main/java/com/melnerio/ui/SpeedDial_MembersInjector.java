/*
 * Dagger members injector for SpeedDial that supplies its connectivity, gtmUtils,
 * speedDialsManager and apiCalls fields. The component builds it through create with one provider
 * per field. injectMembers then takes a value from each provider and writes it through static
 * helpers that assign the package-private fields directly.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Connectivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedDial_MembersInjector implements MembersInjector<SpeedDial> {
  private final Provider<Connectivity> connectivityProvider;

  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageSpeedDials> speedDialsManagerProvider;

  private final Provider<ApiCalls> apiCallsProvider;

  /**
   * Provider order here must match the order create forwards and the order the component supplies.
   */
  public SpeedDial_MembersInjector(Provider<Connectivity> connectivityProvider,
      Provider<GtmUtils> gtmUtilsProvider, Provider<ManageSpeedDials> speedDialsManagerProvider,
      Provider<ApiCalls> apiCallsProvider) {
    this.connectivityProvider = connectivityProvider;
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.speedDialsManagerProvider = speedDialsManagerProvider;
    this.apiCallsProvider = apiCallsProvider;
  }

  public static MembersInjector<SpeedDial> create(Provider<Connectivity> connectivityProvider,
      Provider<GtmUtils> gtmUtilsProvider, Provider<ManageSpeedDials> speedDialsManagerProvider,
      Provider<ApiCalls> apiCallsProvider) {
    return new SpeedDial_MembersInjector(connectivityProvider, gtmUtilsProvider, speedDialsManagerProvider, apiCallsProvider);
  }

  /**
   * Calls get on all four providers on each run, so whether the same instances come back depends
   * on the component's scoping of each binding.
   */
  @Override
  public void injectMembers(SpeedDial instance) {
    injectConnectivity(instance, connectivityProvider.get());
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectSpeedDialsManager(instance, speedDialsManagerProvider.get());
    injectApiCalls(instance, apiCallsProvider.get());
  }

  /**
   * Static helper that writes the field without a null check, so a null binding leaves
   * connectivity null.
   */
  public static void injectConnectivity(SpeedDial instance, Connectivity connectivity) {
    instance.connectivity = connectivity;
  }

  public static void injectGtmUtils(SpeedDial instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectSpeedDialsManager(SpeedDial instance,
      ManageSpeedDials speedDialsManager) {
    instance.speedDialsManager = speedDialsManager;
  }

  /**
   * Assigns the ApiCalls client; like the other helpers, it assumes the target field is visible
   * from this package.
   */
  public static void injectApiCalls(SpeedDial instance, ApiCalls apiCalls) {
    instance.apiCalls = apiCalls;
  }
}
