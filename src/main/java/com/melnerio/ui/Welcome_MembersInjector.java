/*
 * Fills the injected fields of a Welcome instance from six providers. Each provider is asked for a
 * value once per injectMembers call, and that value is written straight into the matching
 * package-private field of Welcome. Those fields must therefore stay non-private and stay in this
 * package. The static inject methods each set one field and can also be called on their own.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageUI;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.retrofit.RetrofitApi;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Welcome_MembersInjector implements MembersInjector<Welcome> {
  private final Provider<ApiCalls> apiCallsProvider;

  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageUI> uIManagerProvider;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Useful> usefulProvider;

  private final Provider<WriteLog> writeLogProvider;

  /**
   * Providers are only stored here; no value is fetched until injectMembers runs.
   */
  public Welcome_MembersInjector(Provider<ApiCalls> apiCallsProvider,
      Provider<GtmUtils> gtmUtilsProvider, Provider<ManageUI> uIManagerProvider,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Useful> usefulProvider,
      Provider<WriteLog> writeLogProvider) {
    this.apiCallsProvider = apiCallsProvider;
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.uIManagerProvider = uIManagerProvider;
    this.retrofitApiProvider = retrofitApiProvider;
    this.usefulProvider = usefulProvider;
    this.writeLogProvider = writeLogProvider;
  }

  /**
   * Factory that does the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<Welcome> create(Provider<ApiCalls> apiCallsProvider,
      Provider<GtmUtils> gtmUtilsProvider, Provider<ManageUI> uIManagerProvider,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Useful> usefulProvider,
      Provider<WriteLog> writeLogProvider) {
    return new Welcome_MembersInjector(apiCallsProvider, gtmUtilsProvider, uIManagerProvider, retrofitApiProvider, usefulProvider, writeLogProvider);
  }

  @Override
  public void injectMembers(Welcome instance) {
    // Each get() is a separate request to its provider, so whether two Welcome instances share an
    // object depends on how each provider is scoped.
    injectApiCalls(instance, apiCallsProvider.get());
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectUIManager(instance, uIManagerProvider.get());
    injectRetrofitApi(instance, retrofitApiProvider.get());
    injectUseful(instance, usefulProvider.get());
    injectWriteLog(instance, writeLogProvider.get());
  }

  public static void injectApiCalls(Welcome instance, ApiCalls apiCalls) {
    instance.apiCalls = apiCalls;
  }

  public static void injectGtmUtils(Welcome instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  /**
   * The parameter uIManager is written to the field named UIManager.
   */
  public static void injectUIManager(Welcome instance, ManageUI uIManager) {
    instance.UIManager = uIManager;
  }

  public static void injectRetrofitApi(Welcome instance, RetrofitApi retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }

  public static void injectUseful(Welcome instance, Useful useful) {
    instance.useful = useful;
  }

  public static void injectWriteLog(Welcome instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
