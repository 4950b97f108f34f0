/*
 * Implements Dagger's Factory interface for the ManageSpeedDials type through its single get
 * method.
 */
package com.melnerio.managers;

import dagger.internal.Factory;

public final class ManageSpeedDials_Factory implements Factory<ManageSpeedDials> {
    @Override
    public ManageSpeedDials get() {
        throw null;
    }
}
