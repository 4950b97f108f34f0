/*
 * Sets the two injected fields of RecentCalls, the analytics helper and the call-log manager. It
 * keeps one Provider for each and calls get() on each when injectMembers runs. Each result is
 * assigned through a static setter. RecentCalls calls this from onCreateView.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageCallLogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentCalls_MembersInjector implements MembersInjector<RecentCalls> {
  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageCallLogs> callLogsManagerProvider;

  public RecentCalls_MembersInjector(Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageCallLogs> callLogsManagerProvider) {
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.callLogsManagerProvider = callLogsManagerProvider;
  }

  public static MembersInjector<RecentCalls> create(Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageCallLogs> callLogsManagerProvider) {
    return new RecentCalls_MembersInjector(gtmUtilsProvider, callLogsManagerProvider);
  }

  /**
   * RecentCalls calls this from onCreateView, after onAttach, so both fields are null until the
   * view is first created.
   */
  @Override
  public void injectMembers(RecentCalls instance) {
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectCallLogsManager(instance, callLogsManagerProvider.get());
  }

  public static void injectGtmUtils(RecentCalls instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectCallLogsManager(RecentCalls instance,
      ManageCallLogs callLogsManager) {
    instance.callLogsManager = callLogsManager;
  }
}
