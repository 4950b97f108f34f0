/*
 * Holder with getters only. The success fields (session_token, store_name, next_screen, buttons)
 * and the per-field error strings sit side by side, and apart from status nothing here marks which
 * group is filled.
 */
package com.melnerio.model;

/**
 * Answer to createAccount: the new session on success, or the error of each rejected field.
 */
public class ResultCreateAccount {

    private String status;
    private String session_token;
    private String store_name;
    private String next_screen;
    /**
     * Null unless filled in, so check it before iterating.
     */
    private CustomButton[] buttons;
    private String first_name;
    private String last_name;
    private String login;
    private String password;
    private String referral_code;

    public String getStatus() {
        return status;
    }

    public String getSession_token() {
        return session_token;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getNext_screen() {
        return next_screen;
    }

    public CustomButton[] getButtons() {
        return buttons;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    public String getReferral_code() {
        return referral_code;
    }
}
