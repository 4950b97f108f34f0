// Stand-in for Play Core's InstallState (not served): what AppUpdateManager reports to its listeners.
package com.google.android.play.core.install;

/**
 * This stub lacks installErrorCode() and packageName(), which Play Core's InstallState also
 * declares.
 */
public abstract class InstallState {
    public abstract int installStatus();

    public abstract long bytesDownloaded();

    public abstract long totalBytesToDownload();
}
