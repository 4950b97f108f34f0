/*
 * Carries a request to unsubscribe a notification token, with the store id and session token that
 * accompany it; all three strings are stored through setters without checks.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public class RequestUnsubscribeNotificationToken {

    /**
     * def_store_id and session_token are unannotated and keyed by field name, while token is keyed
     * token explicitly.
     */
    private String def_store_id;
    @SerializedName("token")
    private String token;
    private String session_token;

    public RequestUnsubscribeNotificationToken(String defStoreId, String token, String sessionToken) {
        setDef_store_id(defStoreId);
        setToken(token);
        setSession_token(sessionToken);
    }

    public String getDef_store_id() {
        return def_store_id;
    }

    public void setDef_store_id(String def_store_id) {
        this.def_store_id = def_store_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSession_token() {
        return session_token;
    }

    public void setSession_token(String session_token) {
        this.session_token = session_token;
    }
}
