/*
 * Keeps the API client, a WriteLog, the network manager and a permission checker for the
 * password-reset screen, plus one LiveData holder for its state.
 */
package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.melnerio.retrofit.ApiCallsRef;

import le.NetworkManager;
import le.PermissionChecker;

import com.melnerio.tools.WriteLog;

public final class ForgotPasswordViewModel extends ViewModel {
    public final ApiCallsRef apiCalls;
    public final WriteLog passwordStore;
    public final NetworkManager networkManager;
    public final PermissionChecker permissionChecker;

    /**
     * Raw type, so observers must cast whatever value is set.
     */
    public final MutableLiveData forgotPasswordState;

    public ForgotPasswordViewModel(Application app, final ApiCallsRef apiCalls, final WriteLog passwordStore, final NetworkManager networkManager, final PermissionChecker permissionChecker) {
        // Only apiCalls is null-checked; the other three dependencies are stored exactly as
        // passed.
        Intrinsics.checkNotNullParameter(apiCalls, "apiCalls");
        this.apiCalls = apiCalls;
        this.passwordStore = passwordStore;
        this.networkManager = networkManager;
        this.permissionChecker = permissionChecker;
        this.forgotPasswordState = new MutableLiveData();
    }
}
