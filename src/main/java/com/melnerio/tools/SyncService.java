/*
 * Bound service that builds one SyncAdapter from the application context and keeps it in a static
 * field under a lock. Every instance of the service then returns the binder of that same adapter.
 */
package com.melnerio.tools;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.melnerio.adapters.SyncAdapter;

/**
 * Bound service that hands the sync framework the binder of one shared SyncAdapter.
 */
public class SyncService extends Service {

    private static final Object lock = new Object();
    private static SyncAdapter syncAdapter = null;

    @Override
    public void onCreate() {
        synchronized (lock) {
            if (syncAdapter == null) {
                // Uses the application context, so the static adapter does not keep this service
                // alive.
                syncAdapter = new SyncAdapter(getApplicationContext(), true);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // onCreate runs before onBind, so the adapter is set by this point.
        return syncAdapter.getSyncAdapterBinder();
    }
}
