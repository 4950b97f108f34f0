/*
 * Dagger factory for ManageDates; each get call returns a distinct instance made by the
 * no-argument constructor, so calls share no state.
 */
package com.melnerio.managers;

import dagger.internal.Factory;

public final class ManageDates_Factory implements Factory<ManageDates> {
  @Override
  public ManageDates get() {
    return new ManageDates();
  }

  public static final class InstanceHolder {
    static {
      new ManageDates_Factory();
    }

    private InstanceHolder() {
    }
  }
}
