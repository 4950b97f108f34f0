/*
 * Implements Dagger's Factory interface for the ManageMoreMenu type through its single get method.
 */
package com.melnerio.managers;

import dagger.internal.Factory;

public final class ManageMoreMenu_Factory implements Factory<ManageMoreMenu> {
    @Override
    public ManageMoreMenu get() {
        throw null;
    }
}
