// Stand-in for Play Core's AppUpdateManager (not served): by default no update is available, so no flow starts.
// Only a test's own call (setUpdateAvailable) offers an update; its flexible flow then starts, and the install states
// that a test reports (reportInstallState) reach the registered listeners as the store's download would send them.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {
    private static int availability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    private static int installStatus = InstallStatus.UNKNOWN;
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    /** A test's own call: whether the store offers an update (false also forgets a reported install state). */
    public static void setUpdateAvailable(boolean available) {
        availability = available ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE;
        installStatus = InstallStatus.UNKNOWN;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(availability, installStatus));
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        // Here no dialog opens, activity and requestCode are ignored, and no result reaches
        // onActivityResult; in Play Core the store shows its flow and the activity receives the
        // outcome.
        return appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(appUpdateType);
    }

    /** Installs a downloaded update: the listeners hear INSTALLED and no update is left. */
    public Task<Void> completeUpdate() {
        if (installStatus == InstallStatus.DOWNLOADED) {
            availability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
            reportInstallState(InstallStatus.INSTALLED, 0, 0);
        }
        return new Task<>(null);
    }

    /** Tells the registered listeners a state of the update's download and install. */
    public void reportInstallState(int status, long bytesDownloaded, long totalBytesToDownload) {
        installStatus = status;
        InstallState state = new InstallState() {
            @Override public int installStatus() { return status; }
            @Override public long bytesDownloaded() { return bytesDownloaded; }
            @Override public long totalBytesToDownload() { return totalBytesToDownload; }
        };
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) listener.onStateUpdate(state);
    }
}
