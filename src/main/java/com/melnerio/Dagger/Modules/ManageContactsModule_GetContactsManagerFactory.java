/*
 * Factory that serves ManageContacts requests: get() fetches the Context from its provider and
 * hands it to ManageContactsModule.getContactsManager.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.managers.ManageContacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageContactsModule_GetContactsManagerFactory implements Factory<ManageContacts> {
  private final ManageContactsModule module;

  private final Provider<Context> contextProvider;

  public ManageContactsModule_GetContactsManagerFactory(
      ManageContactsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ManageContacts get() {
    // No caching at this level: each call constructs another ManageContacts, so state kept inside
    // one manager is not seen by the others.
    return getContactsManager(module, contextProvider.get());
  }

  /**
   * Only stores references; nothing is built yet.
   */
  public static ManageContactsModule_GetContactsManagerFactory create(
      ManageContactsModule module, Provider<Context> contextProvider) {
    return new ManageContactsModule_GetContactsManagerFactory(module, contextProvider);
  }

  /** Proxies {@link ManageContactsModule#getContactsManager(Context)}. */
  public static ManageContacts getContactsManager(
      ManageContactsModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getContactsManager(context));
  }
}
