/*
 * Produces ManageNumbers objects. Each get() resolves the Context immediately, wraps the
 * ManageCountries provider in a new DoubleCheck lazy, and passes both to the module's
 * getNumbersManager through the static helper, which throws on a null result.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageNumbers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageNumbersModule_GetNumbersManagerFactory implements Factory<ManageNumbers> {
  private final ManageNumbersModule module;

  private final Provider<Context> contextProvider;

  /**
   * Never called by the factory itself; only the Lazy made in get() calls it, at most once per
   * ManageNumbers built.
   */
  private final Provider<ManageCountries> countriesManagerProvider;

  public ManageNumbersModule_GetNumbersManagerFactory(ManageNumbersModule module,
      Provider<Context> contextProvider, Provider<ManageCountries> countriesManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.countriesManagerProvider = countriesManagerProvider;
  }

  @Override
  public ManageNumbers get() {
    return getNumbersManager(module, contextProvider.get(), DoubleCheck.lazy(countriesManagerProvider));
  }

  public static ManageNumbersModule_GetNumbersManagerFactory create(ManageNumbersModule module,
      Provider<Context> contextProvider, Provider<ManageCountries> countriesManagerProvider) {
    return new ManageNumbersModule_GetNumbersManagerFactory(module, contextProvider, countriesManagerProvider);
  }

  public static ManageNumbers getNumbersManager(ManageNumbersModule instance, Context context,
      Lazy<ManageCountries> countriesManager) {
    // Throws NullPointerException if the module returns null, so null is never injected.
    return Preconditions.checkNotNullFromProvides(instance.getNumbersManager(context, countriesManager));
  }
}
