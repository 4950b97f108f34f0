/*
 * Holds the application, the contact repository and two LiveData holders, one for contacts and one
 * for errors, which start with no value.
 */
package com.melnerio.ui.contact;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.melnerio.managers.ManageNumbers;

import repository.ContactRepository;

public final class ContactsViewModel extends ViewModel {

    public final Application application;
    public final ContactRepository repository;
    public final MutableLiveData contacts;
    public final MutableLiveData errors;

    public ContactsViewModel(Application context, final ContactRepository repository, final ManageNumbers manageNumbers) {
        // A null repository fails here with an exception naming the parameter, before any field is
        // set.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.application = context;
        this.repository = repository;
        this.contacts = new MutableLiveData();
        this.errors = new MutableLiveData();
    }
}
