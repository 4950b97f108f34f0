/*
 * Sets each of ManageSpeedDials' injected fields directly on a given instance, one static method
 * per field, which is why those fields are package-private. ApiCalls arrives as a Lazy, so it is
 * built only when first got.
 */
package com.melnerio.managers;

import com.melnerio.retrofit.ApiCalls;

import dagger.Lazy;

public final class ManageSpeedDials_MembersInjector {
  public static void injectApiCalls(ManageSpeedDials instance, Lazy<ApiCalls> apiCalls) {
    instance.apiCalls = apiCalls;
  }

  public static void injectCountriesManager(ManageSpeedDials instance,
      ManageCountries countriesManager) {
    instance.countriesManager = countriesManager;
  }

  public static void injectNumbersManager(ManageSpeedDials instance, ManageNumbers numbersManager) {
    instance.numbersManager = numbersManager;
  }

  public static void injectOfflineCallsManager(ManageSpeedDials instance,
      ManageOfflineCalls offlineCallsManager) {
    instance.offlineCallsManager = offlineCallsManager;
  }

  public static void injectRatesManager(ManageSpeedDials instance, ManageRates ratesManager) {
    instance.ratesManager = ratesManager;
  }

  public static void injectUIManage(ManageSpeedDials instance, ManageUI UIManage) {
    instance.UIManage = UIManage;
  }
}
