// Stand-in for pjsua2's pjmedia_type (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

public enum pjmedia_type {
    PJMEDIA_TYPE_AUDIO
}
