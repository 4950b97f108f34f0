package com.melnerio.model;

/**
 * Status of the call and the server's message.
 */
public class ResultGenerateOneTimePassword {

    /**
     * Both fields stay null unless filled, so test status before using it.
     */
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
