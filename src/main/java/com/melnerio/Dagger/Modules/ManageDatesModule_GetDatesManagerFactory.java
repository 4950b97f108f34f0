/*
 * Supplies ManageDates objects by delegating to the module's provider method. get() goes through
 * the static helper, so injection and direct callers pass the same null check and receive a new
 * instance each call.
 */
package com.melnerio.Dagger.Modules;

import com.melnerio.managers.ManageDates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageDatesModule_GetDatesManagerFactory implements Factory<ManageDates> {
  private final ManageDatesModule module;

  public ManageDatesModule_GetDatesManagerFactory(ManageDatesModule module) {
    this.module = module;
  }

  @Override
  public ManageDates get() {
    return getDatesManager(module);
  }

  public static ManageDatesModule_GetDatesManagerFactory create(ManageDatesModule module) {
    return new ManageDatesModule_GetDatesManagerFactory(module);
  }

  public static ManageDates getDatesManager(ManageDatesModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the provider returns null, so null
    // is never injected.
    return Preconditions.checkNotNullFromProvides(instance.getDatesManager());
  }
}
