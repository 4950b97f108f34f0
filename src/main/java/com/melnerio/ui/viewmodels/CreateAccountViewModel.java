/*
 * Keeps the API client, currency manager, a WriteLog and a PermissionChecker for account creation.
 * It exposes two LiveData holders, one for account state and one for loading. Nothing is fetched
 * or posted on construction.
 */
package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.melnerio.managers.ManageCurrencies;
import com.melnerio.retrofit.ApiCallsRef;

import le.PermissionChecker;

import com.melnerio.tools.WriteLog;

public final class CreateAccountViewModel extends ViewModel {
    public final ApiCallsRef apiCalls;
    public final ManageCurrencies manageCurrencies;
    public final WriteLog accountStore;
    public final PermissionChecker sessionStore;

    public final MutableLiveData accountState;
    public final MutableLiveData accountLoading;

    public CreateAccountViewModel(Application app, final ApiCallsRef apiCalls, final ManageCurrencies manageCurrencies, final WriteLog accountStore, final PermissionChecker sessionStore) {
        // Only apiCalls is null-checked; the other three dependencies are stored as given, even if
        // null.
        Intrinsics.checkNotNullParameter(apiCalls, "apiCalls");
        this.apiCalls = apiCalls;
        this.manageCurrencies = manageCurrencies;
        this.accountStore = accountStore;
        this.sessionStore = sessionStore;
        this.accountState = new MutableLiveData();
        this.accountLoading = new MutableLiveData();
    }
}
