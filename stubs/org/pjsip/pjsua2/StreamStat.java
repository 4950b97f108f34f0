// Stand-in for pjsua2's StreamStat (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

public class StreamStat {
    private final RtcpStat rtcp;

    StreamStat(long packets) {
        rtcp = new RtcpStat(new RtcpStreamStat(packets));
    }

    public RtcpStat getRtcp() {
        return rtcp;
    }
}
