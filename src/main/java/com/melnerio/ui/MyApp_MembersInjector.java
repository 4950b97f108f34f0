/*
 * Dagger members injector for MyApp. It holds providers for Useful and WriteLog, and injectMembers
 * takes one value from each and assigns it straight to MyApp's package-private fields. The static
 * inject methods do the same assignment without an injector instance, and create is a factory for
 * the constructor.
 */
package com.melnerio.ui;

import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApp_MembersInjector implements MembersInjector<MyApp> {
  private final Provider<Useful> usefulProvider;

  private final Provider<WriteLog> writeLogProvider;

  public MyApp_MembersInjector(Provider<Useful> usefulProvider,
      Provider<WriteLog> writeLogProvider) {
    this.usefulProvider = usefulProvider;
    this.writeLogProvider = writeLogProvider;
  }

  public static MembersInjector<MyApp> create(Provider<Useful> usefulProvider,
      Provider<WriteLog> writeLogProvider) {
    return new MyApp_MembersInjector(usefulProvider, writeLogProvider);
  }

  @Override
  public void injectMembers(MyApp instance) {
    // Useful is injected before WriteLog; each get call yields whatever the provider's binding
    // supplies.
    injectUseful(instance, usefulProvider.get());
    injectWriteLog(instance, writeLogProvider.get());
  }

  public static void injectUseful(MyApp instance, Useful useful) {
    instance.useful = useful;
  }

  public static void injectWriteLog(MyApp instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
