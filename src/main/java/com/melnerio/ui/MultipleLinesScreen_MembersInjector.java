/*
 * Fills a MultipleLinesScreen in two passes: first through SocialLoginActivity_MembersInjector's
 * nine static setters, then through the four setters below for the fields MultipleLinesScreen
 * declares itself. Nine Providers are stored, and create only wraps the constructor. The
 * uIManager, baseClass, gtmUtils and writeLog Providers serve both passes.
 */
package com.melnerio.ui;

import com.melnerio.AbstractClasses.SocialLoginActivity_MembersInjector;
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

public final class MultipleLinesScreen_MembersInjector implements MembersInjector<MultipleLinesScreen> {
  /**
   * Kept for the injector's lifetime, so one injector can fill any number of screens, each with
   * values fetched at its own injection.
   */
  private final Provider<ApiCalls> apiCallsProvider;

  private final Provider<BaseClass> baseClassProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageSpeedDials> speedDialsManagerProvider;

  private final Provider<ManageUI> uIManagerProvider;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Useful> usefulProvider;

  private final Provider<WriteLog> writeLogProvider;

  /**
   * Parameters are positional and follow the same order as create and as the base-class setters in
   * injectMembers.
   */
  public MultipleLinesScreen_MembersInjector(Provider<ApiCalls> apiCallsProvider,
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

  /**
   * Static factory taking the nine Providers in constructor order.
   */
  public static MembersInjector<MultipleLinesScreen> create(Provider<ApiCalls> apiCallsProvider,
      Provider<BaseClass> baseClassProvider, Provider<Connectivity> connectivityProvider,
      Provider<GtmUtils> gtmUtilsProvider, Provider<ManageSpeedDials> speedDialsManagerProvider,
      Provider<ManageUI> uIManagerProvider, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Useful> usefulProvider, Provider<WriteLog> writeLogProvider) {
    return new MultipleLinesScreen_MembersInjector(apiCallsProvider, baseClassProvider, connectivityProvider, gtmUtilsProvider, speedDialsManagerProvider, uIManagerProvider, retrofitApiProvider, usefulProvider, writeLogProvider);
  }

  /**
   * Base-class setters run before the subclass ones, so every inherited dependency is in place
   * before the four fields declared in MultipleLinesScreen are written.
   */
  @Override
  public void injectMembers(MultipleLinesScreen instance) {
    SocialLoginActivity_MembersInjector.injectApiCalls(instance, apiCallsProvider.get());
    SocialLoginActivity_MembersInjector.injectBaseClass(instance, baseClassProvider.get());
    SocialLoginActivity_MembersInjector.injectConnectivity(instance, connectivityProvider.get());
    SocialLoginActivity_MembersInjector.injectGtmUtils(instance, gtmUtilsProvider.get());
    SocialLoginActivity_MembersInjector.injectSpeedDialsManager(instance, speedDialsManagerProvider.get());
    SocialLoginActivity_MembersInjector.injectUIManager(instance, uIManagerProvider.get());
    SocialLoginActivity_MembersInjector.injectRetrofitApi(instance, retrofitApiProvider.get());
    SocialLoginActivity_MembersInjector.injectUseful(instance, usefulProvider.get());
    SocialLoginActivity_MembersInjector.injectWriteLog(instance, writeLogProvider.get());
    // These four calls use get() a second time on Providers already used above; unless a Provider
    // returns the same object each time, the subclass field and the base-class setter's value can
    // be different instances.
    injectUIManager(instance, uIManagerProvider.get());
    injectBaseClass(instance, baseClassProvider.get());
    injectGtmUtils(instance, gtmUtilsProvider.get());
    // writeLog is written last, so an exception from any earlier get() leaves it unset.
    injectWriteLog(instance, writeLogProvider.get());
  }

  /**
   * Like the three setters after it, a bare assignment with no null check, callable without
   * building the injector.
   */
  public static void injectUIManager(MultipleLinesScreen instance, ManageUI UIManager) {
    instance.UIManager = UIManager;
  }

  public static void injectBaseClass(MultipleLinesScreen instance, BaseClass baseClass) {
    instance.baseClass = baseClass;
  }

  public static void injectGtmUtils(MultipleLinesScreen instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectWriteLog(MultipleLinesScreen instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
