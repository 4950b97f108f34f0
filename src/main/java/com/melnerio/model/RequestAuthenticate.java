/*
 * Request body for authentication, serialized by Gson. The long constructor builds a login request
 * with credentials, store id, and an external login type, client id and token, fixing the language
 * to "en" and the platform to "android". The one-argument constructor builds a session-token
 * request in which every other field is null. Fields without @SerializedName use their own names
 * as JSON keys.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public class RequestAuthenticate {

    private String email;

    @SerializedName("pin")
    private String pin;

    @SerializedName("language")
    private String language;

    private AuthenticateInfo info;

    private String store_id;

    @SerializedName("sessionToken")
    private String sessionToken;

    @SerializedName("login_type")
    private String loginType;

    @SerializedName("login_client_id")
    private String loginClientId;

    @SerializedName("login_token")
    private String loginToken;

    /**
     * The version and id are not stored as fields of their own; they go into the nested
     * AuthenticateInfo together with the platform.
     */
    public RequestAuthenticate(String email, String pin, String version,
                               String id, String store_id,
                               String loginType, String loginClientId, String loginToken) {
        this.email = email;
        this.pin = pin;
        this.language = "en";
        this.info = new AuthenticateInfo(version, id, "android");
        this.store_id = store_id;
        this.loginType = loginType;
        this.loginClientId = loginClientId;
        this.loginToken = loginToken;
    }

    /**
     * Leaves email, pin, language, info and the login fields null. Gson skips null fields by
     * default, so the body carries only sessionToken.
     */
    public RequestAuthenticate(String session_token) {
        this.sessionToken = session_token;
    }

    public String getEmail() {
        return email;
    }

    public String getPin() {
        return pin;
    }

    public String getLanguage() {
        return language;
    }

    public AuthenticateInfo getInfo() {
        return info;
    }

    public String getStoreId() {
        return store_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Replaces the whole info object instead of editing it, so all three values must be supplied
     * on each call.
     */
    public void setInfo(String version, String deviceId, String platform) {
        this.info = new AuthenticateInfo(version, deviceId, platform);
    }

    public void setStoreId(String store_id) {
        this.store_id = store_id;
    }

    public String getTlogin_type() {
        return loginType;
    }

    public void setTlogin_type(String loginType) {
        this.loginType = loginType;
    }

    public String getUlogin_client_id() {
        return loginClientId;
    }

    public void setUlogin_client_id(String loginClientId) {
        this.loginClientId = loginClientId;
    }

    public String getVlogin_token() {
        return loginToken;
    }

    public void setVlogin_token(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setSession_token(String session_token) {
        this.sessionToken = session_token;
    }

    public String getSession_token() {
        return sessionToken;
    }
}
