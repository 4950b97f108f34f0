/*
 * Dagger members injector that sets Authenticator's package-private gtmUtils field. injectMembers
 * asks the provider for a value on each call and passes it to the static setter, which can also be
 * called directly with a given instance.
 */
package com.melnerio.tools;

import com.melnerio.gtm.GtmUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Authenticator_MembersInjector implements MembersInjector<Authenticator> {
  private final Provider<GtmUtils> gtmUtilsProvider;

  public Authenticator_MembersInjector(Provider<GtmUtils> gtmUtilsProvider) {
    this.gtmUtilsProvider = gtmUtilsProvider;
  }

  public static MembersInjector<Authenticator> create(Provider<GtmUtils> gtmUtilsProvider) {
    return new Authenticator_MembersInjector(gtmUtilsProvider);
  }

  @Override
  public void injectMembers(Authenticator instance) {
    injectGtmUtils(instance, gtmUtilsProvider.get());
  }

  public static void injectGtmUtils(Authenticator instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }
}
