/*
 * Fills the seven @Inject fields of a Settings activity from Dagger providers. The providers are
 * handed in once, through the constructor or create, and are not called then. Each injectMembers
 * call asks every provider for a value and writes it into the matching field through the static
 * inject methods. Those methods assign the fields directly, so the Settings fields must stay
 * non-private and in the same package. Whether a get call returns a shared or a fresh instance
 * depends on how that provider was bound.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageNotifications;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageUI;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Useful;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Settings_MembersInjector implements MembersInjector<Settings> {
  private final Provider<ApiCalls> apiCallsProvider;

  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageCountries> countriesManagerProvider;

  private final Provider<ManageNotifications> notificationsManagerProvider;

  private final Provider<ManageOfflineCalls> offlineCallsManagerProvider;

  private final Provider<ManageUI> UIManagerProvider;

  private final Provider<Useful> usefulProvider;

  public Settings_MembersInjector(Provider<ApiCalls> apiCallsProvider,
      Provider<GtmUtils> gtmUtilsProvider, Provider<ManageCountries> countriesManagerProvider,
      Provider<ManageNotifications> notificationsManagerProvider,
      Provider<ManageOfflineCalls> offlineCallsManagerProvider, Provider<ManageUI> UIManagerProvider,
      Provider<Useful> usefulProvider) {
    this.apiCallsProvider = apiCallsProvider;
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.countriesManagerProvider = countriesManagerProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.offlineCallsManagerProvider = offlineCallsManagerProvider;
    this.UIManagerProvider = UIManagerProvider;
    this.usefulProvider = usefulProvider;
  }

  /**
   * Does the same as the constructor, but returns the injector typed by its MembersInjector
   * interface.
   */
  public static MembersInjector<Settings> create(Provider<ApiCalls> apiCallsProvider,
      Provider<GtmUtils> gtmUtilsProvider, Provider<ManageCountries> countriesManagerProvider,
      Provider<ManageNotifications> notificationsManagerProvider,
      Provider<ManageOfflineCalls> offlineCallsManagerProvider, Provider<ManageUI> UIManagerProvider,
      Provider<Useful> usefulProvider) {
    return new Settings_MembersInjector(apiCallsProvider, gtmUtilsProvider, countriesManagerProvider, notificationsManagerProvider, offlineCallsManagerProvider, UIManagerProvider, usefulProvider);
  }

  @Override
  public void injectMembers(Settings instance) {
    // Fields are set in a fixed order, with one provider get per field; injecting the same
    // activity again overwrites every field with whatever the providers return next.
    injectApiCalls(instance, apiCallsProvider.get());
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectCountriesManager(instance, countriesManagerProvider.get());
    injectNotificationsManager(instance, notificationsManagerProvider.get());
    injectOfflineCallsManager(instance, offlineCallsManagerProvider.get());
    injectUIManager(instance, UIManagerProvider.get());
    injectUseful(instance, usefulProvider.get());
  }

  /**
   * Each static setter can set one field without a full injectMembers pass; it assigns the
   * argument as given, so passing null leaves that field null.
   */
  public static void injectApiCalls(Settings instance, ApiCalls apiCalls) {
    instance.apiCalls = apiCalls;
  }

  public static void injectGtmUtils(Settings instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectCountriesManager(Settings instance, ManageCountries countriesManager) {
    instance.countriesManager = countriesManager;
  }

  public static void injectNotificationsManager(Settings instance,
      ManageNotifications notificationsManager) {
    instance.notificationsManager = notificationsManager;
  }

  public static void injectOfflineCallsManager(Settings instance,
      ManageOfflineCalls offlineCallsManager) {
    instance.offlineCallsManager = offlineCallsManager;
  }

  public static void injectUIManager(Settings instance, ManageUI UIManager) {
    instance.UIManager = UIManager;
  }

  public static void injectUseful(Settings instance, Useful useful) {
    instance.useful = useful;
  }
}
