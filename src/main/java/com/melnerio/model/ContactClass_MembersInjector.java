/*
 * Assigns ContactClass's two @Inject manager fields from Dagger providers. injectMembers asks each
 * provider for an instance on every call and hands it to the matching static setter. The setters
 * write the fields directly, which works because those fields are package-private and this class
 * is in the same package.
 */
package com.melnerio.model;

import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageNumbers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactClass_MembersInjector implements MembersInjector<ContactClass> {
  private final Provider<ManageCountries> countriesManagerProvider;

  private final Provider<ManageNumbers> numbersManagerProvider;

  public ContactClass_MembersInjector(Provider<ManageCountries> countriesManagerProvider, Provider<ManageNumbers> numbersManagerProvider) {
    this.countriesManagerProvider = countriesManagerProvider;
    this.numbersManagerProvider = numbersManagerProvider;
  }

  public static MembersInjector<ContactClass> create(Provider<ManageCountries> countriesManagerProvider, Provider<ManageNumbers> numbersManagerProvider) {
    return new ContactClass_MembersInjector(countriesManagerProvider, numbersManagerProvider);
  }

  @Override
  public void injectMembers(ContactClass instance) {
    // The countries manager is set before the numbers manager, and neither setter depends on the
    // other.
    injectCountriesManager(instance, countriesManagerProvider.get());
    injectNumbersManager(instance, numbersManagerProvider.get());
  }

  public static void injectCountriesManager(ContactClass instance,
      ManageCountries countriesManager) {
    instance.countriesManager = countriesManager;
  }

  public static void injectNumbersManager(ContactClass instance,
      ManageNumbers numbersManager) {
    instance.numbersManager = numbersManager;
  }
}
