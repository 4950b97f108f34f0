/*
 * Caches the currency list as a JSON array with an expiry time in the "currencies" preferences and
 * reads it back as a list; getDefaultCurrency scans that list for the flagged entry.
 */
package com.melnerio.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melnerio.model.CurrencyClass;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public class ManageCurrencies {

    public static final int CURRENCIES_LIST_UPDATED = 1;

    public void saveCurrenciesList(CurrencyClass[] currencies, Context context) {

        SharedPreferences prefs = context.getSharedPreferences("currencies", 0);
        SharedPreferences.Editor editor = prefs.edit();

        Gson gson = new Gson();
        String json = gson.toJson(currencies);
        editor.putString("currencies_list", json);

        //expire in 12 hrs
        long time = System.currentTimeMillis() + (43200 * 1000);
        editor.putLong("currencies_date", time);

        editor.apply();
    }

    public ArrayList<CurrencyClass> getAllCurrencies(Context context) {

        SharedPreferences prefs = context.getSharedPreferences("currencies", 0);

        String currenciesStr = prefs.getString("currencies_list", "");
        Type type = new TypeToken<CurrencyClass[]>(){}.getType();
        // Gson returns null for the empty default, so a list that was never saved gives an empty
        // ArrayList rather than null.
        CurrencyClass[] currencies = new Gson().fromJson(currenciesStr, type);
        if (currencies == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(currencies));
    }

    public CurrencyClass getDefaultCurrency(Context context) {
        ArrayList<CurrencyClass> currencies = getAllCurrencies(context);
        for (CurrencyClass currency : currencies) {
            // Returns the first flagged currency, or null when none is flagged or nothing is
            // stored.
            if (currency.getIsDefault()) {
                return currency;
            }
        }
        return null;
    }
}
