/*
 * Supplies GtmUtils instances for Dagger: get() fetches a Context from contextProvider and
 * delegates to the module through the static getGTMUtils. It sits in the same package as
 * gtmUtilsModule, which lets it call that package-private provider method, and
 * checkNotNullFromProvides rejects a null result at provision time.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.gtm.GtmUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class gtmUtilsModule_GetGTMUtilsFactory implements Factory<GtmUtils> {
  private final gtmUtilsModule module;

  private final Provider<Context> contextProvider;

  public gtmUtilsModule_GetGTMUtilsFactory(gtmUtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GtmUtils get() {
    return getGTMUtils(module, contextProvider.get());
  }

  public static gtmUtilsModule_GetGTMUtilsFactory create(gtmUtilsModule module,
      Provider<Context> contextProvider) {
    return new gtmUtilsModule_GetGTMUtilsFactory(module, contextProvider);
  }

  public static GtmUtils getGTMUtils(gtmUtilsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getGTMUtils(context));
  }
}
