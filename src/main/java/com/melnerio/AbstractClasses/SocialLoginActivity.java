/*
 * Runs social sign-in with the Facebook and Google SDKs, plus a web-page flow for Apple, and then
 * authenticates the result against the backend. onCreate creates the Facebook callback manager,
 * injects dependencies and builds a Google sign-in client when Play Services is present, and
 * subclasses call addActionOnSocialButtons to wire their buttons. The Facebook path goes through
 * the LoginManager callback and a Graph "me" request, and the Google path through
 * onActivityResult. Both fill the static accountInfo and call authenticate, which sends the
 * request on an IO thread. The response status then leads to the main screen, account creation,
 * welcome or order status, line selection, or an error dialog.
 */
package com.melnerio.AbstractClasses;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.AuthenticateInfo;
import com.melnerio.model.AuthenticationInfo;
import com.melnerio.model.RequestAuthenticate;
import com.melnerio.model.RequestGeneral;
import com.melnerio.model.SocialAccountInfo;
import com.melnerio.model.SpeedDialClass;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.retrofit.InterfaceAPI;
import com.melnerio.retrofit.RetrofitApi;
import com.melnerio.tools.BaseClass;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;
import com.melnerio.ui.CreateAccount;
import com.melnerio.ui.Login;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.MultipleLinesScreen;
import com.melnerio.ui.OrderStatus;
import com.melnerio.ui.WebPageView;
import com.melnerio.ui.Welcome;
import com.tello.ui.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * Subclasses supply the content view, layout id and activity through the abstract methods. They
 * may override hideSpinner, updateHint, closeDialog and clearSession, which do nothing here.
 */
public abstract class SocialLoginActivity extends AppCompatActivity {


    /**
     * Request code passed to startActivityForResult in signIn and matched in onActivityResult, so
     * Google results are told apart from those the Facebook callback manager handles.
     */
    static final int RC_SIGN_IN = 9001;
    /**
     * Static, so every subclass instance shares one object. Both login paths write its fields
     * before authenticate, and the create_new_account branch hands it to redirectToConfirmation.
     */
    public static SocialAccountInfo accountInfo = new SocialAccountInfo();
    /**
     * Checked by both observer callbacks in authenticate: when set, it is cleared and the response
     * is dropped before any dialog or navigation.
     */
    public static boolean cancelRequest = false;
    /**
     * Loader returned by showLoginLoader during a social login. The observer cancels it only if it
     * is still showing and the activity is not finishing.
     */
    public static Dialog popUpDialog = null;
    /**
     * Holds each authenticate subscription so onDestroy can dispose of them and stop callbacks
     * from reaching a destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    MaterialButton fbLoginRL;
    MaterialButton googleLoginRL;
    MaterialButton appleBtn;
    @Inject
    Connectivity connectivity;
    private GoogleSignInClient mGoogleSignClient;
    @Inject
    Useful useful;
    @Inject
    BaseClass baseClass;
    /**
     * Set to true just before this screen hands off to main, welcome, order status or account
     * creation.
     */
    public boolean redirect;
    @Inject
    RetrofitApi retrofitApi;
    /**
     * Set to true when authenticate starts and back to false in onNext or onError. While it is
     * true, the Facebook and Google click handlers return at once.
     */
    public boolean processing = false;
    @Inject
    WriteLog writeLog;
    @Inject
    GtmUtils gtmUtils;
    @Inject
    ManageSpeedDials speedDialsManager;
    @Inject
    ApiCalls apiCalls;
    @Inject
    ManageUI UIManager;

    /**
     * Receives the results forwarded from onActivityResult so that the callback bound in
     * registerLoginCallback fires.
     */
    CallbackManager callbackManager;
    ActivityResultLauncher<Intent> mActivityResultLauncher;



    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Must exist before registerLoginCallback binds the Facebook callback to it below.
        callbackManager = CallbackManager.Factory.create();

        // Activity result launchers have to be registered before the activity starts, so this
        // happens in onCreate. Google results still arrive through onActivityResult because signIn
        // uses startActivityForResult.
        mActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                    }
                });
        AppEventsLogger.activateApp(getApplication());
        setContentView(getViewBinding());

        // Injected fields such as useful are read a few lines below, so injection has to come
        // before the Play Services check.
        DaggerBuilder.getDaggerComponent(this).inject(this);

        // Clears a cancel flag left by an earlier screen, so the first response on this one is not
        // silently dropped.
        cancelRequest = false;

        registerLoginCallback();

        // Without Play Services, mGoogleSignClient stays null. The Google button is only shown and
        // wired under the same check in addActionOnSocialButtons.
        if (useful.isGooglePlayServiceAvailable(getLocalActivity())) {
            // Requesting an ID token with the app's Google client id makes the account carry the
            // token that authenticate sends to the backend. requestEmail fills getEmail.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(useful.getSocialLoginAppID("google", getLocalActivity()))
                    .requestEmail()
                    .build();
            mGoogleSignClient = GoogleSignIn.getClient(this, gso);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so no pending request delivers into the activity after
        // it is torn down.
        disposables.dispose();
        super.onDestroy();
    }

    protected abstract View getViewBinding();

    protected abstract int getLayoutResourceId();

    protected abstract Activity getLocalActivity();

    /**
     * The view must contain fb_button and apple_button. google_button is only looked up, made
     * visible and wired when Play Services is available.
     */
    public void addActionOnSocialButtons(View view){
        fbLoginRL = view.findViewById(R.id.fb_button);
        fbLoginRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connectivity.isConnected(getLocalActivity())) {
                    // Ignores taps while an authenticate request is in flight.
                    if (processing) return;

                    closeDialog();

                    // The outcome comes back through onActivityResult to callbackManager, then to
                    // the callback set in registerLoginCallback.
                    LoginManager.getInstance().logInWithReadPermissions(getLocalActivity(), Arrays.asList("public_profile", "email"));
                } else {
                    useful.showAlertDialog(getLocalActivity(), getString(R.string.no_internet_msg));
                }
            }
        });

        if (useful.isGooglePlayServiceAvailable(getLocalActivity())) {
            googleLoginRL = view.findViewById(R.id.google_button);
            googleLoginRL.setVisibility(View.VISIBLE);
            googleLoginRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (connectivity.isConnected(getLocalActivity())) {
                        if (processing) return;

                        closeDialog();

                        signIn();
                    } else {
                        useful.showAlertDialog(getLocalActivity(), getString(R.string.no_internet_msg));
                    }
                }
            });
        }

        appleBtn = view.findViewById(R.id.apple_button);
        appleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick_appleSignIn();
            }
        });
    }

    /**
     * Opens WebPageView on a login URL picked by the def_store_name string and logs a
     * login_attempt event. If the store name matches no case, the intent carries no url extra.
     */
    void onClick_appleSignIn(){
        writeLog.printLog(this,"Apple login button pressed.", getClass());

        Intent intent = new Intent(this, WebPageView.class);
        intent.putExtra("login_type", "apple");

        String storeName = getString(R.string.def_store_name);

        switch (storeName) {
            case "Tello":
                intent.putExtra("url","https://mvno-portal.example/account/process_login?login_action=login&login_type=apple&app_login=true");
                break;
            case "MelneRio":
                intent.putExtra("url","https://store-one.example/account/process_login?login_action=login&login_type=apple&app_login=true");
                break;
            case "PhoneClub":
                intent.putExtra("url","https://store-three.example/account/process_login?login_action=login&login_type=apple&app_login=true");
                break;
            case "CallIndia":
                intent.putExtra("url","https://store-two.example/account/process_login?login_action=login&login_type=apple&app_login=true");
                break;
        }

        Bundle data = new Bundle();
        data.putString("login_type","apple");
        // Sent as the string "false", not a boolean, in the analytics bundle.
        data.putString("create_account","false");

        gtmUtils.pushCustomEvent("login_attempt", this, data);

        startActivity(intent);
    }

    /**
     * Logs out any current Facebook session first, so each tap starts a new login. The integer
     * passed to loginFailedNotifier is 1 for cancellations and 0 for errors throughout this file.
     */
    protected void registerLoginCallback(){
        if(LoginManager.getInstance() != null){
            LoginManager.getInstance().logOut();
        }

        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        getUserInfo(loginResult);
                    }

                    @Override
                    public void onCancel() {
                        UIManager.loginFailedNotifier(
                                getString(R.string.social_login_cancel),
                                "facebook login canceled",
                                1,
                                getLocalActivity());
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        // After an authorization error, any cached access token is dropped so the
                        // next attempt does not reuse it.
                        if (exception instanceof FacebookAuthorizationException) {
                            if (AccessToken.getCurrentAccessToken() != null) {
                                LoginManager.getInstance().logOut();
                            }
                        }
                        String errMsg = "facebook login error: " + exception.toString();
                        UIManager.loginFailedNotifier(
                                getString(R.string.social_login_error),
                                errMsg,
                                0,
                                getLocalActivity());
                    }
                });
    }


    /**
     * Asks the Graph API for the user's profile with the login token. The lambda runs
     * asynchronously once the response arrives.
     */
    protected void getUserInfo(LoginResult loginResult) {
        GraphRequest data_request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                (json_object, response) -> {
                    try {
                        String token = loginResult.getAccessToken().getToken();
                        // A missing token or a null JSON object, for example when the Graph
                        // request failed, ends the flow with an error notice and no backend call.
                        if (token == null || token.isEmpty() || json_object == null) {
                            UIManager.loginFailedNotifier(
                                    getString(R.string.social_login_error),
                                    "facebook login error: can't get token from LoginResult",
                                    0,
                                    getLocalActivity());
                            return;
                        }

                        accountInfo.setToken(token);

                        accountInfo.setType("facebook");
                        // Each field is copied only when present in the response, so a user who
                        // declined the email permission gets no email set here.
                        if (json_object.has("first_name"))
                            accountInfo.setFirstName(json_object.getString("first_name"));
                        if (json_object.has("last_name"))
                            accountInfo.setLastName(json_object.getString("last_name"));
                        if (json_object.has("email"))
                            accountInfo.setEmail(json_object.getString("email"));
                        // With the parameters "", "", accountInfo, "", false, authenticate takes
                        // its first branch and sends an authenticateWithPass request carrying the
                        // Facebook token. The loader is shown after the request is started.
                        authenticate("", "", accountInfo, "", false);
                        popUpDialog = UIManager.showLoginLoader(accountInfo.getType(), getLocalActivity());
                    } catch (JSONException e) {
                        UIManager.loginFailedNotifier(
                                getString(R.string.social_login_error),
                                "facebook login error: " + e.toString(),
                                0,
                                getLocalActivity());
                    }
                });

        Bundle permission_param = new Bundle();
        // The fields parameter limits the Graph response to these three values, which are the keys
        // read above.
        permission_param.putString("fields", "first_name,last_name,email");
        data_request.setParameters(permission_param);
        data_request.executeAsync();
    }


    /**
     * Every result goes to the Facebook callback manager first, then Google results are picked out
     * by request code. A Google result other than RESULT_OK produces no notice at all.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            if (resultCode == RESULT_OK) {
                // Reads the signed-in account from the result intent. handleGoogleSignInResult
                // checks the task again.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                if (task.isSuccessful()) {
                    handleGoogleSignInResult(task);
                } else {
                    String errMsg = "google login error: " + task.getException();
                    UIManager.loginFailedNotifier(
                            getString(R.string.social_login_error),
                            errMsg,
                            0,
                            this);
                    writeLog.printLog(this,"Google login error " + task.getException(), Login.class);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts the Google account chooser. Any exception thrown while building or launching the
     * intent is reported through loginFailedNotifier and not propagated.
     */
    private void signIn(){
        try {
            Intent signInIntent = mGoogleSignClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_SIGN_IN);
        }
        catch (Exception ex){
            UIManager.loginFailedNotifier(
                    getString(R.string.social_login_error),
                    "startActivityForResult error: " + ex.toString(),
                    0,
                    this);
        }
    }

    /**
     * Signs out of Google first, so the next tap shows the account chooser again. The account data
     * is already held in the task, so it is still usable after the sign-out.
     */
    private void handleGoogleSignInResult(Task<GoogleSignInAccount> task) {
        logOut();
        if (task != null && task.isSuccessful()) {
            GoogleSignInAccount acct = task.getResult();
            // An ID token is required because it is the credential sent to the backend. Without it
            // the user only sees an error.
            if (acct != null && acct.getIdToken() != null) {
                accountInfo.setFirstName(acct.getGivenName());
                accountInfo.setLastName(acct.getFamilyName());
                accountInfo.setEmail(acct.getEmail());
                accountInfo.setToken(acct.getIdToken());
                accountInfo.setType("google");
                // Unlike the Facebook path, the loader is shown before authenticate starts.
                popUpDialog = UIManager.showLoginLoader(accountInfo.getType(), this);
                authenticate("", "", accountInfo, "", false);
            } else {
                UIManager.loginFailedNotifier(
                        getString(R.string.social_login_error),
                        "google login error: can't get (info from) GoogleSignInAccount",
                        0,
                        this);
            }
        } else {
            UIManager.loginFailedNotifier(
                    getString(R.string.social_login_cancel),
                    "google login canceled",
                    1,
                    this);
        }
    }


    /**
     * Signs out only when the Google SDK reports a last signed-in account. Otherwise it just
     * writes a log line.
     */
    private void logOut()
    {
        if (GoogleSignIn.getLastSignedInAccount(getApplicationContext()) != null) {
            mGoogleSignClient.signOut();
        } else {
            writeLog.printLog(this,"GoogleApiClient is not connected yet", getClass());
        }
    }


    /***
     * Use this method to authenticate user
     * @param value Username for new authentication
     * @param pin Pin for new authentication
     * @param accountInfo social account whose type and token are sent with a new authentication
     * @param sessionToken session token from previous login if not send it as empty
     * @param isFromSession true for authentication by session else false
     */
    public void authenticate(String value, String pin, SocialAccountInfo accountInfo, String sessionToken, boolean isFromSession) {
        // The request depends on the arguments. An empty session token without a session login
        // sends authenticateWithPass. A session token, a session login and a non-empty value send
        // authenticateSession with the token and value. Any other session login sends
        // authenticateSession wrapping RequestAuthenticate. A non-empty session token without a
        // session login returns without any request.
        processing = true;
        InterfaceAPI retApi = retrofitApi.getApiInterface(getLocalActivity());
        Observable<AuthenticationInfo> call;

        if (sessionToken.equals("") && !isFromSession) {
            // The order matters: the backend reads these parameters by position. They are value,
            // pin, language "en", app info, store id, social type, that type's app id, then the
            // social token.
            ArrayList<Object> parameters = new ArrayList<>();
            parameters.add(value);
            parameters.add(pin);
            parameters.add("en");
            parameters.add(new AuthenticateInfo(getString(R.string.app_name),
                    useful.getAppVersionName(this), "android"));
            parameters.add(useful.getStoreId(this));
            parameters.add(accountInfo.getType());
            parameters.add(useful.getSocialLoginAppID(accountInfo.getType(), this));
            parameters.add(accountInfo.getToken());

            RequestGeneral requestGeneral = new RequestGeneral("authenticateWithPass", parameters);
            call = apiCalls.authenticate(requestGeneral,getLocalActivity());
        }

        else if (!sessionToken.equals("") && isFromSession && !value.equals("")){
            ArrayList<Object> parameters = new ArrayList<>();
            parameters.add(sessionToken);
            parameters.add(value);
            RequestGeneral requestGeneral = new RequestGeneral("authenticateSession", parameters);
            call = retApi.authenticateSession(useful.getApiPath(getLocalActivity()), requestGeneral);
        }

        else {
            // Reached with isFromSession false only when sessionToken is non-empty, and in that
            // case no request is sent.
            if (!isFromSession) return;
            RequestGeneral requestGeneral = new RequestGeneral("authenticateSession", new RequestAuthenticate(sessionToken));
            call = retApi.authenticateSession(useful.getApiPath(getLocalActivity()), requestGeneral);
        }

        // subscribeOn runs the network call on an IO thread, and observeOn delivers onNext and
        // onError on the main thread, where dialogs and startActivity are safe.
        call.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<AuthenticationInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AuthenticationInfo info) {
                hideSpinner();
                processing = false;
                // A cancelled request still clears processing and the spinner, but its result is
                // thrown away.
                if (cancelRequest) {
                    cancelRequest = false;
                    return;
                }
                if (popUpDialog != null && popUpDialog.isShowing() && !isFinishing()) {
                    popUpDialog.cancel();
                }

                // On success, the session and store ids are saved to the "settings" preferences
                // and passed to BaseClass. Speed dials and the notification token are saved, an
                // AccountLogin event is pushed, and the main screen opens.
                if (info.getStatus().equals("successful")) {
                    SharedPreferences.Editor edit = getSharedPreferences("settings", MODE_PRIVATE).edit();
                    edit.putString("store_name", info.getStoreName());
                    edit.putString("session_token", info.getSessionToken());
                    edit.putBoolean("has_pin", true);
                    edit.putString("customer_id", info.getCustomer_id());
                    edit.putString("store_id", info.getStore_id());
                    edit.apply();

                    baseClass.setProvisioningInfo(info.getProvisioningInfo());
                    baseClass.setToken(info.getSessionToken());

                    SpeedDialClass[] speedDials = info.getSpeedDialList();

                    speedDialsManager.saveSpeedDialsList(speedDials,getApplicationContext());
                    apiCalls.saveNotificationToken(null, getLocalActivity());

                    Bundle params = new Bundle();
                    params.putString("storeId", info.getStore_id());
                    gtmUtils.pushCustomEvent("AccountLogin",getLocalActivity(), params);

                    // In builds configured for multiple lines, the subclass's clearSession hook
                    // runs with no dialog before moving on.
                    if(getResources().getBoolean(R.bool.has_multiple_lines)) clearSession(false);

                    startMainActivity();
                } else if (info.getStatus().equals("create_new_account")) {
                    // The backend does not know this social account, so the collected name, email
                    // and token go to account creation.
                    redirectToConfirmation(accountInfo);
                }else if (info.getStatus().equals("no_pin")) {
                    // A user with no PIN gets a session token saved with has_pin false and the
                    // welcome buttons cached with an expiry time.
                    String order = info.getPendingOrder();

                    SharedPreferences.Editor edit = getSharedPreferences("settings", MODE_PRIVATE).edit();
                    edit.putString("store_name", info.getStoreName());
                    edit.putString("session_token", info.getSessionToken());
                    edit.putString("pending_order", order);
                    edit.putBoolean("has_pin", false);
                    edit.apply();

                    // welcome buttons are stored with a date 30 minutes ahead
                    long time = System.currentTimeMillis() + 1800000L;

                    SharedPreferences welcomeButtons = getSharedPreferences("welcome_buttons", MODE_PRIVATE);
                    SharedPreferences.Editor welcomeButtonsEditor = welcomeButtons.edit();
                    welcomeButtonsEditor.putString("welcome_buttons_list", new Gson().toJson(info.getButtons()));
                    welcomeButtonsEditor.putLong("welcome_buttons_date", time);
                    welcomeButtonsEditor.apply();
                    apiCalls.saveNotificationToken(null, getLocalActivity());

                    redirect = true;

                    // A non-empty pending order opens OrderStatus with that order. A null or empty
                    // one opens Welcome.
                    if (order != null && !order.equals("")) {
                        Intent welcome = new Intent(getLocalActivity(), OrderStatus.class);
                        welcome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        welcome.putExtra("pending_order", order);
                        startActivity(welcome);
                        finish();
                    } else {
                        Intent welcome = new Intent(getLocalActivity(), Welcome.class);
                        welcome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(welcome);
                        finish();
                    }

                } else if (info.getStatus().equals("multiple_numbers")) {
                    Intent intent = new Intent(getLocalActivity(), MultipleLinesScreen.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("multiple_numbers_list", info.getNumber_aliases());
                    // An empty pin means a social or session login, so the session token and login
                    // type are passed on. For a social login started in this file, sessionToken is
                    // "", so loginToken is "".
                    if (pin.equals("")) {
                        bundle.putString("loginToken", sessionToken);
                        bundle.putString("loginType", accountInfo.getType());
                    } else {
                        bundle.putString("password", pin);
                    }
                    intent.putExtra("multiple_lines_bundle", bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    // For any other status, the Login screen's loader is hidden through its
                    // handler if one exists, and the server's error message is shown. The status
                    // is then passed to updateHint so a subclass can react.
                    if (Login.handler != null)
                        Message.obtain(Login.handler, Login.HIDE_LOADER).sendToTarget();

                    useful.showAlertDialog(getLocalActivity(), info.getErrorMessage());
                    updateHint(info.getStatus());
                }
            }

            @Override
            public void onError(Throwable e) {

                // Network or parse failures get the same cleanup and cancel handling as onNext,
                // then a generic connection message. The failure is logged under the
                // authenticateWithPass name, whatever request was sent.
                hideSpinner();
                processing = false;
                if (cancelRequest) {
                    cancelRequest = false;
                    return;
                }
                if (popUpDialog != null && popUpDialog.isShowing() && !isFinishing()) {
                    popUpDialog.cancel();
                }

                useful.showAlertDialog(getLocalActivity(), getString(R.string.internet_connection_problems_login));
                apiCalls.logOnFailureRequests("authenticateWithPass", e.getMessage(),getLocalActivity());
                Log.d("LOGIN", "LOGIN ERROR " + e.toString() + " FOR METHOD authenticateWithPass");
                writeLog.printLog(SocialLoginActivity.this, "OnError called for authenticateWithPass with error " + e.toString(), SocialLoginActivity.class);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Hooks that do nothing here. Subclasses override them to hide their spinner, show a status
     * hint, close an open dialog, or clear a session after a multi-line login.
     */
    protected void hideSpinner() {

    }

    protected void updateHint(String status) {

    }

    protected void closeDialog() {

    }

    protected void clearSession(boolean showDialog) {
    }

    /**
     * Shows the generic unable-to-log-in message in the activity from getLocalActivity.
     */
    public void authenticationError() {
        useful.showAlertDialog(getLocalActivity(), getString(R.string.unable_to_log_in));
    }

    private void startMainActivity() {
        redirect = true;

        Intent i = new Intent(getLocalActivity(), MainActivity.class);
        // CLEAR_TOP together with finish() leaves MainActivity on top without this login screen
        // beneath it.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    /**
     * Passes the social profile and token to CreateAccount, along with the calling screen's simple
     * class name in lower case. Unlike the other redirects, it does not call finish(), so this
     * activity stays in the back stack.
     */
    public void redirectToConfirmation(SocialAccountInfo srcInfo) {
        redirect = true;
        Intent intent = new Intent(getLocalActivity(), CreateAccount.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("firstName", srcInfo.getFirstName());
        intent.putExtra("lastName", srcInfo.getLastName());
        intent.putExtra("email", srcInfo.getEmail());
        intent.putExtra("type", srcInfo.getType());
        intent.putExtra("token", srcInfo.getToken());
        intent.putExtra("fromScreen", getLocalActivity().getClass().getSimpleName().toLowerCase());
        startActivity(intent);
    }

}
