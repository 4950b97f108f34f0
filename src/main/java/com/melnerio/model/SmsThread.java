/*
 * Mutable holder for one conversation summary. The no-argument constructor leaves every field at
 * its default, while the four-argument constructor sets every field except id.
 */
package com.melnerio.model;

/**
 * One SMS conversation (table sms_threads): the number, its display name and the last message.
 */
public class SmsThread {
    /**
     * Stays 0 under both constructors until setId is called.
     */
    private int id;
    private String number;
    private String name;
    private String lastSmsText;
    /**
     * The only snake_case field, matching its accessors getLast_date and setLast_date; the
     * constructor takes it as lastDate.
     */
    private long last_date;

    public SmsThread() {
    }

    public SmsThread(String number, String name, String lastSmsText, long lastDate) {
        this.number = number;
        this.name = name;
        this.lastSmsText = lastSmsText;
        this.last_date = lastDate;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastSmsText() {
        return lastSmsText;
    }

    public void setLastSmsText(String lastSmsText) {
        this.lastSmsText = lastSmsText;
    }

    public long getLast_date() {
        return last_date;
    }

    public void setLast_date(long last_date) {
        this.last_date = last_date;
    }
}
