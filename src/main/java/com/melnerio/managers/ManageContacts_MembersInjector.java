/*
 * Fills the dependency fields of a ManageContacts instance from four javax.inject providers
 * captured at construction. A caller gets the injector from create and then calls injectMembers on
 * each instance. That call reads each provider once, in the order countries, speed dials, numbers,
 * log, and hands the values to the static setters, which write straight into the target's fields.
 * The static setters can also be called alone to set one field.
 */
package com.melnerio.managers;

import com.melnerio.tools.WriteLog;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ManageContacts_MembersInjector implements MembersInjector<ManageContacts> {
    public ManageContacts_MembersInjector(Provider<ManageCountries> countriesManagerProvider, Provider<ManageSpeedDials> speedDialsManagerProvider, Provider<ManageNumbers> numbersManagerProvider, Provider<WriteLog> writeLogProvider) {
        this.countriesManagerProvider = countriesManagerProvider;
        this.speedDialsManagerProvider = speedDialsManagerProvider;
        this.numbersManagerProvider = numbersManagerProvider;
        this.writeLogProvider = writeLogProvider;
    }

    public static MembersInjector<ManageContacts> create(Provider<ManageCountries> countriesManagerProvider, Provider<ManageSpeedDials> speedDialsManagerProvider, Provider<ManageNumbers> numbersManagerProvider, Provider<WriteLog> writeLogProvider) {
        return new ManageContacts_MembersInjector(countriesManagerProvider, speedDialsManagerProvider, numbersManagerProvider, writeLogProvider);
    }

    // Each provider's get runs anew on every injection, so whether instances share one
    // ManageCountries or each get their own depends on how the provider is scoped, not on this
    // class.
    public void injectMembers(ManageContacts instance) {
        injectCountriesManager(instance, (ManageCountries) countriesManagerProvider.get());
        injectSpeedDialsManager(instance, (ManageSpeedDials) speedDialsManagerProvider.get());
        injectNumbersManager(instance, (ManageNumbers) numbersManagerProvider.get());
        injectWriteLog(instance, (WriteLog) writeLogProvider.get());
    }

    public static void injectCountriesManager(ManageContacts instance, com.melnerio.managers.ManageCountries countriesManager) {
        instance.countriesManager = countriesManager;
    }

    public static void injectSpeedDialsManager(ManageContacts instance, com.melnerio.managers.ManageSpeedDials speedDialsManager) {
        instance.speedDialsManager = speedDialsManager;
    }

    public static void injectNumbersManager(ManageContacts instance, com.melnerio.managers.ManageNumbers numbersManager) {
        instance.numbersManager = numbersManager;
    }

    public static void injectWriteLog(ManageContacts instance, com.melnerio.tools.WriteLog writeLog) {
        instance.writeLog = writeLog;
    }

    // Final, so an injector always reads from the providers it was created with.
    private final Provider<ManageCountries> countriesManagerProvider;
    private final Provider<ManageSpeedDials> speedDialsManagerProvider;
    private final Provider<ManageNumbers> numbersManagerProvider;
    private final Provider<WriteLog> writeLogProvider;
}
