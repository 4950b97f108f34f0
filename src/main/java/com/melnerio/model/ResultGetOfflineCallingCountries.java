/*
 * Wraps an array of OfflineCallingCountry under key countries; the only constructor leaves it null
 * until setCountries assigns it.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public class ResultGetOfflineCallingCountries {

    @SerializedName("countries")
    private OfflineCallingCountry[] countries;

    public ResultGetOfflineCallingCountries() {}

    public OfflineCallingCountry[] getCountries() {
        return countries;
    }

    public void setCountries(OfflineCallingCountry[] countries) {
        this.countries = countries;
    }

}
