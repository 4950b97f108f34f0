/*
 * Exposes the recharge repository's StateFlow as LiveData and seeds it with the flow's current
 * value.
 */
package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

import le.RechargeRepository;

public final class RechargeViewModel extends ViewModel {

    public final MutableLiveData rechargeState;

    public RechargeViewModel(final Application application, final RechargeRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        final EmptyCoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
        // A StateFlow always holds a value, so getValue below returns the latest one without
        // suspending.
        final StateFlow rechargeSource = repository.source;
        Intrinsics.checkNotNullParameter(rechargeSource, "<this>");

        // The 5000 ms timeout keeps collecting for five seconds after the last observer leaves, so
        // a quick configuration change does not restart collection.
        final MutableLiveData liveData = (MutableLiveData) FlowLiveDataConversions.asLiveData(rechargeSource, coroutineContext, 5000L);
        // Seed the live data with the current value, directly on the main thread, posted otherwise.
        if (ArchTaskExecutor.getInstance().isMainThread()) {
            liveData.setValue(rechargeSource.getValue());
        } else {
            liveData.postValue(rechargeSource.getValue());
        }
        this.rechargeState = liveData;
    }
}
