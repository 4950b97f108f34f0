/*
 * Fills the @Inject fields of a ManageOfflineCalls instance from four providers, one per field.
 * injectMembers receives the instance and assigns each field through a static setter that writes
 * the package-visible field directly.
 */
package com.melnerio.managers;

import com.melnerio.gtm.GtmUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ManageOfflineCalls_MembersInjector implements MembersInjector<ManageOfflineCalls> {
    private final Provider<GtmUtils> gtmUtilsProvider;
    private final Provider<ManageCountries> countriesManagerProvider;
    private final Provider<ManageUI> uIManageProvider;
    private final Provider<ManageNumbers> numbersManagerProvider;

    public ManageOfflineCalls_MembersInjector(
            Provider<GtmUtils> gtmUtilsProvider,
            Provider<ManageCountries> countriesManagerProvider,
            Provider<ManageUI> uIManageProvider,
            Provider<ManageNumbers> numbersManagerProvider) {
        this.gtmUtilsProvider = gtmUtilsProvider;
        this.countriesManagerProvider = countriesManagerProvider;
        this.uIManageProvider = uIManageProvider;
        this.numbersManagerProvider = numbersManagerProvider;
    }

    /**
     * Static factory that takes the providers in the same order as the constructor.
     */
    public static MembersInjector<ManageOfflineCalls> create(
            Provider<GtmUtils> gtmUtilsProvider,
            Provider<ManageCountries> countriesManagerProvider,
            Provider<ManageUI> uIManageProvider,
            Provider<ManageNumbers> numbersManagerProvider) {
        return new ManageOfflineCalls_MembersInjector(
                gtmUtilsProvider,
                countriesManagerProvider,
                uIManageProvider,
                numbersManagerProvider);
    }

    @Override
    public void injectMembers(ManageOfflineCalls instance) {
        // GtmUtils, ManageCountries and ManageUI are taken from their providers when injection
        // happens.
        injectGtmUtils(instance, gtmUtilsProvider.get());
        injectCountriesManager(instance, countriesManagerProvider.get());
        injectUIManage(instance, uIManageProvider.get());
        // ManageNumbers is wrapped with DoubleCheck.lazy, so its provider is not called until the
        // first get(), and later calls return the same instance.
        injectNumbersManager(instance, DoubleCheck.lazy(numbersManagerProvider));
    }

    public static void injectGtmUtils(ManageOfflineCalls instance, GtmUtils gtmUtils) {
        instance.gtmUtils = gtmUtils;
    }

    public static void injectCountriesManager(ManageOfflineCalls instance,
                                              ManageCountries countriesManager) {
        instance.countriesManager = countriesManager;
    }

    public static void injectUIManage(ManageOfflineCalls instance, ManageUI UIManage) {
        instance.UIManage = UIManage;
    }

    public static void injectNumbersManager(ManageOfflineCalls instance,
                                            Lazy<ManageNumbers> numbersManager) {
        instance.numbersManager = numbersManager;
    }
}
