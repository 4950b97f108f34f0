/*
 * Fills the five package-private manager fields of ManageCallLogs from Dagger Providers. The
 * constructor and the static create factory only store one Provider per field. injectMembers then
 * calls get() once on each Provider and assigns the result through a static per-field injector,
 * which other code can also call directly with a ready value.
 */
package com.melnerio.managers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageCallLogs_MembersInjector implements MembersInjector<ManageCallLogs> {
  private final Provider<ManageCountries> countriesManagerProvider;

  private final Provider<ManageContacts> contactsManagerProvider;

  private final Provider<ManageNumbers> numbersManagerProvider;

  private final Provider<ManageDates> datesManagerProvider;

  private final Provider<ManageSpeedDials> speedDialsManagerProvider;

  /**
   * The Providers are stored unchanged, and none is called until injectMembers runs, so
   * constructing the injector creates no managers.
   */
  public ManageCallLogs_MembersInjector(Provider<ManageCountries> countriesManagerProvider,
      Provider<ManageContacts> contactsManagerProvider, Provider<ManageNumbers> numbersManagerProvider,
      Provider<ManageDates> datesManagerProvider, Provider<ManageSpeedDials> speedDialsManagerProvider) {
    this.countriesManagerProvider = countriesManagerProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.numbersManagerProvider = numbersManagerProvider;
    this.datesManagerProvider = datesManagerProvider;
    this.speedDialsManagerProvider = speedDialsManagerProvider;
  }

  public static MembersInjector<ManageCallLogs> create(
      Provider<ManageCountries> countriesManagerProvider,
      Provider<ManageContacts> contactsManagerProvider, Provider<ManageNumbers> numbersManagerProvider,
      Provider<ManageDates> datesManagerProvider, Provider<ManageSpeedDials> speedDialsManagerProvider) {
    return new ManageCallLogs_MembersInjector(countriesManagerProvider, contactsManagerProvider, numbersManagerProvider, datesManagerProvider, speedDialsManagerProvider);
  }

  /**
   * Fields are set one after another: countries, contacts, numbers, dates, then speed dials. No
   * assignment depends on another, but a Provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(ManageCallLogs instance) {
    injectCountriesManager(instance, countriesManagerProvider.get());
    injectContactsManager(instance, contactsManagerProvider.get());
    injectNumbersManager(instance, numbersManagerProvider.get());
    injectDatesManager(instance, datesManagerProvider.get());
    injectSpeedDialsManager(instance, speedDialsManagerProvider.get());
  }

  /**
   * Each static injector only assigns its field, so it can be used without any Provider.
   */
  public static void injectCountriesManager(ManageCallLogs instance,
      ManageCountries countriesManager) {
    instance.countriesManager = countriesManager;
  }

  public static void injectContactsManager(ManageCallLogs instance, ManageContacts contactsManager) {
    instance.contactsManager = contactsManager;
  }

  public static void injectNumbersManager(ManageCallLogs instance, ManageNumbers numbersManager) {
    instance.numbersManager = numbersManager;
  }

  public static void injectDatesManager(ManageCallLogs instance, ManageDates datesManager) {
    instance.datesManager = datesManager;
  }

  public static void injectSpeedDialsManager(ManageCallLogs instance,
      ManageSpeedDials speedDialsManager) {
    instance.speedDialsManager = speedDialsManager;
  }
}
