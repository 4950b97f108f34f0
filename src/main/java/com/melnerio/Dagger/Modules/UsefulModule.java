/*
 * Pulls in ContextModule and, being unscoped, builds a fresh Useful from the injected Context on
 * every request.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.tools.Useful;

import dagger.Module;
import dagger.Provides;

@Module(includes = {ContextModule.class})
public class UsefulModule {

    @Provides
    public Useful getUseful(Context context) {
        return new Useful(context);
    }
}
