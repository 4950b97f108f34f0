/*
 * Fills the three injected fields of MoreMenuAdapter from providers. injectMembers asks each
 * provider for a value and assigns connectivity, UIManager and useful in that order through the
 * static helpers, which can also be called alone with a ready value. The helpers write the fields
 * directly, which works because they are package-private and this class shares the adapter's
 * package.
 */
package com.melnerio.adapters;

import com.melnerio.managers.ManageUI;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.Useful;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreMenuAdapter_MembersInjector implements MembersInjector<MoreMenuAdapter> {
  private final Provider<Connectivity> connectivityProvider;

  private final Provider<ManageUI> uIManagerProvider;

  private final Provider<Useful> usefulProvider;

  public MoreMenuAdapter_MembersInjector(Provider<Connectivity> connectivityProvider,
      Provider<ManageUI> uIManagerProvider, Provider<Useful> usefulProvider) {
    this.connectivityProvider = connectivityProvider;
    this.uIManagerProvider = uIManagerProvider;
    this.usefulProvider = usefulProvider;
  }

  public static MembersInjector<MoreMenuAdapter> create(
      Provider<Connectivity> connectivityProvider, Provider<ManageUI> uIManagerProvider,
      Provider<Useful> usefulProvider) {
    return new MoreMenuAdapter_MembersInjector(connectivityProvider, uIManagerProvider, usefulProvider);
  }

  /**
   * Each get call is made at injection time, so the adapter keeps the values it received then.
   */
  @Override
  public void injectMembers(MoreMenuAdapter instance) {
    injectConnectivity(instance, connectivityProvider.get());
    injectUIManager(instance, uIManagerProvider.get());
    injectUseful(instance, usefulProvider.get());
  }

  public static void injectConnectivity(MoreMenuAdapter instance, Connectivity connectivity) {
    instance.connectivity = connectivity;
  }

  public static void injectUIManager(MoreMenuAdapter instance, ManageUI UIManager) {
    instance.UIManager = UIManager;
  }

  public static void injectUseful(MoreMenuAdapter instance, Useful useful) {
    instance.useful = useful;
  }
}
