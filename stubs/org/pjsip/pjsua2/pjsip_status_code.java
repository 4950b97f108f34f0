// Stand-in for pjsua2's pjsip_status_code (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

public enum pjsip_status_code {
    PJSIP_SC_RINGING(180, "Ringing"), PJSIP_SC_OK(200, "OK"), PJSIP_SC_FORBIDDEN(403, "Forbidden"),
    PJSIP_SC_BUSY_HERE(486, "Busy Here"), PJSIP_SC_REQUEST_TERMINATED(487, "Request Terminated"), PJSIP_SC_DECLINE(603, "Decline");

    private final int value;
    final String reason;

    pjsip_status_code(int value, String reason) {
        this.value = value;
        this.reason = reason;
    }

    public final int swigValue() {
        return value;
    }
}
