/*
 * Fills the four @Inject fields of SplashScreen from Dagger providers. injectMembers asks each
 * provider for one instance and assigns it straight to the field, which is why those fields are
 * package-private rather than private. Each static inject method sets a single field and can be
 * called on its own.
 */
package com.melnerio.ui;

import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.BaseClass;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.Useful;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreen_MembersInjector implements MembersInjector<SplashScreen> {
  private final Provider<ApiCalls> apiCallsProvider;

  private final Provider<BaseClass> baseClassProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<Useful> usefulProvider;

  /**
   * Keeps the providers unresolved; nothing is obtained until injectMembers runs.
   */
  public SplashScreen_MembersInjector(
      Provider<ApiCalls> apiCallsProvider,
      Provider<BaseClass> baseClassProvider,
      Provider<Connectivity> connectivityProvider,
      Provider<Useful> usefulProvider) {
    this.apiCallsProvider = apiCallsProvider;
    this.baseClassProvider = baseClassProvider;
    this.connectivityProvider = connectivityProvider;
    this.usefulProvider = usefulProvider;
  }

  public static MembersInjector<SplashScreen> create(
      Provider<ApiCalls> apiCallsProvider,
      Provider<BaseClass> baseClassProvider,
      Provider<Connectivity> connectivityProvider,
      Provider<Useful> usefulProvider) {
    return new SplashScreen_MembersInjector(
        apiCallsProvider, baseClassProvider, connectivityProvider, usefulProvider);
  }

  @Override
  public void injectMembers(SplashScreen instance) {
    // This has to complete before SplashScreen.onCreate reads useful, baseClass, connectivity or
    // apiCalls, which is why onCreate injects before choosing its target.
    injectApiCalls(instance, apiCallsProvider.get());
    injectBaseClass(instance, baseClassProvider.get());
    injectConnectivity(instance, connectivityProvider.get());
    injectUseful(instance, usefulProvider.get());
  }

  /**
   * Direct field writes, one per dependency, in the same order that injectMembers uses them.
   */
  public static void injectApiCalls(SplashScreen instance, ApiCalls apiCalls) {
    instance.apiCalls = apiCalls;
  }

  public static void injectBaseClass(SplashScreen instance, BaseClass baseClass) {
    instance.baseClass = baseClass;
  }

  public static void injectConnectivity(SplashScreen instance, Connectivity connectivity) {
    instance.connectivity = connectivity;
  }

  public static void injectUseful(SplashScreen instance, Useful useful) {
    instance.useful = useful;
  }
}
