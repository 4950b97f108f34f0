/*
 * Produces ManageSubscriptions objects by calling the module's getSubscriptionsManager through the
 * static helper on every get(), so each request yields a new instance, and a null result is
 * rejected.
 */
package com.melnerio.Dagger.Modules;

import com.melnerio.managers.ManageSubscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageSubscriptionsModule_GetSubscriptionsManagerFactory implements Factory<ManageSubscriptions> {
  private final ManageSubscriptionsModule module;

  public ManageSubscriptionsModule_GetSubscriptionsManagerFactory(ManageSubscriptionsModule module) {
    this.module = module;
  }

  @Override
  public ManageSubscriptions get() {
    return getSubscriptionsManager(module);
  }

  public static ManageSubscriptionsModule_GetSubscriptionsManagerFactory create(
      ManageSubscriptionsModule module) {
    return new ManageSubscriptionsModule_GetSubscriptionsManagerFactory(module);
  }

  public static ManageSubscriptions getSubscriptionsManager(ManageSubscriptionsModule instance) {
    // Throws NullPointerException if the module returns null, so null never reaches an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.getSubscriptionsManager());
  }
}
