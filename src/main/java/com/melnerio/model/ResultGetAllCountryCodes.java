/*
 * Wraps an array of CountryCodeClass under key countryCodes; the constructor and setter keep the
 * caller's array reference, so changes to that array are visible through the getter.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public class ResultGetAllCountryCodes {
    @SerializedName("countryCodes")
    private CountryCodeClass[] countryCodes;

    public ResultGetAllCountryCodes(CountryCodeClass[] countryCodes) {
        this.setCountryCodes(countryCodes);
    }

    public CountryCodeClass[] getCountryCodes() {
        return countryCodes;
    }

    public void setCountryCodes(CountryCodeClass[] countryCodes) {
        this.countryCodes = countryCodes;
    }
}
