/*
 * Provides a fresh Connectivity for the component's Context; the package-private method is
 * reachable by the factory in the same package.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.tools.Connectivity;

import dagger.Provides;

@dagger.Module(includes = ContextModule.class)
public class ConnectivityModule {

    @Provides
    Connectivity getConnectivity(Context context) {
        return new Connectivity(context);
    }
}
