/*
 * Produces ManageSms objects. Each get() asks the context provider for a Context and passes it to
 * the module's getSmsManager through the static helper, which throws if the module returns null.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.managers.ManageSms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageSmsModule_GetSmsManagerFactory implements Factory<ManageSms> {
  private final ManageSmsModule module;

  /**
   * Queried on every get() rather than stored as a Context, so the factory resolves no Context
   * until a manager is requested.
   */
  private final Provider<Context> contextProvider;

  public ManageSmsModule_GetSmsManagerFactory(ManageSmsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ManageSms get() {
    return getSmsManager(module, contextProvider.get());
  }

  public static ManageSmsModule_GetSmsManagerFactory create(ManageSmsModule module,
      Provider<Context> contextProvider) {
    return new ManageSmsModule_GetSmsManagerFactory(module, contextProvider);
  }

  public static ManageSms getSmsManager(ManageSmsModule instance, Context context) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getSmsManager(context));
  }
}
