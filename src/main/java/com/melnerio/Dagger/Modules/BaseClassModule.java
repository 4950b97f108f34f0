/*
 * Supplies a new BaseClass around the component's Context on every request; nothing is reused.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.tools.BaseClass;

import dagger.Provides;

@dagger.Module(includes = ContextModule.class)
public class BaseClassModule {

    @Provides
    public BaseClass getBaseClass(Context context) {
        return new BaseClass(context);
    }
}
