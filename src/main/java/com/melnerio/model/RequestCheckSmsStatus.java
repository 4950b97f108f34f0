/*
 * Request body asking for the status of sent SMS messages: a token and a list of integer ids.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestCheckSmsStatus {

    @SerializedName("token")
    private String token;

    private List<Integer> sms_ids;

    public RequestCheckSmsStatus(String token, List<Integer> sms_ids) {
        this.setToken(token);
        this.setSmsIds(sms_ids);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<Integer> getSmsIds() {
        return sms_ids;
    }

    public void setSmsIds(List<Integer> sms_ids) {
        this.sms_ids = sms_ids;
    }
}
