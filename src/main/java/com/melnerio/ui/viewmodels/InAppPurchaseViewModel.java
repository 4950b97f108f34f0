/*
 * Exposes seven LiveData holders for purchase state, loading, errors, results, messages, products
 * and completion, all empty at construction. The constructor takes only the application, so the
 * API client and the two helpers are public non-final fields that stay null until assigned from
 * outside.
 */
package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.tools.WriteLog;

import kotlin.jvm.internal.Intrinsics;

import le.PermissionChecker;

public final class InAppPurchaseViewModel extends ViewModel {
    /**
     * Not set by the constructor, so anything that uses this field needs it assigned first.
     */
    public ApiCallsRef apiCalls;
    public PermissionChecker purchaseStore;
    public WriteLog purchaseSettings;

    public final MutableLiveData purchaseState;
    public final MutableLiveData purchaseLoading;
    public final MutableLiveData purchaseError;
    public final MutableLiveData purchaseResult;
    public final MutableLiveData purchaseMessage;
    public final MutableLiveData purchaseProducts;

    public final MutableLiveData purchaseDone;

    public InAppPurchaseViewModel(Application app) {
        // Throws with the parameter named if app is null.
        Intrinsics.checkNotNullParameter(app, "app");
        this.purchaseState = new MutableLiveData();
        this.purchaseLoading = new MutableLiveData();
        this.purchaseError = new MutableLiveData();
        this.purchaseResult = new MutableLiveData();
        this.purchaseMessage = new MutableLiveData();
        this.purchaseProducts = new MutableLiveData();
        new MutableLiveData();
        this.purchaseDone = new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
    }
}
