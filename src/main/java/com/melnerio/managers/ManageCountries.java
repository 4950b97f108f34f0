/*
 * Keeps the country list used for phone prefixes and the user's default country.
 * updateCountriesList is the entry point: when the "country_prefix" cache has expired, it settles
 * a default country, seeds the database from a bundled JSON file if no update time was ever
 * stored, and asks ApiCalls to update the prefixes. formatCountries takes an array of countries,
 * rewrites their prefixes with libphonenumber, replaces the table and stores the next update time.
 * All database work goes through one static Countries_DBHelper, and the default country lives in
 * the "settings" preferences under "default_country".
 */
package com.melnerio.managers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.melnerio.DBHelpers.Countries_DBHelper;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Useful;

import dagger.Lazy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ManageCountries {

    /**
     * Static, so every ManageCountries instance shares the same helper once it exists.
     */
    private static Countries_DBHelper countriesDBHelper;

    @Inject ManageNumbers numbersManager;
    @Inject Lazy<Useful> useful;
    Lazy<ApiCalls> apiCalls;

    /**
     * Dagger injection runs first and sets useful and numbersManager. The assignments after it
     * then replace useful with the constructor's Lazy and set apiCalls, which injection leaves
     * alone; putting them before the inject call would let the injected useful win.
     */
    public ManageCountries(Context context, dagger.Lazy<ApiCalls> apiCalls, dagger.Lazy<Useful> useful) {
        DaggerBuilder.getDaggerComponent(context).inject(this);
        this.apiCalls = apiCalls;
        this.useful = useful;
    }

    /**
     * Builds the helper on the first call only; later calls return the existing one and ignore
     * their context.
     */
    public synchronized Countries_DBHelper getCountries_DBHelper(Context context) {
        if (countriesDBHelper == null) {
            countriesDBHelper = new Countries_DBHelper(context);
        }
        return countriesDBHelper;
    }

    public void updateCountriesList(Context context) {

        // Skips the whole refresh unless Useful reports the "country_prefix" cache expired.
        if (!useful.get().checkIfCacheExpired("country_prefix", context)) {
            return;
        }

        initializeDefaultCountry(context);
        SharedPreferences prefs = context.getSharedPreferences("country_prefix", 0);
        long date = prefs.getLong("country_prefix_date", 0);
        // A zero time means formatCountries has never stored one, so the bundled list gives
        // lookups data while the network update is pending.
        if (date == 0) {
            loadDefaultCountriesList(context);
        }
        apiCalls.get().updateCountryPrefixes(context);
    }

    public void formatCountries(CountryCodeClass[] countryCode, Context context) {

        List<CountryCodeClass> countryCodes = new ArrayList<>();
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

        // Each country gets a capitalised name, its received prefix copied to platform_prefix, and
        // then libphonenumber's calling code for the upper-cased region as its prefix; for
        // example, code "us" becomes region "US" and prefix "1", while an unknown region yields 0
        // and falls back to the shortest prefix.
        for (CountryCodeClass country : countryCode) {
            country.setName(useful.get().capitalizeFirstLetter(country.getName()));

            //keep the prefix received from the platform
            country.setPlatform_prefix(country.getPrefix());

            int countryId = phoneUtil.getCountryCodeForRegion(country.getCode().toUpperCase());
            String prefix;
            if (countryId == 0) {
                //no match in Google libphonenumber, so shortest prefix
                prefix = country.getShortest_prefix();
            } else {
                //set the proper prefix
                prefix = String.valueOf(countryId);
            }
            country.setPrefix(prefix);
            countryCodes.add(country);
        }

        //replace the countries in the database
        Countries_DBHelper dbHelper = getCountries_DBHelper(context);
        // Clearing before inserting keeps countries missing from the new data from lingering.
        dbHelper.clearCountriesTable();
        dbHelper.updateCountryList(countryCodes);

        //store the next update timestamp
        SharedPreferences prefs = context.getSharedPreferences("country_prefix", 0);
        // Stores a future time, now plus 2073600000 ms (24 days), not the time of this update;
        // being nonzero, it also stops updateCountriesList from reloading the bundled file.
        prefs.edit()
                .putLong("country_prefix_date", System.currentTimeMillis() + 2073600000L)
                .apply();
    }

    public void loadDefaultCountriesList(Context context) {
        String json = useful.get().readTextFromFile("default_countries.json", context);
        Type type = new TypeToken<CountryCodeClass[]>(){}.getType();
        CountryCodeClass[] countries = new Gson().fromJson(json, type);
        // Gson returns null for null or empty text, so an empty asset leaves the table unchanged.
        // Unlike formatCountries, this inserts without clearing and without reworking prefixes.
        if (countries == null) {
            return;
        }
        List<CountryCodeClass> countryList = new ArrayList<>(Arrays.asList(countries));

        Countries_DBHelper dbHelper = getCountries_DBHelper(context);
        dbHelper.updateCountryList(countryList);
    }

    public List<CountryCodeClass> getDistinctCountries(Context context) {

        Countries_DBHelper DBHelper = getCountries_DBHelper(context);
        return DBHelper.getDistinctCountries();
    }

    public CountryCodeClass getDefaultCountry(Context context) {

        String country = getDefaultCountryCode(context);
        Countries_DBHelper DBHelper = getCountries_DBHelper(context);
        // The lookup gets the upper-cased code, e.g. "us" is looked up as "US".
        country = country.toUpperCase();

        return DBHelper.getCountryDetailsByCode(country);
    }

    public CountryCodeClass getCountryByNumber(String number, Context context) {
        number = numbersManager.cleanNumber(number);
        Countries_DBHelper DBHelper = getCountries_DBHelper(context);
        return DBHelper.getCountryByNumber(number);
    }

    public String getDefaultCountryCode(Context context) {

        SharedPreferences prefs = context.getSharedPreferences("settings", 0);
        // Falls back to "us" when nothing is stored and lower-cases the result, so callers see one
        // case whether the code came from the SIM or from the upper-case CDMA table.
        return prefs.getString("default_country", "us").toLowerCase();
    }

    public void setDefaultCountry(String country, Context context) {

        SharedPreferences prefs = context.getSharedPreferences("settings", 0);
        prefs.edit().putString("default_country", country)
                .apply();
    }

    private void initializeDefaultCountry(Context context) {

        SharedPreferences prefs = context.getSharedPreferences("settings", 0);
        // An empty value means no country was ever saved; any saved value, including one the user
        // chose, is kept.
        String defaultCountry = prefs.getString("default_country", "");
        if (!defaultCountry.equals("")) {
            return;
        }
        setDefaultCountry(getDeviceCountryCode(context), context);
    }

    /**
     * Tries the SIM ISO code, then the CDMA home operator on CDMA phones or the network ISO code
     * otherwise, then the first locale, and finally "us". A source counts only if it gives exactly
     * two characters, which also rejects null and empty values.
     */
    public String getDeviceCountryCode(Context context) {

        String countryCode;

        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        //get the iso code from the SIM or the device network
        if (manager != null) {
            countryCode = manager.getSimCountryIso();
            if (countryCode != null && countryCode.length() == 2) {
                return countryCode;
            }
            if (manager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                countryCode = getCDMACountryIso();
            } else {
                countryCode = manager.getNetworkCountryIso();
            }
            if (countryCode != null && countryCode.length() == 2) {
                return countryCode;
            }
        }

        //get the iso code from the device locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android N and later expose a locale list; older versions have only the single locale
            // field.
            countryCode = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        } else {
            countryCode = context.getResources().getConfiguration().locale.getCountry();
        }
        if (countryCode != null && countryCode.length() == 2) {
            return countryCode;
        }
        //no iso code
        return "us";
    }

    /**
     * Calls the hidden android.os.SystemProperties.get through reflection and maps the first three
     * digits of the CDMA home operator value through the fixed table below. Digits not in the
     * table, a value shorter than three characters, or a reflection failure all return null.
     */
    private String getCDMACountryIso() {

        String countryCode = null;

        try {
            @SuppressLint("PrivateApi")
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method methodGet = systemPropertiesClass.getMethod("get", String.class);
            String value = (String)methodGet.invoke(systemPropertiesClass, "ro.cdma.home.operator.numeric");

            if (value != null && value.length() >= 3) {
                //map the mobile country code to an iso code
                switch (Integer.parseInt(value.substring(0, 3))) {
                    case 204:
                        countryCode = "NL";
                        break;
                    case 232:
                        countryCode = "AT";
                        break;
                    case 247:
                        countryCode = "LV";
                        break;
                    case 255:
                        countryCode = "UA";
                        break;
                    case 262:
                        countryCode = "DE";
                        break;
                    case 283:
                        countryCode = "AM";
                        break;
                    case 310:
                        countryCode = "US";
                        break;
                    case 311:
                        countryCode = "US";
                        break;
                    case 312:
                        countryCode = "US";
                        break;
                    case 316:
                        countryCode = "US";
                        break;
                    case 330:
                        countryCode = "PR";
                        break;
                    case 414:
                        countryCode = "MM";
                        break;
                    case 434:
                        countryCode = "UZ";
                        break;
                    case 450:
                        countryCode = "KR";
                        break;
                    case 455:
                        countryCode = "MO";
                        break;
                    case 460:
                        countryCode = "CN";
                        break;
                    case 619:
                        countryCode = "SL";
                        break;
                    case 634:
                        countryCode = "SD";
                        break;
                }
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException | NullPointerException ignored) { }

        return countryCode;
    }
}
