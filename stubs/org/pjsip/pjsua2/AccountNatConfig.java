// Stand-in for pjsua2's AccountNatConfig (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

public class AccountNatConfig {
    private boolean iceEnabled;

    public void setIceEnabled(boolean value) {
        iceEnabled = value;
    }
}
