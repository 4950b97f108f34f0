/*
 * Builds ManageMoreMenu objects on demand. Each get() asks the context provider for a Context and
 * passes it to the module's getMoreMenuManager through the static helper, which rejects a null
 * result. The factory holds no cached manager, so each get() yields whatever the module method
 * returns.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.managers.ManageMoreMenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageMoreMenuModule_GetMoreMenuManagerFactory implements Factory<ManageMoreMenu> {
  private final ManageMoreMenuModule module;

  /**
   * Read on each get(), not in the constructor, so creating the factory does not resolve a
   * Context.
   */
  private final Provider<Context> contextProvider;

  public ManageMoreMenuModule_GetMoreMenuManagerFactory(ManageMoreMenuModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ManageMoreMenu get() {
    return getMoreMenuManager(module, contextProvider.get());
  }

  public static ManageMoreMenuModule_GetMoreMenuManagerFactory create(ManageMoreMenuModule module,
      Provider<Context> contextProvider) {
    return new ManageMoreMenuModule_GetMoreMenuManagerFactory(module, contextProvider);
  }

  public static ManageMoreMenu getMoreMenuManager(ManageMoreMenuModule instance, Context context) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getMoreMenuManager(context));
  }
}
