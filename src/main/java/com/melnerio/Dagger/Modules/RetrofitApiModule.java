/*
 * Module whose one provider builds a new RetrofitApi with no arguments, needing no other binding.
 */
package com.melnerio.Dagger.Modules;

import com.melnerio.retrofit.RetrofitApi;

import dagger.Module;
import dagger.Provides;

@Module
public class RetrofitApiModule {

    public RetrofitApiModule() {
    }

    //return an instance of RetrofitApi

    @Provides
    public RetrofitApi getRetrofitApi() {
        return new RetrofitApi();
    }
}
