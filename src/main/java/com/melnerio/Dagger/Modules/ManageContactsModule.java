/*
 * Provides ManageContacts built with new around the component's Context; nothing caches it, so
 * each request gets its own.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.managers.ManageContacts;

import dagger.Provides;

@dagger.Module(includes = ContextModule.class)
public class ManageContactsModule {

    @Provides
    public ManageContacts getContactsManager(Context context) {
        return new ManageContacts(context);
    }
}
