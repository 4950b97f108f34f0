/*
 * Performs Dagger field injection for ManageNumbers by setting its Lazy ManageCountries field.
 */
package com.melnerio.managers;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ManageNumbers_MembersInjector implements MembersInjector<ManageNumbers> {
  private final Provider<ManageCountries> countriesManagerProvider;

  public ManageNumbers_MembersInjector(Provider<ManageCountries> countriesManagerProvider) {
    this.countriesManagerProvider = countriesManagerProvider;
  }

  public static MembersInjector<ManageNumbers> create(
      Provider<ManageCountries> countriesManagerProvider) {
    return new ManageNumbers_MembersInjector(countriesManagerProvider);
  }

  @Override
  public void injectMembers(ManageNumbers instance) {
    // DoubleCheck.lazy makes the ManageCountries provider resolve once on first get() and return
    // that instance on every later call.
    injectCountriesManager(instance, DoubleCheck.lazy(countriesManagerProvider));
  }

  public static void injectCountriesManager(ManageNumbers instance,
      Lazy<ManageCountries> countriesManager) {
    instance.countriesManager = countriesManager;
  }
}
