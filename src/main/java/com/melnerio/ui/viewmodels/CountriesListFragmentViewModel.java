/*
 * Holds the contact repository and a countries LiveData that starts with no value.
 */
package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import repository.ContactRepository;

public final class CountriesListFragmentViewModel extends ViewModel {
    public final ContactRepository repository;
    public final MutableLiveData countries;

    public CountriesListFragmentViewModel(Application app, final ContactRepository repository) {
        // A null repository fails here before either field is set.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.countries = new MutableLiveData();
    }
}
