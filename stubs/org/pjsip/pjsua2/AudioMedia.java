// Stand-in for pjsua2's AudioMedia (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

/** Audio does nothing here. */
public class AudioMedia extends Media {
    public static AudioMedia typecastFromMedia(Media media) {
        return media instanceof AudioMedia ? (AudioMedia) media : null;
    }

    public void adjustRxLevel(float level) throws Exception {
    }

    public void adjustTxLevel(float level) throws Exception {
    }

    public void startTransmit(AudioMedia sink) throws Exception {
    }
}
