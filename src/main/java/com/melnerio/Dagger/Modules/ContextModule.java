package com.melnerio.Dagger.Modules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the Context every other module takes. The application context is kept, so the first
 * caller (an Activity) is not held by the process-wide graph.
 */
@Module
public class ContextModule {

    private final Context context;

    public ContextModule(Context context) {
        // context must be non-null.
        this.context = context.getApplicationContext();
    }

    @Provides
    public Context context() {
        // The same application context on every call.
        return context;
    }
}
