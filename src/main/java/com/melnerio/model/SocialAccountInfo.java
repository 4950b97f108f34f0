/*
 * Mutable holder for the result of a social sign-in, with one getter and one setter per field and
 * no checks.
 */
package com.melnerio.model;

/**
 * Profile and token from a social sign-in; type is "" for an email login.
 */
public class SocialAccountInfo {

    private String firstName;
    private String lastName;
    private String email;
    private String token;
    /**
     * Starts as "" and not null, so a type that is never set reads as empty, which the class
     * comment ties to an email login. setType(null) would replace it with null.
     */
    private String type = "";

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
