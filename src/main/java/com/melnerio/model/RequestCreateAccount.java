/*
 * Holds an account-creation request as twelve strings, set once by the constructor through the
 * setters and read back by the getters. Gson reads and writes the fields directly, so each JSON
 * key comes from its SerializedName value or, where there is none, from the field name; accessor
 * names never reach the JSON.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public class RequestCreateAccount {

    @SerializedName("store_id")
    private String storeId;
    /**
     * email, first_name, last_name and newsletter carry no annotation, so they are keyed by these
     * field names exactly as written.
     */
    private String email;
    @SerializedName("password")
    private String password;
    private String first_name;
    private String last_name;
    @SerializedName("currency_id")
    private String currencyId;
    private String newsletter;
    @SerializedName("language")
    private String language;
    @SerializedName("login_type")
    private String loginType;
    @SerializedName("login_client_id")
    private String loginClientId;
    @SerializedName("login_token")
    private String loginToken;

    @SerializedName("referral")
    private String referral;


    /**
     * Arguments go to the fields in declaration order; none is checked, so nulls and empty strings
     * are stored as given.
     */
    public RequestCreateAccount(String storeId, String email, String password, String firstName,  String lastName,  String currencyId,  String newsletter,  String language,  String loginType,
                                String loginClientId,  String loginToken,  String referral) {
        this.setAstore_id(storeId);
        this.setEmail(email);
        this.setEpassword(password);
        this.setFirst_name(firstName);
        this.setLast_name(lastName);
        this.setMcurrency_id(currencyId);
        this.setNewsletter(newsletter);
        this.setOlanguage(language);
        this.setPlogin_type(loginType);
        this.setQlogin_client_id(loginClientId);
        this.setRlogin_token(loginToken);
        this.setSreferral(referral);
    }


    /**
     * storeId is read and written through getAstore_id and setAstore_id; the JSON key stays
     * store_id whichever accessor is used.
     */
    public String getAstore_id() {
        return storeId;
    }

    public void setAstore_id(String storeId) {
        this.storeId = storeId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEpassword() {
        return password;
    }

    public void setEpassword(String password) {
        this.password = password;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getMcurrency_id() {
        return currencyId;
    }

    public void setMcurrency_id(String currencyId) {
        this.currencyId = currencyId;
    }

    /**
     * isNewsletter returns the raw string, not a boolean, so a caller must compare its text
     * itself.
     */
    public String isNewsletter() {
        return newsletter;
    }

    public void setNewsletter(String newsletter) {
        this.newsletter = newsletter;
    }

    public String getOlanguage() {
        return language;
    }

    public void setOlanguage(String language) {
        this.language = language;
    }

    public String getPlogin_type() {
        return loginType;
    }

    public void setPlogin_type(String loginType) {
        this.loginType = loginType;
    }

    /**
     * getQlogin_client_id and getRlogin_token reach loginClientId and loginToken, which are sent
     * as login_client_id and login_token.
     */
    public String getQlogin_client_id() {
        return loginClientId;
    }

    public void setQlogin_client_id(String loginClientId) {
        this.loginClientId = loginClientId;
    }

    public String getRlogin_token() {
        return loginToken;
    }

    public void setRlogin_token(String loginToken) {
        this.loginToken = loginToken;
    }

    /**
     * getSreferral returns referral, which is null when the constructor received null.
     */
    public String getSreferral() {
        return referral;
    }

    public void setSreferral(String referral) {
        this.referral = referral;
    }

}
