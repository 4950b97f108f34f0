/*
 * Pulls in ContextModule and builds a new GtmUtils from the injected Context; the provider method
 * is package-private.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.gtm.GtmUtils;

import dagger.Module;
import dagger.Provides;

@Module(includes = {ContextModule.class})
public class gtmUtilsModule {

    @Provides
    GtmUtils getGTMUtils(Context context) {
        return new GtmUtils(context);
    }
}
