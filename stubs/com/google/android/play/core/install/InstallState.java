// Stand-in for Play Core's InstallState (not served); no install ever runs here, so none is reported.
package com.google.android.play.core.install;

public abstract class InstallState {
    public abstract int installStatus();

    public abstract long bytesDownloaded();

    public abstract long totalBytesToDownload();
}
