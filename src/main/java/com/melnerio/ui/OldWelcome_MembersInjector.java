/*
 * Fills the two injected fields of OldWelcome, the analytics helper and the Useful helper. It
 * keeps one Provider for each, calls get() on each when injectMembers runs, and assigns each
 * result through a static setter that writes the field directly.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.tools.Useful;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OldWelcome_MembersInjector implements MembersInjector<OldWelcome> {
  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<Useful> usefulProvider;

  public OldWelcome_MembersInjector(Provider<GtmUtils> gtmUtilsProvider,
      Provider<Useful> usefulProvider) {
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.usefulProvider = usefulProvider;
  }

  public static MembersInjector<OldWelcome> create(Provider<GtmUtils> gtmUtilsProvider,
      Provider<Useful> usefulProvider) {
    return new OldWelcome_MembersInjector(gtmUtilsProvider, usefulProvider);
  }

  /**
   * The two fields are independent, so the order of these calls only decides which Provider is
   * asked first.
   */
  @Override
  public void injectMembers(OldWelcome instance) {
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectUseful(instance, usefulProvider.get());
  }

  public static void injectGtmUtils(OldWelcome instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectUseful(OldWelcome instance, Useful useful) {
    instance.useful = useful;
  }
}
