/*
 * Dagger factory for ManageCallLogs whose get builds a new instance with the no-argument
 * constructor on every call, with no injected dependencies.
 */
package com.melnerio.managers;

import dagger.internal.Factory;

public final class ManageCallLogs_Factory implements Factory<ManageCallLogs> {
  @Override
  public ManageCallLogs get() {
    return new ManageCallLogs();
  }

  public static final class InstanceHolder {
    static {
      new ManageCallLogs_Factory();
    }

    private InstanceHolder() {
    }
  }
}
