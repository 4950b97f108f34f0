/*
 * Fills the injectable fields of a SocialLoginActivity from nine Dagger Providers. The constructor
 * and create only store the providers. Each injectMembers call asks every provider for a value
 * once and passes it to the matching static inject method, which writes straight into the
 * activity's field. The static methods can also be called alone to set one field. Because get()
 * runs again on every injectMembers call, whether instances are shared across activities depends
 * on how each provider is scoped.
 */
package com.melnerio.AbstractClasses;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.managers.ManageUI;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.retrofit.RetrofitApi;
import com.melnerio.tools.BaseClass;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialLoginActivity_MembersInjector implements MembersInjector<SocialLoginActivity> {
  // Providers are held unread until injectMembers runs, so building the injector resolves no
  // dependency.
  private final Provider<ApiCalls> apiCallsProvider;

  private final Provider<BaseClass> baseClassProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageSpeedDials> speedDialsManagerProvider;

  private final Provider<ManageUI> uIManagerProvider;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Useful> usefulProvider;

  private final Provider<WriteLog> writeLogProvider;

  public SocialLoginActivity_MembersInjector(Provider<ApiCalls> apiCallsProvider,
      Provider<BaseClass> baseClassProvider, Provider<Connectivity> connectivityProvider,
      Provider<GtmUtils> gtmUtilsProvider, Provider<ManageSpeedDials> speedDialsManagerProvider,
      Provider<ManageUI> uIManagerProvider, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Useful> usefulProvider, Provider<WriteLog> writeLogProvider) {
    this.apiCallsProvider = apiCallsProvider;
    this.baseClassProvider = baseClassProvider;
    this.connectivityProvider = connectivityProvider;
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.speedDialsManagerProvider = speedDialsManagerProvider;
    this.uIManagerProvider = uIManagerProvider;
    this.retrofitApiProvider = retrofitApiProvider;
    this.usefulProvider = usefulProvider;
    this.writeLogProvider = writeLogProvider;
  }

  // Static factory that is equivalent to the constructor, taking the providers in the same order.
  public static MembersInjector<SocialLoginActivity> create(Provider<ApiCalls> apiCallsProvider,
      Provider<BaseClass> baseClassProvider, Provider<Connectivity> connectivityProvider,
      Provider<GtmUtils> gtmUtilsProvider, Provider<ManageSpeedDials> speedDialsManagerProvider,
      Provider<ManageUI> uIManagerProvider, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Useful> usefulProvider, Provider<WriteLog> writeLogProvider) {
    return new SocialLoginActivity_MembersInjector(apiCallsProvider, baseClassProvider, connectivityProvider, gtmUtilsProvider, speedDialsManagerProvider, uIManagerProvider, retrofitApiProvider, usefulProvider, writeLogProvider);
  }

  @Override
  public void injectMembers(SocialLoginActivity instance) {
    injectApiCalls(instance, apiCallsProvider.get());
    injectBaseClass(instance, baseClassProvider.get());
    injectConnectivity(instance, connectivityProvider.get());
    injectGtmUtils(instance, gtmUtilsProvider.get());
    injectSpeedDialsManager(instance, speedDialsManagerProvider.get());
    injectUIManager(instance, uIManagerProvider.get());
    injectRetrofitApi(instance, retrofitApiProvider.get());
    injectUseful(instance, usefulProvider.get());
    injectWriteLog(instance, writeLogProvider.get());
  }

  // Plain field writes with no checks, so passing null leaves the field null.
  public static void injectApiCalls(SocialLoginActivity instance, ApiCalls apiCalls) {
    instance.apiCalls = apiCalls;
  }

  public static void injectBaseClass(SocialLoginActivity instance, BaseClass baseClass) {
    instance.baseClass = baseClass;
  }

  public static void injectConnectivity(SocialLoginActivity instance, Connectivity connectivity) {
    instance.connectivity = connectivity;
  }

  public static void injectGtmUtils(SocialLoginActivity instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  // The target field is speedDialsManager, which is typed ManageSpeedDials.
  public static void injectSpeedDialsManager(SocialLoginActivity instance,
      ManageSpeedDials speedDialsManager) {
    instance.speedDialsManager = speedDialsManager;
  }

  // The activity field really is named UIManager, with a capital U, and this assignment must match
  // that spelling.
  public static void injectUIManager(SocialLoginActivity instance, ManageUI UIManager) {
    instance.UIManager = UIManager;
  }

  public static void injectRetrofitApi(SocialLoginActivity instance, RetrofitApi retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }

  public static void injectUseful(SocialLoginActivity instance, Useful useful) {
    instance.useful = useful;
  }

  // Last field in the injectMembers order.
  public static void injectWriteLog(SocialLoginActivity instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
