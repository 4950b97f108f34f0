/*
 * Supplies WriteLog instances for Dagger: every get() resolves a Context through contextProvider
 * and delegates to WriteLogModule.getWriteLog via the static helper. That helper passes the
 * module's return value through checkNotNullFromProvides, turning a null into an immediate
 * failure, while create and the constructor only store the module and provider.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.tools.WriteLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WriteLogModule_GetWriteLogFactory implements Factory<WriteLog> {
  private final WriteLogModule module;

  private final Provider<Context> contextProvider;

  public WriteLogModule_GetWriteLogFactory(WriteLogModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WriteLog get() {
    return getWriteLog(module, contextProvider.get());
  }

  public static WriteLogModule_GetWriteLogFactory create(WriteLogModule module,
      Provider<Context> contextProvider) {
    return new WriteLogModule_GetWriteLogFactory(module, contextProvider);
  }

  public static WriteLog getWriteLog(WriteLogModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getWriteLog(context));
  }
}
