/*
 * Supplies Sms_DBHelper instances for Dagger: each get() asks the Context provider for a Context
 * and hands it to the module's getSmsDBHelper. The static getSmsDBHelper routes the module call
 * through checkNotNullFromProvides, so a null return throws at provision time instead of reaching
 * the caller.
 */
package com.melnerio.Dagger.Modules;

import android.content.Context;

import com.melnerio.DBHelpers.Sms_DBHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Sms_DBHelperModule_GetSmsDBHelperFactory implements Factory<Sms_DBHelper> {
  private final Sms_DBHelperModule module;

  private final Provider<Context> contextProvider;

  public Sms_DBHelperModule_GetSmsDBHelperFactory(Sms_DBHelperModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Sms_DBHelper get() {
    return getSmsDBHelper(module, contextProvider.get());
  }

  public static Sms_DBHelperModule_GetSmsDBHelperFactory create(Sms_DBHelperModule module,
      Provider<Context> contextProvider) {
    return new Sms_DBHelperModule_GetSmsDBHelperFactory(module, contextProvider);
  }

  public static Sms_DBHelper getSmsDBHelper(Sms_DBHelperModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getSmsDBHelper(context));
  }
}
