/*
 * Lists the offline-calling countries in a vertical RecyclerView and marks the user's residential
 * country. onCreate inflates the view binding and injects the managers. It then reads the country
 * array and the residential country from the offline calls manager and gives both to the adapter.
 * onStart and onStop raise and lower the shared MainActivity.activities counter in pairs, and the
 * toolbar home arrow finishes the screen.
 */
package com.melnerio.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.adapters.OfflineCountriesAdapter;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.OfflineCallingCountry;
import com.melnerio.ui.databinding.OfflineCallingCountriesBinding;

import javax.inject.Inject;

public class OfflineCallingCountries extends AppCompatActivity {

    @Inject
    GtmUtils gtmUtils;
    @Inject
    ManageOfflineCalls offlineCallsManager;
    @Inject
    ManageUI UIManage;

    RecyclerView countriesLV;
    private OfflineCallingCountriesBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = OfflineCallingCountriesBinding.inflate(getLayoutInflater())).getRoot());

        countriesLV = binding.ocCountrySelectorList;

        // Injection has to run before the manager calls below, which would otherwise act on null
        // fields.
        DaggerBuilder.getDaggerComponent(this).inject(this);

        //Show back arrow in toolbar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.select_your_country));
        }

        //Get countries and initialize recyclerview //
        OfflineCallingCountry[] countryArray = offlineCallsManager.getAvailableCountries(OfflineCallingCountries.this);

        // Read after the country list. If the country has a code, the next line lower-cases it
        // (for example "DE" becomes "de"); a null code is passed on to the adapter as null rather
        // than failing in toLowerCase.
        OfflineCallingCountry residentialCountry = offlineCallsManager.getResidentialCountry(OfflineCallingCountries.this);

        // The residential country's code is passed in lower case, as the adapter compares it with
        // the lower-cased row codes to mark the current selection.
        String residentialCode = residentialCountry.getCode() == null ? null : residentialCountry.getCode().toLowerCase();
        OfflineCountriesAdapter adapter = new OfflineCountriesAdapter(countryArray, residentialCode, OfflineCallingCountries.this);

        countriesLV.setAdapter(adapter);

        // Tells RecyclerView that item changes do not alter the list view's own size, so it can
        // skip a full relayout when the adapter updates.
        countriesLV.setHasFixedSize(true);
        countriesLV.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the decrement in onStop, so the shared counter counts this screen only while
        // it is between start and stop.
        MainActivity.activities++;
    }

    @Override
    public void onResume() {
        super.onResume();

        gtmUtils.pushOpenScreenEvent(this, "offline_calling_countries");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the toolbar back arrow is acted on, yet every item is reported as handled because
        // the method always returns true.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        MainActivity.activities--;
    }
}
