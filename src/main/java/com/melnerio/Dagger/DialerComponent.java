/*
 * Declares the Dagger object graph for the app: the listed modules supply bindings, and the
 * component hands them out in two ways. Each void inject(X) method fills the @Inject fields of an
 * instance that other code already created, such as activities, fragments, adapters, services and
 * receivers. Each getter returns a built object to code that cannot be injected. Instances of the
 * component are obtained through DaggerBuilder. No scope annotation is on the component, so Dagger
 * allows only unscoped bindings, and every inject or getter call runs the providers again; the
 * modules' new calls therefore yield fresh managers each time.
 */
package com.melnerio.Dagger;

import com.melnerio.AbstractClasses.BaseContactsList;
import com.melnerio.AbstractClasses.SocialLoginActivity;
import com.melnerio.AbstractClasses.TabsActivity;
import com.melnerio.DBHelpers.Sms_DBHelper;
import com.melnerio.Dagger.Modules.ApiCallsModule;
import com.melnerio.Dagger.Modules.BaseClassModule;
import com.melnerio.Dagger.Modules.ConnectivityModule;
import com.melnerio.Dagger.Modules.ContextModule;
import com.melnerio.Dagger.Modules.ManageCallLogsModule;
import com.melnerio.Dagger.Modules.ManageContactsModule;
import com.melnerio.Dagger.Modules.ManageCountriesModule;
import com.melnerio.Dagger.Modules.ManageCurrenciesModule;
import com.melnerio.Dagger.Modules.ManageDatesModule;
import com.melnerio.Dagger.Modules.ManageMoreMenuModule;
import com.melnerio.Dagger.Modules.ManageNotificationsModule;
import com.melnerio.Dagger.Modules.ManageNumbersModule;
import com.melnerio.Dagger.Modules.ManageOfflineCallsModule;
import com.melnerio.Dagger.Modules.ManageRatesModule;
import com.melnerio.Dagger.Modules.ManageSmsModule;
import com.melnerio.Dagger.Modules.ManageSpeedDialsModules;
import com.melnerio.Dagger.Modules.ManageSubscriptionsModule;
import com.melnerio.Dagger.Modules.ManageUIModule;
import com.melnerio.Dagger.Modules.PowerSaverHelperModule;
import com.melnerio.Dagger.Modules.RetrofitApiModule;
import com.melnerio.Dagger.Modules.Sms_DBHelperModule;
import com.melnerio.Dagger.Modules.UsefulModule;
import com.melnerio.Dagger.Modules.WriteLogModule;
import com.melnerio.Dagger.Modules.gtmUtilsModule;
import com.melnerio.adapters.CallInfoAdapter;
import com.melnerio.adapters.ContactAdapter;
import com.melnerio.adapters.ContactsAdapter;
import com.melnerio.adapters.CountriesAdapter;
import com.melnerio.adapters.CustomSmsListAdapter;
import com.melnerio.adapters.MainSmsListAdapter;
import com.melnerio.adapters.MoreMenuAdapter;
import com.melnerio.adapters.MultipleLinesAdapter;
import com.melnerio.adapters.OfflineCountriesAdapter;
import com.melnerio.adapters.PinlessAdapter;
import com.melnerio.adapters.RecentCallsAdapter;
import com.melnerio.adapters.SelectContactAdapter;
import com.melnerio.adapters.SpeedDialAdapter;
import com.melnerio.adapters.SyncAdapter;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageCallLogs;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageCurrencies;
import com.melnerio.managers.ManageDates;
import com.melnerio.managers.ManageMoreMenu;
import com.melnerio.managers.ManageNotifications;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageRates;
import com.melnerio.managers.ManageSms;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.managers.ManageSubscriptions;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.ContactClass;
import com.melnerio.notifications.MyFireBaseMessagingService;
import com.melnerio.notifications.NotificationDismissedReceiver;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.retrofit.InterceptorForHeaders;
import com.melnerio.retrofit.RetrofitApi;
import com.melnerio.tools.Authenticator;
import com.melnerio.tools.BaseClass;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.PhoneCallReceiver;
import com.melnerio.tools.SyncService;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;
import com.melnerio.ui.AddNewPinless;
import com.melnerio.ui.CallInfo;
import com.melnerio.ui.ContactInfo;
import com.melnerio.ui.ContactsList;
import com.melnerio.ui.ContactsPicker;
import com.melnerio.ui.ContactsPickerFragment;
import com.melnerio.ui.CountriesList;
import com.melnerio.ui.CountriesListFragment;
import com.melnerio.ui.CreateAccount;
import com.melnerio.ui.CurrenciesList;
import com.melnerio.ui.CustomSmsList;
import com.melnerio.ui.DialPad;
import com.melnerio.ui.ForgotPassword;
import com.melnerio.ui.InCallScreen;
import com.melnerio.ui.Login;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.MainSmsList;
import com.melnerio.ui.MicrophonePermission;
import com.melnerio.ui.MoreMenu;
import com.melnerio.ui.InAppPurchaseActivity;
import com.melnerio.ui.BillingInfoActivity;
import com.melnerio.ui.MultipleLinesScreen;
import com.melnerio.ui.MyApp;
import com.melnerio.ui.NewSms;
import com.melnerio.ui.OfflineCalling;
import com.melnerio.ui.OfflineCallingConfirmation;
import com.melnerio.ui.OfflineCallingCountries;
import com.melnerio.ui.OldWelcome;
import com.melnerio.ui.OrderStatus;
import com.melnerio.ui.RecentCalls;
import com.melnerio.ui.SendOneTimePasswordScreen;
import com.melnerio.ui.SetSpeedDial;
import com.melnerio.ui.Settings;
import com.melnerio.ui.SpeedDial;
import com.melnerio.ui.SpeedDialMore;
import com.melnerio.ui.SpeedDialPicker;
import com.melnerio.ui.SplashScreen;
import com.melnerio.ui.StartUp;
import com.melnerio.ui.SuggestOfflineCalling;
import com.melnerio.ui.Tutorial;
import com.melnerio.ui.WebPageView;
import com.melnerio.ui.Welcome;

import dagger.Component;

/**
 * Several modules declare includes = ContextModule.class and so pull it in again; Dagger treats
 * modules as a set, so the single ContextModule instance set on the builder backs every Context
 * binding.
 */
@Component(modules = {UsefulModule.class, ContextModule.class, ManageCountriesModule.class, ManageCallLogsModule.class, ManageNumbersModule.class, ManageSpeedDialsModules.class, ManageOfflineCallsModule.class, ManageRatesModule.class, ManageContactsModule.class, ManageSmsModule.class, ApiCallsModule.class, RetrofitApiModule.class, ManageNotificationsModule.class, ManageUIModule.class, ManageCurrenciesModule.class, ManageDatesModule.class, WriteLogModule.class, ConnectivityModule.class, gtmUtilsModule.class, ManageMoreMenuModule.class, ManageSubscriptionsModule.class, PowerSaverHelperModule.class, BaseClassModule.class, Sms_DBHelperModule.class})
public interface DialerComponent {
    // Members injection: the argument must already exist, and its @Inject fields hold values only
    // after this call, so callers must make it before reading any injected field, otherwise those
    // fields are still null.
    void inject(MainActivity mainActivity);

    void inject(AddNewPinless addNewPinless);
    void inject(CallInfo callInfo);
    void inject(ContactInfo contactInfo);
    void inject(ContactsList contactsList);
    void inject(ContactsPicker contactsPicker);
    void inject(CountriesList countriesList);
    void inject(CreateAccount createAccount);
    void inject(CurrenciesList currenciesList);
    void inject(CustomSmsList customSmsList);
    void inject(DialPad dialPad);
    void inject(ForgotPassword forgotPassword);
    void inject(InCallScreen inCallScreen);
    void inject(Login login);
    void inject(MainSmsList mainSmsList);
    void inject(MicrophonePermission microphonePermission);
    void inject(MoreMenu moreMenu);
    void inject(InAppPurchaseActivity inAppPurchaseActivity);
    void inject(BillingInfoActivity billingInfoActivity);
    void inject(MultipleLinesScreen multipleLinesScreen);
    void inject(NewSms newSms);
    void inject(OfflineCalling offlineCalling);
    void inject(OfflineCallingConfirmation offlineCallingConfirmation);
    void inject(OfflineCallingCountries offlineCallingCountries);
    void inject(OldWelcome oldWelcome);
    void inject(OrderStatus orderStatus);
    void inject(RecentCalls recentCalls);
    void inject(SendOneTimePasswordScreen sendOneTimePasswordScreen);
    void inject(SetSpeedDial setSpeedDial);
    void inject(Settings settings);
    void inject(SpeedDial speedDial);
    void inject(SpeedDialMore speedDialMore);
    void inject(SpeedDialPicker speedDialPicker);
    void inject(SplashScreen splashScreen);
    void inject(StartUp startUp);
    void inject(SuggestOfflineCalling suggestOfflineCalling);
    void inject(Tutorial tutorial);
    // The nested fragment type gets its own method because Dagger picks the inject overload by the
    // argument's static type.
    void inject(Tutorial.TutorialFifthFragment tutorialFifthFragment);
    void inject(WebPageView webPageView);
    void inject(Welcome welcome);

    // Fragments are injected separately from their host activities; injecting an activity does not
    // reach the fields of the fragments it holds.
    void inject(ContactsPickerFragment contactsPickerFragment);
    void inject(CountriesListFragment countriesListFragment);

    // Adapters receive field values only when some caller passes them to these methods; creating
    // an adapter does not inject it.
    void inject(ContactAdapter contactAdapter);
    void inject(SpeedDialAdapter speedDialAdapter);
    void inject(PinlessAdapter pinlessAdapter);
    void inject(CallInfoAdapter callInfoAdapter);
    void inject(RecentCallsAdapter recentCallsAdapter);
    void inject(ContactsAdapter contactsAdapter);
    void inject(SelectContactAdapter selectContactAdapter);
    void inject(CountriesAdapter countriesAdapter);
    void inject(MainSmsListAdapter mainSmsListAdapter);
    void inject(CustomSmsListAdapter customSmsListAdapter);
    void inject(OfflineCountriesAdapter offlineCountriesAdapter);
    void inject(MoreMenuAdapter moreMenuAdapter);
    void inject(MultipleLinesAdapter multipleLinesAdapter);
    void inject(SyncAdapter syncAdapter);

    // Injection follows the parameter's declared type: passing a subclass of BaseContactsList here
    // fills only fields declared on BaseContactsList and its supertypes, not fields added by the
    // subclass.
    void inject(BaseContactsList baseContactsList);

    // The same rule holds for SocialLoginActivity and TabsActivity: a subclass needs its own
    // inject overload for its own @Inject fields to be set.
    void inject(SocialLoginActivity socialLoginActivity);

    void inject(TabsActivity tabsActivity);

    // Exposing dependencies so they can be injected where needed
    Useful getUseful();
    // Each getter calls its provider again, so two calls to the same getter return two separate
    // objects when the module builds with new, as the shown modules do.
    ManageCountries getCountriesManager();
    ManageCallLogs getCallLogsManager();
    ManageNumbers getNumbersManager();
    ManageSpeedDials getSpeedDialsManager();
    ManageOfflineCalls getOfflineCallsManager();
    ManageRates getRatesManager();
    ManageContacts getContactsManager();
    ManageSms getSmsManager();
    ApiCalls getApiCalls();
    RetrofitApi getRetrofitApi();
    ManageNotifications getNotificationsManager();
    ManageUI getUIManager();
    ManageCurrencies getCurrenciesManager();
    ManageDates getDatesManager();

    // Each call to getBaseClass builds a new BaseClass around the component's Context.
    BaseClass getBaseClass();
    Sms_DBHelper getSmsDBHelper();

    ManageSubscriptions getSubscriptionsManager();
    ManageMoreMenu getMoreMenuManager();
    WriteLog getWriteLog();

    // Dagger does not field-inject objects returned from @Provides methods, so classes the modules
    // construct with new, such as ApiCalls and the managers, get their @Inject fields only when
    // passed to these methods.
    void inject(Useful useful);

    void inject(ApiCalls apiCalls);

    void inject(ManageCountries manageCountries);
    void inject(ManageCallLogs manageCallLogs);
    void inject(ManageNumbers manageNumbers);
    void inject(ManageSpeedDials manageSpeedDials);
    void inject(ManageOfflineCalls manageOfflineCalls);
    void inject(ManageRates manageRates);
    void inject(ManageContacts manageContacts);
    void inject(ManageSms manageSms);
    void inject(ManageNotifications manageNotifications);
    void inject(ManageUI manageUI);
    // Model instances are injected one at a time, each needing its own call.
    void inject(ContactClass contactClass);
    void inject(ManageMoreMenu manageMoreMenu);

    // Like the activities, these are handed in after creation rather than built by the graph.
    void inject(MyFireBaseMessagingService myFireBaseMessagingService);
    void inject(NotificationDismissedReceiver notificationDismissedReceiver);

    void inject(SyncService syncService);
    // MyApp is injected through the same component that DaggerBuilder caches, so the application
    // object and the screens share one component but not the objects, which are created fresh per
    // request.
    void inject(MyApp myApp);

    // As with every inject method, fields are filled only at call time; a value the graph builds
    // later is not pushed into an object that was already injected.
    void inject(InterceptorForHeaders interceptorForHeaders);
    void inject(Authenticator authenticator);

    void inject(WriteLog writeLog);

    // ConnectivityModule builds Connectivity with new, so an instance obtained from the graph has
    // its @Inject fields filled only after being passed here.
    void inject(Connectivity connectivity);

    void inject(GtmUtils gtmUtils);

    void inject(PhoneCallReceiver phoneCallReceiver);
}
