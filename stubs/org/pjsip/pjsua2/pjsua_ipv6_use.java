// Stand-in for pjsua2's pjsua_ipv6_use (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

public enum pjsua_ipv6_use {
    PJSUA_IPV6_ENABLED
}
