/*
 * Wraps BaseClassModule.getBaseClass as a Factory: each get() reads the current Context from its
 * provider and calls the module method.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.tools.BaseClass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseClassModule_GetBaseClassFactory implements Factory<BaseClass> {
  private final BaseClassModule module;

  private final Provider<Context> contextProvider;

  public BaseClassModule_GetBaseClassFactory(
      BaseClassModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseClass get() {
    // The Context is read from the provider on each call rather than stored, so every BaseClass
    // receives whatever the Context binding yields at that moment.
    return getBaseClass(module, contextProvider.get());
  }

  public static BaseClassModule_GetBaseClassFactory create(
      BaseClassModule module, Provider<Context> contextProvider) {
    return new BaseClassModule_GetBaseClassFactory(module, contextProvider);
  }

  /** Proxies {@link BaseClassModule#getBaseClass(Context)}. */
  public static BaseClass getBaseClass(BaseClassModule instance, Context context) {
    // A null from the module triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getBaseClass(context));
  }
}
