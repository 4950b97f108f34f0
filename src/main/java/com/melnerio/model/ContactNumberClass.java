/*
 * Holds one phone number of a contact with its raw and formatted forms, a type label, country,
 * prefix, local form, and per-number call and SMS rates. The only logic is in getType, which
 * substitutes a placeholder when the label is missing.
 */
package com.melnerio.model;

public class ContactNumberClass {

    private String number;
    private String formattedNumber;
    /**
     * Starts empty, so getType shows "-" until a type is set.
     */
    private String type = "";
    private String prefix;
    private String call_rate;
    private String sms_rate;
    private CountryCodeClass country;
    private String localNumber;
    private boolean isInternational;

    /**
     * Leaves the formatted number, country and rates null, and only marks the number as not
     * international.
     */
    public ContactNumberClass(String number, String type) {
        this.setNumber(number);
        this.setType(type);
        this.setInternational(false);
    }

    /**
     * Rates start as empty strings rather than null, and the number is marked as not
     * international.
     */
    public ContactNumberClass(String number, String formattedNumber, String type, CountryCodeClass country) {
        this.setNumber(number);
        this.setFormattedNumber(formattedNumber);
        this.setType(type);
        this.setCountry(country);
        this.setCall_rate("");
        this.setSms_rate("");
        this.setInternational(false);
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getFormattedNumber() {
        return formattedNumber;
    }

    public void setFormattedNumber(String formattedNumber) {
        this.formattedNumber = formattedNumber;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * Returns "-" for both a null and an empty type, so the result is never null or empty. Any
     * other value, including whitespace, is returned unchanged.
     */
    public String getType() {
        if (null == this.type) {
            return "-";
        } else if (this.type.isEmpty()) {
            return "-";
        }
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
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

    public CountryCodeClass getCountry() {
        return country;
    }

    public void setCountry(CountryCodeClass country) {
        this.country = country;
    }

    public String getLocalNumber() {
        return localNumber;
    }

    public void setLocalNumber(String localNumber) {
        this.localNumber = localNumber;
    }

    public boolean isInternational() {
        return isInternational;
    }

    public void setInternational(boolean international) {
        isInternational = international;
    }
}
