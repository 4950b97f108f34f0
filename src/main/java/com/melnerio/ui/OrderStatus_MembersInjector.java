/*
 * Supplies the five injected fields of OrderStatus: the Retrofit API, the API call wrapper, the
 * analytics helper, Useful and the logger. The constructor or create keeps one Provider per field.
 * injectMembers calls get() on each and writes the result through a static setter that assigns the
 * field directly. OrderStatus triggers this injection itself from onCreate.
 */
package com.melnerio.ui;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.retrofit.RetrofitApi;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderStatus_MembersInjector implements MembersInjector<OrderStatus> {
  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<ApiCalls> apiCallsProvider;

  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<Useful> usefulProvider;

  private final Provider<WriteLog> writeLogProvider;

  public OrderStatus_MembersInjector(Provider<RetrofitApi> retrofitApiProvider,
      Provider<ApiCalls> apiCallsProvider, Provider<GtmUtils> gtmUtilsProvider,
      Provider<Useful> usefulProvider, Provider<WriteLog> writeLogProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
    this.apiCallsProvider = apiCallsProvider;
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.usefulProvider = usefulProvider;
    this.writeLogProvider = writeLogProvider;
  }

  public static MembersInjector<OrderStatus> create(Provider<RetrofitApi> retrofitApiProvider,
      Provider<ApiCalls> apiCallsProvider, Provider<GtmUtils> gtmUtilsProvider,
      Provider<Useful> usefulProvider, Provider<WriteLog> writeLogProvider) {
    return new OrderStatus_MembersInjector(retrofitApiProvider, apiCallsProvider, gtmUtilsProvider, usefulProvider, writeLogProvider);
  }

  /**
   * OrderStatus calls this from onCreate after setContentView, so these fields are null during the
   * earlier setup steps. onResume and every network callback run afterwards.
   */
  @Override
  public void injectMembers(OrderStatus instance) {
    injectRetrofitApi(instance, retrofitApiProvider.get());
    injectApiCalls(instance, apiCallsProvider.get());
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectUseful(instance, usefulProvider.get());
    injectWriteLog(instance, writeLogProvider.get());
  }

  public static void injectRetrofitApi(OrderStatus instance, RetrofitApi retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }

  public static void injectApiCalls(OrderStatus instance, ApiCalls apiCalls) {
    instance.apiCalls = apiCalls;
  }

  public static void injectGtmUtils(OrderStatus instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectUseful(OrderStatus instance, Useful useful) {
    instance.useful = useful;
  }

  public static void injectWriteLog(OrderStatus instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
