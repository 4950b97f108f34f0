/*
 * The log writer that MyApp.init installs; write ignores each entry, so pjsip log lines passed
 * here are dropped.
 */
package com.melnerio.ui;

import android.content.Context;

import org.pjsip.pjsua2.LogEntry;
import org.pjsip.pjsua2.LogWriter;

class MyLogWriter extends LogWriter {
    private Context context;

    MyLogWriter(Context context) {
        this.context = context;
    }

    @Override
    public void write(LogEntry entry) {
        // pjsip log entries are discarded
    }
}
