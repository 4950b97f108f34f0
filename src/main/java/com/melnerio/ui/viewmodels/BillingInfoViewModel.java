/*
 * Turns nine billing fields into a BillingInfo, saves it as JSON under "billing_info" in the
 * "settings" preferences, and publishes it through billingInformationResponse. billingInfo and
 * billingError start empty and are left for other code to fill.
 */
package com.melnerio.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.melnerio.managers.ManageCountries;
import com.melnerio.model.BillingInfo;
import com.melnerio.model.BillingInfoResult;

import repository.ContactRepository;

import kotlin.jvm.internal.Intrinsics;

public final class BillingInfoViewModel extends ViewModel {
    public final ContactRepository repository;
    public final MutableLiveData<BillingInfoResult> billingInfo;
    public final MutableLiveData billingError;
    public final MutableLiveData<BillingInfo> billingInformationResponse;
    /**
     * Kept only so submitInfo can reach the shared preferences.
     */
    private final Application app;

    public BillingInfoViewModel(Application app, ContactRepository repo, ManageCountries manageCountries) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.app = app;
        this.repository = repo;
        this.billingInfo = new MutableLiveData();
        new MutableLiveData();
        this.billingError = new MutableLiveData();
        new MutableLiveData();
        this.billingInformationResponse = new MutableLiveData<>();
    }

    // Keeps the details (settings "billing_info", read by Useful.getBillingInfo) and answers with them.
    public final void submitInfo(String firstName, String lastName, String phone, String email, String address, String city, String zip, String country, String state) {
        // The BillingInfo constructor takes city and phone first, unlike this method's order, so
        // the arguments here must be kept in exactly this sequence or fields get swapped silently.
        BillingInfo info = new BillingInfo(city, phone, firstName, lastName, zip, address, country, email, state);
        // Each call overwrites any earlier entry. apply writes to disk asynchronously, so the file
        // may not yet be updated when observers react to the next line.
        app.getSharedPreferences("settings", 0).edit().putString("billing_info", new Gson().toJson(info)).apply();
        // setValue must run on the main thread; calling submitInfo from a background thread
        // throws.
        billingInformationResponse.setValue(info);
    }
}
