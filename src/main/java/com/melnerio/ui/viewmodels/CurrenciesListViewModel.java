/*
 * Loads the currency list in the background. loadCurrencies checks that the network is available
 * and that the permission checker allows "currencies", then launches a LoadCurrenciesBlock
 * coroutine on the IO dispatcher with this view model and the context. The block can reach the
 * injected dependencies and the list, loading and error LiveData through the public fields.
 */
package com.melnerio.ui.viewmodels;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnerio.managers.ManageCurrencies;
import com.melnerio.retrofit.ApiCallsRef;

import le.NetworkManager;
import le.PermissionChecker;

import p2.AppLogger;

import pe.LoadCurrenciesBlock;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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
        Intrinsics.checkNotNullParameter(apiCalls, "apiCalls");
        this.apiCalls = apiCalls;
        this.networkManager = networkManager;
        this.permissionChecker = permissionChecker;
        this.manageCurrencies = manageCurrencies;
        this.currencyStore = currencyStore;
        this.currencyList = new MutableLiveData();
        this.currencyLoading = new MutableLiveData();
        this.currencyError = new MutableLiveData();
    }

    public final void loadCurrencies(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getClass throws if networkManager is null, so a missing dependency fails here even
        // though the availability check below is static.
        this.networkManager.getClass();
        // The permission check runs only when the network is available. If either check fails,
        // nothing is launched and no LiveData changes, so observers get no loading or error
        // signal.
        if (NetworkManager.isNetworkAvailable(context)
            && permissionChecker.checkPermission(context, "currencies")) {
            // A new IO-dispatcher scope is built on each call, so every call starts an independent
            // load that is not bound to this view model's lifetime.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCurrenciesBlock(this, context, null));
        }
    }
}
