/*
 * Implements Dagger's Factory interface for the ManageNotifications type through its single get
 * method.
 */
package com.melnerio.managers;

import dagger.internal.Factory;

public final class ManageNotifications_Factory implements Factory<ManageNotifications> {
  @Override
  public ManageNotifications get() {
    throw null;
  }
}
