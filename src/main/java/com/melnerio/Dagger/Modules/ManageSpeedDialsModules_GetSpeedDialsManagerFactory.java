/*
 * Produces ManageSpeedDials objects. Each get() resolves the Context immediately, wraps the
 * ApiCalls provider in a new DoubleCheck lazy, and passes both to the module's
 * getSpeedDialsManager through the static helper, which throws on a null result.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.retrofit.ApiCalls;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageSpeedDialsModules_GetSpeedDialsManagerFactory implements Factory<ManageSpeedDials> {
  private final ManageSpeedDialsModules module;

  private final Provider<Context> contextProvider;

  /**
   * Kept as a Provider and read only through the Lazy built in get(), so building the factory does
   * not create an ApiCalls.
   */
  private final Provider<ApiCalls> apiCallsLazyProvider;

  public ManageSpeedDialsModules_GetSpeedDialsManagerFactory(ManageSpeedDialsModules module,
      Provider<Context> contextProvider, Provider<ApiCalls> apiCallsLazyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiCallsLazyProvider = apiCallsLazyProvider;
  }

  @Override
  public ManageSpeedDials get() {
    // The fresh Lazy calls the provider once, on its first get(), and returns that cached object
    // on every later call.
    return getSpeedDialsManager(module, contextProvider.get(), DoubleCheck.lazy(apiCallsLazyProvider));
  }

  public static ManageSpeedDialsModules_GetSpeedDialsManagerFactory create(
      ManageSpeedDialsModules module, Provider<Context> contextProvider,
      Provider<ApiCalls> apiCallsLazyProvider) {
    return new ManageSpeedDialsModules_GetSpeedDialsManagerFactory(module, contextProvider, apiCallsLazyProvider);
  }

  public static ManageSpeedDials getSpeedDialsManager(ManageSpeedDialsModules instance,
      Context context, Lazy<ApiCalls> apiCalls) {
    // A null return from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getSpeedDialsManager(context, apiCalls));
  }
}
