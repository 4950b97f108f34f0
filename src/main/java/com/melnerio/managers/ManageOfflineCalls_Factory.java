/*
 * Implements Dagger's Factory interface for the ManageOfflineCalls type through its single get
 * method.
 */
package com.melnerio.managers;

import dagger.internal.Factory;

public final class ManageOfflineCalls_Factory implements Factory<ManageOfflineCalls> {
    @Override
    public ManageOfflineCalls get() {
        throw null;
    }
}
