package com.melnerio.model;

/**
 * Answer to a password reset; the message is shown as is.
 */
public class ResultForgotPassword {

    /**
     * Shown unchanged, so any wording or formatting comes from the server.
     */
    private String message;

    public String getMessage() {
        return message;
    }
}
