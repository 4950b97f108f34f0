package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j_2;
import androidx.lifecycle.p_2;

import bf.j0_2;

import gh.d0_2;

import le.RechargeRepository;

import lg.m_2;

import o.b_2;

import qd.h_2;

public final class RechargeViewModel extends ViewModel {

    public final j_2 rechargeState;

    public RechargeViewModel(final Application application, final RechargeRepository repository) {
        j0_2.r(repository, "repository");
        final m_2 coroutineContext = m_2.t;
        final d0_2 rechargeSource = repository.source;
        j0_2.r(rechargeSource, "<this>");

        // The live data is built with a 5000 ms timeout on the given context.
        final j_2 liveData = h_2.k(coroutineContext, 5000L, new p_2(rechargeSource, null));
        // Seed the live data with the current value, directly on the main thread, posted otherwise.
        if (b_2.r().a.s()) {
            liveData.j(rechargeSource.c());
        } else {
            liveData.h(rechargeSource.c());
        }
        this.rechargeState = liveData;
    }
}
