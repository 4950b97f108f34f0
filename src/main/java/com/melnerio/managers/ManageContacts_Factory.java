/*
 * Implements Dagger's Factory interface for the ManageContacts type through its single get method.
 */
package com.melnerio.managers;

import dagger.internal.Factory;

public final class ManageContacts_Factory implements Factory<ManageContacts> {
    @Override
    public ManageContacts get() {
        throw null;
    }
}
