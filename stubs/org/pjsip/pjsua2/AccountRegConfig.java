// Stand-in for pjsua2's AccountRegConfig (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

public class AccountRegConfig {
    private String registrarUri = "";

    public void setRegistrarUri(String value) {
        registrarUri = value;
    }
}
