/*
 * Builds and hands out the dialer app's shared services: a builder collects module objects, the
 * constructor turns each module's factory into a caching provider, and the component then either
 * returns those objects through getters or writes them into the fields of objects it did not
 * create, such as activities, fragments, adapters, receivers and the managers themselves. Every
 * provider is wrapped with DoubleCheck.provider, so within one component each service is created
 * at most once, on its first request, and that same object goes to every getter call and every
 * injected field. The providers are created in dependency order inside initialize. A few field
 * injections use DoubleCheck.lazy, which defers the lookup until the field is first read. Only the
 * context module must be supplied by the caller; any other module left unset is created with its
 * no-argument constructor when build runs.
 */
package com.melnerio.Dagger;

import android.content.Context;

import com.melnerio.AbstractClasses.BaseContactsList;
import com.melnerio.AbstractClasses.BaseContactsList_MembersInjector;
import com.melnerio.AbstractClasses.BaseSearchClass_MembersInjector;
import com.melnerio.AbstractClasses.ComposeNewSms_MembersInjector;
import com.melnerio.AbstractClasses.SocialLoginActivity;
import com.melnerio.AbstractClasses.SocialLoginActivity_MembersInjector;
import com.melnerio.AbstractClasses.TabsActivity;
import com.melnerio.AbstractClasses.TabsActivity_MembersInjector;
import com.melnerio.DBHelpers.Sms_DBHelper;
import com.melnerio.Dagger.Modules.ApiCallsModule;
import com.melnerio.Dagger.Modules.ApiCallsModule_GetApiCallsFactory;
import com.melnerio.Dagger.Modules.BaseClassModule;
import com.melnerio.Dagger.Modules.BaseClassModule_GetBaseClassFactory;
import com.melnerio.Dagger.Modules.ConnectivityModule;
import com.melnerio.Dagger.Modules.ConnectivityModule_GetConnectivityFactory;
import com.melnerio.Dagger.Modules.ContextModule;
import com.melnerio.Dagger.Modules.ContextModule_ContextFactory;
import com.melnerio.Dagger.Modules.ManageCallLogsModule;
import com.melnerio.Dagger.Modules.ManageCallLogsModule_GetCallLogsManagerFactory;
import com.melnerio.Dagger.Modules.ManageContactsModule;
import com.melnerio.Dagger.Modules.ManageContactsModule_GetContactsManagerFactory;
import com.melnerio.Dagger.Modules.ManageCountriesModule;
import com.melnerio.Dagger.Modules.ManageCountriesModule_GetCountriesManagerFactory;
import com.melnerio.Dagger.Modules.ManageCurrenciesModule;
import com.melnerio.Dagger.Modules.ManageCurrenciesModule_GetCurrenciesManagerFactory;
import com.melnerio.Dagger.Modules.ManageDatesModule;
import com.melnerio.Dagger.Modules.ManageDatesModule_GetDatesManagerFactory;
import com.melnerio.Dagger.Modules.ManageMoreMenuModule;
import com.melnerio.Dagger.Modules.ManageMoreMenuModule_GetMoreMenuManagerFactory;
import com.melnerio.Dagger.Modules.ManageNotificationsModule;
import com.melnerio.Dagger.Modules.ManageNotificationsModule_GetNotificationsManagerFactory;
import com.melnerio.Dagger.Modules.ManageNumbersModule;
import com.melnerio.Dagger.Modules.ManageNumbersModule_GetNumbersManagerFactory;
import com.melnerio.Dagger.Modules.ManageOfflineCallsModule;
import com.melnerio.Dagger.Modules.ManageOfflineCallsModule_GetOfflineCallsManagerFactory;
import com.melnerio.Dagger.Modules.ManageRatesModule;
import com.melnerio.Dagger.Modules.ManageRatesModule_GetRatesManagerFactory;
import com.melnerio.Dagger.Modules.ManageSmsModule;
import com.melnerio.Dagger.Modules.ManageSmsModule_GetSmsManagerFactory;
import com.melnerio.Dagger.Modules.ManageSpeedDialsModules;
import com.melnerio.Dagger.Modules.ManageSpeedDialsModules_GetSpeedDialsManagerFactory;
import com.melnerio.Dagger.Modules.ManageSubscriptionsModule;
import com.melnerio.Dagger.Modules.ManageSubscriptionsModule_GetSubscriptionsManagerFactory;
import com.melnerio.Dagger.Modules.ManageUIModule;
import com.melnerio.Dagger.Modules.ManageUIModule_GetRatesManagerFactory;
import com.melnerio.Dagger.Modules.PowerSaverHelperModule;
import com.melnerio.Dagger.Modules.PowerSaverHelperModule_GetPowerSaverHelperFactory;
import com.melnerio.Dagger.Modules.RetrofitApiModule;
import com.melnerio.Dagger.Modules.RetrofitApiModule_GetRetrofitApiFactory;
import com.melnerio.Dagger.Modules.Sms_DBHelperModule;
import com.melnerio.Dagger.Modules.Sms_DBHelperModule_GetSmsDBHelperFactory;
import com.melnerio.Dagger.Modules.UsefulModule;
import com.melnerio.Dagger.Modules.UsefulModule_GetUsefulFactory;
import com.melnerio.Dagger.Modules.WriteLogModule;
import com.melnerio.Dagger.Modules.WriteLogModule_GetWriteLogFactory;
import com.melnerio.Dagger.Modules.gtmUtilsModule;
import com.melnerio.Dagger.Modules.gtmUtilsModule_GetGTMUtilsFactory;
import com.melnerio.adapters.CallInfoAdapter;
import com.melnerio.adapters.CallInfoAdapter_MembersInjector;
import com.melnerio.adapters.ContactAdapter;
import com.melnerio.adapters.ContactAdapter_MembersInjector;
import com.melnerio.adapters.ContactsAdapter;
import com.melnerio.adapters.ContactsAdapter_MembersInjector;
import com.melnerio.adapters.CountriesAdapter;
import com.melnerio.adapters.CountriesAdapter_MembersInjector;
import com.melnerio.adapters.CustomSmsListAdapter;
import com.melnerio.adapters.CustomSmsListAdapter_MembersInjector;
import com.melnerio.adapters.MainSmsListAdapter;
import com.melnerio.adapters.MainSmsListAdapter_MembersInjector;
import com.melnerio.adapters.MoreMenuAdapter;
import com.melnerio.adapters.MoreMenuAdapter_MembersInjector;
import com.melnerio.adapters.MultipleLinesAdapter;
import com.melnerio.adapters.MultipleLinesAdapter_MembersInjector;
import com.melnerio.adapters.OfflineCountriesAdapter;
import com.melnerio.adapters.OfflineCountriesAdapter_MembersInjector;
import com.melnerio.adapters.PinlessAdapter;
import com.melnerio.adapters.PinlessAdapter_MembersInjector;
import com.melnerio.adapters.RecentCallsAdapter;
import com.melnerio.adapters.RecentCallsAdapter_MembersInjector;
import com.melnerio.adapters.SelectContactAdapter;
import com.melnerio.adapters.SelectContactAdapter_MembersInjector;
import com.melnerio.adapters.SpeedDialAdapter;
import com.melnerio.adapters.SpeedDialAdapter_MembersInjector;
import com.melnerio.adapters.SyncAdapter;
import com.melnerio.adapters.SyncAdapter_MembersInjector;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.gtm.GtmUtils_MembersInjector;
import com.melnerio.managers.ManageCallLogs;
import com.melnerio.managers.ManageCallLogs_MembersInjector;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageContacts_MembersInjector;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageCountries_MembersInjector;
import com.melnerio.managers.ManageCurrencies;
import com.melnerio.managers.ManageDates;
import com.melnerio.managers.ManageMoreMenu;
import com.melnerio.managers.ManageMoreMenu_MembersInjector;
import com.melnerio.managers.ManageNotifications;
import com.melnerio.managers.ManageNotifications_MembersInjector;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageNumbers_MembersInjector;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageOfflineCalls_MembersInjector;
import com.melnerio.managers.ManageRates;
import com.melnerio.managers.ManageRates_MembersInjector;
import com.melnerio.managers.ManageSms;
import com.melnerio.managers.ManageSms_MembersInjector;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.managers.ManageSpeedDials_MembersInjector;
import com.melnerio.managers.ManageSubscriptions;
import com.melnerio.managers.ManageUI;
import com.melnerio.managers.ManageUI_MembersInjector;
import com.melnerio.model.ContactClass;
import com.melnerio.model.ContactClass_MembersInjector;
import com.melnerio.notifications.MyFireBaseMessagingService;
import com.melnerio.notifications.MyFireBaseMessagingService_MembersInjector;
import com.melnerio.notifications.NotificationDismissedReceiver;
import com.melnerio.notifications.NotificationDismissedReceiver_MembersInjector;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.retrofit.ApiCalls_MembersInjector;
import com.melnerio.retrofit.InterceptorForHeaders;
import com.melnerio.retrofit.InterceptorForHeaders_MembersInjector;
import com.melnerio.retrofit.RetrofitApi;
import com.melnerio.tools.Authenticator;
import com.melnerio.tools.Authenticator_MembersInjector;
import com.melnerio.tools.BaseClass;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.Connectivity_MembersInjector;
import com.melnerio.tools.PhoneCallReceiver;
import com.melnerio.tools.PhoneCallReceiver_MembersInjector;
import com.melnerio.tools.PowerSaverHelper;
import com.melnerio.tools.SyncService;
import com.melnerio.tools.Useful;
import com.melnerio.tools.Useful_MembersInjector;
import com.melnerio.tools.WriteLog;
import com.melnerio.tools.WriteLog_MembersInjector;
import com.melnerio.ui.AddNewPinless;
import com.melnerio.ui.AddNewPinless_MembersInjector;
import com.melnerio.ui.CallInfo;
import com.melnerio.ui.CallInfo_MembersInjector;
import com.melnerio.ui.ContactInfo;
import com.melnerio.ui.ContactInfo_MembersInjector;
import com.melnerio.ui.ContactsList;
import com.melnerio.ui.ContactsList_MembersInjector;
import com.melnerio.ui.ContactsPicker;
import com.melnerio.ui.ContactsPickerFragment;
import com.melnerio.ui.ContactsPickerFragment_MembersInjector;
import com.melnerio.ui.ContactsPicker_MembersInjector;
import com.melnerio.ui.CountriesList;
import com.melnerio.ui.CountriesListFragment;
import com.melnerio.ui.CountriesListFragment_MembersInjector;
import com.melnerio.ui.CountriesList_MembersInjector;
import com.melnerio.ui.CreateAccount;
import com.melnerio.ui.CreateAccount_MembersInjector;
import com.melnerio.ui.CurrenciesList;
import com.melnerio.ui.CurrenciesList_MembersInjector;
import com.melnerio.ui.CustomSmsList;
import com.melnerio.ui.CustomSmsList_MembersInjector;
import com.melnerio.ui.DialPad;
import com.melnerio.ui.DialPad_MembersInjector;
import com.melnerio.ui.ForgotPassword;
import com.melnerio.ui.ForgotPassword_MembersInjector;
import com.melnerio.ui.InCallScreen;
import com.melnerio.ui.InCallScreen_MembersInjector;
import com.melnerio.ui.Login;
import com.melnerio.ui.Login_MembersInjector;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.MainActivity_MembersInjector;
import com.melnerio.ui.MainSmsList;
import com.melnerio.ui.MainSmsList_MembersInjector;
import com.melnerio.ui.MicrophonePermission;
import com.melnerio.ui.MicrophonePermission_MembersInjector;
import com.melnerio.ui.MoreMenu;
import com.melnerio.ui.InAppPurchaseActivity;
import com.melnerio.ui.InAppPurchaseActivity_MembersInjector;
import com.melnerio.ui.BillingInfoActivity;
import com.melnerio.ui.BillingInfoActivity_MembersInjector;
import le.Preferences;
import helpers.BillingClientWrapper;
import com.melnerio.ui.MoreMenu_MembersInjector;
import com.melnerio.ui.MultipleLinesScreen;
import com.melnerio.ui.MultipleLinesScreen_MembersInjector;
import com.melnerio.ui.MyApp;
import com.melnerio.ui.MyApp_MembersInjector;
import com.melnerio.ui.NewSms;
import com.melnerio.ui.NewSms_MembersInjector;
import com.melnerio.ui.OfflineCalling;
import com.melnerio.ui.OfflineCallingConfirmation;
import com.melnerio.ui.OfflineCallingConfirmation_MembersInjector;
import com.melnerio.ui.OfflineCallingCountries;
import com.melnerio.ui.OfflineCallingCountries_MembersInjector;
import com.melnerio.ui.OfflineCalling_MembersInjector;
import com.melnerio.ui.OldWelcome;
import com.melnerio.ui.OldWelcome_MembersInjector;
import com.melnerio.ui.OrderStatus;
import com.melnerio.ui.OrderStatus_MembersInjector;
import com.melnerio.ui.RecentCalls;
import com.melnerio.ui.RecentCalls_MembersInjector;
import com.melnerio.ui.SendOneTimePasswordScreen;
import com.melnerio.ui.SendOneTimePasswordScreen_MembersInjector;
import com.melnerio.ui.SetSpeedDial;
import com.melnerio.ui.SetSpeedDial_MembersInjector;
import com.melnerio.ui.Settings;
import com.melnerio.ui.Settings_MembersInjector;
import com.melnerio.ui.SpeedDial;
import com.melnerio.ui.SpeedDialMore;
import com.melnerio.ui.SpeedDialMore_MembersInjector;
import com.melnerio.ui.SpeedDialPicker;
import com.melnerio.ui.SpeedDialPicker_MembersInjector;
import com.melnerio.ui.SpeedDial_MembersInjector;
import com.melnerio.ui.SplashScreen;
import com.melnerio.ui.SplashScreen_MembersInjector;
import com.melnerio.ui.StartUp;
import com.melnerio.ui.StartUp_MembersInjector;
import com.melnerio.ui.SuggestOfflineCalling;
import com.melnerio.ui.SuggestOfflineCalling_MembersInjector;
import com.melnerio.ui.Tutorial;
import com.melnerio.ui.Tutorial_MembersInjector;
import com.melnerio.ui.Tutorial_TutorialFifthFragment_MembersInjector;
import com.melnerio.ui.WebPageView;
import com.melnerio.ui.WebPageView_MembersInjector;
import com.melnerio.ui.Welcome;
import com.melnerio.ui.Welcome_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements DialerComponent with one caching provider field per service type. The getters simply
 * call get() on the matching provider. Each public inject overload forwards to a private helper
 * that sets that target type's fields through its MembersInjector class and then returns the same
 * object. All provider fields are assigned once, in initialize, and are not reassigned afterwards.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDialerComponent implements DialerComponent {
  private final DaggerDialerComponent dialerComponent = this;

  // Source of the Android Context that most factories receive. Its module is the only one that
  // build() insists on, so this provider can always produce a Context once the component exists.
  private Provider<Context> contextProvider;

  // ManageSms is built from the context alone. This provider is itself passed into the ApiCalls
  // factory, so it must be assigned before getApiCallsProvider.
  private Provider<ManageSms> getSmsManagerProvider;

  // ApiCalls is created from the context and the ManageSms provider. Its provider is then passed
  // into the countries, notifications, rates, speed-dials and UI factories, so those managers all
  // share this one ApiCalls instance.
  private Provider<ApiCalls> getApiCallsProvider;

  // BaseClass needs only the context; it is injected into ApiCalls, Useful and the login-style
  // screens.
  private Provider<BaseClass> getBaseClassProvider;

  private Provider<ManageCallLogs> getCallLogsManagerProvider;

  // Useful is created from the context and must be assigned before the countries, notifications
  // and UI factories, which take this provider as an argument.
  private Provider<Useful> getUsefulProvider;

  // The countries manager is created from the context, ApiCalls and Useful, so its first get() can
  // also create those two objects, and ManageSms as well.
  private Provider<ManageCountries> getCountriesManagerProvider;

  // The numbers manager is created from the context and the countries provider. This makes it the
  // head of a chain of dependencies that reaches down to ManageSms.
  private Provider<ManageNumbers> getNumbersManagerProvider;

  // RetrofitApi is built from its module alone, with no context or other provider, so creating it
  // never creates any other service.
  private Provider<RetrofitApi> getRetrofitApiProvider;

  private Provider<ManageContacts> getContactsManagerProvider;

  // The currencies, dates, subscriptions and power-saver providers take no other provider, so
  // their first get() does not create anything else.
  private Provider<ManageCurrencies> getCurrenciesManagerProvider;

  private Provider<ManageDates> getDatesManagerProvider;

  private Provider<ManageMoreMenu> getMoreMenuManagerProvider;

  // WriteLog is built from the context. It must be assigned before the notifications factory,
  // which takes this provider.
  private Provider<WriteLog> getWriteLogProvider;

  // The notifications manager's factory takes the ApiCalls, Useful and WriteLog providers, so all
  // three must already be assigned when it is created.
  private Provider<ManageNotifications> getNotificationsManagerProvider;

  // The offline-calls manager depends on the numbers provider. Its first get() can therefore walk
  // the whole chain: numbers, countries, ApiCalls, ManageSms and the context.
  private Provider<ManageOfflineCalls> getOfflineCallsManagerProvider;

  private Provider<ManageRates> getRatesManagerProvider;

  private Provider<ManageSubscriptions> getSubscriptionsManagerProvider;

  private Provider<ManageSpeedDials> getSpeedDialsManagerProvider;

  // The UI manager is created from the context, ApiCalls and Useful.
  private Provider<ManageUI> getUIManagerProvider;

  private Provider<Connectivity> getConnectivityProvider;

  private Provider<GtmUtils> getGTMUtilsProvider;

  private Provider<PowerSaverHelper> getPowerSaverHelperProvider;

  // The SMS database helper is used only when a ManageSms instance is passed to inject, through
  // injectManageSms.
  private Provider<Sms_DBHelper> getSmsDBHelperProvider;

  private DaggerDialerComponent(UsefulModule usefulModuleParam,
      ContextModule contextModuleParam, ManageCountriesModule manageCountriesModuleParam,
      ManageCallLogsModule manageCallLogsModuleParam, ManageNumbersModule manageNumbersModuleParam,
      ManageSpeedDialsModules manageSpeedDialsModulesParam,
      ManageOfflineCallsModule manageOfflineCallsModuleParam, ManageRatesModule manageRatesModuleParam,
      ManageContactsModule manageContactsModuleParam, ManageSmsModule manageSmsModuleParam,
      ApiCallsModule apiCallsModuleParam, RetrofitApiModule retrofitApiModuleParam,
      ManageNotificationsModule manageNotificationsModuleParam, ManageUIModule manageUIModuleParam,
      ManageCurrenciesModule manageCurrenciesModuleParam, ManageDatesModule manageDatesModuleParam,
      WriteLogModule writeLogModuleParam, ConnectivityModule connectivityModuleParam,
      gtmUtilsModule gtmUtilsModuleParam, ManageMoreMenuModule manageMoreMenuModuleParam,
      ManageSubscriptionsModule manageSubscriptionsModuleParam,
      PowerSaverHelperModule powerSaverHelperModuleParam, BaseClassModule baseClassModuleParam,
      Sms_DBHelperModule sms_DBHelperModuleParam) {

    // Every provider is assigned before build() returns the component. As a result, no getter or
    // inject method can find a null provider field.
    initialize(usefulModuleParam, contextModuleParam, manageCountriesModuleParam, manageCallLogsModuleParam, manageNumbersModuleParam, manageSpeedDialsModulesParam, manageOfflineCallsModuleParam, manageRatesModuleParam, manageContactsModuleParam, manageSmsModuleParam, apiCallsModuleParam, retrofitApiModuleParam, manageNotificationsModuleParam, manageUIModuleParam, manageCurrenciesModuleParam, manageDatesModuleParam, writeLogModuleParam, connectivityModuleParam, gtmUtilsModuleParam, manageMoreMenuModuleParam, manageSubscriptionsModuleParam, powerSaverHelperModuleParam, baseClassModuleParam, sms_DBHelperModuleParam);
  }

  // Entry point for creating a component. The caller must call contextModule(...) on the returned
  // builder before build(), or build() throws.
  public static Builder builder() {
    return new Builder();
  }

  // Creates each provider once and caches it. The order of assignments matters, because a factory
  // captures the provider objects it is given at the moment it is created. A field that is still
  // null at that point would stay null inside that factory, and that factory's later get() would
  // fail.
  @SuppressWarnings("unchecked")
  private void initialize(final UsefulModule usefulModuleParam,
      final ContextModule contextModuleParam, final ManageCountriesModule manageCountriesModuleParam,
      final ManageCallLogsModule manageCallLogsModuleParam, final ManageNumbersModule manageNumbersModuleParam,
      final ManageSpeedDialsModules manageSpeedDialsModulesParam,
      final ManageOfflineCallsModule manageOfflineCallsModuleParam, final ManageRatesModule manageRatesModuleParam,
      final ManageContactsModule manageContactsModuleParam, final ManageSmsModule manageSmsModuleParam,
      final ApiCallsModule apiCallsModuleParam, final RetrofitApiModule retrofitApiModuleParam,
      final ManageNotificationsModule manageNotificationsModuleParam, final ManageUIModule manageUIModuleParam,
      final ManageCurrenciesModule manageCurrenciesModuleParam,
      final ManageDatesModule manageDatesModuleParam, final WriteLogModule writeLogModuleParam,
      final ConnectivityModule connectivityModuleParam, final gtmUtilsModule gtmUtilsModuleParam,
      final ManageMoreMenuModule manageMoreMenuModuleParam,
      final ManageSubscriptionsModule manageSubscriptionsModuleParam,
      final PowerSaverHelperModule powerSaverHelperModuleParam, final BaseClassModule baseClassModuleParam,
      final Sms_DBHelperModule sms_DBHelperModuleParam) {
    // Assigned first because nearly every later factory takes contextProvider. Thanks to
    // DoubleCheck, the module's context method runs only on the first get(), and that same Context
    // is reused afterwards.
    this.contextProvider = DoubleCheck.provider(ContextModule_ContextFactory.create( contextModuleParam));
    // Must come before the ApiCalls line. Creating the provider does not create ManageSms; nothing
    // is built until some caller calls get().
    this.getSmsManagerProvider = DoubleCheck.provider(ManageSmsModule_GetSmsManagerFactory.create(manageSmsModuleParam, contextProvider));
    // ApiCalls receives the ManageSms provider rather than an instance. The first getApiCalls()
    // call therefore does not need ManageSms to exist unless the module calls get() on that
    // provider.
    this.getApiCallsProvider = DoubleCheck.provider(ApiCallsModule_GetApiCallsFactory.create(apiCallsModuleParam, contextProvider, getSmsManagerProvider));
    // BaseClass depends only on the context and shares no other provider, so where it sits in this
    // sequence does not matter.
    this.getBaseClassProvider = DoubleCheck.provider(BaseClassModule_GetBaseClassFactory.create(baseClassModuleParam, contextProvider));
    // The call-logs manager is built from the context only. Its fields are filled separately,
    // through injectManageCallLogs, when an instance is passed to inject.
    this.getCallLogsManagerProvider = DoubleCheck.provider(ManageCallLogsModule_GetCallLogsManagerFactory.create(manageCallLogsModuleParam, contextProvider));
    // Placed before the countries, notifications and UI lines, all of which pass getUsefulProvider
    // to their factories.
    this.getUsefulProvider = DoubleCheck.provider(UsefulModule_GetUsefulFactory.create(usefulModuleParam, contextProvider));
    // Both inputs, the ApiCalls and Useful providers, are already assigned above. Moving this line
    // above either of them would hand the factory a null provider.
    this.getCountriesManagerProvider = DoubleCheck.provider(ManageCountriesModule_GetCountriesManagerFactory.create(manageCountriesModuleParam, contextProvider, getApiCallsProvider, getUsefulProvider));
    // Must follow the countries line. For example, the first getNumbersManager() call runs this
    // factory, which asks the countries provider, which in turn asks for ApiCalls (and through it
    // possibly ManageSms) and Useful. Later calls return the cached numbers manager without
    // running any factory.
    this.getNumbersManagerProvider = DoubleCheck.provider(ManageNumbersModule_GetNumbersManagerFactory.create(manageNumbersModuleParam, contextProvider, getCountriesManagerProvider));
    // No dependencies, so RetrofitApi can be created here or anywhere else in this sequence.
    this.getRetrofitApiProvider = DoubleCheck.provider(RetrofitApiModule_GetRetrofitApiFactory.create(retrofitApiModuleParam));
    // The contacts manager needs only the context. Its other collaborators arrive through
    // injectManageContacts.
    this.getContactsManagerProvider = DoubleCheck.provider(ManageContactsModule_GetContactsManagerFactory.create(manageContactsModuleParam, contextProvider));
    // Neither the currencies nor the dates factory takes a provider. Getting these objects never
    // builds other services.
    this.getCurrenciesManagerProvider = DoubleCheck.provider(ManageCurrenciesModule_GetCurrenciesManagerFactory.create(manageCurrenciesModuleParam));
    this.getDatesManagerProvider = DoubleCheck.provider(ManageDatesModule_GetDatesManagerFactory.create(manageDatesModuleParam));
    // The more-menu manager is built from the context. The offline-calls manager is added to it
    // only when an instance goes through injectManageMoreMenu.
    this.getMoreMenuManagerProvider = DoubleCheck.provider(ManageMoreMenuModule_GetMoreMenuManagerFactory.create(manageMoreMenuModuleParam, contextProvider));
    // WriteLog must be assigned before the next line, which passes it to the notifications
    // factory.
    this.getWriteLogProvider = DoubleCheck.provider(WriteLogModule_GetWriteLogFactory.create(writeLogModuleParam, contextProvider));
    // Takes four providers, all assigned above. The first get() may create ApiCalls, Useful and
    // WriteLog in the process.
    this.getNotificationsManagerProvider = DoubleCheck.provider(ManageNotificationsModule_GetNotificationsManagerFactory.create(manageNotificationsModuleParam, contextProvider, getApiCallsProvider, getUsefulProvider, getWriteLogProvider));
    // Must follow the numbers line. Getting this manager first in a fresh component builds the
    // numbers manager, the countries manager, ApiCalls, Useful and the Context along the way.
    this.getOfflineCallsManagerProvider = DoubleCheck.provider(ManageOfflineCallsModule_GetOfflineCallsManagerFactory.create(manageOfflineCallsModuleParam, contextProvider, getNumbersManagerProvider));
    // The rates manager depends on ApiCalls, so it shares the same ApiCalls instance as every
    // other consumer of that provider.
    this.getRatesManagerProvider = DoubleCheck.provider(ManageRatesModule_GetRatesManagerFactory.create(manageRatesModuleParam, contextProvider, getApiCallsProvider));
    // The subscriptions manager is built from its module alone.
    this.getSubscriptionsManagerProvider = DoubleCheck.provider(ManageSubscriptionsModule_GetSubscriptionsManagerFactory.create(manageSubscriptionsModuleParam));
    // The speed-dials manager is built from the context and ApiCalls. The rest of its fields come
    // from injectManageSpeedDials.
    this.getSpeedDialsManagerProvider = DoubleCheck.provider(ManageSpeedDialsModules_GetSpeedDialsManagerFactory.create(manageSpeedDialsModulesParam, contextProvider, getApiCallsProvider));
    // The UI manager's factory receives the ApiCalls and Useful providers. The same two providers
    // are wrapped lazily later, when a ManageUI instance is passed to inject.
    this.getUIManagerProvider = DoubleCheck.provider(ManageUIModule_GetRatesManagerFactory.create(manageUIModuleParam, contextProvider, getApiCallsProvider, getUsefulProvider));
    // The SMS database helper depends only on the context.
    this.getSmsDBHelperProvider = DoubleCheck.provider(Sms_DBHelperModule_GetSmsDBHelperFactory.create(sms_DBHelperModuleParam, contextProvider));
    // The Connectivity and GtmUtils providers are built from the context; they are among the most
    // widely injected objects in this component.
    this.getConnectivityProvider = DoubleCheck.provider(ConnectivityModule_GetConnectivityFactory.create(connectivityModuleParam, contextProvider));
    this.getGTMUtilsProvider = DoubleCheck.provider(gtmUtilsModule_GetGTMUtilsFactory.create(gtmUtilsModuleParam, contextProvider));
    // PowerSaverHelper takes no context. Only InCallScreen and Useful receive it.
    this.getPowerSaverHelperProvider = DoubleCheck.provider(PowerSaverHelperModule_GetPowerSaverHelperFactory.create(powerSaverHelperModuleParam));
  }

  @Override
  public ApiCalls getApiCalls() {
    // Returns the component-wide ApiCalls. The first call may also create the Context, and
    // ManageSms if the factory asks for it; each call after that returns the same object.
    return getApiCallsProvider.get();
  }

  @Override
  public BaseClass getBaseClass() {
    // Returns the cached BaseClass. Its first creation needs only the context.
    return getBaseClassProvider.get();
  }

  @Override
  public ManageCallLogs getCallLogsManager() {
    // Returns the cached call-logs manager built from the context. Fields set by
    // injectManageCallLogs are applied only to instances passed to inject, not to this object by
    // this getter.
    return getCallLogsManagerProvider.get();
  }

  @Override
  public ManageNumbers getNumbersManager() {
    // Returns the shared numbers manager. On the first call this resolves the countries manager
    // first, because the numbers factory was given that provider.
    return getNumbersManagerProvider.get();
  }

  @Override
  public RetrofitApi getRetrofitApi() {
    // Returns the single RetrofitApi. Creating it never triggers any other provider.
    return getRetrofitApiProvider.get();
  }

  @Override
  public ManageContacts getContactsManager() {
    // Returns the shared contacts manager, built from the context only.
    return getContactsManagerProvider.get();
  }

  @Override
  public ManageCountries getCountriesManager() {
    // Returns the shared countries manager. Its first creation can pull in ApiCalls, ManageSms and
    // Useful.
    return getCountriesManagerProvider.get();
  }

  @Override
  public ManageCurrencies getCurrenciesManager() {
    // Returns the shared currencies manager, which needs no other service.
    return getCurrenciesManagerProvider.get();
  }

  @Override
  public ManageDates getDatesManager() {
    // Returns the shared dates manager, which needs no other service.
    return getDatesManagerProvider.get();
  }

  @Override
  public ManageMoreMenu getMoreMenuManager() {
    return getMoreMenuManagerProvider.get();
  }

  @Override
  public ManageNotifications getNotificationsManager() {
    // Returns the shared notifications manager. Its first creation needs ApiCalls, Useful and
    // WriteLog.
    return getNotificationsManagerProvider.get();
  }

  @Override
  public ManageOfflineCalls getOfflineCallsManager() {
    // Returns the shared offline-calls manager. This is the deepest chain in initialize, running
    // through numbers, countries and ApiCalls.
    return getOfflineCallsManagerProvider.get();
  }

  @Override
  public ManageRates getRatesManager() {
    return getRatesManagerProvider.get();
  }

  @Override
  public ManageSubscriptions getSubscriptionsManager() {
    return getSubscriptionsManagerProvider.get();
  }

  @Override
  public ManageSpeedDials getSpeedDialsManager() {
    return getSpeedDialsManagerProvider.get();
  }

  @Override
  public ManageSms getSmsManager() {
    // Returns the same ManageSms that ApiCalls receives through its provider, so both refer to one
    // object.
    return getSmsManagerProvider.get();
  }

  @Override
  public ManageUI getUIManager() {
    return getUIManagerProvider.get();
  }

  @Override
  public Sms_DBHelper getSmsDBHelper() {
    // Returns the shared SMS database helper. ManageSms objects passed to inject receive this same
    // instance.
    return getSmsDBHelperProvider.get();
  }

  @Override
  public Useful getUseful() {
    // Returns the shared Useful. This is the same object that the countries, notifications and UI
    // factories were given through their providers.
    return getUsefulProvider.get();
  }

  @Override
  public WriteLog getWriteLog() {
    // Returns the shared WriteLog. Most screens and several managers receive this same instance.
    return getWriteLogProvider.get();
  }

  // Each inject overload only forwards to its private helper. The helper's return value is dropped
  // because the fields are set on the passed object in place.
  @Override
  public void inject(AddNewPinless addNewPinless) {
    injectAddNewPinless(addNewPinless);
  }

  @Override
  public void inject(Authenticator authenticator) {
    injectAuthenticator(authenticator);
  }

  @Override
  public void inject(ApiCalls apiCalls) {
    injectApiCalls(apiCalls);
  }

  @Override
  public void inject(BaseContactsList baseContactsList) {
    injectBaseContactsList(baseContactsList);
  }

  @Override
  public void inject(CallInfo callInfo) {
    injectCallInfo(callInfo);
  }

  @Override
  public void inject(ContactInfo contactInfo) {
    injectContactInfo(contactInfo);
  }

  @Override
  public void inject(CallInfoAdapter callInfoAdapter) {
    injectCallInfoAdapter(callInfoAdapter);
  }

  @Override
  public void inject(Connectivity connectivity) {
    injectConnectivity(connectivity);
  }

  @Override
  public void inject(ContactClass contactClass) {
    injectContactClass(contactClass);
  }

  @Override
  public void inject(ContactAdapter contactAdapter) {
    injectContactAdapter(contactAdapter);
  }

  @Override
  public void inject(ContactsAdapter contactsAdapter) {
    injectContactsAdapter(contactsAdapter);
  }

  @Override
  public void inject(ContactsList contactsList) {
    injectContactsList(contactsList);
  }

  @Override
  public void inject(ContactsPickerFragment contactsPickerFragment) {
    injectContactsPickerFragment(contactsPickerFragment);
  }

  @Override
  public void inject(ContactsPicker contactsPicker) {
    injectContactsPicker(contactsPicker);
  }

  @Override
  public void inject(CountriesAdapter countriesAdapter) {
    injectCountriesAdapter(countriesAdapter);
  }

  @Override
  public void inject(CountriesList countriesList) {
    injectCountriesList(countriesList);
  }

  @Override
  public void inject(CountriesListFragment countriesListFragment) {
    injectCountriesListFragment(countriesListFragment);
  }

  @Override
  public void inject(CreateAccount createAccount) {
    injectCreateAccount(createAccount);
  }

  @Override
  public void inject(CustomSmsList customSmsList) {
    injectCustomSmsList(customSmsList);
  }

  @Override
  public void inject(CustomSmsListAdapter customSmsListAdapter) {
    injectCustomSmsListAdapter(customSmsListAdapter);
  }

  @Override
  public void inject(CurrenciesList currenciesList) {
    injectCurrenciesList(currenciesList);
  }

  @Override
  public void inject(DialPad dialPad) {
    injectDialPad(dialPad);
  }

  @Override
  public void inject(ForgotPassword forgotPassword) {
    injectForgotPassword(forgotPassword);
  }

  @Override
  public void inject(GtmUtils gtmUtils) {
    injectGtmUtils(gtmUtils);
  }

  @Override
  public void inject(InCallScreen inCallScreen) {
    injectInCallScreen(inCallScreen);
  }

  @Override
  public void inject(InterceptorForHeaders interceptorForHeaders) {
    injectInterceptorForHeaders(interceptorForHeaders);
  }

  @Override
  public void inject(Login login) {
    injectLogin(login);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(MainSmsListAdapter mainSmsListAdapter) {
    injectMainSmsListAdapter(mainSmsListAdapter);
  }

  @Override
  public void inject(MainSmsList mainSmsList) {
    injectMainSmsList(mainSmsList);
  }

  @Override
  public void inject(ManageCallLogs manageCallLogs) {
    injectManageCallLogs(manageCallLogs);
  }

  @Override
  public void inject(ManageCountries manageCountries) {
    injectManageCountries(manageCountries);
  }

  @Override
  public void inject(ManageContacts manageContacts) {
    injectManageContacts(manageContacts);
  }

  @Override
  public void inject(ManageMoreMenu manageMoreMenu) {
    injectManageMoreMenu(manageMoreMenu);
  }

  @Override
  public void inject(ManageNumbers manageNumbers) {
    injectManageNumbers(manageNumbers);
  }

  @Override
  public void inject(ManageNotifications manageNotifications) {
    injectManageNotifications(manageNotifications);
  }

  @Override
  public void inject(ManageOfflineCalls manageOfflineCalls) {
    injectManageOfflineCalls(manageOfflineCalls);
  }

  @Override
  public void inject(ManageSms manageSms) {
    injectManageSms(manageSms);
  }

  @Override
  public void inject(ManageSpeedDials manageSpeedDials) {
    injectManageSpeedDials(manageSpeedDials);
  }

  @Override
  public void inject(ManageRates manageRates) {
    injectManageRates(manageRates);
  }

  @Override
  public void inject(ManageUI manageUI) {
    injectManageUI(manageUI);
  }

  @Override
  public void inject(MicrophonePermission microphonePermission) {
    injectMicrophonePermission(microphonePermission);
  }

  @Override
  public void inject(MoreMenu moreMenu) {
    injectMoreMenu(moreMenu);
  }

  @Override
  public void inject(BillingInfoActivity billingInfoActivity) {
    injectBillingInfoActivity(billingInfoActivity);
  }

  @Override
  public void inject(InAppPurchaseActivity inAppPurchaseActivity) {
    injectInAppPurchaseActivity(inAppPurchaseActivity);
  }

  @Override
  public void inject(MoreMenuAdapter moreMenuAdapter) {
    injectMoreMenuAdapter(moreMenuAdapter);
  }

  @Override
  public void inject(MultipleLinesAdapter multipleLinesAdapter) {
    injectMultipleLinesAdapter(multipleLinesAdapter);
  }

  @Override
  public void inject(MultipleLinesScreen multipleLinesScreen) {
    injectMultipleLinesScreen(multipleLinesScreen);
  }

  @Override
  public void inject(NotificationDismissedReceiver notificationDismissedReceiver) {
    injectNotificationDismissedReceiver(notificationDismissedReceiver);
  }

  @Override
  public void inject(MyApp myApp) {
    injectMyApp(myApp);
  }

  @Override
  public void inject(MyFireBaseMessagingService myFireBaseMessagingService) {
    injectMyFireBaseMessagingService(myFireBaseMessagingService);
  }

  @Override
  public void inject(NewSms newSms) {
    injectNewSms(newSms);
  }

  @Override
  public void inject(OfflineCalling offlineCalling) {
    injectOfflineCalling(offlineCalling);
  }

  @Override
  public void inject(OldWelcome oldWelcome) {
    injectOldWelcome(oldWelcome);
  }

  @Override
  public void inject(OfflineCountriesAdapter offlineCountriesAdapter) {
    injectOfflineCountriesAdapter(offlineCountriesAdapter);
  }

  @Override
  public void inject(OfflineCallingConfirmation offlineCallingConfirmation) {
    injectOfflineCallingConfirmation(offlineCallingConfirmation);
  }

  @Override
  public void inject(OfflineCallingCountries offlineCallingCountries) {
    injectOfflineCallingCountries(offlineCallingCountries);
  }

  @Override
  public void inject(OrderStatus orderStatus) {
    injectOrderStatus(orderStatus);
  }

  @Override
  public void inject(PinlessAdapter pinlessAdapter) {
    injectPinlessAdapter(pinlessAdapter);
  }

  @Override
  public void inject(PhoneCallReceiver phoneCallReceiver) {
    injectPhoneCallReceiver(phoneCallReceiver);
  }

  @Override
  public void inject(RecentCalls recentCalls) {
    injectRecentCalls(recentCalls);
  }

  @Override
  public void inject(RecentCallsAdapter recentCallsAdapter) {
    injectRecentCallsAdapter(recentCallsAdapter);
  }

  @Override
  public void inject(SendOneTimePasswordScreen sendOneTimePasswordScreen) {
    injectSendOneTimePasswordScreen(sendOneTimePasswordScreen);
  }

  @Override
  public void inject(SetSpeedDial setSpeedDial) {
    injectSetSpeedDial(setSpeedDial);
  }

  @Override
  public void inject(SelectContactAdapter selectContactAdapter) {
    injectSelectContactAdapter(selectContactAdapter);
  }

  @Override
  public void inject(Settings settings) {
    injectSettings(settings);
  }

  @Override
  public void inject(SocialLoginActivity socialLoginActivity) {
    injectSocialLoginActivity(socialLoginActivity);
  }

  @Override
  public void inject(SplashScreen splashScreen) {
    injectSplashScreen(splashScreen);
  }

  @Override
  public void inject(SpeedDial speedDial) {
    injectSpeedDial(speedDial);
  }

  @Override
  public void inject(SpeedDialAdapter speedDialAdapter) {
    injectSpeedDialAdapter(speedDialAdapter);
  }

  @Override
  public void inject(SpeedDialMore speedDialMore) {
    injectSpeedDialMore(speedDialMore);
  }

  @Override
  public void inject(SpeedDialPicker speedDialPicker) {
    injectSpeedDialPicker(speedDialPicker);
  }

  @Override
  public void inject(StartUp startUp) {
    injectStartUp(startUp);
  }

  @Override
  public void inject(SuggestOfflineCalling suggestOfflineCalling) {
    injectSuggestOfflineCalling(suggestOfflineCalling);
  }

  @Override
  public void inject(SyncAdapter syncAdapter) {
    injectSyncAdapter(syncAdapter);
  }

  @Override
  public void inject(TabsActivity tabsActivity) {
    injectTabsActivity(tabsActivity);
  }

  @Override
  public void inject(Tutorial tutorial) {
    injectTutorial(tutorial);
  }

  @Override
  public void inject(Tutorial.TutorialFifthFragment tutorialFifthFragment) {
    injectTutorialFifthFragment(tutorialFifthFragment);
  }

  @Override
  public void inject(Useful useful) {
    injectUseful(useful);
  }

  @Override
  public void inject(Welcome welcome) {
    injectWelcome(welcome);
  }

  @Override
  public void inject(WriteLog writeLog) {
    injectWriteLog(writeLog);
  }

  @Override
  public void inject(WebPageView webPageView) {
    injectWebPageView(webPageView);
  }

  @Override
  public void inject(SyncService syncService) {
  }

  // Sets nine fields, each from a cached provider. On a first injection in a fresh component,
  // getOfflineCallsManagerProvider.get() alone may create the numbers manager, the countries
  // manager, ApiCalls, Useful and ManageSms.
  private AddNewPinless injectAddNewPinless(AddNewPinless instance) {
    AddNewPinless_MembersInjector.injectApiCalls(instance, getApiCallsProvider.get());
    AddNewPinless_MembersInjector.injectConnectivity(instance, getConnectivityProvider.get());
    AddNewPinless_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    AddNewPinless_MembersInjector.injectCountriesManager(instance, getCountriesManagerProvider.get());
    AddNewPinless_MembersInjector.injectNumbersManager(instance, getNumbersManagerProvider.get());
    AddNewPinless_MembersInjector.injectOfflineCallsManager(instance, getOfflineCallsManagerProvider.get());
    AddNewPinless_MembersInjector.injectUIManager(instance, getUIManagerProvider.get());
    AddNewPinless_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    AddNewPinless_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Sets only the GtmUtils field. Calling this before anything else creates GtmUtils and the
  // Context, but nothing else.
  private Authenticator injectAuthenticator(Authenticator instance) {
    Authenticator_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    return instance;
  }

  // Sets fourteen fields. ManageSms is the only one passed as a Lazy wrapper, so this method never
  // calls getSmsManagerProvider.get(); the manager is looked up when ApiCalls first reads it, and
  // the Lazy keeps the result. The countries, notifications, rates and speed-dials providers were
  // created with getApiCallsProvider as an input, so these managers and ApiCalls refer to each
  // other in both directions.
  private ApiCalls injectApiCalls(ApiCalls instance) {
    ApiCalls_MembersInjector.injectBaseClass(instance, getBaseClassProvider.get());
    ApiCalls_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    ApiCalls_MembersInjector.injectCountriesManager(instance, getCountriesManagerProvider.get());
    ApiCalls_MembersInjector.injectCurrenciesManager(instance, getCurrenciesManagerProvider.get());
    ApiCalls_MembersInjector.injectMoreMenuManager(instance, getMoreMenuManagerProvider.get());
    ApiCalls_MembersInjector.injectNotificationsManager(instance, getNotificationsManagerProvider.get());
    ApiCalls_MembersInjector.injectOfflineCallsManager(instance, getOfflineCallsManagerProvider.get());
    ApiCalls_MembersInjector.injectRatesManager(instance, getRatesManagerProvider.get());
    ApiCalls_MembersInjector.injectSpeedDialsManager(instance, getSpeedDialsManagerProvider.get());
    ApiCalls_MembersInjector.injectSubscriptionsManager(instance, getSubscriptionsManagerProvider.get());
    ApiCalls_MembersInjector.injectRetrofitApi(instance, getRetrofitApiProvider.get());
    ApiCalls_MembersInjector.injectSmsManager(instance, DoubleCheck.lazy(getSmsManagerProvider));
    ApiCalls_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    ApiCalls_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // BaseContactsList is passed to the BaseSearchClass injector, so it is a subtype of that class.
  // The base type's field is set first, then BaseContactsList's own contacts and Useful fields.
  private BaseContactsList injectBaseContactsList(BaseContactsList instance) {
    BaseSearchClass_MembersInjector.injectUIManage(instance, getUIManagerProvider.get());
    BaseContactsList_MembersInjector.injectContactsManager(instance, getContactsManagerProvider.get());
    BaseContactsList_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    return instance;
  }

  // Sets eight fields, each from the shared cache. For example, the call-logs manager here is the
  // same object returned by getCallLogsManager().
  private CallInfo injectCallInfo(CallInfo instance) {
    CallInfo_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    CallInfo_MembersInjector.injectCallLogsManager(instance, getCallLogsManagerProvider.get());
    CallInfo_MembersInjector.injectContactsManager(instance, getContactsManagerProvider.get());
    CallInfo_MembersInjector.injectCountriesManager(instance, getCountriesManagerProvider.get());
    CallInfo_MembersInjector.injectSpeedDialsManager(instance, getSpeedDialsManagerProvider.get());
    CallInfo_MembersInjector.injectOfflineCallsManager(instance, getOfflineCallsManagerProvider.get());
    CallInfo_MembersInjector.injectUIManage(instance, getUIManagerProvider.get());
    CallInfo_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Sets six fields. The rates manager injected here is the same one that speed-dials managers
  // receive through injectManageSpeedDials.
  private ContactInfo injectContactInfo(ContactInfo instance) {
    ContactInfo_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    ContactInfo_MembersInjector.injectContactsManager(instance, getContactsManagerProvider.get());
    ContactInfo_MembersInjector.injectOfflineCallsManager(instance, getOfflineCallsManagerProvider.get());
    ContactInfo_MembersInjector.injectSpeedDialsManager(instance, getSpeedDialsManagerProvider.get());
    ContactInfo_MembersInjector.injectRatesManager(instance, getRatesManagerProvider.get());
    ContactInfo_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Sets three fields. The dates manager injected here has no dependencies, while the numbers
  // manager may pull in the countries chain on first use.
  private CallInfoAdapter injectCallInfoAdapter(CallInfoAdapter instance) {
    CallInfoAdapter_MembersInjector.injectCallLogsManager(instance, getCallLogsManagerProvider.get());
    CallInfoAdapter_MembersInjector.injectNumbersManager(instance, getNumbersManagerProvider.get());
    CallInfoAdapter_MembersInjector.injectDatesManager(instance, getDatesManagerProvider.get());
    return instance;
  }

  // Sets only WriteLog on a Connectivity instance passed in by the caller. The object cached in
  // getConnectivityProvider goes through this method only if it is itself passed to inject.
  private Connectivity injectConnectivity(Connectivity instance) {
    Connectivity_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Every ContactClass passed in receives the same two manager objects. Injecting many contacts
  // therefore creates the countries and numbers managers at most once.
  private ContactClass injectContactClass(ContactClass instance) {
    ContactClass_MembersInjector.injectCountriesManager(instance, getCountriesManagerProvider.get());
    ContactClass_MembersInjector.injectNumbersManager(instance, getNumbersManagerProvider.get());
    return instance;
  }

  // Sets ManageSms and Useful directly. This is a plain get() here, unlike the Lazy wrapper used
  // for ApiCalls.
  private ContactAdapter injectContactAdapter(ContactAdapter instance) {
    ContactAdapter_MembersInjector.injectSmsManager(instance, getSmsManagerProvider.get());
    ContactAdapter_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    return instance;
  }

  // Sets a single field, the shared contacts manager.
  private ContactsAdapter injectContactsAdapter(ContactsAdapter instance) {
    ContactsAdapter_MembersInjector.injectContactsManager(instance, getContactsManagerProvider.get());
    return instance;
  }

  // Runs three injectors from the base type down: BaseSearchClass, then BaseContactsList, then
  // ContactsList's own. This applies the same order the BaseContactsList helper uses, with two
  // more fields added.
  private ContactsList injectContactsList(ContactsList instance) {
    BaseSearchClass_MembersInjector.injectUIManage(instance, getUIManagerProvider.get());
    BaseContactsList_MembersInjector.injectContactsManager(instance, getContactsManagerProvider.get());
    BaseContactsList_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    ContactsList_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    ContactsList_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // The contacts manager and the UI manager are each set twice, once through the base-type
  // injectors and once through ContactsPickerFragment's own. Both calls pass the same cached
  // object, so both fields refer to one instance.
  private ContactsPickerFragment injectContactsPickerFragment(
      ContactsPickerFragment instance) {
    BaseSearchClass_MembersInjector.injectUIManage(instance, getUIManagerProvider.get());
    BaseContactsList_MembersInjector.injectContactsManager(instance, getContactsManagerProvider.get());
    BaseContactsList_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    ContactsPickerFragment_MembersInjector.injectContactsManager(instance, getContactsManagerProvider.get());
    ContactsPickerFragment_MembersInjector.injectCountriesManager(instance, getCountriesManagerProvider.get());
    ContactsPickerFragment_MembersInjector.injectUIManage(instance, getUIManagerProvider.get());
    return instance;
  }

  // Sets GtmUtils and the contacts manager on the picker activity itself. The fragment type has
  // its own helper above.
  private ContactsPicker injectContactsPicker(ContactsPicker instance) {
    ContactsPicker_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    ContactsPicker_MembersInjector.injectContactsManager(instance, getContactsManagerProvider.get());
    return instance;
  }

  // Sets only the shared countries manager on the adapter.
  private CountriesAdapter injectCountriesAdapter(CountriesAdapter instance) {
    CountriesAdapter_MembersInjector.injectCountriesManager(instance, getCountriesManagerProvider.get());
    return instance;
  }

  // Sets only GtmUtils. The countries manager is injected into the fragment below, not into this
  // type.
  private CountriesList injectCountriesList(CountriesList instance) {
    CountriesList_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    return instance;
  }

  // Uses the BaseSearchClass injector but not the BaseContactsList one. It then adds Connectivity
  // and the countries manager.
  private CountriesListFragment injectCountriesListFragment(
      CountriesListFragment instance) {
    BaseSearchClass_MembersInjector.injectUIManage(instance, getUIManagerProvider.get());
    CountriesListFragment_MembersInjector.injectConnectivity(instance, getConnectivityProvider.get());
    CountriesListFragment_MembersInjector.injectCountriesManager(instance, getCountriesManagerProvider.get());
    return instance;
  }

  // Sets eight fields, including RetrofitApi and ApiCalls. Both of these are single shared
  // instances within the component.
  private CreateAccount injectCreateAccount(CreateAccount instance) {
    CreateAccount_MembersInjector.injectApiCalls(instance, getApiCallsProvider.get());
    CreateAccount_MembersInjector.injectConnectivity(instance, getConnectivityProvider.get());
    CreateAccount_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    CreateAccount_MembersInjector.injectCurrenciesManager(instance, getCurrenciesManagerProvider.get());
    CreateAccount_MembersInjector.injectUIManager(instance, getUIManagerProvider.get());
    CreateAccount_MembersInjector.injectRetrofitApi(instance, getRetrofitApiProvider.get());
    CreateAccount_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    CreateAccount_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Uses the ComposeNewSms injector first, then CustomSmsList's own. WriteLog is set by both
  // injectors with the same cached instance.
  private CustomSmsList injectCustomSmsList(CustomSmsList instance) {
    ComposeNewSms_MembersInjector.injectContactsManager(instance, getContactsManagerProvider.get());
    ComposeNewSms_MembersInjector.injectUIManager(instance, getUIManagerProvider.get());
    ComposeNewSms_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    ComposeNewSms_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    CustomSmsList_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    CustomSmsList_MembersInjector.injectSmsManager(instance, getSmsManagerProvider.get());
    CustomSmsList_MembersInjector.injectNumbersManager(instance, getNumbersManagerProvider.get());
    CustomSmsList_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Sets the dates manager, ManageSms and Useful, all from the shared providers.
  private CustomSmsListAdapter injectCustomSmsListAdapter(CustomSmsListAdapter instance) {
    CustomSmsListAdapter_MembersInjector.injectDatesManager(instance, getDatesManagerProvider.get());
    CustomSmsListAdapter_MembersInjector.injectSmsManager(instance, getSmsManagerProvider.get());
    CustomSmsListAdapter_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    return instance;
  }

  // Sets five fields. The currencies manager here is the same object that ApiCalls receives in
  // injectApiCalls.
  private CurrenciesList injectCurrenciesList(CurrenciesList instance) {
    CurrenciesList_MembersInjector.injectApiCalls(instance, getApiCallsProvider.get());
    CurrenciesList_MembersInjector.injectConnectivity(instance, getConnectivityProvider.get());
    CurrenciesList_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    CurrenciesList_MembersInjector.injectCurrenciesManager(instance, getCurrenciesManagerProvider.get());
    CurrenciesList_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    return instance;
  }

  // Sets ten fields. On a first injection this can create most of the graph, including ManageSms,
  // ApiCalls, the countries and numbers managers, the speed-dials manager and the UI manager.
  private DialPad injectDialPad(DialPad instance) {
    DialPad_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    DialPad_MembersInjector.injectContactsManager(instance, getContactsManagerProvider.get());
    DialPad_MembersInjector.injectCountriesManager(instance, getCountriesManagerProvider.get());
    DialPad_MembersInjector.injectCallLogsManager(instance, getCallLogsManagerProvider.get());
    DialPad_MembersInjector.injectSpeedDialsManager(instance, getSpeedDialsManagerProvider.get());
    DialPad_MembersInjector.injectNumbersManager(instance, getNumbersManagerProvider.get());
    DialPad_MembersInjector.injectSmsManager(instance, getSmsManagerProvider.get());
    DialPad_MembersInjector.injectUIManage(instance, getUIManagerProvider.get());
    DialPad_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    DialPad_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Sets five fields. None of them is wrapped in Lazy, so every provider used here is resolved
  // during this call.
  private ForgotPassword injectForgotPassword(ForgotPassword instance) {
    ForgotPassword_MembersInjector.injectApiCalls(instance, getApiCallsProvider.get());
    ForgotPassword_MembersInjector.injectConnectivity(instance, getConnectivityProvider.get());
    ForgotPassword_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    ForgotPassword_MembersInjector.injectUIManager(instance, getUIManagerProvider.get());
    ForgotPassword_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    return instance;
  }

  // GtmUtils is given Connectivity and WriteLog. Both are built from the context only, so
  // injecting GtmUtils never triggers the manager chains.
  private GtmUtils injectGtmUtils(GtmUtils instance) {
    GtmUtils_MembersInjector.injectConnectivity(instance, getConnectivityProvider.get());
    GtmUtils_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Sets eleven fields. Besides Useful, this is the only injection target that receives
  // PowerSaverHelper, which comes from a provider with no inputs.
  private InCallScreen injectInCallScreen(InCallScreen instance) {
    InCallScreen_MembersInjector.injectBaseClass(instance, getBaseClassProvider.get());
    InCallScreen_MembersInjector.injectConnectivity(instance, getConnectivityProvider.get());
    InCallScreen_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    InCallScreen_MembersInjector.injectCallLogsManager(instance, getCallLogsManagerProvider.get());
    InCallScreen_MembersInjector.injectContactsManager(instance, getContactsManagerProvider.get());
    InCallScreen_MembersInjector.injectNumbersManager(instance, getNumbersManagerProvider.get());
    InCallScreen_MembersInjector.injectOfflineCallsManager(instance, getOfflineCallsManagerProvider.get());
    InCallScreen_MembersInjector.injectSpeedDialsManager(instance, getSpeedDialsManagerProvider.get());
    InCallScreen_MembersInjector.injectPowerSaverHelper(instance, getPowerSaverHelperProvider.get());
    InCallScreen_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    InCallScreen_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Sets only Useful on the interceptor instance passed in.
  private InterceptorForHeaders injectInterceptorForHeaders(
      InterceptorForHeaders instance) {
    InterceptorForHeaders_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    return instance;
  }

  // Login is passed to the SocialLoginActivity injector, so it is a subtype of that class. The
  // base fields are set first, then Login's own. Connectivity, GtmUtils, the UI manager, Useful
  // and WriteLog are each set through both injectors with the same cached instances.
  private Login injectLogin(Login instance) {
    SocialLoginActivity_MembersInjector.injectApiCalls(instance, getApiCallsProvider.get());
    SocialLoginActivity_MembersInjector.injectBaseClass(instance, getBaseClassProvider.get());
    SocialLoginActivity_MembersInjector.injectConnectivity(instance, getConnectivityProvider.get());
    SocialLoginActivity_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    SocialLoginActivity_MembersInjector.injectSpeedDialsManager(instance, getSpeedDialsManagerProvider.get());
    SocialLoginActivity_MembersInjector.injectUIManager(instance, getUIManagerProvider.get());
    SocialLoginActivity_MembersInjector.injectRetrofitApi(instance, getRetrofitApiProvider.get());
    SocialLoginActivity_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    SocialLoginActivity_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    Login_MembersInjector.injectConnectivity(instance, getConnectivityProvider.get());
    Login_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    Login_MembersInjector.injectUIManager(instance, getUIManagerProvider.get());
    Login_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    Login_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Sets the TabsActivity speed-dials field first, because MainActivity is passed to that
  // base-type injector. Twelve MainActivity fields follow.
  private MainActivity injectMainActivity(MainActivity instance) {
    TabsActivity_MembersInjector.injectSpeedDialsManager(instance, getSpeedDialsManagerProvider.get());
    MainActivity_MembersInjector.injectApiCalls(instance, getApiCallsProvider.get());
    MainActivity_MembersInjector.injectBaseClass(instance, getBaseClassProvider.get());
    MainActivity_MembersInjector.injectConnectivity(instance, getConnectivityProvider.get());
    MainActivity_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    MainActivity_MembersInjector.injectContactsManager(instance, getContactsManagerProvider.get());
    MainActivity_MembersInjector.injectCountriesManager(instance, getCountriesManagerProvider.get());
    MainActivity_MembersInjector.injectNumbersManager(instance, getNumbersManagerProvider.get());
    MainActivity_MembersInjector.injectOfflineCallsManager(instance, getOfflineCallsManagerProvider.get());
    MainActivity_MembersInjector.injectUIManage(instance, getUIManagerProvider.get());
    MainActivity_MembersInjector.injectNotificationsManager(instance, getNotificationsManagerProvider.get());
    MainActivity_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    MainActivity_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Sets the contacts manager, ManageSms and the dates manager, all shared instances.
  private MainSmsListAdapter injectMainSmsListAdapter(MainSmsListAdapter instance) {
    MainSmsListAdapter_MembersInjector.injectContactsManager(instance, getContactsManagerProvider.get());
    MainSmsListAdapter_MembersInjector.injectSmsManager(instance, getSmsManagerProvider.get());
    MainSmsListAdapter_MembersInjector.injectDatesManager(instance, getDatesManagerProvider.get());
    return instance;
  }

  // Sets GtmUtils and ManageSms. The SMS manager here is the same one that adapters and ApiCalls
  // use.
  private MainSmsList injectMainSmsList(MainSmsList instance) {
    MainSmsList_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    MainSmsList_MembersInjector.injectSmsManager(instance, getSmsManagerProvider.get());
    return instance;
  }

  // Sets five manager fields. The call-logs manager itself was built from the context only, so
  // these collaborators arrive only when an instance passes through here.
  private ManageCallLogs injectManageCallLogs(ManageCallLogs instance) {
    ManageCallLogs_MembersInjector.injectCountriesManager(instance, getCountriesManagerProvider.get());
    ManageCallLogs_MembersInjector.injectContactsManager(instance, getContactsManagerProvider.get());
    ManageCallLogs_MembersInjector.injectNumbersManager(instance, getNumbersManagerProvider.get());
    ManageCallLogs_MembersInjector.injectDatesManager(instance, getDatesManagerProvider.get());
    ManageCallLogs_MembersInjector.injectSpeedDialsManager(instance, getSpeedDialsManagerProvider.get());
    return instance;
  }

  // Useful is passed as a Lazy wrapper, so it is looked up only when the countries manager first
  // reads it. The numbers manager is resolved immediately, even though the numbers factory was
  // itself given the countries provider.
  private ManageCountries injectManageCountries(ManageCountries instance) {
    ManageCountries_MembersInjector.injectUseful(instance, DoubleCheck.lazy(getUsefulProvider));
    ManageCountries_MembersInjector.injectNumbersManager(instance, getNumbersManagerProvider.get());
    return instance;
  }

  // Sets four fields with direct get() calls. The speed-dials, numbers and countries managers may
  // be created here if they do not exist yet.
  private ManageContacts injectManageContacts(ManageContacts instance) {
    ManageContacts_MembersInjector.injectCountriesManager(instance, getCountriesManagerProvider.get());
    ManageContacts_MembersInjector.injectSpeedDialsManager(instance, getSpeedDialsManagerProvider.get());
    ManageContacts_MembersInjector.injectNumbersManager(instance, getNumbersManagerProvider.get());
    ManageContacts_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Sets only the offline-calls manager, whose first creation runs the numbers and countries
  // chain.
  private ManageMoreMenu injectManageMoreMenu(ManageMoreMenu instance) {
    ManageMoreMenu_MembersInjector.injectOfflineCallsManager(instance, getOfflineCallsManagerProvider.get());
    return instance;
  }

  // The countries manager is wrapped in Lazy. The numbers factory already takes the countries
  // provider, so this defers the lookup until the field is first read instead of doing it during
  // injection.
  private ManageNumbers injectManageNumbers(ManageNumbers instance) {
    ManageNumbers_MembersInjector.injectCountriesManager(instance, DoubleCheck.lazy(getCountriesManagerProvider));
    return instance;
  }

  // All three fields are Lazy wrappers over the same providers that were passed to the
  // notifications factory at construction. Injecting a ManageNotifications therefore resolves
  // nothing until those fields are read.
  private ManageNotifications injectManageNotifications(ManageNotifications instance) {
    ManageNotifications_MembersInjector.injectApiCalls(instance, DoubleCheck.lazy(getApiCallsProvider));
    ManageNotifications_MembersInjector.injectUseful(instance, DoubleCheck.lazy(getUsefulProvider));
    ManageNotifications_MembersInjector.injectWriteLog(instance, DoubleCheck.lazy(getWriteLogProvider));
    return instance;
  }

  // Three fields are resolved now. The numbers manager is deferred through Lazy; the offline-calls
  // factory was itself built from the numbers provider.
  private ManageOfflineCalls injectManageOfflineCalls(ManageOfflineCalls instance) {
    ManageOfflineCalls_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    ManageOfflineCalls_MembersInjector.injectCountriesManager(instance, getCountriesManagerProvider.get());
    ManageOfflineCalls_MembersInjector.injectUIManage(instance, getUIManagerProvider.get());
    ManageOfflineCalls_MembersInjector.injectNumbersManager(instance, DoubleCheck.lazy(getNumbersManagerProvider));
    return instance;
  }

  // ApiCalls is resolved directly here, while ApiCalls receives ManageSms only lazily in
  // injectApiCalls. The SMS database helper is set only in this method.
  private ManageSms injectManageSms(ManageSms instance) {
    ManageSms_MembersInjector.injectApiCalls(instance, getApiCallsProvider.get());
    ManageSms_MembersInjector.injectContactsManager(instance, getContactsManagerProvider.get());
    ManageSms_MembersInjector.injectNumbersManager(instance, getNumbersManagerProvider.get());
    ManageSms_MembersInjector.injectMyDB(instance, getSmsDBHelperProvider.get());
    ManageSms_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // ApiCalls is wrapped in Lazy, matching the ApiCalls provider that the speed-dials factory was
  // given. The other five fields are resolved immediately.
  private ManageSpeedDials injectManageSpeedDials(ManageSpeedDials instance) {
    ManageSpeedDials_MembersInjector.injectApiCalls(instance, DoubleCheck.lazy(getApiCallsProvider));
    ManageSpeedDials_MembersInjector.injectCountriesManager(instance, getCountriesManagerProvider.get());
    ManageSpeedDials_MembersInjector.injectNumbersManager(instance, getNumbersManagerProvider.get());
    ManageSpeedDials_MembersInjector.injectOfflineCallsManager(instance, getOfflineCallsManagerProvider.get());
    ManageSpeedDials_MembersInjector.injectRatesManager(instance, getRatesManagerProvider.get());
    ManageSpeedDials_MembersInjector.injectUIManage(instance, getUIManagerProvider.get());
    return instance;
  }

  // The numbers manager is resolved now. ApiCalls is wrapped in Lazy and is looked up only on the
  // rates manager's first read of that field.
  private ManageRates injectManageRates(ManageRates instance) {
    ManageRates_MembersInjector.injectNumbersManager(instance, getNumbersManagerProvider.get());
    ManageRates_MembersInjector.injectApiCalls(instance, DoubleCheck.lazy(getApiCallsProvider));
    return instance;
  }

  // ApiCalls and Useful are Lazy wrappers over the same providers passed to the UI factory at 347.
  // The notifications manager is resolved directly, and its creation itself needs ApiCalls, Useful
  // and WriteLog.
  private ManageUI injectManageUI(ManageUI instance) {
    ManageUI_MembersInjector.injectApiCalls(instance, DoubleCheck.lazy(getApiCallsProvider));
    ManageUI_MembersInjector.injectUseful(instance, DoubleCheck.lazy(getUsefulProvider));
    ManageUI_MembersInjector.injectNotificationsManager(instance, getNotificationsManagerProvider.get());
    return instance;
  }

  // Sets GtmUtils, Useful and WriteLog. All three are shared instances within the component.
  private MicrophonePermission injectMicrophonePermission(MicrophonePermission instance) {
    MicrophonePermission_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    MicrophonePermission_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    MicrophonePermission_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  private BillingInfoActivity injectBillingInfoActivity(BillingInfoActivity instance) {
    BillingInfoActivity_MembersInjector.injectManageNumbers(instance, getNumbersManagerProvider.get());
    // A new Preferences object is created on every call rather than taken from a provider. Two
    // BillingInfoActivity instances injected one after another each get their own Preferences,
    // while the numbers manager and GtmUtils are shared.
    BillingInfoActivity_MembersInjector.injectPreferences(instance, new Preferences());
    BillingInfoActivity_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    return instance;
  }

  private InAppPurchaseActivity injectInAppPurchaseActivity(InAppPurchaseActivity instance) {
    // A new BillingClientWrapper is created per injection from the shared Context. Unlike the
    // other fields, it is not cached by this component.
    InAppPurchaseActivity_MembersInjector.injectBillingClientWrapper(instance, new BillingClientWrapper(contextProvider.get()));
    InAppPurchaseActivity_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    InAppPurchaseActivity_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    InAppPurchaseActivity_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Sets four fields. The subscriptions manager comes from a provider with no inputs, so resolving
  // it builds nothing else.
  private MoreMenu injectMoreMenu(MoreMenu instance) {
    MoreMenu_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    MoreMenu_MembersInjector.injectMoreMenuManager(instance, getMoreMenuManagerProvider.get());
    MoreMenu_MembersInjector.injectSubscriptionsManager(instance, getSubscriptionsManagerProvider.get());
    MoreMenu_MembersInjector.injectUIManager(instance, getUIManagerProvider.get());
    return instance;
  }

  // Sets Connectivity, the UI manager and Useful. The UI manager's first creation needs ApiCalls
  // and Useful.
  private MoreMenuAdapter injectMoreMenuAdapter(MoreMenuAdapter instance) {
    MoreMenuAdapter_MembersInjector.injectConnectivity(instance, getConnectivityProvider.get());
    MoreMenuAdapter_MembersInjector.injectUIManager(instance, getUIManagerProvider.get());
    MoreMenuAdapter_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    return instance;
  }

  // Sets only the shared numbers manager.
  private MultipleLinesAdapter injectMultipleLinesAdapter(MultipleLinesAdapter instance) {
    MultipleLinesAdapter_MembersInjector.injectNumbersManager(instance, getNumbersManagerProvider.get());
    return instance;
  }

  // MultipleLinesScreen is passed to the SocialLoginActivity injector, so it is a subtype of that
  // class. Those nine base fields come first, then four of its own. The UI manager, BaseClass,
  // GtmUtils and WriteLog are each set twice with the same instance.
  private MultipleLinesScreen injectMultipleLinesScreen(MultipleLinesScreen instance) {
    SocialLoginActivity_MembersInjector.injectApiCalls(instance, getApiCallsProvider.get());
    SocialLoginActivity_MembersInjector.injectBaseClass(instance, getBaseClassProvider.get());
    SocialLoginActivity_MembersInjector.injectConnectivity(instance, getConnectivityProvider.get());
    SocialLoginActivity_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    SocialLoginActivity_MembersInjector.injectSpeedDialsManager(instance, getSpeedDialsManagerProvider.get());
    SocialLoginActivity_MembersInjector.injectUIManager(instance, getUIManagerProvider.get());
    SocialLoginActivity_MembersInjector.injectRetrofitApi(instance, getRetrofitApiProvider.get());
    SocialLoginActivity_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    SocialLoginActivity_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    MultipleLinesScreen_MembersInjector.injectUIManager(instance, getUIManagerProvider.get());
    MultipleLinesScreen_MembersInjector.injectBaseClass(instance, getBaseClassProvider.get());
    MultipleLinesScreen_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    MultipleLinesScreen_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Sets ApiCalls and the notifications manager. The notifications manager was built with the same
  // ApiCalls provider.
  private NotificationDismissedReceiver injectNotificationDismissedReceiver(
      NotificationDismissedReceiver instance) {
    NotificationDismissedReceiver_MembersInjector.injectApiCalls(instance, getApiCallsProvider.get());
    NotificationDismissedReceiver_MembersInjector.injectNotificationsManager(instance, getNotificationsManagerProvider.get());
    return instance;
  }

  // Sets only Useful and WriteLog. Both are built from the context, though Useful is also an input
  // to several managers.
  private MyApp injectMyApp(MyApp instance) {
    MyApp_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    MyApp_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Sets ApiCalls, the notifications manager and WriteLog, all shared. The receiver above gets the
  // same ApiCalls and notifications manager.
  private MyFireBaseMessagingService injectMyFireBaseMessagingService(
      MyFireBaseMessagingService instance) {
    MyFireBaseMessagingService_MembersInjector.injectApiCalls(instance, getApiCallsProvider.get());
    MyFireBaseMessagingService_MembersInjector.injectNotificationsManager(instance, getNotificationsManagerProvider.get());
    MyFireBaseMessagingService_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Uses the ComposeNewSms injector first. The contacts manager, Useful and WriteLog are then set
  // again through NewSms's own injector, each time with the same cached instance.
  private NewSms injectNewSms(NewSms instance) {
    ComposeNewSms_MembersInjector.injectContactsManager(instance, getContactsManagerProvider.get());
    ComposeNewSms_MembersInjector.injectUIManager(instance, getUIManagerProvider.get());
    ComposeNewSms_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    ComposeNewSms_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    NewSms_MembersInjector.injectContactsManager(instance, getContactsManagerProvider.get());
    NewSms_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    NewSms_MembersInjector.injectCountriesManager(instance, getCountriesManagerProvider.get());
    NewSms_MembersInjector.injectNumbersManager(instance, getNumbersManagerProvider.get());
    NewSms_MembersInjector.injectSmsManager(instance, getSmsManagerProvider.get());
    NewSms_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    NewSms_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Sets five fields. The offline-calls and numbers managers resolved here are the same objects
  // used by the offline-calling confirmation and country screens.
  private OfflineCalling injectOfflineCalling(OfflineCalling instance) {
    OfflineCalling_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    OfflineCalling_MembersInjector.injectCountriesManager(instance, getCountriesManagerProvider.get());
    OfflineCalling_MembersInjector.injectOfflineCallsManager(instance, getOfflineCallsManagerProvider.get());
    OfflineCalling_MembersInjector.injectNumbersManager(instance, getNumbersManagerProvider.get());
    OfflineCalling_MembersInjector.injectUIManage(instance, getUIManagerProvider.get());
    return instance;
  }

  // Sets GtmUtils and Useful only.
  private OldWelcome injectOldWelcome(OldWelcome instance) {
    OldWelcome_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    OldWelcome_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    return instance;
  }

  // Sets only the shared offline-calls manager on the adapter.
  private OfflineCountriesAdapter injectOfflineCountriesAdapter(
      OfflineCountriesAdapter instance) {
    OfflineCountriesAdapter_MembersInjector.injectOfflineCallsManager(instance, getOfflineCallsManagerProvider.get());
    return instance;
  }

  // Sets nine fields, all resolved immediately. A first injection here can create the call-logs,
  // contacts, numbers, offline-calls and speed-dials managers, plus ApiCalls.
  private OfflineCallingConfirmation injectOfflineCallingConfirmation(
      OfflineCallingConfirmation instance) {
    OfflineCallingConfirmation_MembersInjector.injectApiCalls(instance, getApiCallsProvider.get());
    OfflineCallingConfirmation_MembersInjector.injectConnectivity(instance, getConnectivityProvider.get());
    OfflineCallingConfirmation_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    OfflineCallingConfirmation_MembersInjector.injectCallLogsManager(instance, getCallLogsManagerProvider.get());
    OfflineCallingConfirmation_MembersInjector.injectContactsManager(instance, getContactsManagerProvider.get());
    OfflineCallingConfirmation_MembersInjector.injectNumbersManager(instance, getNumbersManagerProvider.get());
    OfflineCallingConfirmation_MembersInjector.injectOfflineCallsManager(instance, getOfflineCallsManagerProvider.get());
    OfflineCallingConfirmation_MembersInjector.injectSpeedDialsManager(instance, getSpeedDialsManagerProvider.get());
    OfflineCallingConfirmation_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Sets GtmUtils, the offline-calls manager and the UI manager.
  private OfflineCallingCountries injectOfflineCallingCountries(
      OfflineCallingCountries instance) {
    OfflineCallingCountries_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    OfflineCallingCountries_MembersInjector.injectOfflineCallsManager(instance, getOfflineCallsManagerProvider.get());
    OfflineCallingCountries_MembersInjector.injectUIManage(instance, getUIManagerProvider.get());
    return instance;
  }

  // Sets RetrofitApi and ApiCalls alongside GtmUtils, Useful and WriteLog, each a single
  // component-wide instance.
  private OrderStatus injectOrderStatus(OrderStatus instance) {
    OrderStatus_MembersInjector.injectRetrofitApi(instance, getRetrofitApiProvider.get());
    OrderStatus_MembersInjector.injectApiCalls(instance, getApiCallsProvider.get());
    OrderStatus_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    OrderStatus_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    OrderStatus_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Sets five fields. The numbers manager here is the same object used by the multiple-lines
  // adapter and the billing screen.
  private PinlessAdapter injectPinlessAdapter(PinlessAdapter instance) {
    PinlessAdapter_MembersInjector.injectApiCalls(instance, getApiCallsProvider.get());
    PinlessAdapter_MembersInjector.injectConnectivity(instance, getConnectivityProvider.get());
    PinlessAdapter_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    PinlessAdapter_MembersInjector.injectNumbersManager(instance, getNumbersManagerProvider.get());
    PinlessAdapter_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    return instance;
  }

  // Sets only WriteLog. Its creation needs only the context.
  private PhoneCallReceiver injectPhoneCallReceiver(PhoneCallReceiver instance) {
    PhoneCallReceiver_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Sets GtmUtils and the call-logs manager. The adapter below receives the same call-logs
  // manager.
  private RecentCalls injectRecentCalls(RecentCalls instance) {
    RecentCalls_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    RecentCalls_MembersInjector.injectCallLogsManager(instance, getCallLogsManagerProvider.get());
    return instance;
  }

  // Sets the call-logs manager, the dates manager and Useful, all shared.
  private RecentCallsAdapter injectRecentCallsAdapter(RecentCallsAdapter instance) {
    RecentCallsAdapter_MembersInjector.injectCallLogsManager(instance, getCallLogsManagerProvider.get());
    RecentCallsAdapter_MembersInjector.injectDatesManager(instance, getDatesManagerProvider.get());
    RecentCallsAdapter_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    return instance;
  }

  // Sets ApiCalls, Useful and WriteLog only.
  private SendOneTimePasswordScreen injectSendOneTimePasswordScreen(
      SendOneTimePasswordScreen instance) {
    SendOneTimePasswordScreen_MembersInjector.injectApiCalls(instance, getApiCallsProvider.get());
    SendOneTimePasswordScreen_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    SendOneTimePasswordScreen_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Sets nine fields, all shared. The speed-dials manager here is the same one every other screen
  // and manager receives.
  private SetSpeedDial injectSetSpeedDial(SetSpeedDial instance) {
    SetSpeedDial_MembersInjector.injectApiCalls(instance, getApiCallsProvider.get());
    SetSpeedDial_MembersInjector.injectConnectivity(instance, getConnectivityProvider.get());
    SetSpeedDial_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    SetSpeedDial_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    SetSpeedDial_MembersInjector.injectCountriesManager(instance, getCountriesManagerProvider.get());
    SetSpeedDial_MembersInjector.injectSpeedDialsManager(instance, getSpeedDialsManagerProvider.get());
    SetSpeedDial_MembersInjector.injectNumbersManager(instance, getNumbersManagerProvider.get());
    SetSpeedDial_MembersInjector.injectUIManager(instance, getUIManagerProvider.get());
    SetSpeedDial_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Sets only Useful.
  private SelectContactAdapter injectSelectContactAdapter(SelectContactAdapter instance) {
    SelectContactAdapter_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    return instance;
  }

  // Sets seven fields. The notifications manager's first creation also resolves ApiCalls, Useful
  // and WriteLog.
  private Settings injectSettings(Settings instance) {
    Settings_MembersInjector.injectApiCalls(instance, getApiCallsProvider.get());
    Settings_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    Settings_MembersInjector.injectCountriesManager(instance, getCountriesManagerProvider.get());
    Settings_MembersInjector.injectNotificationsManager(instance, getNotificationsManagerProvider.get());
    Settings_MembersInjector.injectOfflineCallsManager(instance, getOfflineCallsManagerProvider.get());
    Settings_MembersInjector.injectUIManager(instance, getUIManagerProvider.get());
    Settings_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    return instance;
  }

  // Sets the nine SocialLoginActivity fields. The subtype helpers for Login, MultipleLinesScreen,
  // StartUp and WebPageView repeat these same nine calls before setting their own fields.
  private SocialLoginActivity injectSocialLoginActivity(SocialLoginActivity instance) {
    SocialLoginActivity_MembersInjector.injectApiCalls(instance, getApiCallsProvider.get());
    SocialLoginActivity_MembersInjector.injectBaseClass(instance, getBaseClassProvider.get());
    SocialLoginActivity_MembersInjector.injectConnectivity(instance, getConnectivityProvider.get());
    SocialLoginActivity_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    SocialLoginActivity_MembersInjector.injectSpeedDialsManager(instance, getSpeedDialsManagerProvider.get());
    SocialLoginActivity_MembersInjector.injectUIManager(instance, getUIManagerProvider.get());
    SocialLoginActivity_MembersInjector.injectRetrofitApi(instance, getRetrofitApiProvider.get());
    SocialLoginActivity_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    SocialLoginActivity_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Sets ApiCalls, BaseClass, Connectivity and Useful, all shared.
  private SplashScreen injectSplashScreen(SplashScreen instance) {
    SplashScreen_MembersInjector.injectApiCalls(instance, getApiCallsProvider.get());
    SplashScreen_MembersInjector.injectBaseClass(instance, getBaseClassProvider.get());
    SplashScreen_MembersInjector.injectConnectivity(instance, getConnectivityProvider.get());
    SplashScreen_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    return instance;
  }

  // Sets four fields. The speed-dials manager and ApiCalls here are the same instances the
  // speed-dial adapter and picker use.
  private SpeedDial injectSpeedDial(SpeedDial instance) {
    SpeedDial_MembersInjector.injectConnectivity(instance, getConnectivityProvider.get());
    SpeedDial_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    SpeedDial_MembersInjector.injectSpeedDialsManager(instance, getSpeedDialsManagerProvider.get());
    SpeedDial_MembersInjector.injectApiCalls(instance, getApiCallsProvider.get());
    return instance;
  }

  // Sets Connectivity, the speed-dials manager, the offline-calls manager and Useful.
  private SpeedDialAdapter injectSpeedDialAdapter(SpeedDialAdapter instance) {
    SpeedDialAdapter_MembersInjector.injectConnectivity(instance, getConnectivityProvider.get());
    SpeedDialAdapter_MembersInjector.injectSpeedDialsManager(instance, getSpeedDialsManagerProvider.get());
    SpeedDialAdapter_MembersInjector.injectOfflineCallsManager(instance, getOfflineCallsManagerProvider.get());
    SpeedDialAdapter_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    return instance;
  }

  // Sets eight fields, all resolved immediately, including ManageSms and the numbers and countries
  // managers.
  private SpeedDialMore injectSpeedDialMore(SpeedDialMore instance) {
    SpeedDialMore_MembersInjector.injectContactsManager(instance, getContactsManagerProvider.get());
    SpeedDialMore_MembersInjector.injectCountriesManager(instance, getCountriesManagerProvider.get());
    SpeedDialMore_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    SpeedDialMore_MembersInjector.injectNumbersManager(instance, getNumbersManagerProvider.get());
    SpeedDialMore_MembersInjector.injectOfflineCallsManager(instance, getOfflineCallsManagerProvider.get());
    SpeedDialMore_MembersInjector.injectSmsManager(instance, getSmsManagerProvider.get());
    SpeedDialMore_MembersInjector.injectSpeedDialsManager(instance, getSpeedDialsManagerProvider.get());
    SpeedDialMore_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    return instance;
  }

  // Sets GtmUtils, the speed-dials manager and the UI manager.
  private SpeedDialPicker injectSpeedDialPicker(SpeedDialPicker instance) {
    SpeedDialPicker_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    SpeedDialPicker_MembersInjector.injectSpeedDialsManager(instance, getSpeedDialsManagerProvider.get());
    SpeedDialPicker_MembersInjector.injectUIManager(instance, getUIManagerProvider.get());
    return instance;
  }

  // StartUp is passed to the SocialLoginActivity injector, so it is a subtype of that class. The
  // base fields are set first, then four of StartUp's own, each receiving the same cached instance
  // again.
  private StartUp injectStartUp(StartUp instance) {
    SocialLoginActivity_MembersInjector.injectApiCalls(instance, getApiCallsProvider.get());
    SocialLoginActivity_MembersInjector.injectBaseClass(instance, getBaseClassProvider.get());
    SocialLoginActivity_MembersInjector.injectConnectivity(instance, getConnectivityProvider.get());
    SocialLoginActivity_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    SocialLoginActivity_MembersInjector.injectSpeedDialsManager(instance, getSpeedDialsManagerProvider.get());
    SocialLoginActivity_MembersInjector.injectUIManager(instance, getUIManagerProvider.get());
    SocialLoginActivity_MembersInjector.injectRetrofitApi(instance, getRetrofitApiProvider.get());
    SocialLoginActivity_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    SocialLoginActivity_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    StartUp_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    StartUp_MembersInjector.injectUIManager(instance, getUIManagerProvider.get());
    StartUp_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    StartUp_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Sets five fields. The contacts, numbers, speed-dials and offline-calls managers are shared
  // with the dial pad and the call screens.
  private SuggestOfflineCalling injectSuggestOfflineCalling(
      SuggestOfflineCalling instance) {
    SuggestOfflineCalling_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    SuggestOfflineCalling_MembersInjector.injectContactsManager(instance, getContactsManagerProvider.get());
    SuggestOfflineCalling_MembersInjector.injectNumbersManager(instance, getNumbersManagerProvider.get());
    SuggestOfflineCalling_MembersInjector.injectSpeedDialsManager(instance, getSpeedDialsManagerProvider.get());
    SuggestOfflineCalling_MembersInjector.injectOfflineCallsManager(instance, getOfflineCallsManagerProvider.get());
    return instance;
  }

  // Sets GtmUtils and the contacts manager on the sync adapter.
  private SyncAdapter injectSyncAdapter(SyncAdapter instance) {
    SyncAdapter_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    SyncAdapter_MembersInjector.injectContactsManager(instance, getContactsManagerProvider.get());
    return instance;
  }

  // Sets only the speed-dials field. MainActivity's helper repeats this call before its own
  // fields.
  private TabsActivity injectTabsActivity(TabsActivity instance) {
    TabsActivity_MembersInjector.injectSpeedDialsManager(instance, getSpeedDialsManagerProvider.get());
    return instance;
  }

  // Sets GtmUtils and Useful.
  private Tutorial injectTutorial(Tutorial instance) {
    Tutorial_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    Tutorial_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    return instance;
  }

  // Sets only Useful on the nested fragment type.
  private Tutorial.TutorialFifthFragment injectTutorialFifthFragment(
      Tutorial.TutorialFifthFragment instance) {
    Tutorial_TutorialFifthFragment_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    return instance;
  }

  // Sets twelve fields. The notifications manager resolved here was itself created with the Useful
  // provider, so Useful and the notifications manager refer to each other. PowerSaverHelper is
  // shared with InCallScreen.
  private Useful injectUseful(Useful instance) {
    Useful_MembersInjector.injectBaseClass(instance, getBaseClassProvider.get());
    Useful_MembersInjector.injectConnectivity(instance, getConnectivityProvider.get());
    Useful_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    Useful_MembersInjector.injectContactsManager(instance, getContactsManagerProvider.get());
    Useful_MembersInjector.injectMoreMenuManager(instance, getMoreMenuManagerProvider.get());
    Useful_MembersInjector.injectNumbersManager(instance, getNumbersManagerProvider.get());
    Useful_MembersInjector.injectOfflineCallsManager(instance, getOfflineCallsManagerProvider.get());
    Useful_MembersInjector.injectRatesManager(instance, getRatesManagerProvider.get());
    Useful_MembersInjector.injectSubscriptionsManager(instance, getSubscriptionsManagerProvider.get());
    Useful_MembersInjector.injectPowerSaverHelper(instance, getPowerSaverHelperProvider.get());
    Useful_MembersInjector.injectNotificationsManager(instance, getNotificationsManagerProvider.get());
    Useful_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Sets six fields, including RetrofitApi and ApiCalls. The UI manager's first creation also
  // needs ApiCalls and Useful.
  private Welcome injectWelcome(Welcome instance) {
    Welcome_MembersInjector.injectApiCalls(instance, getApiCallsProvider.get());
    Welcome_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    Welcome_MembersInjector.injectUIManager(instance, getUIManagerProvider.get());
    Welcome_MembersInjector.injectRetrofitApi(instance, getRetrofitApiProvider.get());
    Welcome_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    Welcome_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Sets only the dates manager. That manager's factory takes no provider, so injecting WriteLog
  // never creates any other service.
  private WriteLog injectWriteLog(WriteLog instance) {
    WriteLog_MembersInjector.injectDatesManager(instance, getDatesManagerProvider.get());
    return instance;
  }

  // WebPageView is passed to the SocialLoginActivity injector, so it is a subtype of that class.
  // The nine base fields are set first, then six of its own. ApiCalls, BaseClass, Connectivity,
  // GtmUtils, Useful and WriteLog are each set through both injectors with the same cached
  // instances.
  private WebPageView injectWebPageView(WebPageView instance) {
    SocialLoginActivity_MembersInjector.injectApiCalls(instance, getApiCallsProvider.get());
    SocialLoginActivity_MembersInjector.injectBaseClass(instance, getBaseClassProvider.get());
    SocialLoginActivity_MembersInjector.injectConnectivity(instance, getConnectivityProvider.get());
    SocialLoginActivity_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    SocialLoginActivity_MembersInjector.injectSpeedDialsManager(instance, getSpeedDialsManagerProvider.get());
    SocialLoginActivity_MembersInjector.injectUIManager(instance, getUIManagerProvider.get());
    SocialLoginActivity_MembersInjector.injectRetrofitApi(instance, getRetrofitApiProvider.get());
    SocialLoginActivity_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    SocialLoginActivity_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    WebPageView_MembersInjector.injectApiCalls(instance, getApiCallsProvider.get());
    WebPageView_MembersInjector.injectBaseClass(instance, getBaseClassProvider.get());
    WebPageView_MembersInjector.injectConnectivity(instance, getConnectivityProvider.get());
    WebPageView_MembersInjector.injectGtmUtils(instance, getGTMUtilsProvider.get());
    WebPageView_MembersInjector.injectUseful(instance, getUsefulProvider.get());
    WebPageView_MembersInjector.injectWriteLog(instance, getWriteLogProvider.get());
    return instance;
  }

  // Collects module objects for build(). Each field stays null until its setter is called; build()
  // then fills the still-null ones with default instances.
  public static final class Builder {
    private UsefulModule usefulModule;

    private ContextModule contextModule;

    private ManageCountriesModule manageCountriesModule;

    private ManageCallLogsModule manageCallLogsModule;

    private ManageNumbersModule manageNumbersModule;

    private ManageSpeedDialsModules manageSpeedDialsModules;

    private ManageOfflineCallsModule manageOfflineCallsModule;

    private ManageRatesModule manageRatesModule;

    private ManageContactsModule manageContactsModule;

    private ManageSmsModule manageSmsModule;

    private ApiCallsModule apiCallsModule;

    private RetrofitApiModule retrofitApiModule;

    private ManageNotificationsModule manageNotificationsModule;

    private ManageUIModule manageUIModule;

    private ManageCurrenciesModule manageCurrenciesModule;

    private ManageDatesModule manageDatesModule;

    private WriteLogModule writeLogModule;

    private ConnectivityModule connectivityModule;

    private gtmUtilsModule gtmUtilsModule;

    private ManageMoreMenuModule manageMoreMenuModule;

    private ManageSubscriptionsModule manageSubscriptionsModule;

    private PowerSaverHelperModule powerSaverHelperModule;

    private BaseClassModule baseClassModule;

    private Sms_DBHelperModule sms_DBHelperModule;

    /**
     * Private, so a builder is obtained only through DaggerDialerComponent.builder().
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws on a null argument. To get the default UsefulModule, skip
     * this call instead of passing null.
     */
    public Builder usefulModule(UsefulModule usefulModule) {
      this.usefulModule = Preconditions.checkNotNull(usefulModule);
      return this;
    }

    /**
     * The only module build() cannot create itself. Skipping this call makes build() throw.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Optional. If it is never called, build() uses new ManageCountriesModule(). Passing null
     * throws rather than falling back to that default.
     */
    public Builder manageCountriesModule(ManageCountriesModule manageCountriesModule) {
      this.manageCountriesModule = Preconditions.checkNotNull(manageCountriesModule);
      return this;
    }

    public Builder manageCallLogsModule(ManageCallLogsModule manageCallLogsModule) {
      this.manageCallLogsModule = Preconditions.checkNotNull(manageCallLogsModule);
      return this;
    }

    public Builder manageNumbersModule(ManageNumbersModule manageNumbersModule) {
      this.manageNumbersModule = Preconditions.checkNotNull(manageNumbersModule);
      return this;
    }

    public Builder manageSpeedDialsModules(
        ManageSpeedDialsModules manageSpeedDialsModules) {
      this.manageSpeedDialsModules = Preconditions.checkNotNull(manageSpeedDialsModules);
      return this;
    }

    public Builder manageOfflineCallsModule(
        ManageOfflineCallsModule manageOfflineCallsModule) {
      this.manageOfflineCallsModule = Preconditions.checkNotNull(manageOfflineCallsModule);
      return this;
    }

    public Builder manageRatesModule(ManageRatesModule manageRatesModule) {
      this.manageRatesModule = Preconditions.checkNotNull(manageRatesModule);
      return this;
    }

    public Builder manageContactsModule(ManageContactsModule manageContactsModule) {
      this.manageContactsModule = Preconditions.checkNotNull(manageContactsModule);
      return this;
    }

    /**
     * Optional, like most setters here. A module supplied here replaces the default created in
     * build(), and its factory then produces the ManageSms shared across the component.
     */
    public Builder manageSmsModule(ManageSmsModule manageSmsModule) {
      this.manageSmsModule = Preconditions.checkNotNull(manageSmsModule);
      return this;
    }

    public Builder apiCallsModule(ApiCallsModule apiCallsModule) {
      this.apiCallsModule = Preconditions.checkNotNull(apiCallsModule);
      return this;
    }

    /**
     * Optional. The module given here is the only input to the RetrofitApi factory.
     */
    public Builder retrofitApiModule(RetrofitApiModule retrofitApiModule) {
      this.retrofitApiModule = Preconditions.checkNotNull(retrofitApiModule);
      return this;
    }

    public Builder manageNotificationsModule(
        ManageNotificationsModule manageNotificationsModule) {
      this.manageNotificationsModule = Preconditions.checkNotNull(manageNotificationsModule);
      return this;
    }

    public Builder manageUIModule(ManageUIModule manageUIModule) {
      this.manageUIModule = Preconditions.checkNotNull(manageUIModule);
      return this;
    }

    public Builder manageCurrenciesModule(ManageCurrenciesModule manageCurrenciesModule) {
      this.manageCurrenciesModule = Preconditions.checkNotNull(manageCurrenciesModule);
      return this;
    }

    public Builder manageDatesModule(ManageDatesModule manageDatesModule) {
      this.manageDatesModule = Preconditions.checkNotNull(manageDatesModule);
      return this;
    }

    public Builder writeLogModule(WriteLogModule writeLogModule) {
      this.writeLogModule = Preconditions.checkNotNull(writeLogModule);
      return this;
    }

    public Builder connectivityModule(ConnectivityModule connectivityModule) {
      this.connectivityModule = Preconditions.checkNotNull(connectivityModule);
      return this;
    }

    /**
     * Optional. The field and the parameter use the type name gtmUtilsModule as it stands.
     */
    public Builder gtmUtilsModule(gtmUtilsModule gtmUtilsModule) {
      this.gtmUtilsModule = Preconditions.checkNotNull(gtmUtilsModule);
      return this;
    }

    public Builder manageMoreMenuModule(ManageMoreMenuModule manageMoreMenuModule) {
      this.manageMoreMenuModule = Preconditions.checkNotNull(manageMoreMenuModule);
      return this;
    }

    public Builder manageSubscriptionsModule(
        ManageSubscriptionsModule manageSubscriptionsModule) {
      this.manageSubscriptionsModule = Preconditions.checkNotNull(manageSubscriptionsModule);
      return this;
    }

    public Builder powerSaverHelperModule(PowerSaverHelperModule powerSaverHelperModule) {
      this.powerSaverHelperModule = Preconditions.checkNotNull(powerSaverHelperModule);
      return this;
    }

    public Builder baseClassModule(BaseClassModule baseClassModule) {
      this.baseClassModule = Preconditions.checkNotNull(baseClassModule);
      return this;
    }

    /**
     * Optional. If it is left unset, build() creates new Sms_DBHelperModule().
     */
    public Builder sms_DBHelperModule(Sms_DBHelperModule sms_DBHelperModule) {
      this.sms_DBHelperModule = Preconditions.checkNotNull(sms_DBHelperModule);
      return this;
    }

    /**
     * Fills every unset optional module with a new default and verifies that the context module
     * was supplied. For example, builder().build() with no setters called defaults usefulModule
     * first and then fails at the context check.
     */
    public DialerComponent build() {
      if (usefulModule == null) {
        this.usefulModule = new UsefulModule();
      }
      // Throws an IllegalStateException naming ContextModule when contextModule(...) was never
      // called. The defaults assigned before and after this line are kept in the builder even if
      // it throws.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (manageCountriesModule == null) {
        this.manageCountriesModule = new ManageCountriesModule();
      }
      if (manageCallLogsModule == null) {
        this.manageCallLogsModule = new ManageCallLogsModule();
      }
      if (manageNumbersModule == null) {
        this.manageNumbersModule = new ManageNumbersModule();
      }
      if (manageSpeedDialsModules == null) {
        this.manageSpeedDialsModules = new ManageSpeedDialsModules();
      }
      if (manageOfflineCallsModule == null) {
        this.manageOfflineCallsModule = new ManageOfflineCallsModule();
      }
      if (manageRatesModule == null) {
        this.manageRatesModule = new ManageRatesModule();
      }
      if (manageContactsModule == null) {
        this.manageContactsModule = new ManageContactsModule();
      }
      if (manageSmsModule == null) {
        this.manageSmsModule = new ManageSmsModule();
      }
      if (apiCallsModule == null) {
        this.apiCallsModule = new ApiCallsModule();
      }
      if (retrofitApiModule == null) {
        this.retrofitApiModule = new RetrofitApiModule();
      }
      if (manageNotificationsModule == null) {
        this.manageNotificationsModule = new ManageNotificationsModule();
      }
      if (manageUIModule == null) {
        this.manageUIModule = new ManageUIModule();
      }
      if (manageCurrenciesModule == null) {
        this.manageCurrenciesModule = new ManageCurrenciesModule();
      }
      if (manageDatesModule == null) {
        this.manageDatesModule = new ManageDatesModule();
      }
      if (writeLogModule == null) {
        this.writeLogModule = new WriteLogModule();
      }
      if (connectivityModule == null) {
        this.connectivityModule = new ConnectivityModule();
      }
      if (gtmUtilsModule == null) {
        this.gtmUtilsModule = new gtmUtilsModule();
      }
      if (manageMoreMenuModule == null) {
        this.manageMoreMenuModule = new ManageMoreMenuModule();
      }
      if (manageSubscriptionsModule == null) {
        this.manageSubscriptionsModule = new ManageSubscriptionsModule();
      }
      if (powerSaverHelperModule == null) {
        this.powerSaverHelperModule = new PowerSaverHelperModule();
      }
      if (baseClassModule == null) {
        this.baseClassModule = new BaseClassModule();
      }
      if (sms_DBHelperModule == null) {
        this.sms_DBHelperModule = new Sms_DBHelperModule();
      }
      // Each call creates a component with fresh caching providers. Calling build() twice on the
      // same builder yields two components that share the same module objects but not their cached
      // instances. For example, getSmsManager() on each component returns a different ManageSms.
      return new DaggerDialerComponent(usefulModule, contextModule, manageCountriesModule, manageCallLogsModule, manageNumbersModule, manageSpeedDialsModules, manageOfflineCallsModule, manageRatesModule, manageContactsModule, manageSmsModule, apiCallsModule, retrofitApiModule, manageNotificationsModule, manageUIModule, manageCurrenciesModule, manageDatesModule, writeLogModule, connectivityModule, gtmUtilsModule, manageMoreMenuModule, manageSubscriptionsModule, powerSaverHelperModule, baseClassModule, sms_DBHelperModule);
    }
  }
}
