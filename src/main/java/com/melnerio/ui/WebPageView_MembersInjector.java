/*
 * Sets the dependencies of a WebPageView instance from the Providers passed to create. The
 * providers without a suffix feed the setters of SocialLoginActivity_MembersInjector, which fill
 * fields inherited from SocialLoginActivity. The providers ending in 2 fill the six fields
 * WebPageView declares itself. injectMembers does the inherited fields first and then the subclass
 * fields.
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

public final class WebPageView_MembersInjector implements MembersInjector<WebPageView> {
  /**
   * Each type has two providers because the superclass fields and WebPageView's own fields are set
   * separately from different sources.
   */
  private final Provider<ApiCalls> apiCallsProvider;

  private final Provider<ApiCalls> apiCallsProvider2;

  private final Provider<BaseClass> baseClassProvider;

  private final Provider<BaseClass> baseClassProvider2;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<Connectivity> connectivityProvider2;

  private final Provider<GtmUtils> gtmUtilsProvider;

  private final Provider<GtmUtils> gtmUtilsProvider2;

  /**
   * Used only for the inherited setters; WebPageView declares no field of these three types.
   */
  private final Provider<ManageSpeedDials> speedDialsManagerProvider;

  private final Provider<ManageUI> uIManagerProvider;

  private final Provider<Useful> usefulProvider;

  private final Provider<Useful> usefulProvider2;

  private final Provider<WriteLog> writeLogProvider;

  private final Provider<WriteLog> writeLogProvider2;

  private final Provider<RetrofitApi> retrofitApiProvider;

  /**
   * Parameter order differs from field declaration order, so callers of create and of this
   * constructor must follow the parameter list, not the fields.
   */
  public WebPageView_MembersInjector(Provider<ApiCalls> apiCallsProvider,
      Provider<BaseClass> baseClassProvider, Provider<Connectivity> connectivityProvider,
      Provider<GtmUtils> gtmUtilsProvider, Provider<ManageSpeedDials> speedDialsManagerProvider,
      Provider<ManageUI> uIManagerProvider, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Useful> usefulProvider, Provider<WriteLog> writeLogProvider,
      Provider<ApiCalls> apiCallsProvider2, Provider<BaseClass> baseClassProvider2,
      Provider<Connectivity> connectivityProvider2, Provider<GtmUtils> gtmUtilsProvider2,
      Provider<Useful> usefulProvider2, Provider<WriteLog> writeLogProvider2) {
    this.apiCallsProvider = apiCallsProvider;
    this.baseClassProvider = baseClassProvider;
    this.connectivityProvider = connectivityProvider;
    this.gtmUtilsProvider = gtmUtilsProvider;
    this.speedDialsManagerProvider = speedDialsManagerProvider;
    this.uIManagerProvider = uIManagerProvider;
    this.retrofitApiProvider = retrofitApiProvider;
    this.usefulProvider = usefulProvider;
    this.writeLogProvider = writeLogProvider;
    this.apiCallsProvider2 = apiCallsProvider2;
    this.baseClassProvider2 = baseClassProvider2;
    this.connectivityProvider2 = connectivityProvider2;
    this.gtmUtilsProvider2 = gtmUtilsProvider2;
    this.usefulProvider2 = usefulProvider2;
    this.writeLogProvider2 = writeLogProvider2;
  }

  /**
   * Passes every argument through unchanged; any change to the parameter list must be mirrored in
   * the constructor call below.
   */
  public static MembersInjector<WebPageView> create(Provider<ApiCalls> apiCallsProvider,
      Provider<BaseClass> baseClassProvider, Provider<Connectivity> connectivityProvider,
      Provider<GtmUtils> gtmUtilsProvider, Provider<ManageSpeedDials> speedDialsManagerProvider,
      Provider<ManageUI> uIManagerProvider, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Useful> usefulProvider, Provider<WriteLog> writeLogProvider,
      Provider<ApiCalls> apiCallsProvider2, Provider<BaseClass> baseClassProvider2,
      Provider<Connectivity> connectivityProvider2, Provider<GtmUtils> gtmUtilsProvider2,
      Provider<Useful> usefulProvider2, Provider<WriteLog> writeLogProvider2) {
    return new WebPageView_MembersInjector(apiCallsProvider, baseClassProvider,
        connectivityProvider, gtmUtilsProvider, speedDialsManagerProvider, uIManagerProvider,
        retrofitApiProvider, usefulProvider, writeLogProvider, apiCallsProvider2, baseClassProvider2,
        connectivityProvider2, gtmUtilsProvider2, usefulProvider2, writeLogProvider2);
  }

  @Override
  public void injectMembers(WebPageView instance) {
    SocialLoginActivity_MembersInjector.injectApiCalls(instance, apiCallsProvider.get());
    SocialLoginActivity_MembersInjector.injectBaseClass(instance, baseClassProvider.get());
    SocialLoginActivity_MembersInjector.injectConnectivity(instance, connectivityProvider.get());
    SocialLoginActivity_MembersInjector.injectGtmUtils(instance, gtmUtilsProvider.get());
    SocialLoginActivity_MembersInjector.injectSpeedDialsManager(instance, speedDialsManagerProvider.get());
    SocialLoginActivity_MembersInjector.injectUIManager(instance, uIManagerProvider.get());
    SocialLoginActivity_MembersInjector.injectRetrofitApi(instance, retrofitApiProvider.get());
    SocialLoginActivity_MembersInjector.injectUseful(instance, usefulProvider.get());
    SocialLoginActivity_MembersInjector.injectWriteLog(instance, writeLogProvider.get());
    // These six setters write WebPageView's own fields after the superclass fields are set.
    injectApiCalls(instance, apiCallsProvider2.get());
    injectBaseClass(instance, baseClassProvider2.get());
    injectConnectivity(instance, connectivityProvider2.get());
    injectGtmUtils(instance, gtmUtilsProvider2.get());
    injectUseful(instance, usefulProvider2.get());
    injectWriteLog(instance, writeLogProvider2.get());
  }

  /**
   * Writes the field directly, which works only while apiCalls stays non-private and this class
   * stays in the same package as WebPageView; the other setters below rely on the same rule.
   */
  public static void injectApiCalls(WebPageView instance, ApiCalls apiCalls) {
    instance.apiCalls = apiCalls;
  }

  public static void injectBaseClass(WebPageView instance, BaseClass baseClass) {
    instance.baseClass = baseClass;
  }

  public static void injectConnectivity(WebPageView instance, Connectivity connectivity) {
    instance.connectivity = connectivity;
  }

  public static void injectGtmUtils(WebPageView instance, GtmUtils gtmUtils) {
    instance.gtmUtils = gtmUtils;
  }

  public static void injectUseful(WebPageView instance, Useful useful) {
    instance.useful = useful;
  }

  public static void injectWriteLog(WebPageView instance, WriteLog writeLog) {
    instance.writeLog = writeLog;
  }
}
