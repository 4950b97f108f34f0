/*
 * Adapts ConnectivityModule to a Factory: get() is called per Connectivity request and passes the
 * Context provider's current value to the module.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.tools.Connectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityModule_GetConnectivityFactory implements Factory<Connectivity> {
  private final ConnectivityModule module;

  private final Provider<Context> contextProvider;

  public ConnectivityModule_GetConnectivityFactory(
      ConnectivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Connectivity get() {
    return getConnectivity(module, contextProvider.get());
  }

  /**
   * Stores the references only; no provider is called until get().
   */
  public static ConnectivityModule_GetConnectivityFactory create(
      ConnectivityModule module, Provider<Context> contextProvider) {
    return new ConnectivityModule_GetConnectivityFactory(module, contextProvider);
  }

  /** Proxies {@link ConnectivityModule#getConnectivity(Context)}. */
  public static Connectivity getConnectivity(ConnectivityModule instance, Context context) {
    // Null-checks the result, throwing NullPointerException on null so no null Connectivity is
    // handed out.
    return Preconditions.checkNotNullFromProvides(instance.getConnectivity(context));
  }
}
