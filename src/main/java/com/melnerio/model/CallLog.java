/*
 * Plain mutable holder for one call. Every field is set and read through a matching getter and
 * setter with no validation, so any string field may be null until its setter is called.
 */
package com.melnerio.model;

/**
 * One call: a row of the call log or of the grouped recent calls.
 */
public class CallLog {

    /**
     * Stays 0 until setId is called; this class neither generates nor checks ids.
     */
    private int id;
    private String number;
    /**
     * Stored apart from number; neither field is derived from the other here, so both must be set.
     */
    private String displayedNumber;
    private String name;
    private String contactId;
    private String country;
    private String flag;
    /**
     * An int code stored as given; this class defines no constants for its values.
     */
    private int callType;
    /**
     * A long with no unit fixed here, so the code that sets it and the code that reads it must
     * agree on one.
     */
    private long startDate;
    /**
     * Defaults to 0. For a grouped row, the caller sets how many calls the row stands for.
     */
    private int count;
    /**
     * An int stored as given; no unit or range is enforced.
     */
    private int duration;
    private String access_number;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getAccess_number() {
        return access_number;
    }

    public void setAccess_number(String access_number) {
        this.access_number = access_number;
    }
}
