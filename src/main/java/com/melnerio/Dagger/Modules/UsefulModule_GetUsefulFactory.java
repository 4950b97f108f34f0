/*
 * Supplies Useful instances for Dagger by fetching a Context from its provider on each get() and
 * passing it to UsefulModule.getUseful. The static getUseful checks the result with
 * checkNotNullFromProvides, so a null from the module throws immediately, and each call yields
 * whatever new Useful the module builds.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.tools.Useful;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsefulModule_GetUsefulFactory implements Factory<Useful> {
  private final UsefulModule module;

  private final Provider<Context> contextProvider;

  public UsefulModule_GetUsefulFactory(UsefulModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Useful get() {
    return getUseful(module, contextProvider.get());
  }

  public static UsefulModule_GetUsefulFactory create(UsefulModule module,
      Provider<Context> contextProvider) {
    return new UsefulModule_GetUsefulFactory(module, contextProvider);
  }

  public static Useful getUseful(UsefulModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getUseful(context));
  }
}
