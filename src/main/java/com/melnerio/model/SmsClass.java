/*
 * Mutable SMS record with a getter and a setter for every field. The four-argument constructor
 * fills the values known when a message is created and leaves id, message and platformId at 0 or
 * null for later setters.
 */
package com.melnerio.model;

/**
 * One SMS of a conversation as stored in the app's own database (table sms).
 */
public class SmsClass {
    private int id;
    private String number;
    private String smsText;
    private long date;
    private String status;
    /**
     * Kept apart from smsText; nothing here links the two strings.
     */
    private String message;
    /**
     * An int kept apart from id; both default to 0 unless set.
     */
    private int platformId;

    /**
     * Leaves every field at its default; all values then come from the setters.
     */
    public SmsClass() {
    }

    public SmsClass(String number, String smsText, long date, String status) {
        this.number = number;
        this.smsText = smsText;
        this.date = date;
        this.status = status;
    }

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

    public String getSmsText() {
        return smsText;
    }

    public void setSmsText(String smsText) {
        this.smsText = smsText;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }
}
