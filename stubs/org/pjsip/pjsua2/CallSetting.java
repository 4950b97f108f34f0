// Stand-in for pjsua2's CallSetting (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

public class CallSetting {
    private long audioCount = 1;
    private long videoCount;
    long flag;

    public void setAudioCount(long value) {
        audioCount = value;
    }

    public void setVideoCount(long value) {
        videoCount = value;
    }

    public void setFlag(long value) {
        flag = value;
    }
}
