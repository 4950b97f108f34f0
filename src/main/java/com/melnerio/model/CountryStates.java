/*
 * State or province record linked to a country, with Gson-mapped name and code plus id and
 * countryId fields.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public final class CountryStates {

    public Long id = 0L;
    public final Long countryId;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;

    public CountryStates(String name, String code) {
        // The initializer id = 0L runs before this body, so countryId is set to 0L here.
        countryId = id;
        this.name = name;
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public CountryStates(Long id, Long countryId, String name, String code) {
        // Sets both ids explicitly, replacing the 0L initializer for id.
        this.id = id;
        this.countryId = countryId;
        this.name = name;
        this.code = code;
    }
}
