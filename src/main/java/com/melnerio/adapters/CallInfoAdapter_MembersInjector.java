/*
 * Fills CallInfoAdapter's three injected fields from providers held at construction. injectMembers
 * calls get() on each provider once per injection and assigns the results in the order call logs,
 * numbers, dates, through static setters that write the package-private fields directly, so those
 * fields cannot be made private without breaking this class. The static setters can also be called
 * alone to set a single field.
 */
package com.melnerio.adapters;

import com.melnerio.managers.ManageCallLogs;
import com.melnerio.managers.ManageDates;
import com.melnerio.managers.ManageNumbers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallInfoAdapter_MembersInjector implements MembersInjector<CallInfoAdapter> {
  private final Provider<ManageCallLogs> callLogsManagerProvider;

  private final Provider<ManageNumbers> numbersManagerProvider;

  private final Provider<ManageDates> datesManagerProvider;

  public CallInfoAdapter_MembersInjector(Provider<ManageCallLogs> callLogsManagerProvider,
      Provider<ManageNumbers> numbersManagerProvider, Provider<ManageDates> datesManagerProvider) {
    this.callLogsManagerProvider = callLogsManagerProvider;
    this.numbersManagerProvider = numbersManagerProvider;
    this.datesManagerProvider = datesManagerProvider;
  }

  public static MembersInjector<CallInfoAdapter> create(
      Provider<ManageCallLogs> callLogsManagerProvider,
      Provider<ManageNumbers> numbersManagerProvider, Provider<ManageDates> datesManagerProvider) {
    return new CallInfoAdapter_MembersInjector(callLogsManagerProvider, numbersManagerProvider, datesManagerProvider);
  }

  /**
   * Whether each get() returns a new or shared instance depends on the providers' bindings, not on
   * this class.
   */
  @Override
  public void injectMembers(CallInfoAdapter instance) {
    injectCallLogsManager(instance, callLogsManagerProvider.get());
    injectNumbersManager(instance, numbersManagerProvider.get());
    injectDatesManager(instance, datesManagerProvider.get());
  }

  public static void injectCallLogsManager(CallInfoAdapter instance, ManageCallLogs callLogsManager) {
    instance.callLogsManager = callLogsManager;
  }

  public static void injectNumbersManager(CallInfoAdapter instance, ManageNumbers numbersManager) {
    instance.numbersManager = numbersManager;
  }

  public static void injectDatesManager(CallInfoAdapter instance, ManageDates datesManager) {
    instance.datesManager = datesManager;
  }
}
