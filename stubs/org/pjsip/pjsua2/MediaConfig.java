// Stand-in for pjsua2's MediaConfig (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

public class MediaConfig {
    private boolean noVad;
    private long ecOptions;
    private long ecTailLen = 200;

    public void setNoVad(boolean value) {
        noVad = value;
    }

    public void setEcOptions(long value) {
        ecOptions = value;
    }

    public void setEcTailLen(long value) {
        ecTailLen = value;
    }
}
