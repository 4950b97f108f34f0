/*
 * Fills StartUp's @Inject fields from thirteen providers. injectMembers first sets nine fields
 * through SocialLoginActivity_MembersInjector, then four through this class's own static methods.
 * gtmUtils, UIManager, useful and writeLog are set both ways, so each has two providers. The plain
 * ones feed the base-class injector, and the ones ending in 2 feed the fields StartUp declares
 * itself. The static methods write those fields directly, which needs them to be package-private.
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

public final class StartUp_MembersInjector implements MembersInjector<StartUp> {
  private final Provider<ApiCalls> apiCallsProvider;

  private final Provider<BaseClass> baseClassProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<ManageSpeedDials> speedDialsManagerProvider;

  private final Provider<ManageUI> uIManagerProvider;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Useful> usefulProvider;

  private final Provider<WriteLog> writeLogProvider;

  private final Provider<GtmUtils> gtmUtilsProvider2;

  private final Provider<ManageUI> uIManagerProvider2;

  private final Provider<Useful> usefulProvider2;

  private final Provider<WriteLog> writeLogProvider2;

  /**
   * Stores the providers only; no instance is obtained until injectMembers runs.
   */
  public StartUp_MembersInjector(
      Provider<ApiCalls> apiCallsProvider,
      Provider<BaseClass> baseClassProvider,
      Provider<Connectivity> connectivityProvider,
      Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageSpeedDials> speedDialsManagerProvider,
      Provider<ManageUI> uIManagerProvider,
      Provider<RetrofitApi> retrofitApiProvider,
      Provider<Useful> usefulProvider,
      Provider<WriteLog> writeLogProvider,
      Provider<GtmUtils> gtmUtilsProvider2,
      Provider<ManageUI> uIManagerProvider2,
      Provider<Useful> usefulProvider2,
      Provider<WriteLog> writeLogProvider2) {
    this.apiCallsProvider = apiCallsProvider;
    this.baseClassProvider = baseClassProvider;
    this.connectivityProvider = connectivityProvider;
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.speedDialsManagerProvider = speedDialsManagerProvider;
    this.uIManagerProvider = uIManagerProvider;
    this.retrofitApiProvider = retrofitApiProvider;
    this.usefulProvider = usefulProvider;
    this.writeLogProvider = writeLogProvider;
    this.gtmUtilsProvider2 = gtmUtilsProvider2;
    this.uIManagerProvider2 = uIManagerProvider2;
    this.usefulProvider2 = usefulProvider2;
    this.writeLogProvider2 = writeLogProvider2;
  }

  /**
   * Passes all thirteen providers through in the same order. Swapping two of one type, such as
   * gtmUtilsProvider and gtmUtilsProvider2, would still compile but feed the wrong field.
   */
  public static MembersInjector<StartUp> create(
      Provider<ApiCalls> apiCallsProvider,
      Provider<BaseClass> baseClassProvider,
      Provider<Connectivity> connectivityProvider,
      Provider<GtmUtils> gtmUtilsProvider,
      Provider<ManageSpeedDials> speedDialsManagerProvider,
      Provider<ManageUI> uIManagerProvider,
      Provider<RetrofitApi> retrofitApiProvider,
      Provider<Useful> usefulProvider,
      Provider<WriteLog> writeLogProvider,
      Provider<GtmUtils> gtmUtilsProvider2,
      Provider<ManageUI> uIManagerProvider2,
      Provider<Useful> usefulProvider2,
      Provider<WriteLog> writeLogProvider2) {
    return new StartUp_MembersInjector(
        apiCallsProvider,
        baseClassProvider,
        connectivityProvider,
        gtmUtilsProvider,
        speedDialsManagerProvider,
        uIManagerProvider,
        retrofitApiProvider,
        usefulProvider,
        writeLogProvider,
        gtmUtilsProvider2,
        uIManagerProvider2,
        usefulProvider2,
        writeLogProvider2);
  }

  @Override
  public void injectMembers(StartUp instance) {
    // Base-class fields are set first, then StartUp's own, so after this call every injected field
    // in the chain has a value. Whether paired providers return the same instance depends on their
    // scope, which is not decided here.
    SocialLoginActivity_MembersInjector.injectApiCalls(instance, apiCallsProvider.get());
    SocialLoginActivity_MembersInjector.injectBaseClass(instance, baseClassProvider.get());
    SocialLoginActivity_MembersInjector.injectConnectivity(instance, connectivityProvider.get());
    SocialLoginActivity_MembersInjector.injectGtmUtils(instance, gtmUtilsProvider.get());
    SocialLoginActivity_MembersInjector.injectSpeedDialsManager(
        instance, speedDialsManagerProvider.get());
    SocialLoginActivity_MembersInjector.injectUIManager(instance, uIManagerProvider.get());
    SocialLoginActivity_MembersInjector.injectRetrofitApi(instance, retrofitApiProvider.get());
    SocialLoginActivity_MembersInjector.injectUseful(instance, usefulProvider.get());
    SocialLoginActivity_MembersInjector.injectWriteLog(instance, writeLogProvider.get());
    // These write the fields StartUp itself declares, which are the ones its own methods read,
    // because a subclass field hides an inherited field of the same name.
    injectGtmUtils(instance, gtmUtilsProvider2.get());
    injectUIManager(instance, uIManagerProvider2.get());
    injectUseful(instance, usefulProvider2.get());
    injectWriteLog(instance, writeLogProvider2.get());
  }

  /**
   * gtmUtils is what the email option in the create-account dialog uses to log its event.
   */
  public static void injectGtmUtils(StartUp instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  /**
   * UIManager is what handleMessage uses to show the login loader.
   */
  public static void injectUIManager(StartUp instance, ManageUI UIManager) {
    instance.UIManager = UIManager;
  }

  /**
   * useful decides in onCreate whether to forward to the tutorial, so it has to be set before that
   * check runs.
   */
  public static void injectUseful(StartUp instance, Useful useful) {
    instance.useful = useful;
  }

  /**
   * Sets StartUp's own writeLog, separate from the one passed to
   * SocialLoginActivity_MembersInjector.injectWriteLog.
   */
  public static void injectWriteLog(StartUp instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
