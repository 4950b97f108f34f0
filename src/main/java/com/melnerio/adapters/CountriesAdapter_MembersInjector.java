/*
 * Sets the injected ManageCountries field on a CountriesAdapter. It holds one provider and asks it
 * for a value each time injectMembers runs.
 */
package com.melnerio.adapters;

import com.melnerio.managers.ManageCountries;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountriesAdapter_MembersInjector implements MembersInjector<CountriesAdapter> {
  private final Provider<ManageCountries> countriesManagerProvider;

  public CountriesAdapter_MembersInjector(Provider<ManageCountries> countriesManagerProvider) {
    this.countriesManagerProvider = countriesManagerProvider;
  }

  public static MembersInjector<CountriesAdapter> create(
      Provider<ManageCountries> countriesManagerProvider) {
    return new CountriesAdapter_MembersInjector(countriesManagerProvider);
  }

  @Override
  public void injectMembers(CountriesAdapter instance) {
    // Provider.get is called for each injection, so whether adapters share one manager depends on
    // how the provider is bound.
    injectCountriesManager(instance, countriesManagerProvider.get());
  }

  public static void injectCountriesManager(CountriesAdapter instance,
      ManageCountries countriesManager) {
    // Writes the field directly, which works only because the field is package-private and this
    // class is in the same package.
    instance.countriesManager = countriesManager;
  }
}
