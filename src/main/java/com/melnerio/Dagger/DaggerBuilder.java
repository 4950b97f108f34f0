/*
 * Caches one static DialerComponent, built on first request from a ContextModule wrapping the
 * given Context; a setter replaces it.
 */
package com.melnerio.Dagger;

import android.content.Context;

import com.melnerio.Dagger.Modules.ContextModule;

public class DaggerBuilder {
    public static DialerComponent component;

    public static DialerComponent getDaggerComponent(Context context) {
        // The Context passed on later calls is ignored once a component exists.
        if (component == null) {
            component = DaggerDialerComponent.builder()
                    .contextModule(new ContextModule(context))
                    .build();
            return component;
        }
        return component;
    }

    public static void setDaggerComponent(DialerComponent newComponent) {
        component = newComponent;
    }
}
