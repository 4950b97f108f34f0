/*
 * Sets the three injected fields of a MyFireBaseMessagingService from providers given at
 * construction. injectMembers calls get() on each provider right away, so the service receives its
 * objects at injection time and not lazily. Whether those objects are shared or new depends on the
 * providers. The static inject methods each write one field and can be used on their own.
 */
package com.melnerio.notifications;

import com.melnerio.managers.ManageNotifications;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.WriteLog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyFireBaseMessagingService_MembersInjector implements MembersInjector<MyFireBaseMessagingService> {
  private final Provider<ApiCalls> apiCallsProvider;

  private final Provider<ManageNotifications> notificationsManagerProvider;

  private final Provider<WriteLog> writeLogProvider;

  public MyFireBaseMessagingService_MembersInjector(Provider<ApiCalls> apiCallsProvider,
      Provider<ManageNotifications> notificationsManagerProvider, Provider<WriteLog> writeLogProvider) {
    this.apiCallsProvider = apiCallsProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.writeLogProvider = writeLogProvider;
  }

  /**
   * Static factory equal to calling the constructor. It keeps the providers without calling them,
   * so nothing is created until injectMembers runs.
   */
  public static MembersInjector<MyFireBaseMessagingService> create(Provider<ApiCalls> apiCallsProvider,
      Provider<ManageNotifications> notificationsManagerProvider, Provider<WriteLog> writeLogProvider) {
    return new MyFireBaseMessagingService_MembersInjector(apiCallsProvider, notificationsManagerProvider, writeLogProvider);
  }

  @Override
  public void injectMembers(MyFireBaseMessagingService instance) {
    injectApiCalls(instance, apiCallsProvider.get());
    injectNotificationsManager(instance, notificationsManagerProvider.get());
    injectWriteLog(instance, writeLogProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class must be in the same package
   * as the service.
   */
  public static void injectApiCalls(MyFireBaseMessagingService instance, ApiCalls apiCalls) {
    instance.apiCalls = apiCalls;
  }

  public static void injectNotificationsManager(MyFireBaseMessagingService instance,
      ManageNotifications notificationsManager) {
    instance.notificationsManager = notificationsManager;
  }

  public static void injectWriteLog(MyFireBaseMessagingService instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
