/*
 * Pulls in ContextModule and builds a new WriteLog from the injected Context each time one is
 * requested.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.tools.WriteLog;

import dagger.Module;
import dagger.Provides;

@Module(includes = {ContextModule.class})
public class WriteLogModule {

    @Provides
    public WriteLog getWriteLog(Context context) {
        return new WriteLog(context);
    }
}
