/*
 * Dagger factory for ManageNumbers; each get call returns a distinct instance made by the
 * no-argument constructor, so calls share no state.
 */
package com.melnerio.managers;

import dagger.internal.Factory;

public final class ManageNumbers_Factory implements Factory<ManageNumbers> {
  @Override
  public ManageNumbers get() {
    return new ManageNumbers();
  }

  public static final class InstanceHolder {
    static {
      new ManageNumbers_Factory();
    }

    private InstanceHolder() {
    }
  }
}
