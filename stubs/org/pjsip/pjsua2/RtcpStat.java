// Stand-in for pjsua2's RtcpStat (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

public class RtcpStat {
    private final RtcpStreamStat stat;

    RtcpStat(RtcpStreamStat stat) {
        this.stat = stat;
    }

    /**
     * Receive and send share one set of counts here; pjsua keeps them apart.
     */
    public RtcpStreamStat getRxStat() {
        return stat;
    }

    public RtcpStreamStat getTxStat() {
        return stat;
    }
}
