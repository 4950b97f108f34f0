/*
 * Sets the datesManager field of a WriteLog from a stored Provider, calling get() once each time
 * injectMembers runs. The static injectDatesManager makes the same assignment with a value
 * supplied by the caller.
 */
package com.melnerio.tools;

import com.melnerio.managers.ManageDates;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteLog_MembersInjector implements MembersInjector<WriteLog> {
  private final Provider<ManageDates> datesManagerProvider;

  public WriteLog_MembersInjector(Provider<ManageDates> datesManagerProvider) {
    this.datesManagerProvider = datesManagerProvider;
  }

  public static MembersInjector<WriteLog> create(Provider<ManageDates> datesManagerProvider) {
    return new WriteLog_MembersInjector(datesManagerProvider);
  }

  @Override
  public void injectMembers(WriteLog instance) {
    // get() runs per injection, so each WriteLog receives whatever the provider returns at that
    // moment.
    injectDatesManager(instance, datesManagerProvider.get());
  }

  public static void injectDatesManager(WriteLog instance, ManageDates datesManager) {
    instance.datesManager = datesManager;
  }
}
