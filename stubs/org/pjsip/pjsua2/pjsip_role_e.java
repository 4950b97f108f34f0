// Stand-in for pjsua2's pjsip_role_e (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

public enum pjsip_role_e {
    PJSIP_ROLE_UAC
}
