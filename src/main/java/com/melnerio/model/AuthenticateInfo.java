package com.melnerio.model;

/**
 * App and device details sent with a login.
 */
public class AuthenticateInfo {

    private String version;
    private String deviceId;
    private String platform;

    /**
     * No setters or getters exist, so these values cannot change after construction.
     */
    public AuthenticateInfo(String version, String deviceId, String platform) {
        this.version = version;
        this.deviceId = deviceId;
        this.platform = platform;
    }
}
