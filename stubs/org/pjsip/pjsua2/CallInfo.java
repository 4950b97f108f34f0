// Stand-in for pjsua2's CallInfo (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

/** A snapshot of a call, taken by Call.getInfo(). */
public class CallInfo {
    private final pjsip_inv_state state;
    private final String lastReason;
    private final String callIdString;
    private final CallMediaInfoVector media;

    CallInfo(pjsip_inv_state state, String lastReason, String callIdString, CallMediaInfoVector media) {
        this.state = state;
        this.lastReason = lastReason;
        this.callIdString = callIdString;
        this.media = media;
    }

    public pjsip_inv_state getState() {
        return state;
    }

    public pjsip_role_e getRole() {
        // Always the caller's role here; pjsua gives PJSIP_ROLE_UAS for incoming calls.
        return pjsip_role_e.PJSIP_ROLE_UAC;
    }

    public String getLastReason() {
        return lastReason;
    }

    public String getCallIdString() {
        return callIdString;
    }

    public CallMediaInfoVector getMedia() {
        return media;
    }
}
