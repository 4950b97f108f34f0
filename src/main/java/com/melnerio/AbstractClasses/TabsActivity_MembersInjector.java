/*
 * Sets the speedDialsManager field of a TabsActivity from one Dagger Provider. injectMembers calls
 * get() each time it runs, so sharing depends on the provider's scope.
 */
package com.melnerio.AbstractClasses;

import com.melnerio.managers.ManageSpeedDials;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TabsActivity_MembersInjector implements MembersInjector<TabsActivity> {
  private final Provider<ManageSpeedDials> speedDialsManagerProvider;

  public TabsActivity_MembersInjector(Provider<ManageSpeedDials> speedDialsManagerProvider) {
    this.speedDialsManagerProvider = speedDialsManagerProvider;
  }

  public static MembersInjector<TabsActivity> create(
      Provider<ManageSpeedDials> speedDialsManagerProvider) {
    return new TabsActivity_MembersInjector(speedDialsManagerProvider);
  }

  @Override
  public void injectMembers(TabsActivity instance) {
    injectSpeedDialsManager(instance, speedDialsManagerProvider.get());
  }

  // Static, so the field can be set without building an injector. It is a plain assignment, null
  // included.
  public static void injectSpeedDialsManager(TabsActivity instance,
      ManageSpeedDials speedDialsManager) {
    instance.speedDialsManager = speedDialsManager;
  }
}
