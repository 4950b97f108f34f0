/*
 * Carries a request to save a notification token together with a store id, the current and
 * previous session tokens, a timezone and an app name. Two fields are sent under keys that differ
 * from their names, which matters when matching server fields to this code.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public class RequestSaveNotificationToken {
    private String def_store_id;
    /**
     * notification_token goes out under key token, so the JSON never contains a notification_token
     * key.
     */
    @SerializedName("token")
    private String notification_token;

    private String session_token;
    /**
     * session_token_old is keyed old_session_token; the constructor takes it right after the
     * current session token.
     */
    @SerializedName("old_session_token")
    private String session_token_old;
    /**
     * timezone is a free string stored as given; no format is checked here.
     */
    private String timezone;
    @SerializedName("app_name")
    private String app_name;

    public RequestSaveNotificationToken(String defStoreId, String notificationToken, String sessionToken, String sessionTokenOld, String timezone, String appName) {
        this.setDef_store_id(defStoreId);
        this.setNotification_token(notificationToken);
        this.setSession_token(sessionToken);
        this.setSession_token_old(sessionTokenOld);
        this.setTimezone(timezone);
        this.setUapp_name(appName);
    }

    public String getDef_store_id() {
        return def_store_id;
    }

    public void setDef_store_id(String def_store_id) {
        this.def_store_id = def_store_id;
    }

    public String getNotification_token() {
        return notification_token;
    }

    public void setNotification_token(String notification_token) {
        this.notification_token = notification_token;
    }

    public String getSession_token() {
        return session_token;
    }

    public void setSession_token(String session_token) {
        this.session_token = session_token;
    }

    public String getSession_token_old() {
        return session_token_old;
    }

    public void setSession_token_old(String session_token_old) {
        this.session_token_old = session_token_old;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getUapp_name() {
        return app_name;
    }

    public void setUapp_name(String app_name) {
        this.app_name = app_name;
    }
}
