/*
 * Module whose one provider builds a new ManageSubscriptions with no arguments, so it needs no
 * other binding.
 */
package com.melnerio.Dagger.Modules;

import com.melnerio.managers.ManageSubscriptions;

import dagger.Module;
import dagger.Provides;

@Module
public class ManageSubscriptionsModule {

    public ManageSubscriptionsModule() {
    }

    //return a manager

    @Provides
    public ManageSubscriptions getSubscriptionsManager() {
        return new ManageSubscriptions();
    }
}
