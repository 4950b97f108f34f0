/*
 * Sets the single injected field of OfflineCountriesAdapter. injectMembers takes a
 * ManageOfflineCalls from its provider and assigns it through injectOfflineCallsManager, which
 * writes the package-private field directly. The row click handler relies on that field when it
 * saves the chosen country.
 */
package com.melnerio.adapters;

import com.melnerio.managers.ManageOfflineCalls;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineCountriesAdapter_MembersInjector implements MembersInjector<OfflineCountriesAdapter> {
  private final Provider<ManageOfflineCalls> offlineCallsManagerProvider;

  public OfflineCountriesAdapter_MembersInjector(
      Provider<ManageOfflineCalls> offlineCallsManagerProvider) {
    this.offlineCallsManagerProvider = offlineCallsManagerProvider;
  }

  public static MembersInjector<OfflineCountriesAdapter> create(
      Provider<ManageOfflineCalls> offlineCallsManagerProvider) {
    return new OfflineCountriesAdapter_MembersInjector(offlineCallsManagerProvider);
  }

  @Override
  public void injectMembers(OfflineCountriesAdapter instance) {
    injectOfflineCallsManager(instance, offlineCallsManagerProvider.get());
  }

  public static void injectOfflineCallsManager(OfflineCountriesAdapter instance,
      ManageOfflineCalls offlineCallsManager) {
    instance.offlineCallsManager = offlineCallsManager;
  }
}
