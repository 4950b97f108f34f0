/*
 * Module that builds a ManageNumbers from the Context of ContextModule and a Lazy ManageCountries,
 * which is obtained only when ManageNumbers first calls get() on it.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageNumbers;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

@Module(includes = {ContextModule.class})
public class ManageNumbersModule {

    public ManageNumbersModule() {
    }

    //return a manager

    @Provides
    public ManageNumbers getNumbersManager(Context context, Lazy<ManageCountries> sCountries) {
        return new ManageNumbers(context, sCountries);
    }
}
