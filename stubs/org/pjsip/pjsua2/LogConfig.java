// Stand-in for pjsua2's LogConfig (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

public class LogConfig {
    private long level = 5;
    private long consoleLevel = 4;
    private long decor = pj_log_decoration.PJ_LOG_HAS_NEWLINE.swigValue() | pj_log_decoration.PJ_LOG_HAS_CR.swigValue();
    private LogWriter writer;

    public void setLevel(long value) {
        level = value;
    }

    public void setConsoleLevel(long value) {
        consoleLevel = value;
    }

    public void setWriter(LogWriter value) {
        // Stored only; nothing logs through it here, while pjsua2 passes each log line to write().
        writer = value;
    }

    public long getDecor() {
        return decor;
    }

    public void setDecor(long value) {
        decor = value;
    }
}
