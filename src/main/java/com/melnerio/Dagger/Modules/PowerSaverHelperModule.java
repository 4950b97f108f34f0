/*
 * Module whose one provider builds a new PowerSaverHelper with no arguments, needing no other
 * binding.
 */
package com.melnerio.Dagger.Modules;

import com.melnerio.tools.PowerSaverHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class PowerSaverHelperModule {

    public PowerSaverHelperModule() {
    }

    //return a helper

    @Provides
    public PowerSaverHelper getPowerSaverHelper() {
        return new PowerSaverHelper();
    }
}
