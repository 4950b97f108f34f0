// Stand-in for pjsua2's EpConfig (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

public class EpConfig {
    private final MediaConfig medConfig = new MediaConfig();
    private final LogConfig logConfig = new LogConfig();
    private final UaConfig uaConfig = new UaConfig();

    public MediaConfig getMedConfig() {
        return medConfig;
    }

    public LogConfig getLogConfig() {
        return logConfig;
    }

    public UaConfig getUaConfig() {
        return uaConfig;
    }
}
