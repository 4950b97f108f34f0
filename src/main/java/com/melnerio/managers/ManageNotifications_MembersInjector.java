/*
 * Performs Dagger field injection for ManageNotifications by assigning its three Lazy dependencies
 * directly.
 */
package com.melnerio.managers;

import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ManageNotifications_MembersInjector implements MembersInjector<ManageNotifications> {
  private final Provider<ApiCalls> apiCallsProvider;

  private final Provider<Useful> usefulProvider;

  private final Provider<WriteLog> writeLogProvider;

  public ManageNotifications_MembersInjector(Provider<ApiCalls> apiCallsProvider,
      Provider<Useful> usefulProvider, Provider<WriteLog> writeLogProvider) {
    this.apiCallsProvider = apiCallsProvider;
    this.usefulProvider = usefulProvider;
    this.writeLogProvider = writeLogProvider;
  }

  public static MembersInjector<ManageNotifications> create(Provider<ApiCalls> apiCallsProvider,
      Provider<Useful> usefulProvider, Provider<WriteLog> writeLogProvider) {
    return new ManageNotifications_MembersInjector(apiCallsProvider, usefulProvider, writeLogProvider);
  }

  @Override
  public void injectMembers(ManageNotifications instance) {
    // DoubleCheck.lazy wraps each provider so that its first get() resolves the dependency and
    // later calls return the cached instance.
    injectApiCalls(instance, DoubleCheck.lazy(apiCallsProvider));
    injectUseful(instance, DoubleCheck.lazy(usefulProvider));
    injectWriteLog(instance, DoubleCheck.lazy(writeLogProvider));
  }

  /**
   * These static setters assign the fields directly, which works only because those fields are
   * package-private in the same package.
   */
  public static void injectApiCalls(ManageNotifications instance, Lazy<ApiCalls> apiCalls) {
    instance.apiCalls = apiCalls;
  }

  public static void injectUseful(ManageNotifications instance, Lazy<Useful> useful) {
    instance.useful = useful;
  }

  public static void injectWriteLog(ManageNotifications instance, Lazy<WriteLog> writeLog) {
    instance.writeLog = writeLog;
  }
}
