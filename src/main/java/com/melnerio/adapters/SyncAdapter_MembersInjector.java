/*
 * Fills SyncAdapter's injected fields. injectMembers asks each Provider for a value on every call
 * and writes it straight into the package-private fields, gtmUtils first and then contactsManager;
 * the static inject methods each set a single field without going through a Provider.
 */
package com.melnerio.adapters;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageContacts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncAdapter_MembersInjector implements MembersInjector<SyncAdapter> {
  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageContacts> contactsManagerProvider;

  /**
   * The providers themselves are kept, not their values, so each injectMembers call uses whatever
   * the providers return at that moment.
   */
  public SyncAdapter_MembersInjector(
      Provider<GtmUtils> gtmUtilsProvider, Provider<ManageContacts> contactsManagerProvider) {
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.contactsManagerProvider = contactsManagerProvider;
  }

  public static MembersInjector<SyncAdapter> create(
      Provider<GtmUtils> gtmUtilsProvider, Provider<ManageContacts> contactsManagerProvider) {
    return new SyncAdapter_MembersInjector(gtmUtilsProvider, contactsManagerProvider);
  }

  @Override
  public void injectMembers(SyncAdapter instance) {
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectContactsManager(instance, contactsManagerProvider.get());
  }

  public static void injectGtmUtils(SyncAdapter instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectContactsManager(SyncAdapter instance, ManageContacts contactsManager) {
    instance.contactsManager = contactsManager;
  }
}
