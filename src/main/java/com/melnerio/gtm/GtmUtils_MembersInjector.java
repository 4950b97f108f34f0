/*
 * Implements Dagger's MembersInjector for GtmUtils. It holds one Provider per injected field, and
 * injectMembers asks each Provider for a value and writes it into the package-private connectivity
 * and writeLog fields. The static create factory and the static per-field injectors perform the
 * same assignments without needing an instance of this class.
 */
package com.melnerio.gtm;

import com.melnerio.tools.Connectivity;
import com.melnerio.tools.WriteLog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GtmUtils_MembersInjector implements MembersInjector<GtmUtils> {
  private final Provider<Connectivity> connectivityProvider;

  private final Provider<WriteLog> writeLogProvider;

  public GtmUtils_MembersInjector(Provider<Connectivity> connectivityProvider,
      Provider<WriteLog> writeLogProvider) {
    this.connectivityProvider = connectivityProvider;
    this.writeLogProvider = writeLogProvider;
  }

  public static MembersInjector<GtmUtils> create(Provider<Connectivity> connectivityProvider,
      Provider<WriteLog> writeLogProvider) {
    return new GtmUtils_MembersInjector(connectivityProvider, writeLogProvider);
  }

  @Override
  public void injectMembers(GtmUtils instance) {
    injectConnectivity(instance, connectivityProvider.get());
    injectWriteLog(instance, writeLogProvider.get());
  }

  public static void injectConnectivity(GtmUtils instance, Connectivity connectivity) {
    instance.connectivity = connectivity;
  }

  public static void injectWriteLog(GtmUtils instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
