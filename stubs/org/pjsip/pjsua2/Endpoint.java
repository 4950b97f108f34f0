// Stand-in for pjsua2's Endpoint (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** The library calls do nothing; events of accounts and calls arrive later on the stand-in's own thread. */
public class Endpoint {
    private static final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "pjsua2 stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private final AudDevManager audDevManager = new AudDevManager();
    private int transports;

    static void later(long millis, Runnable event) {
        worker.schedule(() -> {
            try {
                event.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }, millis, TimeUnit.MILLISECONDS);
    }

    public void libCreate() throws Exception {
    }

    public void libInit(EpConfig prm) throws Exception {
    }

    public void libStart() throws Exception {
    }

    public void libRegisterThread(String name) throws Exception {
    }

    public void libDestroy() throws Exception {
    }

    public void delete() {
    }

    /**
     * Opens no socket and returns ids 0, 1, 2 in call order, whatever the type and config; pjsua2
     * binds a real transport.
     */
    public int transportCreate(pjsip_transport_type_e type, TransportConfig cfg) throws Exception {
        return transports++;
    }

    public void codecSetPriority(String codecId, short priority) throws Exception {
    }

    public void handleIpChange(IpChangeParam param) throws Exception {
    }

    public void utilLogWrite(int level, String sender, String msg) throws Exception {
    }

    public AudDevManager audDevManager() throws Exception {
        return audDevManager;
    }
}
