/*
 * Represents one speed-dial entry: an id, the digit it sits on, a name, a number, a displayed
 * number, call and SMS rates and a flag. Equality and hashing both depend on digit alone, so
 * entries on the same digit count as the same entry in sets and maps whatever their other fields
 * hold.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public class SpeedDialClass {
    @SerializedName("id")
    private int id;
    @SerializedName("digit")
    private String digit;
    @SerializedName("name")
    private String name;
    /**
     * number is serialized as phone, so code reading the JSON must look for phone, not number.
     */
    @SerializedName("phone")
    private String number;
    @SerializedName("displayedNumber")
    private String displayedNumber;
    @SerializedName("call_rate")
    private String callRate;
    @SerializedName("sms_rate")
    private String smsRate;
    @SerializedName("flag")
    private String flag;

    public SpeedDialClass() {}

    /**
     * The three-argument constructor leaves id at 0 and the rates, displayed number and flag null.
     */
    public SpeedDialClass(String digit, String name, String number) {
        this.digit = digit;
        this.name = name;
        this.number = number;
    }


    public SpeedDialClass(String digit, String name, String number, String callRate, String smsRate) {
        this.digit = digit;
        this.number = number;
        this.name = name;
        this.callRate = callRate;
        this.smsRate = smsRate;
    }

    /**
     * digit must be non-null on the receiver, as equals calls digit.equals; a null digit on the
     * argument gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof SpeedDialClass) {
            SpeedDialClass sdc = (SpeedDialClass) o;
            return this.digit.equals(sdc.digit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With digit "1", whose hashCode is 49, the hash is 17 * 7 + 49 = 168; a null digit gives
        // 119.
        int hash = 7;
        hash = 17 * hash + (this.digit != null ? this.digit.hashCode() : 0);
        return hash;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDigit() {
        return digit;
    }

    public void setDigit(String digit) {
        this.digit = digit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDisplayedNumber() {
        return displayedNumber;
    }

    public void setDisplayedNumber(String displayedNumber) {
        this.displayedNumber = displayedNumber;
    }

    public String getCallRate() {
        return callRate;
    }

    public void setCallRate(String callRate) {
        this.callRate = callRate;
    }

    public String getSmsRate() {
        return smsRate;
    }

    public void setSmsRate(String smsRate) {
        this.smsRate = smsRate;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
