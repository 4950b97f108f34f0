/*
 * Produces ManageUI objects. Each get() fetches the Context at once, wraps the ApiCalls and Useful
 * providers in new DoubleCheck lazies, and passes all three to the module's getRatesManager
 * through the static helper, which rejects a null result.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.managers.ManageUI;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Useful;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageUIModule_GetRatesManagerFactory implements Factory<ManageUI> {
  private final ManageUIModule module;

  private final Provider<Context> contextProvider;

  /**
   * Read only through the Lazy made in get(), so building the factory or a ManageUI creates no
   * ApiCalls until that Lazy is first read.
   */
  private final Provider<ApiCalls> apiCallsLazyProvider;

  /**
   * Likewise read only through its Lazy; Useful is obtained when ManageUI first calls get() on
   * that handle.
   */
  private final Provider<Useful> usefulLazyProvider;

  public ManageUIModule_GetRatesManagerFactory(ManageUIModule module,
      Provider<Context> contextProvider, Provider<ApiCalls> apiCallsLazyProvider,
      Provider<Useful> usefulLazyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiCallsLazyProvider = apiCallsLazyProvider;
    this.usefulLazyProvider = usefulLazyProvider;
  }

  @Override
  public ManageUI get() {
    // Both Lazy wrappers are made per call, and each one calls its provider once on first get()
    // and then returns that cached object.
    return getRatesManager(module, contextProvider.get(), DoubleCheck.lazy(apiCallsLazyProvider), DoubleCheck.lazy(usefulLazyProvider));
  }

  public static ManageUIModule_GetRatesManagerFactory create(ManageUIModule module,
      Provider<Context> contextProvider, Provider<ApiCalls> apiCallsLazyProvider,
      Provider<Useful> usefulLazyProvider) {
    return new ManageUIModule_GetRatesManagerFactory(module, contextProvider, apiCallsLazyProvider, usefulLazyProvider);
  }

  public static ManageUI getRatesManager(ManageUIModule instance, Context context,
      Lazy<ApiCalls> apiCalls, Lazy<Useful> sUseful) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getRatesManager(context, apiCalls, sUseful));
  }
}
