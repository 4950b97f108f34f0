/*
 * Implements Dagger's Factory interface for the ManageUI type through its single get method.
 */
package com.melnerio.managers;

import dagger.internal.Factory;

public final class ManageUI_Factory implements Factory<ManageUI> {
  @Override
  public ManageUI get() {
    throw null;
  }
}
