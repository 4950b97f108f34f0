/*
 * Callback contract for screens that react when a drag starts.
 */
package com.melnerio.AbstractClasses;

public interface DraggableScreen {
    void onScreenStartDrag();
}
