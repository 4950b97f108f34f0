/*
 * Builds the list in showCurrencies from ManageCurrencies.getAllCurrencies, preselecting the row
 * whose id equals the "currency_id" extra, and returns the chosen row on save. When nothing is
 * stored and a connection exists, it starts ApiCalls.getCurrencies and waits on the static
 * handler. handleMessage then redraws the list or shows the empty view. Because the selection
 * fields are static, showCurrencies resets selectedIndex before the adapter marks a row, and
 * onClick_save reads the fields afterwards.
 */
package com.melnerio.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.adapters.CurrencyAdapter;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageCurrencies;
import com.melnerio.model.CurrencyClass;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.Useful;
import com.melnerio.ui.databinding.CurrenciesListBinding;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Currency picker for CreateAccount: lists the cached currencies and returns the chosen
 * "currency_code" and "currency_id". The selection lives in the static fields, set by CurrencyAdapter.
 */
public class CurrenciesList extends AppCompatActivity implements Handler.Callback {

    /**
     * Static so that code outside this activity can post the fetch result. It points at the
     * handler of the most recently created instance.
     */
    public static Handler handler;
    /**
     * -1 means no row is chosen; selectedId and selectedCode are read only when selectedIndex is
     * not -1.
     */
    public static int selectedIndex = -1, selectedId;
    public static String selectedCode;
    @Inject
    ApiCalls apiCalls;
    @Inject
    Connectivity connectivity;
    @Inject
    GtmUtils gtmUtils;
    @Inject
    ManageCurrencies currenciesManager;
    @Inject
    Useful useful;
    private CurrenciesListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CurrenciesListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        DaggerBuilder.getDaggerComponent(this).inject(this);
        // Created before the fetch below is started, so the reply has a handler to reach.
        handler = new Handler(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.currencies_title));
        }
        binding.currenciesList.setLayoutManager(new LinearLayoutManager(this));
        binding.currencySaveButton.setOnClickListener(v -> onClick_save());

        // An empty cache (CreateAccount could not load it) is fetched again; the reply comes on the
        // handler.
        if (!showCurrencies(getIntent().getIntExtra("currency_id", 0))) {
            if (connectivity.isConnected(this)) {
                binding.currencySpinner.setVisibility(View.VISIBLE);
                apiCalls.getCurrencies(this);
            } else binding.currenciesEmptyList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        gtmUtils.pushOpenScreenEvent(this, "currencies_list");
    }

    /**
     * Shows the cached list with the row of the given id selected; false when the cache is empty.
     */
    private boolean showCurrencies(int currencyId) {
        ArrayList<CurrencyClass> currencies = currenciesManager.getAllCurrencies(this);
        CurrencyAdapter adapter = new CurrencyAdapter(this, currencies);
        // Reset before the loop because the field is static and may still hold a row from an
        // earlier screen.
        selectedIndex = -1;
        for (int i = 0; i < currencies.size(); i++) {
            // Every matching row is passed to the adapter, so with duplicate ids the last match is
            // set last. For example, ids [3, 7, 7] with currency_id 7 call setSelectedIndex(1) and
            // then setSelectedIndex(2).
            if (currencies.get(i).getId() == currencyId) adapter.setSelectedIndex(i);
        }
        binding.currenciesList.setAdapter(adapter);
        binding.currencySpinner.setVisibility(View.GONE);
        binding.currenciesEmptyList.setVisibility(currencies.isEmpty() ? View.VISIBLE : View.GONE);
        // The return value tells onCreate whether it must start a fetch.
        return !currencies.isEmpty();
    }

    private void onClick_save() {
        // Without a selection the screen closes with no result set, which Android delivers to the
        // caller as RESULT_CANCELED.
        if (selectedIndex != -1) {
            Intent data = new Intent();
            data.putExtra("currency_code", selectedCode);
            data.putExtra("currency_id", selectedId);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }

    @Override
    public boolean handleMessage(Message message) {
        // what 1 is the currencies fetch: obj false when it failed, true when the cache was filled.
        if (message.what == ManageCurrencies.CURRENCIES_LIST_UPDATED) {
            // Boolean.TRUE.equals also treats a null or non-Boolean obj as a failure.
            if (Boolean.TRUE.equals(message.obj)) showCurrencies(getIntent().getIntExtra("currency_id", 0));
            else {
                binding.currencySpinner.setVisibility(View.GONE);
                binding.currenciesEmptyList.setVisibility(View.VISIBLE);
            }
        }
        // Returns true for every message, including other what values, so none falls through to
        // the Handler's own handleMessage.
        return true;
    }
}
