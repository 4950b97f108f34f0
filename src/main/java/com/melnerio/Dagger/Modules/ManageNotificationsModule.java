/*
 * Module that builds a ManageNotifications from a Context and three Lazy handles for ApiCalls,
 * Useful and WriteLog. The lazies let the manager put off obtaining those objects until it first
 * calls get() on each one.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.managers.ManageNotifications;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

@Module(includes = {ContextModule.class})
public class ManageNotificationsModule {

    public ManageNotificationsModule() {
    }

    //return a manager

    @Provides
    public ManageNotifications getNotificationsManager(Context context,
                                                       Lazy<ApiCalls> apiCalls,
                                                       Lazy<Useful> sUseful,
                                                       Lazy<WriteLog> logWriter) {
        return new ManageNotifications(context, apiCalls, sUseful, logWriter);
    }
}
