/*
 * Dagger members injector that fills SpeedDialMore's eight @Inject fields. It keeps one Provider
 * per field, and injectMembers pulls a value from each provider and hands it to a static helper
 * that writes the field directly. The direct write only compiles because those fields are
 * package-private and this class shares their package. Whether each get returns a fresh or a
 * shared instance depends on how the binding is scoped in the component.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageSms;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.tools.Useful;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedDialMore_MembersInjector implements MembersInjector<SpeedDialMore> {
  private final Provider<ManageContacts> contactsManagerProvider;

  private final Provider<ManageCountries> countriesManagerProvider;

  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageNumbers> numbersManagerProvider;

  private final Provider<ManageOfflineCalls> offlineCallsManagerProvider;

  private final Provider<ManageSms> smsManagerProvider;

  private final Provider<ManageSpeedDials> speedDialsManagerProvider;

  private final Provider<Useful> usefulProvider;

  /**
   * Parameters arrive in a fixed order that must match the order create forwards and the order the
   * component passes its providers.
   */
  public SpeedDialMore_MembersInjector(Provider<ManageContacts> contactsManagerProvider,
      Provider<ManageCountries> countriesManagerProvider, Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageNumbers> numbersManagerProvider,
      Provider<ManageOfflineCalls> offlineCallsManagerProvider, Provider<ManageSms> smsManagerProvider,
      Provider<ManageSpeedDials> speedDialsManagerProvider, Provider<Useful> usefulProvider) {
    this.contactsManagerProvider = contactsManagerProvider;
    this.countriesManagerProvider = countriesManagerProvider;
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.numbersManagerProvider = numbersManagerProvider;
    this.offlineCallsManagerProvider = offlineCallsManagerProvider;
    this.smsManagerProvider = smsManagerProvider;
    this.speedDialsManagerProvider = speedDialsManagerProvider;
    this.usefulProvider = usefulProvider;
  }

  /**
   * Static factory that only forwards to the constructor, in the same parameter order.
   */
  public static MembersInjector<SpeedDialMore> create(
      Provider<ManageContacts> contactsManagerProvider,
      Provider<ManageCountries> countriesManagerProvider, Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageNumbers> numbersManagerProvider,
      Provider<ManageOfflineCalls> offlineCallsManagerProvider, Provider<ManageSms> smsManagerProvider,
      Provider<ManageSpeedDials> speedDialsManagerProvider, Provider<Useful> usefulProvider) {
    return new SpeedDialMore_MembersInjector(contactsManagerProvider, countriesManagerProvider, gtmUtilsProvider, numbersManagerProvider, offlineCallsManagerProvider, smsManagerProvider, speedDialsManagerProvider, usefulProvider);
  }

  /**
   * Calls get on every provider each time it runs, so injecting twice may assign new instances,
   * depending on each binding's scope.
   */
  @Override
  public void injectMembers(SpeedDialMore instance) {
    injectContactsManager(instance, contactsManagerProvider.get());
    injectCountriesManager(instance, countriesManagerProvider.get());
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectNumbersManager(instance, numbersManagerProvider.get());
    injectOfflineCallsManager(instance, offlineCallsManagerProvider.get());
    injectSmsManager(instance, smsManagerProvider.get());
    injectSpeedDialsManager(instance, speedDialsManagerProvider.get());
    injectUseful(instance, usefulProvider.get());
  }

  /**
   * Each static helper writes one field with no null check, so a null binding leaves that field
   * null in the activity.
   */
  public static void injectContactsManager(SpeedDialMore instance,
      ManageContacts contactsManager) {
    instance.contactsManager = contactsManager;
  }

  public static void injectCountriesManager(SpeedDialMore instance,
      ManageCountries countriesManager) {
    instance.countriesManager = countriesManager;
  }

  public static void injectGtmUtils(SpeedDialMore instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectNumbersManager(SpeedDialMore instance,
      ManageNumbers numbersManager) {
    instance.numbersManager = numbersManager;
  }

  public static void injectOfflineCallsManager(SpeedDialMore instance,
      ManageOfflineCalls offlineCallsManager) {
    instance.offlineCallsManager = offlineCallsManager;
  }

  public static void injectSmsManager(SpeedDialMore instance, ManageSms smsManager) {
    instance.smsManager = smsManager;
  }

  public static void injectSpeedDialsManager(SpeedDialMore instance,
      ManageSpeedDials speedDialsManager) {
    instance.speedDialsManager = speedDialsManager;
  }

  public static void injectUseful(SpeedDialMore instance, Useful useful) {
    instance.useful = useful;
  }
}
