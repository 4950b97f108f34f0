/*
 * Stores call and SMS rates in a local database through Rates_DBHelper and attaches them to
 * contact numbers. addRatesToNumbers reads the cached rates, tells the ContactInfo screen when any
 * were found, and asks ApiCalls to fetch the rest.
 */
package com.melnerio.managers;

import android.app.Activity;
import android.content.Context;
import android.os.Message;

import com.melnerio.DBHelpers.Rates_DBHelper;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.model.ContactNumberClass;
import com.melnerio.model.RatesClass;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.ui.ContactInfo;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ManageRates {

    @Inject
    Lazy<ApiCalls> apiCalls;
    @Inject
    ManageNumbers numbersManager;

    public ManageRates(Context context, Lazy<ApiCalls> apiCalls) {
        DaggerBuilder.getDaggerComponent(context).inject(this);
        this.apiCalls = apiCalls;
    }

    public void saveRates(RatesClass[] rates, Context context) {

        Rates_DBHelper ratesDB = new Rates_DBHelper(context);
        // Each rate is added or updated one at a time, and the helper is closed after the loop.
        for (RatesClass rate : rates) {
            ratesDB.addOrUpdateRate(rate);
        }

        ratesDB.closeDB();
    }

    public void addRatesToNumbers(ArrayList<ContactNumberClass> contactNumbers, boolean fetchMissing, Activity activity) {

        List<String> ratesMissing = new ArrayList<>();

        Rates_DBHelper ratesDB = new Rates_DBHelper(activity);

        for (ContactNumberClass contactNumber : contactNumbers) {
            String number = numbersManager.cleanNumber(contactNumber.getFormattedNumber());
            RatesClass rate = ratesDB.getRatesForNumber(number);
            // A null call rate marks a number with no cached rate; rates that are found are
            // written into the passed objects in place.
            if (rate.getCall_rate() == null) {
                ratesMissing.add(number);
            } else {
                contactNumber.setCall_rate(rate.getCall_rate());
                contactNumber.setSms_rate(rate.getSms_rate());
            }
        }

        ratesDB.closeDB();

        // Sent only when at least one number got a rate: with three numbers and one missing, 3 >
        // 1, so the screen is updated and one number is fetched.
        if (contactNumbers.size() > ratesMissing.size() && ContactInfo.handler != null) {
            Message.obtain(ContactInfo.handler, ManageContacts.UPDATE_RATES, contactNumbers).sendToTarget();
        }

        if (ratesMissing.size() > 0 && fetchMissing) {
            // The whole list is passed along with the missing numbers.
            apiCalls.get().getRatesForNumbers(contactNumbers, ratesMissing, activity);
        }

    }

    public ArrayList<RatesClass> getAllRates(Context context) {

        Rates_DBHelper ratesDB = new Rates_DBHelper(context);
        return ratesDB.getAllRates();
    }

    public void clearRates(Context context) {

        Rates_DBHelper ratesDB = new Rates_DBHelper(context);

        ratesDB.removeAllRates();

        ratesDB.closeDB();

    }

}
