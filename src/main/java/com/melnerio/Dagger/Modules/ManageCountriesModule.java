/*
 * Provides ManageCountries from the Context plus Lazy handles to ApiCalls and Useful, so neither
 * is constructed until the manager first calls get() on its handle.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.managers.ManageCountries;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Useful;

import dagger.Lazy;
import dagger.Provides;

@dagger.Module(includes = ContextModule.class)
public class ManageCountriesModule {

    @Provides
    public ManageCountries getCountriesManager(Context context, Lazy<ApiCalls> apiCallsLazy, Lazy<Useful> usefulLazy) {
        return new ManageCountries(context, apiCallsLazy, usefulLazy);
    }
}
