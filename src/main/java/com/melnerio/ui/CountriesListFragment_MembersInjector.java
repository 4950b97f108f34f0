/*
 * Fills the injected fields of a CountriesListFragment from three providers when Dagger calls
 * injectMembers. The UI manager is set through the base search class's own static injector, while
 * connectivity and the countries manager are written directly by the static methods here. Each
 * provider is asked for a value on every injection, in the fixed order UI manager, connectivity,
 * countries manager.
 */
package com.melnerio.ui;

import com.melnerio.AbstractClasses.BaseSearchClass_MembersInjector;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageUI;
import com.melnerio.tools.Connectivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountriesListFragment_MembersInjector implements MembersInjector<CountriesListFragment> {
  private final Provider<ManageUI> uIManageProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<ManageCountries> countriesManagerProvider;

  public CountriesListFragment_MembersInjector(Provider<ManageUI> uIManageProvider,
      Provider<Connectivity> connectivityProvider,
      Provider<ManageCountries> countriesManagerProvider) {
    this.uIManageProvider = uIManageProvider;
    this.connectivityProvider = connectivityProvider;
    this.countriesManagerProvider = countriesManagerProvider;
  }

  public static MembersInjector<CountriesListFragment> create(Provider<ManageUI> uIManageProvider,
      Provider<Connectivity> connectivityProvider,
      Provider<ManageCountries> countriesManagerProvider) {
    return new CountriesListFragment_MembersInjector(uIManageProvider, connectivityProvider, countriesManagerProvider);
  }

  @Override
  public void injectMembers(CountriesListFragment instance) {
    // The UI manager field belongs to the base search class, so its injector does the write. Each
    // get() call may return a new or a shared instance, depending on how the provider is bound.
    BaseSearchClass_MembersInjector.injectUIManage(instance, uIManageProvider.get());
    injectConnectivity(instance, connectivityProvider.get());
    injectCountriesManager(instance, countriesManagerProvider.get());
  }

  public static void injectConnectivity(CountriesListFragment instance, Connectivity connectivity) {
    instance.connectivity = connectivity;
  }

  public static void injectCountriesManager(CountriesListFragment instance,
      ManageCountries countriesManager) {
    instance.countriesManager = countriesManager;
  }
}
