/*
 * Binds ApiCalls, built from the component's Context and a Lazy handle, so ManageSms is not
 * created until ApiCalls first asks for it.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.managers.ManageSms;
import com.melnerio.retrofit.ApiCalls;

import dagger.Lazy;
import dagger.Provides;

@dagger.Module(includes = ContextModule.class)
public class ApiCallsModule {

    @Provides
    public ApiCalls getApiCalls(Context context, Lazy<ManageSms> smsLazy) {
        return new ApiCalls(context, smsLazy);
    }
}
