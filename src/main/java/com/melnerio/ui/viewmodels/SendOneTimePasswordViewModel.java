/*
 * Holds the API client, a permission checker and a WriteLog for sending one-time passwords, with
 * one otpState LiveData that starts with no value.
 */
package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.melnerio.retrofit.ApiCallsRef;

import le.PermissionChecker;

import com.melnerio.tools.WriteLog;

public final class SendOneTimePasswordViewModel extends ViewModel {
    public final ApiCallsRef apiCalls;
    public final PermissionChecker permissionChecker;
    public final WriteLog otpStore;

    public final MutableLiveData otpState;

    public SendOneTimePasswordViewModel(Application app, final ApiCallsRef apiCalls, final PermissionChecker permissionChecker, final WriteLog otpStore) {
        // Only apiCalls is null-checked; permissionChecker and otpStore are stored as given.
        Intrinsics.checkNotNullParameter(apiCalls, "apiCalls");
        this.apiCalls = apiCalls;
        this.permissionChecker = permissionChecker;
        this.otpStore = otpStore;
        this.otpState = new MutableLiveData();
    }
}
