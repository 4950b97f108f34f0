package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bf.j0_2;

import com.melnerio.retrofit.ApiCallsRef;

import le.PermissionChecker;

import p2.AppLogger;

public final class SendOneTimePasswordViewModel extends ViewModel {
    public final ApiCallsRef apiCalls;
    public final PermissionChecker permissionChecker;
    public final AppLogger otpStore;

    public final MutableLiveData otpState;

    public SendOneTimePasswordViewModel(Application app, final ApiCallsRef apiCalls, final PermissionChecker permissionChecker, final AppLogger otpStore) {
        j0_2.r(apiCalls, "apiCalls");
        this.apiCalls = apiCalls;
        this.permissionChecker = permissionChecker;
        this.otpStore = otpStore;
        // Only apiCalls is checked for null; otpState starts with no value.
        this.otpState = new MutableLiveData();
    }
}
