/*
 * Fills the three @Inject fields of OfflineCallingCountries from Dagger providers that are stored
 * at construction. injectMembers calls get() on each provider and writes the result into the
 * package-private field through that field's static setter. This is why the activity must be
 * injected before it uses its managers.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageUI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineCallingCountries_MembersInjector implements MembersInjector<OfflineCallingCountries> {
  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageOfflineCalls> offlineCallsManagerProvider;

  private final Provider<ManageUI> uIManageProvider;

  public OfflineCallingCountries_MembersInjector(Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageOfflineCalls> offlineCallsManagerProvider,
      Provider<ManageUI> uIManageProvider) {
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.offlineCallsManagerProvider = offlineCallsManagerProvider;
    this.uIManageProvider = uIManageProvider;
  }

  public static MembersInjector<OfflineCallingCountries> create(
      Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageOfflineCalls> offlineCallsManagerProvider,
      Provider<ManageUI> uIManageProvider) {
    return new OfflineCallingCountries_MembersInjector(gtmUtilsProvider, offlineCallsManagerProvider, uIManageProvider);
  }

  /**
   * One get() per provider per call, in declaration order. An exception from a provider leaves the
   * later fields null.
   */
  @Override
  public void injectMembers(OfflineCallingCountries instance) {
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectOfflineCallsManager(instance, offlineCallsManagerProvider.get());
    injectUIManage(instance, uIManageProvider.get());
  }

  public static void injectGtmUtils(OfflineCallingCountries instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectOfflineCallsManager(OfflineCallingCountries instance,
      ManageOfflineCalls offlineCallsManager) {
    instance.offlineCallsManager = offlineCallsManager;
  }

  /**
   * The field name UIManage keeps its capital U, and this setter writes it under that exact name.
   */
  public static void injectUIManage(OfflineCallingCountries instance, ManageUI UIManage) {
    instance.UIManage = UIManage;
  }
}
