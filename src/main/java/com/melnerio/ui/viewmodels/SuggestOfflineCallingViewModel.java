/*
 * Holds the contact repository and a suggestState LiveData for the offline-calling suggestion,
 * which starts with no value.
 */
package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import repository.ContactRepository;

public final class SuggestOfflineCallingViewModel extends ViewModel {
    public final ContactRepository repository;

    public final MutableLiveData suggestState;

    public SuggestOfflineCallingViewModel(Application app, final ContactRepository repository) {
        // A null repository fails here with the parameter named, before either field is set.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.suggestState = new MutableLiveData();
    }
}
