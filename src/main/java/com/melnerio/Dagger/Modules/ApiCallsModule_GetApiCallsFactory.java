/*
 * Turns ApiCallsModule's provider method into a Factory that is called for each ApiCalls request,
 * pulling a Context and wrapping the ManageSms provider as Lazy.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.managers.ManageSms;
import com.melnerio.retrofit.ApiCalls;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiCallsModule_GetApiCallsFactory implements Factory<ApiCalls> {
  private final ApiCallsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ManageSms> smsLazyProvider;

  public ApiCallsModule_GetApiCallsFactory(
      ApiCallsModule module,
      Provider<Context> contextProvider,
      Provider<ManageSms> smsLazyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.smsLazyProvider = smsLazyProvider;
  }

  @Override
  public ApiCalls get() {
    // Unless the provider is itself a Lazy, DoubleCheck.lazy makes a new wrapper per call, so each
    // ApiCalls gets its own ManageSms, built on that wrapper's first get() and then reused.
    return getApiCalls(module, contextProvider.get(), DoubleCheck.lazy(smsLazyProvider));
  }

  public static ApiCallsModule_GetApiCallsFactory create(
      ApiCallsModule module,
      Provider<Context> contextProvider,
      Provider<ManageSms> smsLazyProvider) {
    return new ApiCallsModule_GetApiCallsFactory(module, contextProvider, smsLazyProvider);
  }

  /** Proxies {@link ApiCallsModule#getApiCalls(Context, dagger.Lazy)}. */
  public static ApiCalls getApiCalls(
      ApiCallsModule instance, Context context, Lazy<ManageSms> smsLazy) {
    // Throws NullPointerException if the module method returns null, since the binding is not
    // @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.getApiCalls(context, smsLazy));
  }
}
