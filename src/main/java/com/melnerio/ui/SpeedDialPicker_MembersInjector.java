/*
 * Dagger members injector that fills SpeedDialPicker's three @Inject fields. It takes one value
 * from each stored provider and assigns it directly through static helpers, which only works
 * because the fields are package-private in the same package.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.managers.ManageUI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedDialPicker_MembersInjector implements MembersInjector<SpeedDialPicker> {
  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageSpeedDials> speedDialsManagerProvider;

  private final Provider<ManageUI> uIManagerProvider;

  /**
   * Provider parameters come in a fixed order that create must forward unchanged.
   */
  public SpeedDialPicker_MembersInjector(Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageSpeedDials> speedDialsManagerProvider, Provider<ManageUI> uIManagerProvider) {
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.speedDialsManagerProvider = speedDialsManagerProvider;
    this.uIManagerProvider = uIManagerProvider;
  }

  public static MembersInjector<SpeedDialPicker> create(Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageSpeedDials> speedDialsManagerProvider, Provider<ManageUI> uIManagerProvider) {
    return new SpeedDialPicker_MembersInjector(gtmUtilsProvider, speedDialsManagerProvider, uIManagerProvider);
  }

  /**
   * Each run calls get on all three providers, so re-injection may assign new instances, depending
   * on binding scope.
   */
  @Override
  public void injectMembers(SpeedDialPicker instance) {
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectSpeedDialsManager(instance, speedDialsManagerProvider.get());
    injectUIManager(instance, uIManagerProvider.get());
  }

  public static void injectGtmUtils(SpeedDialPicker instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectSpeedDialsManager(SpeedDialPicker instance,
      ManageSpeedDials speedDialsManager) {
    instance.speedDialsManager = speedDialsManager;
  }

  /**
   * The field name UIManager starts with a capital letter, so the generated setter is named
   * injectUIManager.
   */
  public static void injectUIManager(SpeedDialPicker instance, ManageUI UIManager) {
    instance.UIManager = UIManager;
  }
}
