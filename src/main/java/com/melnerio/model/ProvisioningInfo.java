/*
 * Read-only SIP settings; there are no setters, so the values come from whatever fills the fields
 * directly.
 */
package com.melnerio.model;

/**
 * SIP account settings from the server.
 */
public class ProvisioningInfo {

    private String username;
    private String password;
    private String domain;
    private String transport;
    /**
     * Starts as "", so a proxy that is never filled in reads as an empty string rather than null.
     */
    private String proxy = "";
    private int debugLevel;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getDomain() {
        return domain;
    }

    public String getTransport() {
        return transport;
    }

    public String getProxy() {
        return proxy;
    }

    public int getDebugLevel() {
        return debugLevel;
    }
}
