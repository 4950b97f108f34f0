/*
 * Module that builds a ManageSpeedDials from the Context of ContextModule and a Lazy ApiCalls,
 * which is obtained only when the manager first calls get() on it.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.retrofit.ApiCalls;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

@Module(includes = {ContextModule.class})
public class ManageSpeedDialsModules {

    public ManageSpeedDialsModules() {
    }

    //return a manager

    @Provides
    public ManageSpeedDials getSpeedDialsManager(Context context, Lazy<ApiCalls> apiCalls) {
        return new ManageSpeedDials(context, apiCalls);
    }
}
