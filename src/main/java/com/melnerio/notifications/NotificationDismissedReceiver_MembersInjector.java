/*
 * Fills the two package-private fields of a NotificationDismissedReceiver from the providers held
 * since construction. Each injectMembers call takes a new get() from each provider, and the static
 * inject methods each set one field.
 */
package com.melnerio.notifications;

import com.melnerio.managers.ManageNotifications;
import com.melnerio.retrofit.ApiCalls;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationDismissedReceiver_MembersInjector implements MembersInjector<NotificationDismissedReceiver> {
  private final Provider<ApiCalls> apiCallsProvider;

  private final Provider<ManageNotifications> notificationsManagerProvider;

  public NotificationDismissedReceiver_MembersInjector(Provider<ApiCalls> apiCallsProvider,
      Provider<ManageNotifications> notificationsManagerProvider) {
    this.apiCallsProvider = apiCallsProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
  }

  /**
   * Static factory equal to calling the constructor. It stores both providers without calling
   * them, so nothing is created until injectMembers runs.
   */
  public static MembersInjector<NotificationDismissedReceiver> create(
      Provider<ApiCalls> apiCallsProvider, Provider<ManageNotifications> notificationsManagerProvider) {
    return new NotificationDismissedReceiver_MembersInjector(apiCallsProvider, notificationsManagerProvider);
  }

  @Override
  public void injectMembers(NotificationDismissedReceiver instance) {
    injectApiCalls(instance, apiCallsProvider.get());
    injectNotificationsManager(instance, notificationsManagerProvider.get());
  }

  /**
   * Assigns the field directly, which only compiles because this class shares the receiver's
   * package.
   */
  public static void injectApiCalls(NotificationDismissedReceiver instance, ApiCalls apiCalls) {
    instance.apiCalls = apiCalls;
  }

  public static void injectNotificationsManager(NotificationDismissedReceiver instance,
      ManageNotifications notificationsManager) {
    instance.notificationsManager = notificationsManager;
  }
}
