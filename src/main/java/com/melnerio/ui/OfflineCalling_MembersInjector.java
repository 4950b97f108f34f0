/*
 * Copies five dependencies into an OfflineCalling instance. The constructor and the static create
 * factory do the same thing: they keep one Provider per dependency. injectMembers calls get() on
 * each Provider in turn and passes each result to the matching static inject method. That method
 * writes the value straight into the field on the instance. Because the fields are set directly
 * from this class, they must be visible within the package. Each static inject method can also be
 * called on its own to set a single field.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageUI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineCalling_MembersInjector implements MembersInjector<OfflineCalling> {
  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageCountries> countriesManagerProvider;

  private final Provider<ManageOfflineCalls> offlineCallsManagerProvider;

  private final Provider<ManageNumbers> numbersManagerProvider;

  private final Provider<ManageUI> uIManageProvider;

  public OfflineCalling_MembersInjector(Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageCountries> countriesManagerProvider,
      Provider<ManageOfflineCalls> offlineCallsManagerProvider,
      Provider<ManageNumbers> numbersManagerProvider, Provider<ManageUI> uIManageProvider) {
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.countriesManagerProvider = countriesManagerProvider;
    this.offlineCallsManagerProvider = offlineCallsManagerProvider;
    this.numbersManagerProvider = numbersManagerProvider;
    this.uIManageProvider = uIManageProvider;
  }

  public static MembersInjector<OfflineCalling> create(Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageCountries> countriesManagerProvider,
      Provider<ManageOfflineCalls> offlineCallsManagerProvider,
      Provider<ManageNumbers> numbersManagerProvider, Provider<ManageUI> uIManageProvider) {
    return new OfflineCalling_MembersInjector(gtmUtilsProvider, countriesManagerProvider, offlineCallsManagerProvider, numbersManagerProvider, uIManageProvider);
  }

  /**
   * The objects are fetched here, not in the constructor. Whether an instance gets a shared object
   * or a new one depends on how each Provider is bound, not on this class.
   */
  @Override
  public void injectMembers(OfflineCalling instance) {
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectCountriesManager(instance, countriesManagerProvider.get());
    injectOfflineCallsManager(instance, offlineCallsManagerProvider.get());
    injectNumbersManager(instance, numbersManagerProvider.get());
    injectUIManage(instance, uIManageProvider.get());
  }

  public static void injectGtmUtils(OfflineCalling instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectCountriesManager(OfflineCalling instance,
      ManageCountries countriesManager) {
    instance.countriesManager = countriesManager;
  }

  public static void injectOfflineCallsManager(OfflineCalling instance,
      ManageOfflineCalls offlineCallsManager) {
    instance.offlineCallsManager = offlineCallsManager;
  }

  public static void injectNumbersManager(OfflineCalling instance, ManageNumbers numbersManager) {
    instance.numbersManager = numbersManager;
  }

  /**
   * The parameter keeps the capitalised name UIManage to match the field declared on
   * OfflineCalling.
   */
  public static void injectUIManage(OfflineCalling instance, ManageUI UIManage) {
    instance.UIManage = UIManage;
  }
}
