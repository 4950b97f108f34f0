/*
 * Mutable set of string fields describing one push notification, written and read through getters
 * and setters that do no checks.
 */
package com.melnerio.model;

/**
 * A push notification and the event logged for it. Every field starts as "" because callers
 * compare them with equals.
 */
public class NotificationData {

    /**
     * The setters accept null and store it, replacing the empty default. A getter can therefore
     * return null after a setter was given null, which breaks callers that call equals on the
     * returned value.
     */
    private String title = "";
    private String body = "";
    private String status = "";
    /**
     * A free-form type string. NotificationDismissedReceiver overwrites it with "closed" before it
     * logs the dismissal.
     */
    private String type = "";
    private String uuid = "";
    private String scheduleId = "";
    private String messageId = "";
    /**
     * A single string; any structure inside it is left to the code that sets and reads it.
     */
    private String data = "";
    private String url = "";

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
