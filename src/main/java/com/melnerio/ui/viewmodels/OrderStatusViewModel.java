/*
 * Fetches an order's status. fetchOrderStatus launches a FetchOrderStatusBlock coroutine with the
 * context, this view model and the order number. The block can reach the API client, permission
 * checker, logger and orderStatus LiveData through the public fields.
 */
package com.melnerio.ui.viewmodels;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnerio.retrofit.ApiCallsRef;

import le.PermissionChecker;

import p2.AppLogger;

import pe.FetchOrderStatusBlock;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class OrderStatusViewModel extends ViewModel {
    public final ApiCallsRef apiCalls;
    public final PermissionChecker permissionChecker;
    public final AppLogger orderStore;

    public final MutableLiveData orderStatus;

    public OrderStatusViewModel(Application app, final ApiCallsRef apiCalls, final PermissionChecker permissionChecker, final AppLogger orderStore) {
        Intrinsics.checkNotNullParameter(apiCalls, "apiCalls");
        this.apiCalls = apiCalls;
        this.permissionChecker = permissionChecker;
        this.orderStore = orderStore;
        this.orderStatus = new MutableLiveData();
    }

    public final void fetchOrderStatus(final Context context, final String orderNumber) {
        Intrinsics.checkNotNullParameter(context, "context");
        // This scope uses the main dispatcher, so the block starts on the main thread. orderNumber
        // is not null-checked and passes through as given.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchOrderStatusBlock(context, this, orderNumber, null));
    }
}
