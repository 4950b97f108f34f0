package com.melnerio.ui;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melnerio.AbstractClasses.TabsActivity;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageNotifications;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.ProvisioningInfo;
import com.melnerio.model.ResultCustomMessages;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.BaseClass;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.ConnectivityLiveData;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import org.pjsip.pjsua2.AccountConfig;
import org.pjsip.pjsua2.AccountMediaConfig;
import org.pjsip.pjsua2.AuthCredInfo;
import org.pjsip.pjsua2.CallInfo;
import org.pjsip.pjsua2.pjsip_inv_state;
import org.pjsip.pjsua2.pjsip_status_code;
import org.pjsip.pjsua2.pjsua_ipv6_use;

public class MainActivity extends TabsActivity implements Handler.Callback, MyAppObserver {
    public static MyCall currentCall = null;
    public static final int UPDATE_PROVISIONING = 1;
    public static final int UPDATE_CALL_STATE = 2;
    public static final int UPDATE_REG_STATE = 3;
    public static final int UPDATE_NETWORK = 4;
    public static final int SHOW_NOTIFICATIONS = 5;
    public static final int CALL_ENDED = 7;
    public static final int REQUEST_UPDATE_CODE = 155;
    // used for displaying balance plus the check for balance
    public static int balanceState = 1;
    // set after a long call, used together with showRate for the rate our app message
    public static boolean longCall;

    public static boolean showRate;
    // used for the more pages
    public static int morePagesState = 1;
    // the app name, set in onCreate
    public static String APP_TAG = "";
    // set once the slow internet connection message has been shown
    public static boolean slowInternetMsg;
    public static boolean redirect, registered;
    // phone number parsed from the address book intent
    public static String ADDRESS_BOOK_PARSED_NUMBER = "";
    public static final String LOG_TAG = MainActivity.class.getSimpleName();
    public static AccountConfig accCfg;
    public static MyAccount account;
    static NotificationManager mNotificationManager;
    public static MyApp app = null;
    public static Handler handler;
    public static boolean running = false;
    public static int activities = 0;
    public static int provisioningState = 1;
    public static final String ASK_REVIEW_SHOWN_EVENT = "screen_ask_for_review_showed";
    private ReviewManager reviewManager;
    Context context;
    public final static String DIALOG_SHOWED_AT = "days_passed_dialog";
    public static final String DIALOG_SHOWED = "dialog_showed";
    private IntentFilter mNetworkStateChangedFilter;
    private BroadcastReceiver mNetworkStateIntentReceiver;
    public int ONLINE = 1;
    public int CONNECTING = 2;
    public int OFFLINE = 3;
    public static int registerStats;
    String lastNetworkInfo;
    private boolean sShowMessage;
    @Inject
    ManageUI UIManage;
    @Inject
    GtmUtils gtmUtils;
    @Inject
    Useful useful;
    @Inject
    ApiCalls apiCalls;
    @Inject
    WriteLog writeLog;
    @Inject
    BaseClass baseClass;
    @Inject
    Connectivity connectivity;
    @Inject
    ManageCountries countriesManager;
    @Inject
    ManageNumbers numbersManager;
    @Inject
    ManageContacts contactsManager;
    @Inject
    ManageOfflineCalls offlineCallsManager;
    @Inject
    ManageNotifications notificationsManager;
    // in app updates
    private AppUpdateManager appUpdateManager;
    InstallStateUpdatedListener listener;
    private ConnectivityLiveData connectivityLiveData;
    public static String lastCalledNumber = "";

    // Make sure we avoid executing extra API calls while we're already fetching provisioning info on other threads
    public static int VAR_STATE_LOADING = 2;
    public static int VAR_STATE_DONE = 3;
    public static int VAR_STATE_NONE = 1;

    public static int VAR_MAX_NUMBER_OF_ACCOUNTS = 4;
    public static int currentAccount = 0;

    @Override
    protected void onStart() {
        super.onStart();
        // activities counts started, not yet stopped, instances. Other methods read activities > 0
        // as "the screen is visible".
        activities++;

        // fetch the balance if it isn't known yet
        if (balanceState == VAR_STATE_NONE) {
            apiCalls.getCustomerSubscriptions(baseClass.getToken(), this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        APP_TAG = getString(R.string.app_name);
        registerStats = OFFLINE;
        redirect = false;
        registered = false;
        running = true;
        // The static handler is replaced on every creation, so pjsip callbacks always post to the
        // newest instance.
        handler = new Handler(this);
        context = this;
        reviewManager = ReviewManagerFactory.create(this);
        // initiate the injects
        DaggerBuilder.getDaggerComponent(this).inject(this);
        appUpdateManager = AppUpdateManagerFactory.create(this);
        checkUpdate();
        // we are getting the intent from the contacts book
        Intent intent = getIntent();
        if (intent != null) {
            // An ACTION_VIEW intent carries a contact URI. Any other intent is passed on as a
            // possible notification click.
            if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_VIEW)) {
                // getDataString() is assumed non-null for ACTION_VIEW.
                Uri uri = Uri.parse(intent.getDataString());
                // we need to check if the permission for read has been granted by the user or not
                if (contactsManager.readPermissionGranted(this)) {
                    ADDRESS_BOOK_PARSED_NUMBER = contactsManager.getPhoneNumberFromUri(uri, this);
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.contacts_permission_rational), Toast.LENGTH_LONG).show();
                }
            } else {
                // since the intent is not from Contacts
                // we need to try and get the intent from the notification
                // if there is such one
                notificationsManager.notificationClicked(intent, this);
            }
        }
        // retrieve SharedPreferences
        SharedPreferences settings = getSharedPreferences("settings", 0);
        // get the string from sp
        String session_token = settings.getString("session_token", "");
        baseClass.setToken(session_token);
        // check if has pin
        boolean has_pin = settings.getBoolean("has_pin", false);
        // Without a stored PIN the user is sent back to Welcome, and nothing after this branch
        // runs for this instance.
        if (has_pin) {
            // Avoid firing api calls when there is no connection
            if (connectivity.isConnected(this)) {
                // check if has provisioning info
                if (baseClass.getProvisioningInfo() != null) {
                    // Provisioning cached from an earlier run skips the API call and registers
                    // directly.
                    provisioningState = VAR_STATE_DONE;
                    register();
                } else {
                    // get provisioning info from API
                    provisioningState = VAR_STATE_LOADING;
                    apiCalls.getProvisioning(baseClass.getToken(), 0, this);
                }
                showMessages(this, baseClass.getToken());
                // update the list of countries if there is a need to do so
                countriesManager.updateCountriesList(this);
                if (offlineCallsManager.hasOfflineCalling(this)) {
                    apiCalls.getOfflineCallingCountries(MainActivity.this, context);
                }
            } else {
                // There is no internet connection
                useful.showAlertDialog(this, getString(R.string.no_internet_msg));
            }
            // These run even with no connection. getPinlessNumbers() is called again only for
            // accounts with offline calling.
            checkIfData();
            if (offlineCallsManager.hasOfflineCalling(this)) {
                apiCalls.getPinlessNumbers(this);
            }
        } else {
            // has_pin = false
            // we are sending the user back for the registration process
            Intent intentWelcome = new Intent(this, Welcome.class);
            // CLEAR_TOP removes any screens above an existing Welcome so the user does not return
            // here with Back.
            intentWelcome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intentWelcome);
            // kill current activity; redirect keeps onDestroy from killing the process with it
            redirect = true;
            finish();
            return;
        }
        // Listen for changes in network
        connectivityLiveData = new ConnectivityLiveData(getApplication());
        connectivityLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean online) {
                // logNetworkSpeed() and getNetworkType() are only used from API 23. Older devices
                // read the type from the deprecated NetworkInfo.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    connectivity.logNetworkSpeed(context);
                }
                // Every connectivity change, online or offline, also sends UPDATE_NETWORK so pjsip
                // can rebind its transports.
                notifyChangeNetwork();
                if (online) {
                    // if there is an internet connection
                    String networkType = "";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        networkType = connectivity.getNetworkType(context);
                    } else {
                        ConnectivityManager connectivityManager = (ConnectivityManager)
                                context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        if (activeNetworkInfo != null) {
                            networkType = activeNetworkInfo.getTypeName();
                        }
                    }
                    writeLog.printLog(MainActivity.this, "New network is: " + networkType, MainActivity.class);
                    // there has been a network change, we need to get the provisioning info
                    if (provisioningState == VAR_STATE_NONE) {
                        provisioningState = VAR_STATE_LOADING;
                        // then we fire up the call
                        apiCalls.getProvisioning(baseClass.getToken(), 0, MainActivity.this);
                    } else if (provisioningState == VAR_STATE_DONE && (registerStats == OFFLINE)) {
                        register();
                    }
                    // fetch the balance if it isn't known yet
                    if (balanceState == VAR_STATE_NONE) {
                        apiCalls.getCustomerSubscriptions(baseClass.getToken(), MainActivity.this);
                    }
                    // load the more pages if they haven't been loaded yet
                    if (morePagesState == VAR_STATE_NONE) {
                        apiCalls.getMorePages(baseClass.getToken(), MainActivity.this);
                    }
                } else {
                    changeState(OFFLINE);
                    // we need to set it to NONE because we definitely don't know what the balance is at this point
                    balanceState = VAR_STATE_NONE;
                }
            }
        });
        mNetworkStateChangedFilter = new IntentFilter();
        // we are adding the filter looking for network changes
        mNetworkStateChangedFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    protected void onResume() {
        super.onResume();
        appUpdateManager
                .getAppUpdateInfo()
                .addOnSuccessListener(
                        appUpdateInfo -> {
                            // An update that finished downloading while the app was in the
                            // background is offered for restart again on resume.
                            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                                popupSnackbarForCompleteUpdate();
                            }
                        });
    }

    private void checkUpdate() {

        listener = state -> {

            if (state.installStatus() == InstallStatus.DOWNLOADING) {
                long bytesDownloaded = state.bytesDownloaded();
                long totalBytes = state.totalBytesToDownload();
                // Byte counts are cast to int for the progress bar, so both stay within the same
                // scale for updates under about 2 GB.
                int val = (int) totalBytes;
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setMax(val);
                progressBar.setProgress((int) bytesDownloaded);
            }
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                Log.d(LOG_TAG, "Installed!");
                // The listener is removed once the update is installed, so progress callbacks
                // stop.
                appUpdateManager.unregisterListener(listener);
            }
        };
        appUpdateManager.registerListener(listener);

        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        Log.d(LOG_TAG, "Checking for updates");

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {

            // Only flexible updates are started, so the app stays usable while the download runs
            // in the background.
            if (appUpdateInfo.updateAvailability()
                    == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.FLEXIBLE)) {
                Log.d(LOG_TAG, "Update available");
                try {
                    appUpdateManager.startUpdateFlowForResult(
                            // Pass the intent that is returned by 'getAppUpdateInfo()'.
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            // The current activity making the update request.
                            this,
                            // Include a request code to later monitor this update request.
                            REQUEST_UPDATE_CODE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            } else {
                Log.d(LOG_TAG, "No Update available");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_UPDATE_CODE) {
            if (resultCode != RESULT_OK) {
                if (resultCode == RESULT_CANCELED) {
                    Toast.makeText(this, "Update canceled!", Toast.LENGTH_SHORT).show();
                } else if (resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                    // A failed flow starts the check again, which also registers another install
                    // listener.
                    checkUpdate();
                    Log.e(LOG_TAG, "Update flow failed! Result code: " + resultCode);
                }
            }
        }
    }

    private void popupSnackbarForCompleteUpdate() {
        Snackbar snackbar =
                Snackbar.make(
                        findViewById(R.id.main_activity_container),
                        "An update has just been downloaded.",
                        Snackbar.LENGTH_INDEFINITE);
        // completeUpdate() installs the downloaded update and restarts the app.
        snackbar.setAction("RESTART", view -> appUpdateManager.completeUpdate());
        snackbar.setActionTextColor(getResources().getColor(R.color.white));
        snackbar.show();
    }

    public void showMessages(final Activity activity, String token) {
        // The request runs on the io scheduler and its results are delivered on the main thread,
        // so showCustomMessages() can touch views.
        io.reactivex.Observable<ResultCustomMessages> messages = apiCalls.showMessages(token, activity);
        // null when the token is rejected before any request is made.
        if (messages == null) return;
        messages
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<ResultCustomMessages>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultCustomMessages resultCustomMessages) {
                        useful.showCustomMessages(resultCustomMessages.getCustomMessages(), activity);
                        writeLog.printLog(MainActivity.this, "Method " + "showMessages" + " called.", MainActivity.class);

                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCalls.logOnFailureRequests("showMessages", e.getMessage(), activity);
                        writeLog.printLog(MainActivity.this, "OnError called for " + "showMessages"
                                + " with error " + e.getMessage(), MainActivity.class);

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }


    // registers the SIP account with the provisioning info
    public void register() {
        // This assumes the provisioning info is already set. Callers only reach here once
        // provisioningState is DONE or the info was found at start-up.
        ProvisioningInfo provisioningInfo = baseClass.getProvisioningInfo();
        String username = provisioningInfo.getUsername();
        String accountPassword = provisioningInfo.getPassword();
        String server = provisioningInfo.getDomain();
        // The password is not checked. Only a missing username or domain stops the registration.
        if (username != null && server != null) {
            // we need to show the user that we are registering
            changeState(CONNECTING);
            // get params for registration
            String tr = ";transport=" + provisioningInfo.getTransport();
            // A proxy written with brackets, e.g. "[2001:db8::1]:5060", is taken as IPv6.
            // getProxy() must not be null here or this line throws.
            boolean isIPv6 = provisioningInfo.getProxy().contains("[");
            String proxy = "sip:" + provisioningInfo.getProxy()
                    + tr ;
            String acc_id = "sip:" + username + "@" + server + tr;
            // we are creating a thread to execute the pjsip stuff
            // we need to avoid making them to execute on the same thread with the UI
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The pjsip library is created lazily on the first registration and then
                    // shared through the static app field by every later call.
                    if (app == null) {
                        app = new MyApp(MainActivity.this);
                        app.init(MainActivity.this, MainActivity.this);
                    }
                    // we register the current thread in order to make lib functions callable from thread
                    app.registerThread(Thread.currentThread().getName());
                    // While fewer than VAR_MAX_NUMBER_OF_ACCOUNTS accounts exist on the endpoint,
                    // each register() call adds a new one. After that, the existing accounts are
                    // reused in turn through currentAccount, until one of them registers.
                    if (app.accList.size() < VAR_MAX_NUMBER_OF_ACCOUNTS) {
                        accCfg = new AccountConfig();
                        accCfg.setIdUri(acc_id);
                        accCfg.getRegConfig().setRegistrarUri("sip:" + server);
                        AuthCredInfo cred = new AuthCredInfo("Digest", "*", username, 0, accountPassword);
                        accCfg.getSipConfig().getAuthCreds().add(cred);
                        accCfg.getSipConfig().getProxies().add(proxy);
                        boolean iceEnabled = true;
                        // For an IPv6 proxy, IPv6 media is turned on and ICE is turned off. Every
                        // other proxy keeps ICE enabled.
                        if(isIPv6){
                            writeLog.printLog(context,"Proxy: "+proxy+" is v6",MainActivity.class);
                            AccountMediaConfig cfg = accCfg.getMediaConfig();
                            cfg.setIpv6Use(pjsua_ipv6_use.PJSUA_IPV6_ENABLED);
                            accCfg.setMediaConfig(cfg);
                            // ICE stays disabled for an IPv6 proxy
                            iceEnabled = false;
                        }
                        accCfg.getNatConfig().setIceEnabled(iceEnabled);
                        account = app.addAcc(accCfg);
                    } else if (currentAccount < VAR_MAX_NUMBER_OF_ACCOUNTS) {
                        // Take existing account on the PJSIP endpoint
                        account = app.accList.get(currentAccount);
                        // Get current config to be overwritten later
                        accCfg = account.cfg;
                        // move on to the next account
                        currentAccount++;
                        try {
                            // modify will cause re-registration to occur.
                            account.modify(accCfg);
                        } catch (Exception e) {
                            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                            // then we log the error
                            crashlytics.recordException(new Exception("account modify error: " + e.toString()));

                        }
                    } else {
                        // all the accounts have been used
                        changeState(OFFLINE);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(), getString(R.string.internet_connection_problems_login), Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
            });
            // start thread to be sure no ui stuff overlaps with pjsip thread
            thread.start();
        }
        else{
            FirebaseCrashlytics.getInstance().recordException(new Exception("provisioning info are missing"));
            writeLog.printLog(this, "Provisioning info are missing.", this.getClass());
        }

    }

    private void checkIfData() {
        // Check the connection off the main thread
        // and post the results to the main ui thread
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            if (connectivity.isConnectedMobile(MainActivity.this)) {
                SharedPreferences mPrefs = getSharedPreferences("settings", 0);

                // date after which the warning can be shown again, in ms
                long lastTimeDataWarningShown = mPrefs.getLong("data_warning", 0);
                // current date in ms
                long dateCurrent = System.currentTimeMillis();
                Date currentTimeDate = new Date(dateCurrent);
                Date lastTimeWarningDate = new Date(lastTimeDataWarningShown);
                // The warning appears only when the stored next-show time has passed, the screen
                // is visible, and no redirect is in progress. The next-show time is written before
                // the dialog appears.
                if (lastTimeWarningDate.before(currentTimeDate) && !redirect && running && activities > 0) {
                    SharedPreferences.Editor editor = mPrefs.edit();
                    // show the warning again after 24 days
                    editor.putLong("data_warning", System.currentTimeMillis() + 24 * 24 * 3600 * 1000);
                    editor.apply();
                    sShowMessage = true;
                }
            } else {
                // sShowMessage is cleared only off mobile data, so a true value from an earlier
                // check stays set until then.
                sShowMessage = false;
            }
            handler.post(() -> {
                if (sShowMessage) {
                    useful.showAlertDialog(MainActivity.this, getString(R.string.data_warning));
                }
                // cancel the notification with id 1
                mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (mNotificationManager != null) {
                    mNotificationManager.cancel(1);
                }
            });
        });
    }

    public void slowConnectionMsg() {
        // slowInternetMsg makes this toast show at most once per process, since nothing here
        // resets it.
        if (!redirect && running && activities > 0 && !slowInternetMsg) {
            slowInternetMsg = true;
            runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(getApplicationContext(), getString(R.string.internet_connection_problems), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    public void slowRateOurAppMsg() {
        if (!redirect && running && activities > 0) {
            // The rate prompt needs both flags, and both are cleared before showing it so it
            // cannot repeat for the same call.
            if (showRate && longCall) {
                longCall = false;
                showRate = false;
                UIManage.slowRateOurAppMsg(this);
            }
        }
    }

    public void changeState(int registerStats) {
        // This writes the shared static state read by the network observer.
        this.registerStats = registerStats;
        String status_text_new;
        // Any value other than ONLINE or CONNECTING is shown as offline.
        if (registerStats == ONLINE) {
            status_text_new = getString(R.string.online);
            // registered only ever moves to true here.
            registered = true;
            // a registration that went through lets the next re-registration start again from the
            // first account
            currentAccount = 0;
        } else if (registerStats == CONNECTING) {
            status_text_new = getString(R.string.connecting);
        } else {
            status_text_new = getString(R.string.offline);
        }
        runOnUiThread(new Runnable() {
            public void run() {
                regStatusTV.setText(status_text_new);
                // red
                if (status_text_new.equals(getString(R.string.offline))) {
                    regStatusTV.setTextColor(ContextCompat.getColor(context, android.R.color.holo_red_dark));
                    // gray
                } else {
                    regStatusTV.setTextColor(ContextCompat.getColor(context, R.color.gray_dark));
                }
            }
        });
    }

    @Override
    public boolean handleMessage(Message message) {
        // Message codes: 0 shuts the library down and closes the screen, 1 to 5 come from the API
        // and pjsip callbacks, and 7 comes from a finished call.
        switch (message.what) {
            case UPDATE_PROVISIONING:
                updateProvisioning((String) message.obj);
                break;
            // deInit() is called on app without a null check, so code 0 must only be sent after
            // the library has been created.
            case 0:
                app.deInit();
                // kills current activity
                this.finish();
                break;
            case UPDATE_CALL_STATE:
                CallInfo info = (CallInfo) message.obj;
                //forward to call activity if loaded
                if (InCallScreen.handler_ != null) {
                    // Code 2 is forwarded unchanged to the in-call screen, and only while that
                    // screen has a live handler.
                    Message.obtain(InCallScreen.handler_, UPDATE_CALL_STATE, info).sendToTarget();
                }
                break;
            case UPDATE_REG_STATE:
                String status = (String) message.obj;
                if (status.equals("online")) {
                    changeState(ONLINE);
                } else {
                    changeState(OFFLINE);
                }
                // Check if balance state is none, we do not send another balance API request while we're also waiting on another
                if (balanceState == VAR_STATE_NONE && running) {
                    apiCalls.getCustomerSubscriptions(baseClass.getToken(), this);
                }
                // With no started activity left, the screen closes once the registration result is
                // known.
                if (activities < 1) {
                    finish();
                }
                break;
            case UPDATE_NETWORK:
                if (app != null) {
                    app.handleNetworkChange();
                }
                break;
            case SHOW_NOTIFICATIONS:
                int field_id = (Integer) message.obj;
                showTabNotifications(field_id);
                break;
            case CALL_ENDED:
                shouldShowReviewDialog();
                // Returning false lets other handlers treat the message as unhandled.
                return false;
            default:
                return false;
        }
        return true;
    }

    private void updateProvisioning(String status) {
        // Any status outside these four strings is ignored, and provisioningState stays as it was.
        switch (status) {
            // call has not been success - we need to show the offline icon - we don't have registration
            case "failed":
                // Going back to NONE lets the next network-online event request provisioning
                // again.
                provisioningState = VAR_STATE_NONE;
                slowConnectionMsg();
                break;
            case "unsuccessful":
            case "session_expired":
                provisioningState = VAR_STATE_NONE;
                // Both "unsuccessful" and "session_expired" reset the state, but only an expired
                // session asks the user to log in again, and only while this screen is visible and
                // not redirecting.
                if (status.equals("session_expired")) {
                    if (!redirect && running && activities > 0) {
                        sessionExpired();
                    }
                }
                break;
            // we have connection and we were able to retrieve the message
            case "successful":
                provisioningState = VAR_STATE_DONE;
                // The provisioning is stored as DONE even when the screen is hidden. The network
                // observer then registers later if the state is still OFFLINE.
                if (!redirect && running && activities > 0) {
                    register();
                }
                // fetch the balance if it isn't known yet
                if (balanceState == VAR_STATE_NONE) {
                    apiCalls.getCustomerSubscriptions(baseClass.getToken(), this);
                }
                break;
        }
    }

    public void makeCall(String callNumber, final String source, Context context) {
        // isOnline() is given the number as well, so an offline attempt can be handled for that
        // number; this method just stops when it returns false.
        if (!useful.isOnline(callNumber, context)) {
            return;
        }
        // A new call starts only when no call is active and the account has reached ONLINE at
        // least once. registered is never reset to false by changeState().
        if (currentCall == null && registered) {
            String cleanNumber = numbersManager.cleanNumber(callNumber);
            if (cleanNumber != null && app != null) {
                // The balance is marked unknown so it is fetched again after the call.
                balanceState = VAR_STATE_NONE;
                lastCalledNumber = callNumber;
                ProvisioningInfo provisioningInfo = baseClass.getProvisioningInfo();
                final String buddyUri = "sip:" + cleanNumber + "@" + provisioningInfo.getDomain()
                        + ";transport=" + provisioningInfo.getTransport();
                final Intent intentCall;
                // the microphone permission is asked first if it hasn't been granted
                if (useful.microphonePermissionGranted(context)) {
                    intentCall = new Intent(context, InCallScreen.class);
                } else {
                    intentCall = new Intent(context, MicrophonePermission.class);
                }
                intentCall.putExtra("buddyUri", buddyUri);
                intentCall.putExtra("source", source);
                context.startActivity(intentCall);
            }
        }
    }

    public void sessionExpired() {
        // session expired message
        running = false;
        String title = getString(R.string.please_log_in_again);
        String btnTx = getString(R.string.btn_login);
        useful.showCustomErrorPopUp(this, parentContainer, false, R.drawable.error_session_expired, null, title, btnTx, "log_out");
        writeLog.printLog(this, "Sesion expired message shown.", this.getClass());
    }

    @Override
    public void notifyRegState(pjsip_status_code code, String reason, int expiration) {
        // An expiration of 0 means the registration is not held, so it counts as offline even on a
        // 2xx code.
        String state = expiration == 0 ?  "offline" : "online";
        // Only a 2xx SIP status keeps the state from the line above. Any other class forces
        // "offline", e.g. 200 / 100 == 2 stays online, 403 / 100 == 4 goes offline.
        state = code.swigValue() / 100 == 2 ? state : "offline";
        // push an event to GTM
        gtmUtils.pushFailedRegisterEvent(this, state, reason);
        // Write a log
        writeLog.printLog(this, "Register event, state: " + state + " reason " + reason, MainActivity.class);
        // Registration callbacks arrive on the pjsip thread, so the state is handed to the
        // main-thread handler instead of touching the UI here.
        Message.obtain(handler, UPDATE_REG_STATE, state).sendToTarget();
    }

    @Override
    public void notifyCallState(MyCall call) {
        // Only events for the call currently tracked in currentCall are forwarded. Events for any
        // other call id, or a null call, are dropped.
        if (currentCall == null || call == null || call.getId() != currentCall.getId())
            return;
        CallInfo ci = null;
        //Process call state changes
        try {
            ci = call.getInfo();
        } catch (Exception e) {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.recordException(new Exception("notifyCallState: " + e.toString()));
        }
        // The message is sent even when getInfo() failed, so InCallScreen can receive a null
        // CallInfo.
        Message.obtain(handler, UPDATE_CALL_STATE, ci).sendToTarget();
        if (ci != null) {
            // Clearing currentCall on disconnect is what lets makeCall() start a new call.
            if (ci.getState() == pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED) {
                currentCall = null;
            }
        }
    }


    @Override
    public void notifyChangeNetwork() {
        Message.obtain(handler, UPDATE_NETWORK,
                null).sendToTarget();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        contactsManager.contactsPermissionsResult(requestCode, grantResults, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        activities--;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop observing the network changes
        if (connectivityLiveData != null) {
            connectivityLiveData.removeObservers(this);
        }
        // kill the network listener
        if (mNetworkStateIntentReceiver != null) {
            unregisterReceiver(mNetworkStateIntentReceiver);
        }
        // delete old log files
        writeLog.deleteLog(-1, this);
        // dont allow API requests to go out anymore
        running = false;
        // Unless a redirect or a configuration change is in progress, destroying this screen kills
        // the whole process, which also tears down the pjsip library.
        if (!redirect && !isChangingConfigurations()) {
            // kill the process
            Runtime.getRuntime().gc();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // initiate the injects
        DaggerBuilder.getDaggerComponent(this).inject(this);
        context = this;
    }


    private void shouldShowReviewDialog() {
    }

    private void showRatingDialog() {

        Handler handler = new Handler();
        // The review flow starts 1.5 s after this is called.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showInAppReview();
            }
        }, 1500);
    }

    private void showInAppReview() {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        SharedPreferences ratings = this.getSharedPreferences("ratings", Context.MODE_PRIVATE);
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                // launchReviewFlow() needs the ReviewInfo from a successful request on this same
                // manager.
                Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(task1 -> {
                    // The flow has finished, no matter the result we continue our app flow.
                    Log.d(LOG_TAG, "APP REVIEW FLOW LAUNCHED");
                    gtmUtils.pushCustomEvent(ASK_REVIEW_SHOWN_EVENT, this);
                    // save the moment in sp
                    long nowMoment = System.currentTimeMillis();
                    // The show time is stored after the flow completes, whether or not a review
                    // was actually left.
                    ratings.edit().putLong(DIALOG_SHOWED_AT, nowMoment).apply();
                })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                crashlytics.recordException(e);
                            }
                        });
            } else {
                // There was some problem, log the error.
                crashlytics.recordException(new Exception(task.getException()));
                writeLog.printLog(this, "Error with app review flow " + task.getException(), MainActivity.class);
            }
        });

    }


}
