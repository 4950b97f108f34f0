package com.melnerio.ui.viewmodels;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bf.j0_2;
import bf.k0_2;

import com.melnerio.managers.ManageCurrencies;
import com.melnerio.retrofit.ApiCallsRef;

import dh.i0_2;

import le.NetworkManager;
import le.PermissionChecker;

import p2.AppLogger;

import pe.LoadCurrenciesBlock;

public final class CurrenciesListViewModel extends ViewModel {
    public final ApiCallsRef apiCalls;
    public final NetworkManager networkManager;
    public final PermissionChecker permissionChecker;
    public final ManageCurrencies manageCurrencies;
    public final AppLogger currencyStore;

    public final MutableLiveData currencyList;
    public final MutableLiveData currencyLoading;
    public final MutableLiveData currencyError;

    public CurrenciesListViewModel(Application app, final ApiCallsRef apiCalls, final NetworkManager networkManager, final PermissionChecker permissionChecker, final ManageCurrencies manageCurrencies, final AppLogger currencyStore) {
        j0_2.r(apiCalls, "apiCalls");
        this.apiCalls = apiCalls;
        this.networkManager = networkManager;
        this.permissionChecker = permissionChecker;
        this.manageCurrencies = manageCurrencies;
        this.currencyStore = currencyStore;
        this.currencyList = new MutableLiveData();
        this.currencyLoading = new MutableLiveData();
        this.currencyError = new MutableLiveData();
    }

    /**
     * Loading starts only when the network is available and the "currencies" permission check
     * passes; otherwise nothing is posted to any live data.
     */
    public final void loadCurrencies(final Context context) {
        j0_2.r(context, "context");
        // The instance is touched only as a null check; isNetworkAvailable itself is static.
        this.networkManager.getClass();
        if (NetworkManager.isNetworkAvailable(context)
            && permissionChecker.checkPermission(context, "currencies")) {
            k0_2.s(j0_2.b(i0_2.b), null, new LoadCurrenciesBlock(this, context, null), 3);
        }
    }
}
