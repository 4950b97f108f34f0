/*
 * Carries a request to assign a speed-dial digit to a phone number and name, together with a
 * token; the constructor stores each through its setter.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public class RequestSetSpeedDial {

    @SerializedName("token")
    private String token;
    /**
     * digit is a String, so a value such as "1" is sent as text; digit and phone have no
     * annotation and use their field names as keys.
     */
    private String digit;
    private String phone;
    @SerializedName("name")
    private String name;

    public RequestSetSpeedDial(String token, String digit, String phone, String name) {
        setToken(token);
        setDigit(digit);
        setPhone(phone);
        setName(name);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDigit() {
        return digit;
    }

    public void setDigit(String digit) {
        this.digit = digit;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
