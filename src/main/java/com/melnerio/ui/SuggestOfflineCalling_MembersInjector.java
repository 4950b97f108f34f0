/*
 * Fills the five @Inject fields of SuggestOfflineCalling from providers. The constructor and
 * create both just store one provider per dependency. injectMembers then asks each provider for an
 * instance and hands it to a static setter that assigns one field. The setters write the
 * activity's package-private fields directly, so those fields must stay non-private and in this
 * package.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageSpeedDials;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestOfflineCalling_MembersInjector implements MembersInjector<SuggestOfflineCalling> {
  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageContacts> contactsManagerProvider;

  private final Provider<ManageNumbers> numbersManagerProvider;

  private final Provider<ManageSpeedDials> speedDialsManagerProvider;

  private final Provider<ManageOfflineCalls> offlineCallsManagerProvider;

  /**
   * Nothing is fetched here; each provider is first called in injectMembers, so a null provider
   * fails only at that point.
   */
  public SuggestOfflineCalling_MembersInjector(Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageContacts> contactsManagerProvider,
      Provider<ManageNumbers> numbersManagerProvider,
      Provider<ManageSpeedDials> speedDialsManagerProvider,
      Provider<ManageOfflineCalls> offlineCallsManagerProvider) {
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.numbersManagerProvider = numbersManagerProvider;
    this.speedDialsManagerProvider = speedDialsManagerProvider;
    this.offlineCallsManagerProvider = offlineCallsManagerProvider;
  }

  /**
   * Static factory that returns the same injector the constructor builds, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<SuggestOfflineCalling> create(
      Provider<GtmUtils> gtmUtilsProvider, Provider<ManageContacts> contactsManagerProvider,
      Provider<ManageNumbers> numbersManagerProvider,
      Provider<ManageSpeedDials> speedDialsManagerProvider,
      Provider<ManageOfflineCalls> offlineCallsManagerProvider) {
    return new SuggestOfflineCalling_MembersInjector(gtmUtilsProvider, contactsManagerProvider, numbersManagerProvider, speedDialsManagerProvider, offlineCallsManagerProvider);
  }

  @Override
  public void injectMembers(SuggestOfflineCalling instance) {
    // Each get happens at injection time, so whether instances are shared is up to the providers.
    // After this call all five manager and analytics fields are set.
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectContactsManager(instance, contactsManagerProvider.get());
    injectNumbersManager(instance, numbersManagerProvider.get());
    injectSpeedDialsManager(instance, speedDialsManagerProvider.get());
    injectOfflineCallsManager(instance, offlineCallsManagerProvider.get());
  }

  /**
   * Each single-field setter can be called on its own, for example to put a test double into one
   * field.
   */
  public static void injectGtmUtils(SuggestOfflineCalling instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectContactsManager(SuggestOfflineCalling instance,
      ManageContacts contactsManager) {
    instance.contactsManager = contactsManager;
  }

  public static void injectNumbersManager(SuggestOfflineCalling instance,
      ManageNumbers numbersManager) {
    instance.numbersManager = numbersManager;
  }

  public static void injectSpeedDialsManager(SuggestOfflineCalling instance,
      ManageSpeedDials speedDialsManager) {
    instance.speedDialsManager = speedDialsManager;
  }

  public static void injectOfflineCallsManager(SuggestOfflineCalling instance,
      ManageOfflineCalls offlineCallsManager) {
    instance.offlineCallsManager = offlineCallsManager;
  }
}
