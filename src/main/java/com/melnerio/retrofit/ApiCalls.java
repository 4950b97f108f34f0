/*
 * Wraps the backend API interface for the app's screens. Most methods first pass the session token
 * through useful.validateToken and return null when it comes back null. They then build a request,
 * often a RequestGeneral holding a method name and a params list. Some methods only return the
 * Observable for the caller to subscribe. Others subscribe to it themselves on the io scheduler,
 * store the results through the injected managers, and tell screens by posting Messages to static
 * handlers on those screen classes; those handlers are null-checked. Shared static state flags on
 * MainActivity and ManageSpeedDials are set as loads start and end, and failures go to writeLog
 * and, for some calls, to Crashlytics and GTM.
 */
package com.melnerio.retrofit;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageCurrencies;
import com.melnerio.managers.ManageMoreMenu;
import com.melnerio.managers.ManageNotifications;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageRates;
import com.melnerio.managers.ManageSms;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.managers.ManageSubscriptions;
import com.melnerio.model.AuthenticationInfo;
import com.melnerio.model.ContactNumberClass;
import com.melnerio.model.CurrencyClass;
import com.melnerio.model.MoreMenuClass;
import com.melnerio.model.NotificationData;
import com.melnerio.model.ProvisioningInfo;
import com.melnerio.model.RequestAddPinlessNumber;
import com.melnerio.model.RequestGeneral;
import com.melnerio.model.RequestGetRatesForNumbers;
import com.melnerio.model.ResultAddPinlessNumber;
import com.melnerio.model.ResultCreateAccount;
import com.melnerio.model.ResultCustomMessages;
import com.melnerio.model.ResultCustomerSubscriptions;
import com.melnerio.model.ResultForgotPassword;
import com.melnerio.model.ResultGenerateOneTimePassword;
import com.melnerio.model.ResultGetAllCountryCodes;
import com.melnerio.model.ResultGetOfflineCallingCountries;
import com.melnerio.model.ResultGetOrderStatus;
import com.melnerio.model.ResultGetPinlessNumbers;
import com.melnerio.model.ResultGetRatesForNumbers;
import com.melnerio.model.ResultGetSubscriptions;
import com.melnerio.model.ResultNotificationToken;
import com.melnerio.model.ResultSendSms;
import com.melnerio.model.SpeedDialClass;
import com.melnerio.tools.BaseClass;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;
import com.melnerio.ui.AddNewPinless;
import com.melnerio.ui.CreateAccount;
import com.melnerio.ui.CurrenciesList;
import com.melnerio.ui.ForgotPassword;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.MoreMenu;
import com.melnerio.ui.OfflineCallingConfirmation;
import com.melnerio.ui.SendOneTimePasswordScreen;
import com.melnerio.ui.SplashScreen;
import com.tello.ui.R;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Each instance gets its dependencies once, in the constructor, and no method assigns a field
 * afterwards. Results therefore leave a call only through the returned Observable, the managers,
 * the static screen handlers and the static state flags.
 */
public class ApiCalls {

    /**
     * Tag for the debug log line that checkSmsStatus writes with the returned SMS statuses.
     */
    public static final String LOG_TAG = "ApiCalls";

    /**
     * Supplies the API interface on every call. getProvisioning and createAccountRequest use the
     * overloads that take a timeout; the other calls use the context-only one.
     */
    @Inject
    RetrofitApi retrofitApi;
    @Inject
    GtmUtils gtmUtils;
    /**
     * Held as a Lazy, so the SMS manager is only obtained when get() runs inside the sendSms or
     * checkSmsStatus callbacks. The constructor replaces the injected value with the instance
     * passed in.
     */
    @Inject
    Lazy<ManageSms> smsManager;
    @Inject
    ManageRates ratesManager;
    @Inject
    ManageNotifications notificationsManager;
    @Inject
    ManageSubscriptions subscriptionsManager;
    @Inject
    ManageCurrencies currenciesManager;
    @Inject
    ManageMoreMenu moreMenuManager;
    @Inject
    ManageSpeedDials speedDialsManager;
    @Inject
    ManageOfflineCalls offlineCallsManager;
    @Inject
    ManageCountries countriesManager;
    /**
     * Source of the session token that most calls read through getToken(), and the place where
     * getProvisioning stores its result.
     */
    @Inject
    BaseClass baseClass;
    @Inject
    WriteLog writeLog;
    /**
     * Shared helper for token validation, the API path, the store id, language, time zone and the
     * popups shown by generateOneTimePassword.
     */
    @Inject
    Useful useful;

    public ApiCalls(Context context, Lazy<ManageSms> manageSms) {
        // Injection has to run before the next line, because that line then overwrites the
        // injected smsManager. This way the Lazy handed in by the caller is the one the callbacks
        // use.
        DaggerBuilder.getDaggerComponent(context).inject(this);
        smsManager = manageSms;
    }

    /**
     * Fetches provisioning data for a number and reports the outcome as message 1 to the handler
     * of the current screen. The payload is the string "successful", "session_expired" or
     * "unsuccessful". A timeout of 0 selects the default interface.
     */
    public Observable<ProvisioningInfo> getProvisioning(String number, int timeout, final Context context) {
        final Handler handler;
        // Results from SplashScreen go to its handler; any other context reports to MainActivity's
        // handler. Either handler may be null, and then no message is sent.
        if (context instanceof SplashScreen) {
            handler = SplashScreen.handler;
        } else {
            handler = MainActivity.handler;
        }
        Observable<ProvisioningInfo> result;
        if (timeout != 0) {
            result = retrofitApi.getApiInterface(timeout, context).getProvisioning(useful.getApiPath(context), number);
        } else {
            result = retrofitApi.getApiInterface(context).getProvisioning(useful.getApiPath(context), number);
        }

        // With subscribeOn(io) and no observeOn, the callbacks run on an io thread. For that
        // reason they reach the UI only by posting to handlers. The Observable returned below is
        // the one already subscribed here, so the storing and messaging happen whatever the caller
        // does with it.
        result.subscribeOn(Schedulers.io())
                .subscribe(new Observer<ProvisioningInfo>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                    }

                    @Override
                    public void onNext(final ProvisioningInfo value) {
                        // The info is stored before the "successful" message is posted, so a
                        // handler reacting to message 1 can already read it from baseClass.
                        baseClass.setProvisioningInfo(value);
                        if (handler != null) {
                            Message.obtain(handler, 1, "successful").sendToTarget();
                        }
                        writeLog.printLogWithResult(context, "Method call " + "getProvisioning" + " successful", ApiCalls.class, value);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        String resultMessage;
                        // Objects.equals also accepts a null error message, which then counts as a
                        // plain failure. For example, an error whose message is "500" becomes
                        // "session_expired" and is not reported to Crashlytics or GTM.
                        if (Objects.equals(e.getMessage(), "500")) {
                            resultMessage = "session_expired";
                        } else {
                            // Only requests made with the default timeout are reported through
                            // logOnFailureRequests. A call with timeout 15 that fails with
                            // "timeout" sends "unsuccessful" but records nothing.
                            if (timeout == 0) {
                                logOnFailureRequests("getProvisioning",
                                        e.getMessage(), context);
                            }
                            resultMessage = "unsuccessful";
                        }
                        if (handler != null) {
                            Message.obtain(handler, 1, resultMessage).sendToTarget();
                        }
                        writeLog.printLog(context, "OnError called for method " + "getProvisioning" + ",with error " + e.getMessage(), ApiCalls.class);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return result;
    }

    /**
     * Loads the customer's subscriptions into subscriptionsManager and tracks progress in
     * MainActivity.balanceState. The token argument is validated first; a null result ends the
     * call with null.
     */
    public Observable<ResultCustomerSubscriptions> getCustomerSubscriptions(String number, final Activity activity) {
        number = useful.validateToken(number, activity);
        if (number == null) {
            return null;
        }
        final String token = number;
        // balanceState becomes LOADING only after the token check passes. It then ends as DONE on
        // success or NONE on error.
        MainActivity.balanceState = MainActivity.VAR_STATE_LOADING;
        Observable<ResultCustomerSubscriptions> result = retrofitApi.getApiInterface(activity).getCustomerSubscriptions(useful.getApiPath(activity), token);
        result.subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResultCustomerSubscriptions>() {
                    @Override
                    public void onSubscribe(final Disposable d) {

                    }

                    @Override
                    public void onNext(final ResultCustomerSubscriptions value) {
                        // Subscriptions are saved before MoreMenu receives message 8, so the menu
                        // reads the new data when it handles it.
                        subscriptionsManager.saveSubscriptions(value.getSubscriptions(), activity);
                        if (MoreMenu.handler != null) {
                            Message.obtain(MoreMenu.handler, 8, "").sendToTarget();
                        }
                        MainActivity.balanceState = MainActivity.VAR_STATE_DONE;
                        writeLog.printLogWithResult(activity, "GetCustomerSubscriptions called succesful.", ApiCalls.class, value);

                    }

                    @Override
                    public void onError(final Throwable e) {
                        // An error resets the state to NONE rather than DONE, so readers of
                        // balanceState can tell a failed load from a finished one.
                        MainActivity.balanceState = MainActivity.VAR_STATE_NONE;
                        writeLog.printLog(activity, "OnError called for method " + "getCustomerSubscriptions" + ",with error " + e.getMessage(), ApiCalls.class);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return result;
    }

    /**
     * Downloads every country code, with no session token, and passes the list to countriesManager
     * for formatting. Failures are only logged.
     */
    public Observable<ResultGetAllCountryCodes> updateCountryPrefixes(final Context context) {
        Observable<ResultGetAllCountryCodes> result = retrofitApi.getApiInterface(context).getAllCountryCodes(useful.getApiPath(context));
        result.subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResultGetAllCountryCodes>() {
                    @Override
                    public void onSubscribe(final Disposable d) {

                    }

                    @Override
                    public void onNext(final ResultGetAllCountryCodes value) {
                        countriesManager.formatCountries(value.getCountryCodes(), context);
                        writeLog.printLog(context, "Api method called " + "getAllCountryCodes" + " ", ApiCalls.class);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        writeLog.printLog(context, "OnError called for method " + "getAllCountryCodes" + ",with error " + e.getMessage(), ApiCalls.class);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return result;
    }

    /**
     * Returns the custom-messages request without subscribing to it. Nothing is sent until the
     * caller subscribes, and null comes back when the token fails validation.
     */
    public Observable<ResultCustomMessages> showMessages(String number, Activity activity) {
        number = useful.validateToken(number, activity);
        if (number == null) {
            return null;
        }
        final String token = number;
        Observable<ResultCustomMessages> result = retrofitApi.getApiInterface(activity).getCustomMessages(useful.getApiPath(activity), token);
        return result;
    }

    /**
     * Loads the "more" pages, saves them through moreMenuManager and tracks progress in
     * MainActivity.morePagesState. The state is set to LOADING at the start of the method, before
     * the token check.
     */
    public Observable<MoreMenuClass[]> getMorePages(String number, final Activity activity) {
        MainActivity.morePagesState = MainActivity.VAR_STATE_LOADING;
        number = useful.validateToken(number, activity);
        if (number == null) {
            return null;
        }
        final String token = number;
        Observable<MoreMenuClass[]> result = retrofitApi.getApiInterface(activity).getMorePages(useful.getApiPath(activity), token);
        result.subscribeOn(Schedulers.io())
                .subscribe(new Observer<MoreMenuClass[]>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                    }

                    @Override
                    public void onNext(final MoreMenuClass[] value) {
                        // The state is marked DONE first. The menu is saved next, and only then is
                        // UPDATE_MORE_MENU posted, so MoreMenu reloads from the saved data.
                        MainActivity.morePagesState = MainActivity.VAR_STATE_DONE;
                        moreMenuManager.saveMoreMenu(value, activity);
                        if (MoreMenu.handler != null) {
                            Message.obtain(MoreMenu.handler, ManageMoreMenu.UPDATE_MORE_MENU, "").sendToTarget();
                        }
                        writeLog.printLog(activity, "Api method called " + "getMorePages" + ".", ApiCalls.class);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        MainActivity.morePagesState = MainActivity.VAR_STATE_NONE;
                        writeLog.printLog(activity, "OnError called for method " + "getMorePages" + ",with error " + e.getMessage(), ApiCalls.class);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return result;
    }

    /**
     * Builds the setSpeedDial request for one speed-dial entry and returns it unsubscribed; the
     * caller has to subscribe to send it. Returns null when the stored session token fails
     * validation.
     */
    public Observable<Boolean> setSpeedDial(final SpeedDialClass speedDial, final Activity activity) {
        String token = baseClass.getToken();
        token = useful.validateToken(token, activity);
        if (token == null) {
            return null;
        }
        // The updated flag is cleared before the request exists. No code here sets it back to
        // true.
        ManageSpeedDials.speed_dial_updated = false;
        InterfaceAPI interfaceAPI = retrofitApi.getApiInterface(activity);
        // The order of the adds sets the order of the params: token, digit, number, name.
        List<String> params = new ArrayList<>();
        params.add(token);
        params.add(speedDial.getDigit());
        params.add(speedDial.getNumber());
        params.add(speedDial.getName());
        final RequestGeneral requestGeneral = new RequestGeneral(
                "setSpeedDial", params);
        return interfaceAPI.setSpeedDial(requestGeneral);

    }

    /**
     * Sends a new pinless number and reports back to the AddNewPinless screen. The stored token is
     * validated, but this method has no null check on the result.
     */
    public void addPinlessNumber(final String number, final Activity activity) {
        String token = baseClass.getToken();
        token = useful.validateToken(token, activity);
        final RequestAddPinlessNumber requestAddPinlessNumber = new RequestAddPinlessNumber(token, number);
        final RequestGeneral requestGeneral = new RequestGeneral(
                "addPinlessNumber", requestAddPinlessNumber);
        retrofitApi.getApiInterface(activity).addPinlessNumber(requestGeneral)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResultAddPinlessNumber>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                    }

                    @Override
                    public void onNext(final ResultAddPinlessNumber resultAddPinlessNumber) {
                        // Success and failure both use the ADD_PINLESS code. The receiver tells
                        // them apart by the payload, which is the result object on success and
                        // null on error.
                        if (AddNewPinless.handler != null) {
                            Message.obtain(AddNewPinless.handler, ManageOfflineCalls.ADD_PINLESS, resultAddPinlessNumber).sendToTarget();
                        }
                        writeLog.printLogWithResult(activity, "Api method called addPinlessNumber.", ApiCalls.class, resultAddPinlessNumber);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        if (AddNewPinless.handler != null) {
                            Message.obtain(AddNewPinless.handler, ManageOfflineCalls.ADD_PINLESS, null).sendToTarget();
                        }
                        writeLog.printLog(activity, "OnError called for method addPinlessNumber,with error " + e.getMessage(), ApiCalls.class);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns the speed-dial fetch for the validated stored token without subscribing, or null
     * when validation fails.
     */
    public Observable<SpeedDialClass[]> updateSpeedDial(Activity activity) {
        String token = baseClass.getToken();
        token = useful.validateToken(token, activity);
        if (token == null) {
            return null;
        }
        return retrofitApi.getApiInterface(activity)
                .getSpeedDial(token);
    }

    /**
     * Deletes a pinless number and hands the server's updated list to offlineCallsManager. The
     * params are the token followed by the number.
     */
    public Observable<ResultAddPinlessNumber> deletePinlessNumber(final String number, final Activity activity) {
        String token = baseClass.getToken();
        token = useful.validateToken(token, activity);
        if (token == null) {
            return null;
        }
        List<String> params = new ArrayList<>();
        params.add(token);
        params.add(number);
        final RequestGeneral requestGeneral = new RequestGeneral(
                "deletePinlessNumber", params);
        Observable<ResultAddPinlessNumber> result = retrofitApi.getApiInterface(activity).deletePinlessNumber(requestGeneral);
        // observeOn(mainThread) makes the callbacks run on the main thread, unlike most calls
        // here. Where subscribeOn sits in the chain does not change that.
        result.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResultAddPinlessNumber>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                    }

                    @Override
                    public void onNext(final ResultAddPinlessNumber resultAddPinlessNumber) {
                        offlineCallsManager.updatePinlessList(resultAddPinlessNumber, activity);
                        writeLog.printLog(activity, "Api method called deletePinlessNumber.", ApiCalls.class);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // A null list tells the manager the delete failed. The failure is also
                        // recorded through logOnFailureRequests.
                        offlineCallsManager.updatePinlessList(null, activity);
                        logOnFailureRequests("deletePinlessNumber", e.getMessage(), activity);
                        writeLog.printLog(activity, "OnError called for method deletePinlessNumber,with error " + e.getMessage(), ApiCalls.class);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return result;
    }

    /**
     * Fetches the user's pinless numbers and pushes them into offlineCallsManager on the main
     * thread. Errors are only logged.
     */
    public Observable<ResultGetPinlessNumbers> getPinlessNumbers(Activity activity) {
        String token = baseClass.getToken();
        token = useful.validateToken(token, activity);
        if (token == null) {
            return null;
        }
        Observable<ResultGetPinlessNumbers> result = retrofitApi.getApiInterface(activity).getPinlessNumbers(token);
        result.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResultGetPinlessNumbers>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                    }

                    @Override
                    public void onNext(final ResultGetPinlessNumbers resultAddPinlessNumber) {
                        // The fetched numbers are wrapped in a ResultAddPinlessNumber, so the same
                        // updatePinlessList path serves both this fetch and deletePinlessNumber.
                        offlineCallsManager.updatePinlessList(new ResultAddPinlessNumber(resultAddPinlessNumber.getPinlessNumbers()), activity);
                        writeLog.printLog(activity, "Api method called " + "getPinlessNumbers" + " .", ApiCalls.class);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        writeLog.printLog(activity, "OnError called for method " + "getPinlessNumbers" + ",with error " + e.getMessage(), ApiCalls.class);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return result;
    }

    /**
     * Loads the countries available for offline calling and saves them. The activity is used for
     * token validation and the interface; the context is used for saving and logging.
     */
    public Observable<ResultGetOfflineCallingCountries> getOfflineCallingCountries(Activity activity, Context context) {
        String token = baseClass.getToken();
        token = useful.validateToken(token, activity);
        if (token == null) {
            return null;
        }
        Observable<ResultGetOfflineCallingCountries> result = retrofitApi.getApiInterface(activity).getOfflineCallingCountriesWithSpeedial(token);
        result.subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResultGetOfflineCallingCountries>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                    }

                    @Override
                    public void onNext(final ResultGetOfflineCallingCountries resultGetOfflineCallingCountries) {
                        offlineCallsManager.saveAvailableCountries(resultGetOfflineCallingCountries.getCountries(), context);
                        writeLog.printLog(context, "Api method called " + "getOfflineCallingCountriesWithSpeedial" + ".", ApiCalls.class);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        writeLog.printLog(context, "OnError called for method " + "getOfflineCallingCountriesWithSpeedial" + ",with error " + e.getMessage(), ApiCalls.class);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return result;
    }

    /**
     * Asks the server to forward an access number to another number. The params are token, access
     * number and forward number, and the outcome goes to OfflineCallingConfirmation.
     */
    public void setAccessNumberForward(final String accessNumber, final String forwardNumber, final Activity activity) {
        String token = baseClass.getToken();
        token = useful.validateToken(token, activity);
        if (token == null) {
            return;
        }
        List<String> params = new ArrayList<>();
        params.add(token);
        params.add(accessNumber);
        params.add(forwardNumber);
        final RequestGeneral requestGeneral = new RequestGeneral(
                "setAccessNumberForward", params);
        retrofitApi.getApiInterface(activity).setAccessNumberForward(requestGeneral)
                .subscribeOn(Schedulers.io()).subscribe(new Observer<ResultAddPinlessNumber>() {
            @Override
            public void onSubscribe(final Disposable d) {
            }

            @Override
            public void onNext(final ResultAddPinlessNumber resultAddPinlessNumber) {
                // The result goes out under SET_FORWARD; the error path uses the same code with a
                // null payload.
                if (OfflineCallingConfirmation.handler != null) {
                    Message.obtain(OfflineCallingConfirmation.handler, ManageOfflineCalls.SET_FORWARD, resultAddPinlessNumber).sendToTarget();
                }
                writeLog.printLogWithResult(activity, "Api method called setAccessNumberForward .", ApiCalls.class, resultAddPinlessNumber);

            }

            @Override
            public void onError(final Throwable e) {
                if (OfflineCallingConfirmation.handler != null) {
                    Message.obtain(OfflineCallingConfirmation.handler, ManageOfflineCalls.SET_FORWARD, null).sendToTarget();
                }
                writeLog.printLog(activity, "OnError called for method setAccessNumberForward" + ",with error " + e.getMessage(), ApiCalls.class);

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends an SMS and keeps the local record with id sms_id in step with the outcome. The params
     * are token, username and digit.
     */
    public Observable<ResultSendSms> sendSms(String username, String digit, final long sms_id, final Activity activity) {
        String token = baseClass.getToken();
        token = useful.validateToken(token, activity);
        if (token == null) {
            return null;
        }
        List<String> params = new ArrayList<>();
        params.add(token);
        params.add(username);
        params.add(digit);
        final RequestGeneral requestGeneral = new RequestGeneral(
                "sendSms", params);
        Observable<ResultSendSms> result = retrofitApi.getApiInterface(activity).sendSms(useful.getApiPath(activity), requestGeneral);
        result.subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResultSendSms>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                    }

                    @Override
                    public void onNext(final ResultSendSms resultSendSms) {
                        // Only the status "successful" marks the record "pending" and keeps the
                        // server id. For example, a result with status "failed" and id 0 leaves
                        // the local record as it was.
                        if (resultSendSms.getStatus().equals("successful")) {
                            smsManager.get().updateSmsByID(sms_id, "pending", "", resultSendSms.getId());
                        }
                        writeLog.printLog(activity, "Api method called " + "sendSms", ApiCalls.class);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // A transport error marks the record "failed", with the localized
                        // send-error text and server id 0.
                        smsManager.get().updateSmsByID(sms_id, "failed", activity.getString(R.string.sms_send_error), 0);
                        writeLog.printLog(activity, "OnError called for method " + "sendSms" + ",with error " + e.getMessage(), ApiCalls.class);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return result;
    }

    /**
     * Asks for the current status of the SMS ids given and passes the returned array to the SMS
     * manager. The params list holds the token and then the whole id list as a single element.
     */
    public Observable<ResultSendSms[]> checkSmsStatus(List<Integer> idList, Activity activity) {
        String token = baseClass.getToken();
        token = useful.validateToken(token, activity);
        if (token == null) {
            return null;
        }
        // The list is typed Object because its second element is itself a List<Integer>, not a
        // String.
        List<Object> params = new ArrayList<>();
        params.add(token);
        params.add(idList);
        final RequestGeneral requestGeneral = new RequestGeneral(
                "checkSmsStatus", params);
        Observable<ResultSendSms[]> result = retrofitApi.getApiInterface(activity).checkSmsStatus(useful.getApiPath(activity), requestGeneral);
        result.subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResultSendSms[]>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                    }

                    @Override
                    public void onNext(final ResultSendSms[] resultSendSms) {
                        // The whole returned array goes to updatePendingSms in one call; the
                        // manager matches the entries to local records.
                        smsManager.get().updatePendingSms(resultSendSms);
                        Log.d(LOG_TAG, "Result for check SMS is " + Arrays.toString(resultSendSms));
                        writeLog.printLog(activity, "Api method called " + "checkSmsStatus", ApiCalls.class);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        writeLog.printLog(activity, "OnError called for method " + "checkSmsStatus" + ",with error " + e.getMessage(), ApiCalls.class);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return result;
    }

    /**
     * Loads the currency list by store id, with no session token, and saves it through
     * currenciesManager.
     */
    public Observable<CurrencyClass[]> getCurrencies(final Context context) {
        final Observable<CurrencyClass[]> result = retrofitApi.getApiInterface(context).getCurrencies(useful.getStoreId(context));
        result.subscribeOn(Schedulers.io())
                .subscribe(new Observer<CurrencyClass[]>() {
                    @Override
                    public void onSubscribe(final Disposable d) {

                    }

                    @Override
                    public void onNext(final CurrencyClass[] currencies) {
                        currenciesManager.saveCurrenciesList(currencies, context);
                        // On success CreateAccount is notified and CurrenciesList gets message 1
                        // with true. On error CurrenciesList gets message 1 with false.
                        if (CreateAccount.handler != null) {
                            Message.obtain(CreateAccount.handler, 1).sendToTarget();
                        }
                        // The Boolean payload of CURRENCIES_LIST_UPDATED is true here and false in
                        // onError, so one handler case covers both outcomes.
                        if (CurrenciesList.handler != null) Message.obtain(CurrenciesList.handler, ManageCurrencies.CURRENCIES_LIST_UPDATED, true).sendToTarget();
                        writeLog.printLog(context, "Api method called " + "getCurrencies", ApiCalls.class);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        writeLog.printLog(context, "OnError called for method " + "getCurrencies" + ",with error " + e.getMessage(), ApiCalls.class);
                        if (CurrenciesList.handler != null) {
                            Message.obtain(CurrenciesList.handler, ManageCurrencies.CURRENCIES_LIST_UPDATED, false).sendToTarget();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return result;
    }

    /**
     * Requests a password reset for an email address. It sends the store id and the language,
     * which is turned into a String by appending "".
     */
    public void resetPassword(String email, final Context context) {
        Observable<ResultForgotPassword> result = retrofitApi.getApiInterface(context).resetPassword(useful.getStoreId(context), email,useful.getLanguage()+"");
        result.subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResultForgotPassword>() {
                    @Override
                    public void onSubscribe(final Disposable d) {

                    }

                    @Override
                    public void onNext(final ResultForgotPassword resultForgotPassword) {
                        // The server's message goes to ForgotPassword as RESET_PASSWORD. The error
                        // path sends the localized internal-error text under the same code, so the
                        // screen shows whatever text arrives.
                        if (ForgotPassword.handler != null) {
                            Message.obtain(ForgotPassword.handler, ForgotPassword.RESET_PASSWORD, resultForgotPassword.getMessage()).sendToTarget();
                        }
                        writeLog.printLog(context, "Api method called " + "resetPassword" + " ", ApiCalls.class);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        writeLog.printLog(context, "OnError called for method " + "resetPassword" + ",with error " + e.getMessage(), ApiCalls.class);
                        if (ForgotPassword.handler != null) {
                            Message.obtain(ForgotPassword.handler, ForgotPassword.RESET_PASSWORD, context.getString(R.string.internal_error)).sendToTarget();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests call rates for numberList, saves them, and applies them to contactsList. Returns
     * null when the stored token fails validation.
     */
    public Observable<ResultGetRatesForNumbers> getRatesForNumbers(final ArrayList<ContactNumberClass> contactsList, List<String> numberList,
                                                                   Activity activity) {
        String token = baseClass.getToken();
        token = useful.validateToken(token, activity);
        if (token == null) {
            return null;
        }
        List<Object> params = new ArrayList<>();
        params.add(token);
        params.add(numberList);
        // The request body carries the token and numbers inside a RequestGetRatesForNumbers
        // object.
        final RequestGeneral requestGeneral = new RequestGeneral("getRateForNumbers",
                new RequestGetRatesForNumbers(token, numberList));
        Observable<ResultGetRatesForNumbers> result = retrofitApi.getApiInterface(activity).getRatesForNumbers(useful.getApiPath(activity), requestGeneral);
        result.subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResultGetRatesForNumbers>() {
                    @Override
                    public void onSubscribe(final Disposable d) {

                    }

                    @Override
                    public void onNext(final ResultGetRatesForNumbers resultGetRatesForNumbers) {
                        // Rates are saved before addRatesToNumbers runs, so the contacts are
                        // matched against the newly stored rates.
                        ratesManager.saveRates(resultGetRatesForNumbers.getRatesList(), activity);
                        ratesManager.addRatesToNumbers(contactsList, false, activity);
                        writeLog.printLogWithResult(activity, "Api method called getRateForNumbers", ApiCalls.class, resultGetRatesForNumbers);

                    }

                    @Override
                    public void onError(final Throwable e) {
                        writeLog.printLog(activity, "OnError called for method getRateForNumbers,with error " + e.getMessage(), ApiCalls.class);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return result;
    }

    /**
     * Registers a push-notification token with the backend, together with the session tokens, time
     * zone and app name. A null token is replaced by the stored one; if that is also null, nothing
     * is sent and null is returned.
     */
    public Observable<ResultNotificationToken> saveNotificationToken(String token, Context context) {
        String appName = context.getString(R.string.def_store_name);
        if (token == null) {
            token = notificationsManager.getNotificationToken(true, context);
        }
        if (token == null) {
            return null;
        }
        // A missing session token or old session token is read as an empty string and sent as
        // such.
        SharedPreferences sharedPref = context.getSharedPreferences("settings",
                Context.MODE_PRIVATE);
        String tokenSession = sharedPref.getString("session_token", "");
        String tokenSession_old = sharedPref.getString("old_session_token", "");
        String storeId = useful.getStoreId(context);
        final String deviceTimeZone = useful.getDeviceTimeZone();
        // Param order: store id, notification token, session token, old session token, device time
        // zone, app name.
        List<String> params = new ArrayList<>();
        params.add(storeId);
        params.add(token);
        params.add(tokenSession);
        params.add(tokenSession_old);
        params.add(deviceTimeZone);
        params.add(appName);
        final RequestGeneral requestGeneral = new RequestGeneral("saveNotificationToken", params);
        // Session tokens are masked so they never end up in the log
        writeLog.printLog(context, "Params for saveNotificationToken: storeId-" + storeId +
                " notificationToken-" + token + " sessionToken-***" + " oldSessionToken-***" + " deviceTimeZone-" + deviceTimeZone + " appName-" + appName + " methodName- saveNotificationToken", ApiCalls.class);
        Observable<ResultNotificationToken> result = retrofitApi.getApiInterface(context).saveNotificationToken(useful.getApiPath(context), requestGeneral);
        result.subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResultNotificationToken>() {
                    @Override
                    public void onSubscribe(final Disposable d) {

                    }

                    @Override
                    public void onNext(final ResultNotificationToken resultNotificationToken) {
                        // After a successful reply the token is also recorded locally through
                        // useful.saveNotificationToken.
                        useful.saveNotificationToken(context);
                        Gson gson = new Gson();
                        gson.toJson(resultNotificationToken);
                        writeLog.printLogWithResult(context, "Api method called saveNotificationToken", ApiCalls.class, resultNotificationToken);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // A failed registration turns off the "notifications_enabled" setting.
                        // apply() writes it asynchronously.
                        SharedPreferences sharedPref = context.getSharedPreferences("settings",
                                Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putBoolean("notifications_enabled", false);
                        editor.apply();
                        writeLog.printLog(context, "OnError called for method saveNotificationToken,with error " + e.getMessage(), ApiCalls.class);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return result;
    }

    /**
     * Replaces the registered notification token with a new one. The new token is written to the
     * "notification_token" setting at once, before any request is made.
     */
    public Observable<ResultNotificationToken> refreshNotificationToken(final String token, final Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("settings",
                Context.MODE_PRIVATE);
        String tokenSession = sharedPref.getString("session_token", "");
        // The previous token is read before the new one is written to preferences.
        final String tokenOld = notificationsManager.getNotificationToken(false, context);
        sharedPref.edit().putString("notification_token", token).apply();

        // With no previous token (null or empty), the new one is registered through
        // saveNotificationToken instead. Null is returned even though that request was made.
        if (tokenOld == null || tokenOld.equals("")) {
            saveNotificationToken(token, context);
            return null;
        }
        String appName = context.getString(R.string.def_store_name);
        String storeId = useful.getStoreId(context);
        // Param order: store id, new token, old token, session token, app name.
        List<String> params = new ArrayList<>();
        params.add(storeId);
        params.add(token);
        params.add(tokenOld);
        params.add(tokenSession);
        params.add(appName);
        final RequestGeneral requestGeneral = new RequestGeneral("refreshNotificationToken", params);
        // The session token is masked so it never ends up in the log
        writeLog.printLog(context, "Params for saveNotificationToken: storeId-" + storeId +
                " newNotificationToken-" + token + " sessionToken-***" + " oldNotificationToken-" + tokenOld + " appName-" + appName + " methodName- refreshNotificationToken", ApiCalls.class);
        Observable<ResultNotificationToken> result = retrofitApi.getApiInterface(context).refreshNotificationToken(useful.getApiPath(context), requestGeneral);
        result.subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResultNotificationToken>() {
                    @Override
                    public void onSubscribe(final Disposable d) {

                    }

                    @Override
                    public void onNext(final ResultNotificationToken resultNotificationToken) {
                        // The server's reply is handed to useful.refreshNotificationToken to
                        // update local state.
                        useful.refreshNotificationToken(context, resultNotificationToken);
                        writeLog.printLogWithResult(context, "Api method called refreshNotificationToken", ApiCalls.class, resultNotificationToken);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        writeLog.printLog(context, "OnError called for method refreshNotificationToken,with error " + e.getMessage(), ApiCalls.class);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return result;
    }

    /**
     * Builds an unsubscribe or resubscribe request for the stored notification token and returns
     * it unsubscribed. Returns null when there is no token.
     */
    public Observable<ResultNotificationToken> unsubscribeNotificationToken(boolean resubscribe, Context context) {
        String token = notificationsManager.getNotificationToken(true, context);
        if (token == null) {
            return null;
        }
        String funcName = "unsubscribeNotificationToken";
        // Both variants go to the same endpoint and differ only in the method name placed in the
        // RequestGeneral.
        if (resubscribe) {
            funcName = "resubscribeNotificationToken";
        }
        SharedPreferences sharedPref = context.getSharedPreferences("settings",
                Context.MODE_PRIVATE);
        String tokenSession = sharedPref.getString("session_token", "");
        List<String> params = new ArrayList<>();
        params.add(useful.getStoreId(context));
        params.add(token);
        params.add(tokenSession);
        final RequestGeneral requestGeneral = new RequestGeneral(funcName, params);

        Observable<ResultNotificationToken> result = retrofitApi.getApiInterface(context).unsubscribeNotificationToken(useful.getApiPath(context), requestGeneral);
        return result;
    }

    /**
     * Reports a notification event to GTM and to the backend. Nothing is sent, to either, when
     * there is no stored notification token.
     */
    public void logNotificationEvent(NotificationData data, final Context context) {
        final String token = notificationsManager.getNotificationToken(true, context);
        if (token == null) {
            return;
        }
        // The GTM event is pushed before the request, so it is recorded even when the backend call
        // fails.
        gtmUtils.pushNotificationEvent(data, context);

        SharedPreferences sharedPref = context.getSharedPreferences("settings",
                Context.MODE_PRIVATE);
        String tokenSession = sharedPref.getString("session_token", "");
        // The list is typed Object because its first element is the NotificationData itself,
        // followed by store id, notification token and session token.
        List<Object> params = new ArrayList<>();
        params.add(data);
        params.add(useful.getStoreId(context));
        params.add(token);
        params.add(tokenSession);
        final RequestGeneral requestGeneral = new RequestGeneral("logNotificationEvent", params);
        retrofitApi.getApiInterface(context).logNotificationEvent(useful.getApiPath(context), requestGeneral)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResultNotificationToken>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                    }

                    @Override
                    public void onNext(final ResultNotificationToken resultNotificationToken) {
                        // Comparing from the literal side also handles a null status. Only
                        // "failed" replies are examined; any other status is ignored.
                        if ("failed".equals(resultNotificationToken.getStatus())) {
                            // A "failed" reply whose message is "Invalid session token" is left
                            // out. Every other failure is logged and recorded in Crashlytics as a
                            // non-fatal exception.
                            if (resultNotificationToken.getMessage() != null && resultNotificationToken.getMessage().equals("Invalid session token")) {
                                // An invalid session token is not reported
                            } else {
                                writeLog.printLog(context, "Api method called logNotificationEvent" + "Message: " + resultNotificationToken.getMessage(), ApiCalls.class);
                                Exception ex = new Exception("logNotificationEvent couldn't be saved");
                                FirebaseCrashlytics.getInstance().recordException(ex);
                            }
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        writeLog.printLog(context, "OnError called for method logNotificationEvent" + ",with error " + e.getMessage(), ApiCalls.class);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Requests a one-time password for a phone number. The outcome is shown in popups on the given
     * view and sent to the SendOneTimePasswordScreen handler.
     */
    public Observable<ResultGenerateOneTimePassword> generateOneTimePassword(String permanentToken, String phoneNumber, final Context context, final ViewGroup view, final Activity activity){
        InterfaceAPI interfaceAPI = retrofitApi.getApiInterface(context);

        // The params go as a plain array: permanent token first, then phone number.
        String[] params = {permanentToken,phoneNumber};
        Observable<ResultGenerateOneTimePassword> result;
        result = interfaceAPI.generateOneTimePassword(useful.getApiPath(context),new RequestGeneral("generateOneTimePassword",params));
        // Callbacks run on the main thread because they show popups directly.
        result.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResultGenerateOneTimePassword>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                    }

                    @Override
                    public void onNext(final ResultGenerateOneTimePassword resultGenerateOneTimePassword) {
                        // Only "successful" sends OtpRequestSuccessful and shows the server
                        // message in a normal popup. Any other status takes the error branch.
                        if (resultGenerateOneTimePassword.getStatus().equals("successful")) {
                            if (SendOneTimePasswordScreen.handler != null) {
                                Message.obtain(SendOneTimePasswordScreen.handler, SendOneTimePasswordScreen.OtpRequestSuccessful).sendToTarget();
                            }
                            useful.showCustomPopUp(activity,view, true, com.melnerio.ui.R.drawable.full_logo, "",resultGenerateOneTimePassword.getMessage(), "ok", "1", context);
                        }else{
                            // The error popup shows the server's message when there is one;
                            // otherwise it shows the generic login-error text titled "Error".
                            if(resultGenerateOneTimePassword.getMessage() != null){
                                writeLog.printLog(context,"Result from generate one time password not null: "+resultGenerateOneTimePassword.getMessage(), ApiCalls.class);
                                useful.showCustomErrorPopUp(activity,view, true, com.melnerio.ui.R.drawable.error_general, "", resultGenerateOneTimePassword.getMessage(), activity.getString(R.string.ok), "cancel");
                            }else{
                                writeLog.printLog(context,"Result from generate one time password is null.", ApiCalls.class);
                                useful.showCustomErrorPopUp(activity,view, true, com.melnerio.ui.R.drawable.error_general, "Error", activity.getResources().getString(R.string.social_login_error), activity.getString(R.string.ok), "cancel");
                            }
                            // Both failure paths send HideSpinner. The success path sends
                            // OtpRequestSuccessful instead.
                            if (SendOneTimePasswordScreen.handler != null) {
                                Message.obtain(SendOneTimePasswordScreen.handler, SendOneTimePasswordScreen.HideSpinner).sendToTarget();
                            }
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // A transport error shows the generic login-error text and then hides the
                        // spinner.
                        useful.showCustomErrorPopUp(activity,view, true, com.melnerio.ui.R.drawable.error_general,  activity.getResources().getString(R.string.social_login_error), "", activity.getString(R.string.ok), "cancel");
                        if (SendOneTimePasswordScreen.handler != null) {
                            Message.obtain(SendOneTimePasswordScreen.handler, SendOneTimePasswordScreen.HideSpinner).sendToTarget();
                        }
                        writeLog.printLog(context, "OnError called for method " + "generateOneTimePassword" + ",with error " + e.getMessage(), ApiCalls.class);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return result;
    }

    /**
     * Returns the subscriptions-and-orders request unsubscribed. The token is used exactly as
     * given, with no validation.
     */
    public Observable<ResultGetSubscriptions> getSubscriptionsAndOrders(Context context, String token){
        InterfaceAPI interfaceAPI = retrofitApi.getApiInterface(context);
        Observable<ResultGetSubscriptions> result = interfaceAPI.getSubscriptionsAndOrders(token);
        return result;
    }

    /**
     * Returns the status request for order id unsubscribed. The token is passed through
     * unvalidated.
     */
    public Observable<ResultGetOrderStatus> getOrderStatus(Context context, String token, String id){
        InterfaceAPI interfaceAPI = retrofitApi.getApiInterface(context);
        Observable<ResultGetOrderStatus> result = interfaceAPI.getOrderStatus(token,id);
        return result;
    }

    /**
     * Returns the account-creation request built on the interface overload that takes timeOut and
     * false. The caller subscribes to send it.
     */
    public Observable<ResultCreateAccount> createAccountRequest(int timeOut, RequestGeneral requestGeneral, Context context) {
        return retrofitApi.getApiInterface(timeOut, false, context).createAccount(useful.getApiPath(context), requestGeneral);
    }

    /**
     * Returns the authentication request on the default interface, unsubscribed.
     */
    public Observable<AuthenticationInfo> authenticate(RequestGeneral requestGeneral, Context context) {
        return retrofitApi.getApiInterface(context).authenticate(useful.getApiPath(context), requestGeneral);
    }

    /**
     * Records a failed request as a non-fatal Crashlytics exception whose text names the request
     * and the error message, then logs a GTM login-failed event. getProvisioning and
     * deletePinlessNumber call it on errors.
     */
    public void logOnFailureRequests(String requestName, String errorMsg,Context context){
        Exception ex = new Exception(requestName+" request failed: "+errorMsg);
        FirebaseCrashlytics.getInstance().recordException(ex);
        gtmUtils.loginFailedEvent(context);
    }

}
