/*
 * Carries a notification-token refresh: the store id, the replacing token, the token it replaces
 * and the session token, plus an app name. The constructor sets each through its setter, and Gson
 * writes fields under their own names, app_name being the only annotated one and keeping the same
 * key.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public class RequestRefreshNotificationToken {
    private String def_store_id;
    /**
     * new_token and old_token are separate keys, so swapping the constructor's second and third
     * arguments would send the tokens reversed with no error.
     */
    private String new_token;
    private String old_token;
    private String session_token;
    @SerializedName("app_name")
    private String app_name;

    public RequestRefreshNotificationToken(String defStoreId, String newToken, String oldToken, String sessionToken, String appName) {
        this.setDef_store_id(defStoreId);
        this.setNew_token(newToken);
        this.setOld_token(oldToken);
        this.setSession_token(sessionToken);
        this.setUapp_name(appName);
    }

    public String getDef_store_id() {
        return def_store_id;
    }

    public void setDef_store_id(String def_store_id) {
        this.def_store_id = def_store_id;
    }

    public String getNew_token() {
        return new_token;
    }

    public void setNew_token(String new_token) {
        this.new_token = new_token;
    }

    public String getOld_token() {
        return old_token;
    }

    public void setOld_token(String old_token) {
        this.old_token = old_token;
    }

    public String getSession_token() {
        return session_token;
    }

    public void setSession_token(String session_token) {
        this.session_token = session_token;
    }

    public String getUapp_name() {
        return app_name;
    }

    public void setUapp_name(String app_name) {
        this.app_name = app_name;
    }
}
