/*
 * Produces RetrofitApi objects by calling the module's getRetrofitApi through the static helper on
 * every get(), so each request yields a new instance, with a null check.
 */
package com.melnerio.Dagger.Modules;

import com.melnerio.retrofit.RetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitApiModule_GetRetrofitApiFactory implements Factory<RetrofitApi> {
  private final RetrofitApiModule module;

  public RetrofitApiModule_GetRetrofitApiFactory(RetrofitApiModule module) {
    this.module = module;
  }

  @Override
  public RetrofitApi get() {
    return getRetrofitApi(module);
  }

  public static RetrofitApiModule_GetRetrofitApiFactory create(RetrofitApiModule module) {
    return new RetrofitApiModule_GetRetrofitApiFactory(module);
  }

  public static RetrofitApi getRetrofitApi(RetrofitApiModule instance) {
    // Throws NullPointerException if the module returns null, so null is never injected.
    return Preconditions.checkNotNullFromProvides(instance.getRetrofitApi());
  }
}
