/*
 * Stores the call and SMS rates for one number, together with when they were stored. Gson maps the
 * fields from their JSON keys.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public class RatesClass {

    @SerializedName("number")
    private String number;
    @SerializedName("call_rate")
    private String call_rate;
    @SerializedName("sms_rate")
    private String sms_rate;
    @SerializedName("last_update")
    private long last_update;

    /**
     * Used when Gson builds the object, in which case last_update stays 0 unless the JSON has it.
     */
    public RatesClass(){
    }

    public RatesClass(String number, String callRate, String smsRate){
        this.setNumber(number);
        this.setCall_rate(callRate);
        this.setSms_rate(smsRate);
        // Stamps the creation time in milliseconds since the epoch, so the age of the rates is
        // System.currentTimeMillis() minus this value.
        this.setLast_update(System.currentTimeMillis());
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCall_rate() {
        return call_rate;
    }

    public void setCall_rate(String call_rate) {
        this.call_rate = call_rate;
    }

    public String getSms_rate() {
        return sms_rate;
    }

    public void setSms_rate(String sms_rate) {
        this.sms_rate = sms_rate;
    }

    public long getLast_update() {
        return last_update;
    }

    public void setLast_update(long last_update) {
        this.last_update = last_update;
    }
}
