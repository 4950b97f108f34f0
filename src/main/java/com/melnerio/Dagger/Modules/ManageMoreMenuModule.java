/*
 * Module that builds a new ManageMoreMenu from the Context bound by the included ContextModule, on
 * every call of its provider.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.managers.ManageMoreMenu;

import dagger.Module;
import dagger.Provides;

@Module(includes = {ContextModule.class})
public class ManageMoreMenuModule {

    public ManageMoreMenuModule() {
    }

    //return a manager

    @Provides
    public ManageMoreMenu getMoreMenuManager(Context context) {
        return new ManageMoreMenu(context);
    }
}
