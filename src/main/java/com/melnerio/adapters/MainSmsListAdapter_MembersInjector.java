/*
 * Sets the contacts, SMS and dates managers on a MainSmsListAdapter. create and the constructor
 * both store the three providers. Each injectMembers call takes a value from each provider and
 * assigns it to the matching package-private field, in the order contacts, SMS, dates.
 */
package com.melnerio.adapters;

import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageDates;
import com.melnerio.managers.ManageSms;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainSmsListAdapter_MembersInjector implements MembersInjector<MainSmsListAdapter> {
  private final Provider<ManageContacts> contactsManagerProvider;

  private final Provider<ManageSms> smsManagerProvider;

  private final Provider<ManageDates> datesManagerProvider;

  /**
   * Only stores the providers. No value is requested until injectMembers runs, so building the
   * injector has no effect on the managers.
   */
  public MainSmsListAdapter_MembersInjector(Provider<ManageContacts> contactsManagerProvider,
      Provider<ManageSms> smsManagerProvider, Provider<ManageDates> datesManagerProvider) {
    this.contactsManagerProvider = contactsManagerProvider;
    this.smsManagerProvider = smsManagerProvider;
    this.datesManagerProvider = datesManagerProvider;
  }

  public static MembersInjector<MainSmsListAdapter> create(
      Provider<ManageContacts> contactsManagerProvider, Provider<ManageSms> smsManagerProvider,
      Provider<ManageDates> datesManagerProvider) {
    return new MainSmsListAdapter_MembersInjector(contactsManagerProvider, smsManagerProvider, datesManagerProvider);
  }

  @Override
  public void injectMembers(MainSmsListAdapter instance) {
    // All three fields are set in one call, so the adapter constructor that triggers this has
    // every manager ready before the first bind.
    injectContactsManager(instance, contactsManagerProvider.get());
    injectSmsManager(instance, smsManagerProvider.get());
    injectDatesManager(instance, datesManagerProvider.get());
  }

  /**
   * Each static setter assigns one field directly. It can run on its own, but then the other
   * fields stay unset.
   */
  public static void injectContactsManager(MainSmsListAdapter instance,
      ManageContacts contactsManager) {
    instance.contactsManager = contactsManager;
  }

  public static void injectSmsManager(MainSmsListAdapter instance, ManageSms smsManager) {
    instance.smsManager = smsManager;
  }

  public static void injectDatesManager(MainSmsListAdapter instance,
      ManageDates datesManager) {
    instance.datesManager = datesManager;
  }
}
