/*
 * Dagger members injector that sets PhoneCallReceiver's package-private writeLog field.
 * injectMembers asks the provider for a value on each call and passes it to the static setter,
 * which can also be called directly.
 */
package com.melnerio.tools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneCallReceiver_MembersInjector implements MembersInjector<PhoneCallReceiver> {
  private final Provider<WriteLog> writeLogProvider;

  public PhoneCallReceiver_MembersInjector(Provider<WriteLog> writeLogProvider) {
    this.writeLogProvider = writeLogProvider;
  }

  public static MembersInjector<PhoneCallReceiver> create(Provider<WriteLog> writeLogProvider) {
    return new PhoneCallReceiver_MembersInjector(writeLogProvider);
  }

  @Override
  public void injectMembers(PhoneCallReceiver instance) {
    injectWriteLog(instance, writeLogProvider.get());
  }

  public static void injectWriteLog(PhoneCallReceiver instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
