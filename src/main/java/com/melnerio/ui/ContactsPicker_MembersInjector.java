/*
 * Static setters that assign GtmUtils and the contacts manager to the matching fields of a
 * ContactsPicker, one field per call.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageContacts;

public final class ContactsPicker_MembersInjector {
  public static void injectGtmUtils(ContactsPicker instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectContactsManager(ContactsPicker instance,
      ManageContacts contactsManager) {
    instance.contactsManager = contactsManager;
  }
}
