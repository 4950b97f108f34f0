// Stand-in for Firebase Performance Monitoring's Trace (not served): start and stop do nothing.
package com.google.firebase.perf.metrics;

public class Trace {
    public void start() {
    }

    public void stop() {
    }
}
