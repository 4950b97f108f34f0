/*
 * Dagger factory for ManageSubscriptions; each get call builds a separate instance through the
 * no-argument constructor, so no two callers receive the same object from it.
 */
package com.melnerio.managers;

import dagger.internal.Factory;

public final class ManageSubscriptions_Factory implements Factory<ManageSubscriptions> {
  @Override
  public ManageSubscriptions get() {
    return new ManageSubscriptions();
  }

  public static final class InstanceHolder {
    static {
      new ManageSubscriptions_Factory();
    }

    private InstanceHolder() {
    }
  }
}
