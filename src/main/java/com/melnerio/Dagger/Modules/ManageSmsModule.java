/*
 * Module that builds a new ManageSms from the Context bound by the included ContextModule, with no
 * other dependencies.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.managers.ManageSms;

import dagger.Module;
import dagger.Provides;

@Module(includes = {ContextModule.class})
public class ManageSmsModule {

    public ManageSmsModule() {
    }

    //return a manager

    @Provides
    public ManageSms getSmsManager(Context context) {
        return new ManageSms(context);
    }
}
