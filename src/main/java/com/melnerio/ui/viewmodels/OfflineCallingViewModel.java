/*
 * Collects the offline-call manager, contact repository, a WriteLog, the API client and the number
 * manager for offline calling, with one offlineState LiveData that starts with no value.
 */
package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.retrofit.ApiCallsRef;

import repository.ContactRepository;

import com.melnerio.tools.WriteLog;

public final class OfflineCallingViewModel extends ViewModel {
    public final ManageOfflineCalls manageOfflineCalls;
    public final ContactRepository repository;
    public final WriteLog offlineStore;
    public final ApiCallsRef apiCalls;
    public final ManageNumbers manageNumbers;

    /**
     * Raw type, so observers must cast the value they read.
     */
    public final MutableLiveData offlineState;

    public OfflineCallingViewModel(Application app, final ManageOfflineCalls manageOfflineCalls, final ContactRepository repository, final WriteLog offlineStore, final ApiCallsRef apiCalls, final ManageNumbers manageNumbers) {
        // repository and apiCalls are checked before any assignment, so a null for either stops
        // construction; the other three are stored unchecked.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(apiCalls, "apiCalls");
        this.manageOfflineCalls = manageOfflineCalls;
        this.repository = repository;
        this.offlineStore = offlineStore;
        this.apiCalls = apiCalls;
        this.manageNumbers = manageNumbers;
        new MutableLiveData();
        this.offlineState = new MutableLiveData();
    }
}
