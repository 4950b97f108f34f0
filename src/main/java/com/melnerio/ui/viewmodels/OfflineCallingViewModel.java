package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bf.j0_2;

import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.retrofit.ApiCallsRef;

import he.ContactRepository;

import p2.AppLogger;

public final class OfflineCallingViewModel extends ViewModel {
    public final ManageOfflineCalls manageOfflineCalls;
    public final ContactRepository repository;
    public final AppLogger offlineStore;
    public final ApiCallsRef apiCalls;
    public final ManageNumbers manageNumbers;

    public final MutableLiveData offlineState;

    /**
     * Only repository and apiCalls are checked for null.
     */
    public OfflineCallingViewModel(Application app, final ManageOfflineCalls manageOfflineCalls, final ContactRepository repository, final AppLogger offlineStore, final ApiCallsRef apiCalls, final ManageNumbers manageNumbers) {
        j0_2.r(repository, "repository");
        j0_2.r(apiCalls, "apiCalls");
        this.manageOfflineCalls = manageOfflineCalls;
        this.repository = repository;
        this.offlineStore = offlineStore;
        this.apiCalls = apiCalls;
        this.manageNumbers = manageNumbers;
        // This live data object is created and not kept.
        new MutableLiveData();
        this.offlineState = new MutableLiveData();
    }
}
