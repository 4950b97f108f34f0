/*
 * Produces ManageOfflineCalls objects. Each get() fetches the Context right away, wraps the
 * ManageNumbers provider in a fresh DoubleCheck lazy, and passes both to the module's
 * getOfflineCallsManager through the static helper, which rejects a null result.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageOfflineCallsModule_GetOfflineCallsManagerFactory implements Factory<ManageOfflineCalls> {
  private final ManageOfflineCallsModule module;

  private final Provider<Context> contextProvider;

  /**
   * Only read through the Lazy built in get(), so creating this factory or a ManageOfflineCalls
   * does not by itself create a ManageNumbers.
   */
  private final Provider<ManageNumbers> numbersManagerProvider;

  public ManageOfflineCallsModule_GetOfflineCallsManagerFactory(ManageOfflineCallsModule module,
      Provider<Context> contextProvider, Provider<ManageNumbers> numbersManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.numbersManagerProvider = numbersManagerProvider;
  }

  @Override
  public ManageOfflineCalls get() {
    // The Lazy calls the provider once, on its first get(), and returns that same object on later
    // calls.
    return getOfflineCallsManager(module, contextProvider.get(), DoubleCheck.lazy(numbersManagerProvider));
  }

  public static ManageOfflineCallsModule_GetOfflineCallsManagerFactory create(
      ManageOfflineCallsModule module, Provider<Context> contextProvider,
      Provider<ManageNumbers> numbersManagerProvider) {
    return new ManageOfflineCallsModule_GetOfflineCallsManagerFactory(module, contextProvider, numbersManagerProvider);
  }

  public static ManageOfflineCalls getOfflineCallsManager(ManageOfflineCallsModule instance,
      Context context, Lazy<ManageNumbers> sManageNumbers) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getOfflineCallsManager(context, sManageNumbers));
  }
}
