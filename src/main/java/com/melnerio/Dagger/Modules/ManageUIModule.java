/*
 * Module whose provider, named getRatesManager, returns a ManageUI built from the Context of
 * ContextModule plus Lazy handles for ApiCalls and Useful, which are obtained on first use.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.managers.ManageUI;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Useful;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

@Module(includes = {ContextModule.class})
public class ManageUIModule {

    public ManageUIModule() {
    }

    //return a manager

    @Provides
    public ManageUI getRatesManager(Context context, Lazy<ApiCalls> apiCalls, Lazy<Useful> sUseful) {
        return new ManageUI(context, apiCalls, sUseful);
    }
}
