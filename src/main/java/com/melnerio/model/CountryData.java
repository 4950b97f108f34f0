/*
 * Country record with an id, name, code and list of states. Name, code and states carry
 * SerializedName keys, while id has none, so Gson maps it by its field name.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class CountryData {

    public final Long id;

    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("states")
    private ArrayList<CountryStates> states;

    /**
     * This constructor leaves states null.
     */
    public CountryData(Long id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    public final String getName() {
        return name;
    }

    public final String getCode() {
        return code;
    }

    public final ArrayList<CountryStates> getStates() {
        return states;
    }

    public CountryData(String name, String code, ArrayList<CountryStates> states) {
        // Delegates with id 0L, then attaches the given states list without copying it.
        this(0L, name, code);
        this.states = states;
    }
}
