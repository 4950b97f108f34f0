/*
 * Fills the five injectable fields of a ForgotPassword instance from Dagger providers. The
 * constructor or the static create factory keeps one Provider per dependency. injectMembers then
 * calls get on each provider in a fixed order and hands each result to a static method that
 * assigns one field directly. Because those assignments come from another class, the target fields
 * must be accessible within the package.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageUI;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.Useful;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPassword_MembersInjector implements MembersInjector<ForgotPassword> {
  private final Provider<ApiCalls> apiCallsProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageUI> uIManagerProvider;

  private final Provider<Useful> usefulProvider;

  public ForgotPassword_MembersInjector(Provider<ApiCalls> apiCallsProvider,
      Provider<Connectivity> connectivityProvider, Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageUI> uIManagerProvider, Provider<Useful> usefulProvider) {
    this.apiCallsProvider = apiCallsProvider;
    this.connectivityProvider = connectivityProvider;
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.uIManagerProvider = uIManagerProvider;
    this.usefulProvider = usefulProvider;
  }

  public static MembersInjector<ForgotPassword> create(Provider<ApiCalls> apiCallsProvider,
      Provider<Connectivity> connectivityProvider, Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageUI> uIManagerProvider, Provider<Useful> usefulProvider) {
    return new ForgotPassword_MembersInjector(apiCallsProvider, connectivityProvider, gtmUtilsProvider, uIManagerProvider, usefulProvider);
  }

  @Override
  public void injectMembers(ForgotPassword instance) {
    // Each get result goes straight to the matching setter, and the setters keep no state.
    // Injecting the same instance twice therefore just overwrites all five fields with whatever
    // the providers return at that time.
    injectApiCalls(instance, apiCallsProvider.get());
    injectConnectivity(instance, connectivityProvider.get());
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectUIManager(instance, uIManagerProvider.get());
    injectUseful(instance, usefulProvider.get());
  }

  /**
   * Can be called alone to set only apiCalls; it writes the field directly, so apiCalls must not
   * be private in ForgotPassword.
   */
  public static void injectApiCalls(ForgotPassword instance, ApiCalls apiCalls) {
    instance.apiCalls = apiCalls;
  }

  public static void injectConnectivity(ForgotPassword instance, Connectivity connectivity) {
    instance.connectivity = connectivity;
  }

  public static void injectGtmUtils(ForgotPassword instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectUIManager(ForgotPassword instance, ManageUI UIManager) {
    instance.UIManager = UIManager;
  }

  public static void injectUseful(ForgotPassword instance, Useful useful) {
    instance.useful = useful;
  }
}
