/*
 * Fills ContactAdapter's smsManager and useful fields from the two providers passed at
 * construction. injectMembers resolves each provider once per call, smsManager first, and assigns
 * through static setters that write the package-private fields directly; those setters can also be
 * called alone to set one field.
 */
package com.melnerio.adapters;

import com.melnerio.managers.ManageSms;
import com.melnerio.tools.Useful;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactAdapter_MembersInjector implements MembersInjector<ContactAdapter> {
  private final Provider<ManageSms> smsManagerProvider;

  private final Provider<Useful> usefulProvider;

  public ContactAdapter_MembersInjector(Provider<ManageSms> smsManagerProvider,
      Provider<Useful> usefulProvider) {
    this.smsManagerProvider = smsManagerProvider;
    this.usefulProvider = usefulProvider;
  }

  /**
   * create only wraps the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<ContactAdapter> create(Provider<ManageSms> smsManagerProvider,
      Provider<Useful> usefulProvider) {
    return new ContactAdapter_MembersInjector(smsManagerProvider, usefulProvider);
  }

  @Override
  public void injectMembers(ContactAdapter instance) {
    injectSmsManager(instance, smsManagerProvider.get());
    injectUseful(instance, usefulProvider.get());
  }

  public static void injectSmsManager(ContactAdapter instance, ManageSms smsManager) {
    instance.smsManager = smsManager;
  }

  public static void injectUseful(ContactAdapter instance, Useful useful) {
    instance.useful = useful;
  }
}
