/*
 * Wraps a RatesClass array under key ratesList; the constructor keeps the array reference passed
 * in, and null stays null.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public class ResultGetRatesForNumbers {

    @SerializedName("ratesList")
    private RatesClass[] ratesList;

    public ResultGetRatesForNumbers(RatesClass[] ratesList) {
        this.setRatesList(ratesList);
    }

    public RatesClass[] getRatesList() {
        return ratesList;
    }

    public void setRatesList(RatesClass[] ratesList) {
        this.ratesList = ratesList;
    }
}
