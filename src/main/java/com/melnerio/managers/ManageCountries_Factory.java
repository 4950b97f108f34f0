/*
 * Implements Dagger's Factory interface for the ManageCountries type through its single get
 * method.
 */
package com.melnerio.managers;

import dagger.internal.Factory;

public final class ManageCountries_Factory implements Factory<ManageCountries> {
  @Override
  public ManageCountries get() {
    throw null;
  }
}
