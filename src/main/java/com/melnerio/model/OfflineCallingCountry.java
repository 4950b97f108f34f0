/*
 * Gson model for a country available for offline calling: its code, name, access number, and a map
 * of speed-dial entries keyed by string. It has only plain getters and setters, with no
 * validation.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class OfflineCallingCountry {

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    @SerializedName("access_number")
    private String access_number;

    /**
     * Gson fills this from a JSON object whose keys become the map keys. It is null when the key
     * is absent or when the object is built through the constructor.
     */
    @SerializedName("speed_dial_numbers")
    private Map<String, OfflineCallingCountrySpeedDialNumber> speed_dial_numbers;

    public OfflineCallingCountry(String name, String code) {
        this.setName(name);
        this.setCode(code);
        // The access number is cleared explicitly here, and the speed-dial map is also left null.
        this.setAccess_number(null);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAccess_number() {
        return access_number;
    }

    public void setAccess_number(String access_number) {
        this.access_number = access_number;
    }

    public Map<String,OfflineCallingCountrySpeedDialNumber> getSpeed_dial_numbers() {
        return speed_dial_numbers;
    }

    public void setSpeed_dial_numbers(Map<String,OfflineCallingCountrySpeedDialNumber> speed_dial_numbers) {
        this.speed_dial_numbers = speed_dial_numbers;
    }
}
