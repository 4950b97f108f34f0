/*
 * Sets the three injected fields of RecentCallsAdapter by direct field assignment. This works
 * because the fields are package-private and this class is in the same package. injectMembers
 * takes one value from each provider, in the order call logs, dates and helper. Whether those
 * values are shared instances depends on how each provider is scoped. The static inject methods
 * let a single field be set without the other two.
 */
package com.melnerio.adapters;

import com.melnerio.managers.ManageCallLogs;
import com.melnerio.managers.ManageDates;
import com.melnerio.tools.Useful;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentCallsAdapter_MembersInjector implements MembersInjector<RecentCallsAdapter> {
  private final Provider<ManageCallLogs> callLogsManagerProvider;

  private final Provider<ManageDates> datesManagerProvider;

  private final Provider<Useful> usefulProvider;

  public RecentCallsAdapter_MembersInjector(Provider<ManageCallLogs> callLogsManagerProvider,
      Provider<ManageDates> datesManagerProvider, Provider<Useful> usefulProvider) {
    this.callLogsManagerProvider = callLogsManagerProvider;
    this.datesManagerProvider = datesManagerProvider;
    this.usefulProvider = usefulProvider;
  }

  public static MembersInjector<RecentCallsAdapter> create(
      Provider<ManageCallLogs> callLogsManagerProvider, Provider<ManageDates> datesManagerProvider,
      Provider<Useful> usefulProvider) {
    return new RecentCallsAdapter_MembersInjector(callLogsManagerProvider, datesManagerProvider, usefulProvider);
  }

  /**
   * Runs when the adapter's constructor asks the Dagger component to inject it, so the fields are
   * filled before the constructor returns.
   */
  @Override
  public void injectMembers(RecentCallsAdapter instance) {
    injectCallLogsManager(instance, callLogsManagerProvider.get());
    injectDatesManager(instance, datesManagerProvider.get());
    injectUseful(instance, usefulProvider.get());
  }

  public static void injectCallLogsManager(RecentCallsAdapter instance,
      ManageCallLogs callLogsManager) {
    instance.callLogsManager = callLogsManager;
  }

  public static void injectDatesManager(RecentCallsAdapter instance, ManageDates datesManager) {
    instance.datesManager = datesManager;
  }

  public static void injectUseful(RecentCallsAdapter instance, Useful useful) {
    instance.useful = useful;
  }
}
