/*
 * Holds the contact repository, the country manager and a dialPadState LiveData that starts with
 * no value.
 */
package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.melnerio.managers.ManageCountries;

import repository.ContactRepository;

public final class DialPadViewModel extends ViewModel {
    public final ContactRepository repository;
    public final ManageCountries manageCountries;

    public final MutableLiveData dialPadState;

    public DialPadViewModel(Application app, final ContactRepository repo, final ManageCountries manageCountries) {
        // A null repo fails here; manageCountries is stored unchecked.
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
        this.manageCountries = manageCountries;
        this.dialPadState = new MutableLiveData();
    }
}
