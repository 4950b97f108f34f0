/*
 * Factory for ManageCurrencies that needs only the module instance, since the provider method
 * takes no arguments.
 */
package com.melnerio.Dagger.Modules;

import com.melnerio.managers.ManageCurrencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageCurrenciesModule_GetCurrenciesManagerFactory implements Factory<ManageCurrencies> {
  private final ManageCurrenciesModule module;

  public ManageCurrenciesModule_GetCurrenciesManagerFactory(ManageCurrenciesModule module) {
    this.module = module;
  }

  @Override
  public ManageCurrencies get() {
    // Builds a new ManageCurrencies each time; no instance is cached.
    return getCurrenciesManager(module);
  }

  public static ManageCurrenciesModule_GetCurrenciesManagerFactory create(ManageCurrenciesModule module) {
    return new ManageCurrenciesModule_GetCurrenciesManagerFactory(module);
  }

  /** Proxies {@link ManageCurrenciesModule#getCurrenciesManager()}. */
  public static ManageCurrencies getCurrenciesManager(ManageCurrenciesModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.getCurrenciesManager());
  }
}
