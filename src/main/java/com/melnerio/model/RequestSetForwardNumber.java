/*
 * Carries a call-forwarding setting as a session token, an access number and a destination, all
 * stored as given by the constructor.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public class RequestSetForwardNumber {
    /**
     * The field is named token but serialized as session_token; getToken and setToken reach this
     * same field.
     */
    @SerializedName("session_token")
    private String token;
    @SerializedName("access_number")
    private String accessNumber;
    @SerializedName("destination")
    private String destination;

    public RequestSetForwardNumber(String token, String accessNumber, String destination) {
        this.setToken(token);
        this.setAccessNumber(accessNumber);
        this.setDestination(destination);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccessNumber() {
        return accessNumber;
    }

    public void setAccessNumber(String accessNumber) {
        this.accessNumber = accessNumber;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

}
