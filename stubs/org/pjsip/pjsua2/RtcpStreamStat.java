// Stand-in for pjsua2's RtcpStreamStat (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

/** Packets counted, with Call.lossPercent of them lost. */
public class RtcpStreamStat {
    private final long packets;

    RtcpStreamStat(long packets) {
        this.packets = packets;
    }

    public long getLoss() {
        // Derived here, not measured: 150 packets at lossPercent 10 give 15 lost.
        return packets * Call.lossPercent / 100;
    }

    public long getPkt() {
        return packets;
    }
}
