/*
 * Holds one Provider for each of MoreMenu's four injected fields and, in injectMembers, takes a
 * value from each and assigns it through a static setter; create only wraps the constructor.
 * MoreMenu injects itself in onCreateView, so until then all four fields are null, which is why
 * onScreenView checks gtmUtils.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageMoreMenu;
import com.melnerio.managers.ManageSubscriptions;
import com.melnerio.managers.ManageUI;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MoreMenu_MembersInjector implements MembersInjector<MoreMenu> {
  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageMoreMenu> moreMenuManagerProvider;

  private final Provider<ManageSubscriptions> subscriptionsManagerProvider;

  /**
   * Named with a capital U to match MoreMenu's UIManager field.
   */
  private final Provider<ManageUI> UIManagerProvider;

  /**
   * Parameters are positional; a null Provider is stored as is and only fails when injectMembers
   * calls get() on it.
   */
  public MoreMenu_MembersInjector(Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageMoreMenu> moreMenuManagerProvider,
      Provider<ManageSubscriptions> subscriptionsManagerProvider, Provider<ManageUI> UIManagerProvider) {
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.moreMenuManagerProvider = moreMenuManagerProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.UIManagerProvider = UIManagerProvider;
  }

  public static MembersInjector<MoreMenu> create(Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageMoreMenu> moreMenuManagerProvider,
      Provider<ManageSubscriptions> subscriptionsManagerProvider, Provider<ManageUI> UIManagerProvider) {
    return new MoreMenu_MembersInjector(gtmUtilsProvider, moreMenuManagerProvider, subscriptionsManagerProvider, UIManagerProvider);
  }

  /**
   * Sets the fields in the order gtmUtils, moreMenuManager, subscriptionsManager, UIManager,
   * calling each Provider's get() once; a Provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(MoreMenu instance) {
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectMoreMenuManager(instance, moreMenuManagerProvider.get());
    injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    injectUIManager(instance, UIManagerProvider.get());
  }

  public static void injectGtmUtils(MoreMenu instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectMoreMenuManager(MoreMenu instance, ManageMoreMenu moreMenuManager) {
    instance.moreMenuManager = moreMenuManager;
  }

  public static void injectSubscriptionsManager(MoreMenu instance,
      ManageSubscriptions subscriptionsManager) {
    instance.subscriptionsManager = subscriptionsManager;
  }

  public static void injectUIManager(MoreMenu instance, ManageUI UIManager) {
    instance.UIManager = UIManager;
  }
}
