/*
 * Builds a notification-event log request by copying five values out of a NotificationData object
 * and adding the store id, token and session token passed alongside. Event type, uuid, schedule id
 * and message id have private setters, so after construction only the store id, the two tokens and
 * data can change. Gson keys follow SerializedName where present and the field names elsewhere.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public class RequestLogNotificationEvent {
    private String def_store_id;
    @SerializedName("token")
    private String token;
    @SerializedName("session_token")
    private String session_token;
    /**
     * event_type has no annotation, so it is keyed by its field name; it is filled from
     * NotificationData.getType.
     */
    private String event_type;
    @SerializedName("data")
    private String data;
    private String uuid;
    @SerializedName("schedule_id")
    private String schedule_id;
    @SerializedName("message_id")
    private String message_id;

    /**
     * data must be non-null, since all five of its getters are called here; each getter feeds the
     * field of matching role, with getType going to event_type.
     */
    public RequestLogNotificationEvent(NotificationData data, String defStoreId, String token, String sessionToken) {
        this.setDef_store_id(defStoreId);
        this.setToken(token);
        this.setSession_token(sessionToken);
        this.setEvent_type(data.getType());
        this.setData(data.getData());
        this.setUuid(data.getUuid());
        this.setSchedule_id(data.getScheduleId());
        this.setMessage_id(data.getMessageId());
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

    public String getEvent_type() {
        return event_type;
    }

    private void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUuid() {
        return uuid;
    }

    private void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    private void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getMessage_id() {
        return message_id;
    }

    private void setMessage_id(String message_id) {
        this.message_id = message_id;
    }
}
