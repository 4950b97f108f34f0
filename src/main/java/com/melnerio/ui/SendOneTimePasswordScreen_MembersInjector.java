/*
 * Dagger members injector for SendOneTimePasswordScreen. It holds one Provider per injected field
 * and, on injectMembers, takes a value from each and assigns it directly to the activity's
 * package-private fields apiCalls, useful and writeLog, in that order.
 */
package com.melnerio.ui;

import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendOneTimePasswordScreen_MembersInjector implements MembersInjector<SendOneTimePasswordScreen> {
  private final Provider<ApiCalls> apiCallsProvider;

  private final Provider<Useful> usefulProvider;

  private final Provider<WriteLog> writeLogProvider;

  public SendOneTimePasswordScreen_MembersInjector(Provider<ApiCalls> apiCallsProvider,
      Provider<Useful> usefulProvider, Provider<WriteLog> writeLogProvider) {
    this.apiCallsProvider = apiCallsProvider;
    this.usefulProvider = usefulProvider;
    this.writeLogProvider = writeLogProvider;
  }

  /**
   * Factory that only wraps the constructor, so callers hold the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<SendOneTimePasswordScreen> create(
      Provider<ApiCalls> apiCallsProvider, Provider<Useful> usefulProvider,
      Provider<WriteLog> writeLogProvider) {
    return new SendOneTimePasswordScreen_MembersInjector(apiCallsProvider, usefulProvider, writeLogProvider);
  }

  @Override
  public void injectMembers(SendOneTimePasswordScreen instance) {
    // Each call asks the providers anew, so a provider that creates new objects gives every
    // injected instance its own copies.
    injectApiCalls(instance, apiCallsProvider.get());
    injectUseful(instance, usefulProvider.get());
    injectWriteLog(instance, writeLogProvider.get());
  }

  public static void injectApiCalls(SendOneTimePasswordScreen instance, ApiCalls apiCalls) {
    instance.apiCalls = apiCalls;
  }

  public static void injectUseful(SendOneTimePasswordScreen instance, Useful useful) {
    instance.useful = useful;
  }

  public static void injectWriteLog(SendOneTimePasswordScreen instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
