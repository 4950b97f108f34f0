/*
 * Dagger module whose one provider builds a new ManageDates with no arguments, so it needs no
 * other binding.
 */
package com.melnerio.Dagger.Modules;

import com.melnerio.managers.ManageDates;

import dagger.Module;
import dagger.Provides;

@Module
public class ManageDatesModule {

    public ManageDatesModule() {
    }

    //return a manager

    @Provides
    ManageDates getDatesManager() {
        return new ManageDates();
    }


}
