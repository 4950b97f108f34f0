// Stand-in for pjsua2's RtcpStreamStat (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

/** Packets counted without loss. */
public class RtcpStreamStat {
    private final long packets;

    RtcpStreamStat(long packets) {
        this.packets = packets;
    }

    public long getLoss() {
        return 0;
    }

    public long getPkt() {
        return packets;
    }
}
