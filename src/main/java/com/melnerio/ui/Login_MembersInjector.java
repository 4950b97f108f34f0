/*
 * Fills the five dependency fields of a Login: the constructor stores one Provider per field, and
 * injectMembers pulls a value from each and hands it to a static setter that does the plain
 * assignment. create only wraps the constructor, so both ways of building the injector behave the
 * same. The setters are public and static, so a single field can also be set without any provider.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageUI;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of Login from their providers.
 */
public final class Login_MembersInjector implements MembersInjector<Login> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them afresh; whether
   * two Login instances get the same object is up to each Provider.
   */
  private final Provider<Connectivity> connectivityProvider;

  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageUI> uIManagerProvider;

  private final Provider<Useful> usefulProvider;

  private final Provider<WriteLog> writeLogProvider;

  public Login_MembersInjector(Provider<Connectivity> connectivityProvider, Provider<GtmUtils> gtmUtilsProvider, Provider<ManageUI> uIManagerProvider, Provider<Useful> usefulProvider, Provider<WriteLog> writeLogProvider) {
    this.connectivityProvider = connectivityProvider;
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.uIManagerProvider = uIManagerProvider;
    this.usefulProvider = usefulProvider;
    this.writeLogProvider = writeLogProvider;
  }

  public static MembersInjector<Login> create(Provider<Connectivity> connectivityProvider, Provider<GtmUtils> gtmUtilsProvider, Provider<ManageUI> uIManagerProvider, Provider<Useful> usefulProvider, Provider<WriteLog> writeLogProvider) {
    return new Login_MembersInjector(connectivityProvider, gtmUtilsProvider, uIManagerProvider, usefulProvider, writeLogProvider);
  }

  /**
   * Runs the setters in a fixed order, connectivity first and writeLog last; if a Provider's get()
   * throws, the fields after it stay unassigned.
   */
  @Override
  public void injectMembers(Login instance) {
    injectConnectivity(instance, connectivityProvider.get());
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectUIManager(instance, uIManagerProvider.get());
    injectUseful(instance, usefulProvider.get());
    injectWriteLog(instance, writeLogProvider.get());
  }

  public static void injectConnectivity(Login instance, Connectivity connectivity) {
    instance.connectivity = connectivity;
  }

  public static void injectGtmUtils(Login instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectUIManager(Login instance, ManageUI uIManager) {
    instance.UIManager = uIManager;
  }

  public static void injectUseful(Login instance, Useful useful) {
    instance.useful = useful;
  }

  public static void injectWriteLog(Login instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
