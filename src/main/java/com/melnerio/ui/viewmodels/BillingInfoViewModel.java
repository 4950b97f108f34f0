package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bf.j0_2;

import com.melnerio.managers.ManageCountries;

import he.ContactRepository;

public final class BillingInfoViewModel extends ViewModel {
    public final ContactRepository repository;
    public final MutableLiveData billingInfo;
    public final MutableLiveData billingError;

    /**
     * manageCountries is not stored.
     */
    public BillingInfoViewModel(Application app, ContactRepository repo, ManageCountries manageCountries) {
        j0_2.r(repo, "repo");
        this.repository = repo;
        this.billingInfo = new MutableLiveData();
        // These two live data objects are created and discarded without being kept in any field.
        new MutableLiveData();
        this.billingError = new MutableLiveData();
        new MutableLiveData();
    }
}
