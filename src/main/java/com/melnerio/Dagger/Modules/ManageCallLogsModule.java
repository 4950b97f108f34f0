/*
 * Provides ManageCallLogs built with new around the component's Context, so each request yields a
 * separate instance.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.managers.ManageCallLogs;

import dagger.Provides;

@dagger.Module(includes = ContextModule.class)
public class ManageCallLogsModule {

    @Provides
    public ManageCallLogs getCallLogsManager(Context context) {
        return new ManageCallLogs(context);
    }
}
