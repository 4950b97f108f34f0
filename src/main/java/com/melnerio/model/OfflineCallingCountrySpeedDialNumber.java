/*
 * Gson model for one speed-dial slot: a position read from the speed_dial_position key, and the
 * access number tied to that slot.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public class OfflineCallingCountrySpeedDialNumber {

    @SerializedName("speed_dial_position")
    private int position;

    @SerializedName("access_number")
    private String access_number;

    public OfflineCallingCountrySpeedDialNumber(int position, String access_number) {
        this.position = position;
        this.access_number = access_number;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getAccess_number() {
        return access_number;
    }

    public void setAccess_number(String access_number) {
        this.access_number = access_number;
    }
}
