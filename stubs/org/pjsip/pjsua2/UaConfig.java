// Stand-in for pjsua2's UaConfig (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

public class UaConfig {
    private String userAgent = "";

    public void setUserAgent(String value) {
        userAgent = value;
    }
}
