/*
 * Module that builds a new Sms_DBHelper from a Context; it includes no module, so the component
 * must bind Context elsewhere.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.DBHelpers.Sms_DBHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class Sms_DBHelperModule {


    public Sms_DBHelperModule() {
    }


    @Provides
    public Sms_DBHelper getSmsDBHelper(Context context) {
        return new Sms_DBHelper(context);
    }

}
