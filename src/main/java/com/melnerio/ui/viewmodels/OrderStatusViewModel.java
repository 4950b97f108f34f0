package com.melnerio.ui.viewmodels;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bf.j0_2;
import bf.k0_2;

import com.melnerio.retrofit.ApiCallsRef;

import dh.i0_2;

import ih.o_2;

import jh.e_2;

import le.PermissionChecker;

import p2.AppLogger;

import pe.FetchOrderStatusBlock;

public final class OrderStatusViewModel extends ViewModel {
    public final ApiCallsRef apiCalls;
    public final PermissionChecker permissionChecker;
    public final AppLogger orderStore;

    public final MutableLiveData orderStatus;

    public OrderStatusViewModel(Application app, final ApiCallsRef apiCalls, final PermissionChecker permissionChecker, final AppLogger orderStore) {
        j0_2.r(apiCalls, "apiCalls");
        this.apiCalls = apiCalls;
        this.permissionChecker = permissionChecker;
        this.orderStore = orderStore;
        this.orderStatus = new MutableLiveData();
    }

    public final void fetchOrderStatus(final Context context, final String orderNumber) {
        j0_2.r(context, "context");
        // This dispatcher is read but not used; the block is launched on o_2.a instead.
        final e_2 defaultDispatcher = i0_2.a;

        // orderNumber is not checked and is passed on as given, possibly null.
        k0_2.s(j0_2.b(o_2.a), null, new FetchOrderStatusBlock(context, this, orderNumber, null), 3);
    }
}
