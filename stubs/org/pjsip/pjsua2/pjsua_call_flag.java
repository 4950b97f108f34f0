// Stand-in for pjsua2's pjsua_call_flag (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

public enum pjsua_call_flag {
    PJSUA_CALL_UNHOLD(1);

    private final int value;

    pjsua_call_flag(int value) {
        this.value = value;
    }

    public final int swigValue() {
        return value;
    }
}
