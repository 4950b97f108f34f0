/*
 * Produces PowerSaverHelper objects by calling the module's getPowerSaverHelper through the static
 * helper on every get(), so each request yields a new helper, and a null result is rejected.
 */
package com.melnerio.Dagger.Modules;

import com.melnerio.tools.PowerSaverHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PowerSaverHelperModule_GetPowerSaverHelperFactory implements Factory<PowerSaverHelper> {
  private final PowerSaverHelperModule module;

  public PowerSaverHelperModule_GetPowerSaverHelperFactory(PowerSaverHelperModule module) {
    this.module = module;
  }

  @Override
  public PowerSaverHelper get() {
    return getPowerSaverHelper(module);
  }

  public static PowerSaverHelperModule_GetPowerSaverHelperFactory create(
      PowerSaverHelperModule module) {
    return new PowerSaverHelperModule_GetPowerSaverHelperFactory(module);
  }

  public static PowerSaverHelper getPowerSaverHelper(PowerSaverHelperModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getPowerSaverHelper());
  }
}
