/*
 * Fills the fourteen injected fields of an ApiCalls instance from the providers it was built with.
 * The constructor or create stores one provider per field. injectMembers then asks each provider
 * for a value and hands it to the matching static setter, in the order of the field list. The SMS
 * manager is handled differently: it is wrapped with DoubleCheck.lazy, so no ManageSms is obtained
 * until ApiCalls first calls get on the Lazy, and later calls return that same object. The setters
 * write the fields directly, so those fields in ApiCalls must stay visible to this package.
 */
package com.melnerio.retrofit;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageCurrencies;
import com.melnerio.managers.ManageMoreMenu;
import com.melnerio.managers.ManageNotifications;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageRates;
import com.melnerio.managers.ManageSms;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.managers.ManageSubscriptions;
import com.melnerio.tools.BaseClass;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets the injected fields of ApiCalls from their providers.
 */
public final class ApiCalls_MembersInjector implements MembersInjector<ApiCalls> {
  private final Provider<BaseClass> baseClassProvider;

  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageCountries> countriesManagerProvider;

  private final Provider<ManageCurrencies> currenciesManagerProvider;

  private final Provider<ManageMoreMenu> moreMenuManagerProvider;

  private final Provider<ManageNotifications> notificationsManagerProvider;

  private final Provider<ManageOfflineCalls> offlineCallsManagerProvider;

  private final Provider<ManageRates> ratesManagerProvider;

  private final Provider<ManageSpeedDials> speedDialsManagerProvider;

  private final Provider<ManageSubscriptions> subscriptionsManagerProvider;

  private final Provider<RetrofitApi> retrofitApiProvider;

  /**
   * Not read during injectMembers; a Lazy wraps it instead.
   */
  private final Provider<ManageSms> smsManagerProvider;

  private final Provider<Useful> usefulProvider;

  private final Provider<WriteLog> writeLogProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs, so building the
   * injector creates no manager.
   */
  public ApiCalls_MembersInjector(Provider<BaseClass> baseClassProvider, Provider<GtmUtils> gtmUtilsProvider, Provider<ManageCountries> countriesManagerProvider, Provider<ManageCurrencies> currenciesManagerProvider, Provider<ManageMoreMenu> moreMenuManagerProvider, Provider<ManageNotifications> notificationsManagerProvider, Provider<ManageOfflineCalls> offlineCallsManagerProvider, Provider<ManageRates> ratesManagerProvider, Provider<ManageSpeedDials> speedDialsManagerProvider, Provider<ManageSubscriptions> subscriptionsManagerProvider, Provider<RetrofitApi> retrofitApiProvider, Provider<ManageSms> smsManagerProvider, Provider<Useful> usefulProvider, Provider<WriteLog> writeLogProvider) {
    this.baseClassProvider = baseClassProvider;
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.countriesManagerProvider = countriesManagerProvider;
    this.currenciesManagerProvider = currenciesManagerProvider;
    this.moreMenuManagerProvider = moreMenuManagerProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.offlineCallsManagerProvider = offlineCallsManagerProvider;
    this.ratesManagerProvider = ratesManagerProvider;
    this.speedDialsManagerProvider = speedDialsManagerProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.retrofitApiProvider = retrofitApiProvider;
    this.smsManagerProvider = smsManagerProvider;
    this.usefulProvider = usefulProvider;
    this.writeLogProvider = writeLogProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ApiCalls> create(Provider<BaseClass> baseClassProvider, Provider<GtmUtils> gtmUtilsProvider, Provider<ManageCountries> countriesManagerProvider, Provider<ManageCurrencies> currenciesManagerProvider, Provider<ManageMoreMenu> moreMenuManagerProvider, Provider<ManageNotifications> notificationsManagerProvider, Provider<ManageOfflineCalls> offlineCallsManagerProvider, Provider<ManageRates> ratesManagerProvider, Provider<ManageSpeedDials> speedDialsManagerProvider, Provider<ManageSubscriptions> subscriptionsManagerProvider, Provider<RetrofitApi> retrofitApiProvider, Provider<ManageSms> smsManagerProvider, Provider<Useful> usefulProvider, Provider<WriteLog> writeLogProvider) {
    return new ApiCalls_MembersInjector(baseClassProvider, gtmUtilsProvider, countriesManagerProvider, currenciesManagerProvider, moreMenuManagerProvider, notificationsManagerProvider, offlineCallsManagerProvider, ratesManagerProvider, speedDialsManagerProvider, subscriptionsManagerProvider, retrofitApiProvider, smsManagerProvider, usefulProvider, writeLogProvider);
  }

  @Override
  public void injectMembers(ApiCalls instance) {
    // Each get runs once per injection. Whether two ApiCalls instances share a manager depends on
    // the providers' own scope, not on this code.
    injectBaseClass(instance, baseClassProvider.get());
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectCountriesManager(instance, countriesManagerProvider.get());
    injectCurrenciesManager(instance, currenciesManagerProvider.get());
    injectMoreMenuManager(instance, moreMenuManagerProvider.get());
    injectNotificationsManager(instance, notificationsManagerProvider.get());
    injectOfflineCallsManager(instance, offlineCallsManagerProvider.get());
    injectRatesManager(instance, ratesManagerProvider.get());
    injectSpeedDialsManager(instance, speedDialsManagerProvider.get());
    injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    injectRetrofitApi(instance, retrofitApiProvider.get());
    // DoubleCheck.lazy makes a new caching wrapper for each injected instance. That wrapper calls
    // the provider's get at most once, on first use, and returns the cached result after that.
    injectSmsManager(instance, DoubleCheck.lazy(smsManagerProvider));
    injectUseful(instance, usefulProvider.get());
    injectWriteLog(instance, writeLogProvider.get());
  }

  /**
   * Static, so a caller that already holds a BaseClass can set the field without building an
   * injector. The value is assigned as given, null included.
   */
  public static void injectBaseClass(ApiCalls instance, BaseClass baseClass) {
    instance.baseClass = baseClass;
  }

  public static void injectGtmUtils(ApiCalls instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectCountriesManager(ApiCalls instance, ManageCountries countriesManager) {
    instance.countriesManager = countriesManager;
  }

  public static void injectCurrenciesManager(ApiCalls instance, ManageCurrencies currenciesManager) {
    instance.currenciesManager = currenciesManager;
  }

  public static void injectMoreMenuManager(ApiCalls instance, ManageMoreMenu moreMenuManager) {
    instance.moreMenuManager = moreMenuManager;
  }

  public static void injectNotificationsManager(ApiCalls instance, ManageNotifications notificationsManager) {
    instance.notificationsManager = notificationsManager;
  }

  public static void injectOfflineCallsManager(ApiCalls instance, ManageOfflineCalls offlineCallsManager) {
    instance.offlineCallsManager = offlineCallsManager;
  }

  public static void injectRatesManager(ApiCalls instance, ManageRates ratesManager) {
    instance.ratesManager = ratesManager;
  }

  public static void injectSpeedDialsManager(ApiCalls instance, ManageSpeedDials speedDialsManager) {
    instance.speedDialsManager = speedDialsManager;
  }

  public static void injectSubscriptionsManager(ApiCalls instance, ManageSubscriptions subscriptionsManager) {
    instance.subscriptionsManager = subscriptionsManager;
  }

  public static void injectRetrofitApi(ApiCalls instance, RetrofitApi retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }

  /**
   * Takes the Lazy itself rather than a ManageSms, so the field in ApiCalls holds a
   * Lazy<ManageSms> and code there must call get to reach the manager.
   */
  public static void injectSmsManager(ApiCalls instance, Lazy<ManageSms> smsManager) {
    instance.smsManager = smsManager;
  }

  public static void injectUseful(ApiCalls instance, Useful useful) {
    instance.useful = useful;
  }

  public static void injectWriteLog(ApiCalls instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
