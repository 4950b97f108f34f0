/*
 * Factory behind ManageCountries: on each get() it reads the Context and wraps the ApiCalls and
 * Useful providers in Lazy handles before calling the module method. The Lazy wrappers defer
 * building those two objects until the manager needs them.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.managers.ManageCountries;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Useful;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageCountriesModule_GetCountriesManagerFactory implements Factory<ManageCountries> {
  private final ManageCountriesModule module;

  private final Provider<Context> contextProvider;

  /**
   * Held as plain Providers and turned into Lazy handles only inside get().
   */
  private final Provider<ApiCalls> apiCallsLazyProvider;

  private final Provider<Useful> usefulLazyProvider;

  public ManageCountriesModule_GetCountriesManagerFactory(
      ManageCountriesModule module,
      Provider<Context> contextProvider,
      Provider<ApiCalls> apiCallsLazyProvider,
      Provider<Useful> usefulLazyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiCallsLazyProvider = apiCallsLazyProvider;
    this.usefulLazyProvider = usefulLazyProvider;
  }

  @Override
  public ManageCountries get() {
    // Unless a provider is itself a Lazy, each ManageCountries gets fresh wrappers: within one
    // manager, repeated get() on a handle returns the same ApiCalls, but two managers build
    // separate ones.
    return getCountriesManager(
        module,
        contextProvider.get(),
        DoubleCheck.lazy(apiCallsLazyProvider),
        DoubleCheck.lazy(usefulLazyProvider));
  }

  public static ManageCountriesModule_GetCountriesManagerFactory create(
      ManageCountriesModule module,
      Provider<Context> contextProvider,
      Provider<ApiCalls> apiCallsLazyProvider,
      Provider<Useful> usefulLazyProvider) {
    return new ManageCountriesModule_GetCountriesManagerFactory(
        module, contextProvider, apiCallsLazyProvider, usefulLazyProvider);
  }

  /**
   * Proxies {@link ManageCountriesModule#getCountriesManager(Context, dagger.Lazy, dagger.Lazy)}.
   */
  public static ManageCountries getCountriesManager(
      ManageCountriesModule instance,
      Context context,
      Lazy<ApiCalls> apiCallsLazy,
      Lazy<Useful> usefulLazy) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.getCountriesManager(context, apiCallsLazy, usefulLazy));
  }
}
