package com.melnerio.model;

/**
 * Server answer to sendSms and, as an array, to checkSmsStatus.
 */
public class ResultSendSms {
    private String status;
    private int id;
    private String message;

    public String getStatus() {
        return status;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Lists every field for logs. A null status or message prints as "null".
        return "ResultSendSms{status=" + status + ", id=" + id + ", message=" + message + "}";
    }
}
