/*
 * Fills the three injected fields of a ManageUI instance from the providers passed to the
 * constructor. injectMembers wraps the ApiCalls and Useful providers in DoubleCheck.lazy, so those
 * objects are only obtained when their Lazy is first asked for and are then cached. The
 * notifications manager is fetched from its provider at once. The static inject methods each write
 * one field and can be called on their own.
 */
package com.melnerio.managers;

import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Useful;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets the injected fields of ManageUI from their providers.
 */
public final class ManageUI_MembersInjector implements MembersInjector<ManageUI> {
  private final Provider<ApiCalls> apiCallsProvider;

  private final Provider<Useful> usefulProvider;

  private final Provider<ManageNotifications> notificationsManagerProvider;

  public ManageUI_MembersInjector(Provider<ApiCalls> apiCallsProvider, Provider<Useful> usefulProvider, Provider<ManageNotifications> notificationsManagerProvider) {
    this.apiCallsProvider = apiCallsProvider;
    this.usefulProvider = usefulProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
  }

  public static MembersInjector<ManageUI> create(Provider<ApiCalls> apiCallsProvider, Provider<Useful> usefulProvider, Provider<ManageNotifications> notificationsManagerProvider) {
    return new ManageUI_MembersInjector(apiCallsProvider, usefulProvider, notificationsManagerProvider);
  }

  @Override
  public void injectMembers(ManageUI instance) {
    // Each call wraps the provider in a new Lazy, so each injected ManageUI caches its own
    // ApiCalls after its first get().
    injectApiCalls(instance, DoubleCheck.lazy(apiCallsProvider));
    injectUseful(instance, DoubleCheck.lazy(usefulProvider));
    // Unlike the two lines above, get() runs here, so the manager is obtained during injection and
    // not on first use.
    injectNotificationsManager(instance, notificationsManagerProvider.get());
  }

  public static void injectApiCalls(ManageUI instance, Lazy<ApiCalls> apiCalls) {
    instance.apiCalls = apiCalls;
  }

  public static void injectUseful(ManageUI instance, Lazy<Useful> useful) {
    instance.useful = useful;
  }

  public static void injectNotificationsManager(ManageUI instance, ManageNotifications notificationsManager) {
    instance.notificationsManager = notificationsManager;
  }
}
