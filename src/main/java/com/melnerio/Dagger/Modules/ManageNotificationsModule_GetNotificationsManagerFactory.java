/*
 * Assembles ManageNotifications objects. get() fetches the Context at once, wraps each of the
 * other three providers in a DoubleCheck lazy, and hands all four to the module's
 * getNotificationsManager through the static helper, which rejects a null result. Nothing is built
 * when the factory itself is created.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.managers.ManageNotifications;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageNotificationsModule_GetNotificationsManagerFactory implements Factory<ManageNotifications> {
  private final ManageNotificationsModule module;

  private final Provider<Context> contextProvider;

  /**
   * Stored as a plain Provider and only turned into a Lazy inside get(), so constructing the
   * factory never creates an ApiCalls.
   */
  private final Provider<ApiCalls> apiCallsLazyProvider;

  private final Provider<Useful> usefulLazyProvider;

  private final Provider<WriteLog> writeLogLazyProvider;

  public ManageNotificationsModule_GetNotificationsManagerFactory(ManageNotificationsModule module,
      Provider<Context> contextProvider, Provider<ApiCalls> apiCallsLazyProvider,
      Provider<Useful> usefulLazyProvider, Provider<WriteLog> writeLogLazyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiCallsLazyProvider = apiCallsLazyProvider;
    this.usefulLazyProvider = usefulLazyProvider;
    this.writeLogLazyProvider = writeLogLazyProvider;
  }

  @Override
  public ManageNotifications get() {
    // The Lazy wrappers are made anew on each call; every one calls its provider on its first
    // get() and returns that cached object afterwards, for example a second apiCalls.get() reuses
    // the first result.
    return getNotificationsManager(module, contextProvider.get(), DoubleCheck.lazy(apiCallsLazyProvider), DoubleCheck.lazy(usefulLazyProvider), DoubleCheck.lazy(writeLogLazyProvider));
  }

  public static ManageNotificationsModule_GetNotificationsManagerFactory create(
      ManageNotificationsModule module, Provider<Context> contextProvider,
      Provider<ApiCalls> apiCallsLazyProvider, Provider<Useful> usefulLazyProvider,
      Provider<WriteLog> writeLogLazyProvider) {
    return new ManageNotificationsModule_GetNotificationsManagerFactory(module, contextProvider, apiCallsLazyProvider, usefulLazyProvider, writeLogLazyProvider);
  }

  public static ManageNotifications getNotificationsManager(ManageNotificationsModule instance,
      Context context, Lazy<ApiCalls> apiCalls, Lazy<Useful> sUseful, Lazy<WriteLog> logWriter) {
    // A null return from the module fails here with NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.getNotificationsManager(context, apiCalls, sUseful, logWriter));
  }
}
