/*
 * Supplies ManageMoreMenu's offlineCallsManager field from a provider. Each injectMembers call
 * takes one value from the provider and writes it through the static setter, which can also be
 * used alone. Whether instances share a ManageOfflineCalls depends on the provider's scoping.
 */
package com.melnerio.managers;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageMoreMenu_MembersInjector implements MembersInjector<ManageMoreMenu> {
  public ManageMoreMenu_MembersInjector(Provider<ManageOfflineCalls> offlineCallsManagerProvider) {
    this.offlineCallsManagerProvider = offlineCallsManagerProvider;
  }

  public static MembersInjector<ManageMoreMenu> create(
      Provider<ManageOfflineCalls> offlineCallsManagerProvider) {
    return new ManageMoreMenu_MembersInjector(offlineCallsManagerProvider);
  }

  public void injectMembers(ManageMoreMenu instance) {
    injectOfflineCallsManager(instance, (ManageOfflineCalls) offlineCallsManagerProvider.get());
  }

  public static void injectOfflineCallsManager(ManageMoreMenu instance,
      ManageOfflineCalls offlineCallsManager) {
    instance.offlineCallsManager = offlineCallsManager;
  }

  private final Provider<ManageOfflineCalls> offlineCallsManagerProvider;
}
