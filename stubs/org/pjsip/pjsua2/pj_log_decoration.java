// Stand-in for pjsua2's pj_log_decoration (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

public enum pj_log_decoration {
    PJ_LOG_HAS_NEWLINE(8), PJ_LOG_HAS_CR(16);

    private final int value;

    pj_log_decoration(int value) {
        this.value = value;
    }

    public final int swigValue() {
        return value;
    }
}
