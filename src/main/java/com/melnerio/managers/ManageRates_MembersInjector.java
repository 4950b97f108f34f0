/*
 * Fills the two @Inject fields of a ManageRates instance: injectMembers takes ManageNumbers
 * straight from its provider and wraps the ApiCalls provider with DoubleCheck.lazy.
 */
package com.melnerio.managers;

import com.melnerio.retrofit.ApiCalls;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ManageRates_MembersInjector implements MembersInjector<ManageRates> {
    private final Provider<ManageNumbers> numbersManagerProvider;
    private final Provider<ApiCalls> apiCallsProvider;

    public ManageRates_MembersInjector(Provider<ManageNumbers> numbersManagerProvider,
                                       Provider<ApiCalls> apiCallsProvider) {
        this.numbersManagerProvider = numbersManagerProvider;
        this.apiCallsProvider = apiCallsProvider;
    }

    /**
     * Static factory that takes the providers in constructor order.
     */
    public static MembersInjector<ManageRates> create(
            Provider<ManageNumbers> numbersManagerProvider, Provider<ApiCalls> apiCallsProvider) {
        return new ManageRates_MembersInjector(numbersManagerProvider, apiCallsProvider);
    }

    @Override
    public void injectMembers(ManageRates instance) {
        injectNumbersManager(instance, numbersManagerProvider.get());
        // The lazy wrapper delays creating ApiCalls until the first get() and then keeps returning
        // that same instance.
        injectApiCalls(instance, DoubleCheck.lazy(apiCallsProvider));
    }

    /**
     * The static setters write the package-visible fields directly.
     */
    public static void injectNumbersManager(ManageRates instance,
                                            ManageNumbers numbersManager) {
        instance.numbersManager = numbersManager;
    }

    public static void injectApiCalls(ManageRates instance, Lazy<ApiCalls> apiCalls) {
        instance.apiCalls = apiCalls;
    }
}
