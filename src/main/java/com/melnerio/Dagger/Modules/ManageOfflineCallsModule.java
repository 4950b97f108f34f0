/*
 * Module that builds a ManageOfflineCalls from the Context of ContextModule and a Lazy
 * ManageNumbers, deferring the numbers manager until ManageOfflineCalls first calls get() on that
 * handle.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

@Module(includes = {ContextModule.class})
public class ManageOfflineCallsModule {

    public ManageOfflineCallsModule() {
    }

    //return a manager

    @Provides
    public ManageOfflineCalls getOfflineCallsManager(Context context, Lazy<ManageNumbers> sManageNumbers) {
        return new ManageOfflineCalls(context, sManageNumbers);
    }
}
