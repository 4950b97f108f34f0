/*
 * Static setters that store the contacts manager, the countries manager and the UI manager in the
 * matching fields of a ContactsPickerFragment. Each one only assigns its argument, so calling a
 * setter again replaces the earlier value.
 */
package com.melnerio.ui;

import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageUI;

public final class ContactsPickerFragment_MembersInjector {
  public static void injectContactsManager(ContactsPickerFragment instance,
      ManageContacts contactsManager) {
    instance.contactsManager = contactsManager;
  }

  public static void injectCountriesManager(ContactsPickerFragment instance,
      ManageCountries countriesManager) {
    instance.countriesManager = countriesManager;
  }

  public static void injectUIManage(ContactsPickerFragment instance, ManageUI UIManage) {
    instance.UIManage = UIManage;
  }
}
