/*
 * Callback a tab fragment receives when its page is selected.
 */
package com.melnerio.AbstractClasses;

public interface TrackableScreen {
    void onScreenView();
}
