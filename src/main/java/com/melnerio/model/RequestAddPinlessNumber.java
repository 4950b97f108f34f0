/*
 * Request body for adding a pinless number. Gson sends the token under "token" and the number
 * under "number".
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public class RequestAddPinlessNumber {

    @SerializedName("token")
    private String token;

    @SerializedName("number")
    private String number;

    public RequestAddPinlessNumber(String token, String number) {
        this.setToken(token);
        this.setNumber(number);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
