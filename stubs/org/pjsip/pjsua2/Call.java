// Stand-in for pjsua2's Call (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * An outgoing call to a stand-in far end: after makeCall returns it rings (EARLY, "Ringing") and then
 * answers (CONFIRMED, one active audio stream); hangup leads to DISCONNECTED. Events arrive on the
 * stand-in's thread.
 */
public class Call {
    /** Whether the far end answers; tests may set false to leave calls ringing. */
    public static volatile boolean remoteAnswers = true;
    /** Share of received packets lost, in percent; tests may raise it for a bad line. */
    public static volatile int lossPercent = 0;
    private static final AtomicInteger nextId = new AtomicInteger();

    private final Account account;
    private int id;
    private pjsip_inv_state state = pjsip_inv_state.PJSIP_INV_STATE_NULL;
    private String lastReason = "";
    private pjsua_call_media_status mediaStatus;
    private long confirmedAt;

    public Call(Account acc, int callId) {
        account = acc;
        id = callId;
    }

    public void makeCall(String dstUri, CallOpParam prm) throws Exception {
        if (account == null || dstUri == null || !dstUri.startsWith("sip:")) {
            throw new Exception("makeCall(): invalid account or URI (PJ_EINVAL)");
        }
        synchronized (this) {
            id = nextId.getAndIncrement();
            state = pjsip_inv_state.PJSIP_INV_STATE_CALLING;
        }
        Endpoint.later(300, () -> advance(pjsip_inv_state.PJSIP_INV_STATE_CALLING, pjsip_inv_state.PJSIP_INV_STATE_EARLY, pjsip_status_code.PJSIP_SC_RINGING.reason));
        if (remoteAnswers) {
            Endpoint.later(1500, () -> advance(pjsip_inv_state.PJSIP_INV_STATE_EARLY, pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED, pjsip_status_code.PJSIP_SC_OK.reason));
        }
    }

    public void hangup(CallOpParam prm) throws Exception {
        end(null);
    }

    /** For tests: the far end ends the call, with PJSIP_SC_OK as a hang-up or a failure such as PJSIP_SC_BUSY_HERE. */
    public void remoteEnd(pjsip_status_code code) throws Exception {
        end(code);
    }

    /**
     * Media goes to local hold at once; pjsua2 sends a re-INVITE and changes the media state only
     * when it completes.
     */
    public void setHold(CallOpParam prm) throws Exception {
        changeMedia(pjsua_call_media_status.PJSUA_CALL_MEDIA_LOCAL_HOLD);
    }

    public void reinvite(CallOpParam prm) throws Exception {
        // Only the unhold flag is acted on; any other reinvite leaves media as it is, where pjsua2
        // sends a re-INVITE.
        if ((prm.getOpt().flag & pjsua_call_flag.PJSUA_CALL_UNHOLD.swigValue()) != 0) {
            changeMedia(pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE);
        }
    }

    /**
     * Sends no tones; pjsua2 sends the digits as DTMF, while this stub only checks that the call
     * was answered.
     */
    public synchronized void dialDtmf(String digits) throws Exception {
        if (state != pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED) {
            throw new Exception("dialDtmf(): no active media (PJ_EINVALIDOP)");
        }
    }

    public synchronized CallInfo getInfo() throws Exception {
        CallMediaInfoVector media = new CallMediaInfoVector();
        if (mediaStatus != null) {
            media.add(new CallMediaInfo(mediaStatus));
        }
        return new CallInfo(state, lastReason, "stand-in-call-" + id, media);
    }

    public synchronized StreamStat getStreamStat(int medIdx) throws Exception {
        if (medIdx != 0 || mediaStatus == null) {
            throw new Exception("getStreamStat(): no such stream (PJ_EINVAL)");
        }
        // Counts one packet per 20 ms since the answer instead of reading RTCP as pjsua2 does;
        // loss comes from lossPercent.
        return new StreamStat((System.currentTimeMillis() - confirmedAt) / 20);
    }

    public synchronized String dump(boolean withMedia, String indent) throws Exception {
        return indent + "Call " + id + ": " + state + " " + lastReason;
    }

    public int getId() {
        return id;
    }

    public synchronized boolean isActive() {
        return state != pjsip_inv_state.PJSIP_INV_STATE_NULL && state != pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED;
    }

    public synchronized Media getMedia(long medIdx) {
        return medIdx == 0 && mediaStatus != null ? new AudioMedia() : null;
    }

    /**
     * Frees nothing here; pjsua2's delete releases the native call object.
     */
    public void delete() {
    }

    public void onCallState(OnCallStateParam prm) {
    }

    public void onCallMediaState(OnCallMediaStateParam prm) {
    }

    private void advance(pjsip_inv_state from, pjsip_inv_state to, String reason) {
        synchronized (this) {
            if (state != from) {
                return;
            }
            state = to;
            lastReason = reason;
            if (to == pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED) {
                mediaStatus = pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE;
                confirmedAt = System.currentTimeMillis();
            }
        }
        onCallState(new OnCallStateParam());
        if (to == pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED) {
            onCallMediaState(new OnCallMediaStateParam());
        }
    }

    /** A null code means a local hang-up. */
    private void end(pjsip_status_code code) throws Exception {
        synchronized (this) {
            if (!isActive()) {
                throw new Exception("hangup(): call is not active (PJSIP_ESESSIONTERMINATED)");
            }
            boolean answered = state == pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED;
            lastReason = code != null && code != pjsip_status_code.PJSIP_SC_OK ? code.reason
                    : answered ? "Normal call clearing" : pjsip_status_code.PJSIP_SC_REQUEST_TERMINATED.reason;
            state = pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED;
            mediaStatus = null;
        }
        Endpoint.later(50, () -> onCallState(new OnCallStateParam()));
    }

    private void changeMedia(pjsua_call_media_status status) throws Exception {
        synchronized (this) {
            if (state != pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED) {
                throw new Exception("hold/unhold: call is not confirmed (PJ_EINVALIDOP)");
            }
            mediaStatus = status;
        }
        Endpoint.later(50, () -> onCallMediaState(new OnCallMediaStateParam()));
    }
}
