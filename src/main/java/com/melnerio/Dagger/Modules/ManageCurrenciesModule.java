/*
 * Supplies a new ManageCurrencies with no dependencies, not even a Context, on each request.
 */
package com.melnerio.Dagger.Modules;

import com.melnerio.managers.ManageCurrencies;

import dagger.Provides;

@dagger.Module
public class ManageCurrenciesModule {

    @Provides
    public ManageCurrencies getCurrenciesManager() {
        return new ManageCurrencies();
    }
}
