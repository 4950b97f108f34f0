/*
 * Fills Tutorial's two @Inject fields, gtmUtils and useful, from stored providers. injectMembers
 * fetches one instance from each provider and passes it to a static setter that writes the
 * package-private field, so those fields must stay non-private.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.tools.Useful;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Tutorial_MembersInjector implements MembersInjector<Tutorial> {
  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<Useful> usefulProvider;

  public Tutorial_MembersInjector(Provider<GtmUtils> gtmUtilsProvider,
      Provider<Useful> usefulProvider) {
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.usefulProvider = usefulProvider;
  }

  public static MembersInjector<Tutorial> create(Provider<GtmUtils> gtmUtilsProvider,
      Provider<Useful> usefulProvider) {
    return new Tutorial_MembersInjector(gtmUtilsProvider, usefulProvider);
  }

  @Override
  public void injectMembers(Tutorial instance) {
    // Both fields are set on every call, each with a fresh get from its provider.
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectUseful(instance, usefulProvider.get());
  }

  public static void injectGtmUtils(Tutorial instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectUseful(Tutorial instance, Useful useful) {
    instance.useful = useful;
  }
}
