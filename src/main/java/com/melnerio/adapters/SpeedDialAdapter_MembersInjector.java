/*
 * Sets the four package-private injected fields of SpeedDialAdapter from their providers when the
 * adapter's constructor requests injection. Each field gets its own static method, so a single
 * dependency can be set without the others. create builds an injector from the four providers, and
 * the component's wiring supplies those providers.
 */
package com.melnerio.adapters;

import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.Useful;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedDialAdapter_MembersInjector implements MembersInjector<SpeedDialAdapter> {
  private final Provider<Connectivity> connectivityProvider;

  private final Provider<ManageSpeedDials> speedDialsManagerProvider;

  private final Provider<ManageOfflineCalls> offlineCallsManagerProvider;

  private final Provider<Useful> usefulProvider;

  public SpeedDialAdapter_MembersInjector(Provider<Connectivity> connectivityProvider,
      Provider<ManageSpeedDials> speedDialsManagerProvider,
      Provider<ManageOfflineCalls> offlineCallsManagerProvider, Provider<Useful> usefulProvider) {
    this.connectivityProvider = connectivityProvider;
    this.speedDialsManagerProvider = speedDialsManagerProvider;
    this.offlineCallsManagerProvider = offlineCallsManagerProvider;
    this.usefulProvider = usefulProvider;
  }

  public static MembersInjector<SpeedDialAdapter> create(
      Provider<Connectivity> connectivityProvider,
      Provider<ManageSpeedDials> speedDialsManagerProvider,
      Provider<ManageOfflineCalls> offlineCallsManagerProvider, Provider<Useful> usefulProvider) {
    return new SpeedDialAdapter_MembersInjector(connectivityProvider, speedDialsManagerProvider, offlineCallsManagerProvider, usefulProvider);
  }

  /**
   * Takes one value from each provider, in the order connectivity, speed dials, offline calls and
   * helper. Each value is assigned straight to the matching field, with no null check.
   */
  @Override
  public void injectMembers(SpeedDialAdapter instance) {
    injectConnectivity(instance, connectivityProvider.get());
    injectSpeedDialsManager(instance, speedDialsManagerProvider.get());
    injectOfflineCallsManager(instance, offlineCallsManagerProvider.get());
    injectUseful(instance, usefulProvider.get());
  }

  /**
   * Assigns the field directly, so a null argument leaves the adapter without a connectivity
   * checker until the next injection.
   */
  public static void injectConnectivity(SpeedDialAdapter instance, Connectivity connectivity) {
    instance.connectivity = connectivity;
  }

  public static void injectSpeedDialsManager(SpeedDialAdapter instance,
      ManageSpeedDials speedDialsManager) {
    instance.speedDialsManager = speedDialsManager;
  }

  public static void injectOfflineCallsManager(SpeedDialAdapter instance,
      ManageOfflineCalls offlineCallsManager) {
    instance.offlineCallsManager = offlineCallsManager;
  }

  public static void injectUseful(SpeedDialAdapter instance, Useful useful) {
    instance.useful = useful;
  }
}
