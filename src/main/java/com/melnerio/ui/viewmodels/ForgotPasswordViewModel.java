package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bf.j0_2;

import com.melnerio.retrofit.ApiCallsRef;

import le.NetworkManager;
import le.PermissionChecker;

import p2.AppLogger;

public final class ForgotPasswordViewModel extends ViewModel {
    public final ApiCallsRef apiCalls;
    public final AppLogger passwordStore;
    public final NetworkManager networkManager;
    public final PermissionChecker permissionChecker;

    public final MutableLiveData forgotPasswordState;

    /**
     * Only apiCalls is checked for null; the other dependencies are stored as given and may be
     * null.
     */
    public ForgotPasswordViewModel(Application app, final ApiCallsRef apiCalls, final AppLogger passwordStore, final NetworkManager networkManager, final PermissionChecker permissionChecker) {
        j0_2.r(apiCalls, "apiCalls");
        this.apiCalls = apiCalls;
        this.passwordStore = passwordStore;
        this.networkManager = networkManager;
        this.permissionChecker = permissionChecker;
        this.forgotPasswordState = new MutableLiveData();
    }
}
