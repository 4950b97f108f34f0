/*
 * Fills MicrophonePermission's three fields from stored Providers when injectMembers runs, through
 * static setters that only assign and can also be called alone; create just wraps the constructor.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicrophonePermission_MembersInjector implements MembersInjector<MicrophonePermission> {
  /**
   * Kept as Providers, so each injection gets a fresh or a shared value, as the Provider decides.
   */
  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<Useful> usefulProvider;

  private final Provider<WriteLog> writeLogProvider;

  public MicrophonePermission_MembersInjector(Provider<GtmUtils> gtmUtilsProvider,
      Provider<Useful> usefulProvider, Provider<WriteLog> writeLogProvider) {
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.usefulProvider = usefulProvider;
    this.writeLogProvider = writeLogProvider;
  }

  public static MembersInjector<MicrophonePermission> create(Provider<GtmUtils> gtmUtilsProvider,
      Provider<Useful> usefulProvider, Provider<WriteLog> writeLogProvider) {
    return new MicrophonePermission_MembersInjector(gtmUtilsProvider, usefulProvider, writeLogProvider);
  }

  /**
   * All three must be set before onResume, which reads gtmUtils and useful; writeLog is read in
   * the button and permission-result handlers. Each get() is called once per injected instance, in
   * the order gtmUtils, useful, writeLog.
   */
  @Override
  public void injectMembers(MicrophonePermission instance) {
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectUseful(instance, usefulProvider.get());
    injectWriteLog(instance, writeLogProvider.get());
  }

  public static void injectGtmUtils(MicrophonePermission instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectUseful(MicrophonePermission instance, Useful useful) {
    instance.useful = useful;
  }

  public static void injectWriteLog(MicrophonePermission instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
