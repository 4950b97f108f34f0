/*
 * Sets the GtmUtils field of a CountriesList from a single provider when Dagger calls
 * injectMembers; the static injectGtmUtils does the plain field write and can also be called on
 * its own.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountriesList_MembersInjector implements MembersInjector<CountriesList> {
  private final Provider<GtmUtils> gtmUtilsProvider;

  public CountriesList_MembersInjector(Provider<GtmUtils> gtmUtilsProvider) {
    this.gtmUtilsProvider = gtmUtilsProvider;
  }

  public static MembersInjector<CountriesList> create(Provider<GtmUtils> gtmUtilsProvider) {
    return new CountriesList_MembersInjector(gtmUtilsProvider);
  }

  @Override
  public void injectMembers(CountriesList instance) {
    injectGtmUtils(instance, gtmUtilsProvider.get());
  }

  public static void injectGtmUtils(CountriesList instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }
}
