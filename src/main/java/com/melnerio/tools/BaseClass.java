package com.melnerio.tools;

import android.content.Context;

import com.melnerio.model.ProvisioningInfo;

/**
 * In-memory session state: the session token and the SIP provisioning. Nothing is persisted; a
 * null provisioning means it has to be fetched again. One instance is shared through the component.
 */
public class BaseClass {

    /**
     * Null until setToken is called.
     */
    private String token;
    private ProvisioningInfo provisioningInfo;

    /**
     * The context is not kept.
     */
    public BaseClass(Context context) {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public ProvisioningInfo getProvisioningInfo() {
        return provisioningInfo;
    }

    /**
     * Setting null forces the provisioning to be fetched again.
     */
    public void setProvisioningInfo(ProvisioningInfo provisioningInfo) {
        this.provisioningInfo = provisioningInfo;
    }
}
