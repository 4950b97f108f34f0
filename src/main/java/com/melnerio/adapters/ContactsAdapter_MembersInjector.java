/*
 * Assigns ContactsAdapter's injected contactsManager directly on the instance, which is why that
 * field is package-private.
 */
package com.melnerio.adapters;

import com.melnerio.managers.ManageContacts;

public final class ContactsAdapter_MembersInjector {
  public static void injectContactsManager(ContactsAdapter instance,
      ManageContacts contactsManager) {
    instance.contactsManager = contactsManager;
  }
}
