/*
 * Factory for ManageCallLogs: get() reads a Context from its provider and forwards it to the
 * module method, returning a fresh manager per call.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.managers.ManageCallLogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageCallLogsModule_GetCallLogsManagerFactory implements Factory<ManageCallLogs> {
  private final ManageCallLogsModule module;

  private final Provider<Context> contextProvider;

  public ManageCallLogsModule_GetCallLogsManagerFactory(
      ManageCallLogsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ManageCallLogs get() {
    // Two get() calls produce two ManageCallLogs objects, since neither the factory nor the module
    // caches.
    return getCallLogsManager(module, contextProvider.get());
  }

  public static ManageCallLogsModule_GetCallLogsManagerFactory create(
      ManageCallLogsModule module, Provider<Context> contextProvider) {
    return new ManageCallLogsModule_GetCallLogsManagerFactory(module, contextProvider);
  }

  /** Proxies {@link ManageCallLogsModule#getCallLogsManager(Context)}. */
  public static ManageCallLogs getCallLogsManager(
      ManageCallLogsModule instance, Context context) {
    // Rejects a null result with NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.getCallLogsManager(context));
  }
}
