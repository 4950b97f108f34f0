/*
 * Gathers the API client, contact repository, number and offline-call managers, analytics helper,
 * UI manager, network manager and a WriteLog for adding a pinless number. It also exposes five
 * LiveData holders for state, error, loading, result and success. The holders start with no value,
 * so observers receive nothing until some other code sets one.
 */
package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageUI;
import com.melnerio.retrofit.ApiCallsRef;

import repository.ContactRepository;

import com.melnerio.gtm.GtmUtils;

import le.NetworkManager;
import le.PermissionChecker;

import com.melnerio.tools.WriteLog;

public final class AddNewPinlessViewModel extends ViewModel {
    public final ApiCallsRef apiCalls;
    public final ContactRepository repository;
    public final ManageNumbers manageNumbers;
    public final NetworkManager pinlessRepository;
    public final ManageOfflineCalls manageOfflineCalls;
    public final GtmUtils gtmUtils;
    public final ManageUI manageUI;
    public final WriteLog pinlessStore;

    /**
     * Raw MutableLiveData, so values are untyped and observers must cast whatever they read.
     */
    public final MutableLiveData pinlessState;
    public final MutableLiveData pinlessError;
    public final MutableLiveData pinlessLoading;
    public final MutableLiveData pinlessResult;
    public final MutableLiveData pinlessSuccess;

    public AddNewPinlessViewModel(Application app, final ApiCallsRef apiCalls, final ContactRepository repository, final ManageNumbers manageNumbers, final NetworkManager pinlessRepository, final ManageOfflineCalls manageOfflineCalls, final GtmUtils gtmUtils, final PermissionChecker permissionChecker, final ManageUI manageUI, final WriteLog pinlessStore) {
        // Only apiCalls and repository are null-checked; every other dependency is stored exactly
        // as passed, null included.
        Intrinsics.checkNotNullParameter(apiCalls, "apiCalls");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.apiCalls = apiCalls;
        this.repository = repository;
        this.manageNumbers = manageNumbers;
        this.pinlessRepository = pinlessRepository;
        this.manageOfflineCalls = manageOfflineCalls;
        this.gtmUtils = gtmUtils;
        this.manageUI = manageUI;
        this.pinlessStore = pinlessStore;
        this.pinlessState = new MutableLiveData();
        this.pinlessError = new MutableLiveData();
        this.pinlessLoading = new MutableLiveData();
        this.pinlessResult = new MutableLiveData();
        this.pinlessSuccess = new MutableLiveData();
    }
}
