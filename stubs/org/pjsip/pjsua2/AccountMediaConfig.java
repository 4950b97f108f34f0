// Stand-in for pjsua2's AccountMediaConfig (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

public class AccountMediaConfig {
    private pjsua_ipv6_use ipv6Use;

    public void setIpv6Use(pjsua_ipv6_use value) {
        ipv6Use = value;
    }
}
