/*
 * Dagger factory for ManageCurrencies whose get builds a separate instance with the no-argument
 * constructor on every call, with no injected dependencies.
 */
package com.melnerio.managers;

import dagger.internal.Factory;

public final class ManageCurrencies_Factory implements Factory<ManageCurrencies> {
  @Override
  public ManageCurrencies get() {
    return new ManageCurrencies();
  }

  public static final class InstanceHolder {
    static {
      new ManageCurrencies_Factory();
    }

    private InstanceHolder() {
    }
  }
}
