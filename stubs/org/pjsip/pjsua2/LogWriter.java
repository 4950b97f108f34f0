// Stand-in for pjsua2's LogWriter (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

public class LogWriter {
    public void write(LogEntry entry) {
    }
}
