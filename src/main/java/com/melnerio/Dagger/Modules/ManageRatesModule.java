/*
 * Module that builds a ManageRates from the Context of ContextModule and a Lazy ApiCalls, so the
 * ApiCalls object is obtained only on the manager's first get() of it.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.managers.ManageRates;
import com.melnerio.retrofit.ApiCalls;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

@Module(includes = {ContextModule.class})
public class ManageRatesModule {
    public ManageRatesModule() {
    }

    //return an instance of a manager

    @Provides
    public ManageRates getRatesManager(Context context, Lazy<ApiCalls> apiCalls) {
        return new ManageRates(context, apiCalls);
    }
}
