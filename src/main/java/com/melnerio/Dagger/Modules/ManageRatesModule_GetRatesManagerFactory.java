/*
 * Produces ManageRates objects. Each get() resolves the Context at once, wraps the ApiCalls
 * provider in a new DoubleCheck lazy, and passes both to the module's getRatesManager through the
 * static helper, which throws if the result is null.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.managers.ManageRates;
import com.melnerio.retrofit.ApiCalls;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageRatesModule_GetRatesManagerFactory implements Factory<ManageRates> {
  private final ManageRatesModule module;

  private final Provider<Context> contextProvider;

  /**
   * Left unresolved until the Lazy made in get() is first read, so no ApiCalls is created when the
   * factory or manager is built.
   */
  private final Provider<ApiCalls> apiCallsLazyProvider;

  public ManageRatesModule_GetRatesManagerFactory(ManageRatesModule module,
      Provider<Context> contextProvider, Provider<ApiCalls> apiCallsLazyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiCallsLazyProvider = apiCallsLazyProvider;
  }

  @Override
  public ManageRates get() {
    // Each call makes a separate Lazy, which caches the first ApiCalls it gets and returns it on
    // every later get().
    return getRatesManager(module, contextProvider.get(), DoubleCheck.lazy(apiCallsLazyProvider));
  }

  public static ManageRatesModule_GetRatesManagerFactory create(ManageRatesModule module,
      Provider<Context> contextProvider, Provider<ApiCalls> apiCallsLazyProvider) {
    return new ManageRatesModule_GetRatesManagerFactory(module, contextProvider, apiCallsLazyProvider);
  }

  public static ManageRates getRatesManager(ManageRatesModule instance, Context context,
      Lazy<ApiCalls> apiCalls) {
    // Rejects a null return from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getRatesManager(context, apiCalls));
  }
}
