/*
 * Collects app-wide helpers that activities call directly: dialog and pop-up builders,
 * connectivity gates, string formatting, feature flags read from resources, session handling and
 * call start-up. The constructor fills the injected managers from the Dagger component, so every
 * method can use them once an instance exists. Several flows chain together: confirmCall leads to
 * makeCall, which first passes isOnline, and the error pop-ups and validateToken can end in
 * logOut. logOut clears the session entries in the "settings" preferences and static MainActivity
 * state before it opens an entry screen. showAlertDialog and showCustomMessages cast their Context
 * to Activity, so callers must pass an activity there.
 */
package com.melnerio.tools;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageMoreMenu;
import com.melnerio.managers.ManageNotifications;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageRates;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.managers.ManageSubscriptions;
import com.melnerio.model.CustomButton;
import com.melnerio.model.CustomMessageClass;
import com.melnerio.model.ProvisioningInfo;
import com.melnerio.model.ResultNotificationToken;
import com.melnerio.ui.InCallScreen;
import com.melnerio.ui.Login;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.MicrophonePermission;
import com.melnerio.ui.StartUp;
import com.melnerio.ui.WebPageView;
import com.tello.ui.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.text.Normalizer;
import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

public class Useful {
    @Inject
    ManageNotifications notificationsManager;
    @Inject
    ManageSubscriptions subscriptionsManager;
    @Inject
    ManageRates ratesManager;
    @Inject
    ManageNumbers numbersManager;
    @Inject
    ManageOfflineCalls offlineCallsManager;
    @Inject
    GtmUtils gtmUtils;
    @Inject
    Connectivity connectivity;
    @Inject
    WriteLog writeLog;
    @Inject
    ManageMoreMenu moreMenuManager;
    @Inject
    BaseClass baseClass;
    @Inject
    ManageContacts contactsManager;
    @Inject
    PowerSaverHelper powerSaverHelper;
    /**
     * Root view of the latest error pop-up. Each call to showCustomErrorPopUp overwrites it, and
     * the same view is returned to the caller.
     */
    private View dialogCustomErrorPop;
    /**
     * Layout inflated by showCustomPopUp and read later inside the posted runnable, so the dialog
     * shows whatever view this field holds when the runnable runs.
     */
    private View dialogViewPopUp;
    /**
     * US-ASCII encoder created once here and reused by every isASCII call on this object.
     */
    private CharsetEncoder encoder;

    public Useful(Context context) {
        encoder = Charset.forName("US-ASCII").newEncoder();
        DaggerBuilder.getDaggerComponent(context).inject(this);
    }

    /**
     * Shows a one-button message dialog whose OK button only dismisses it. The context is cast to
     * Activity, so a non-activity context throws ClassCastException. Nothing is shown while the
     * activity is finishing, and a failure inside show() is reported to Crashlytics instead of
     * propagating.
     */
    public void showAlertDialog(Context context, String txt) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(txt);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        final AlertDialog alert = builder.create();
        if (!((Activity) context).isFinishing()) {
            try {
                alert.show();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("Failed to show the alert dialog: " + e.toString()));
            }
        }
    }

    /**
     * Inflates the error layout into a borderless, title-less Dialog and shows it unless the
     * activity is finishing, then fills the icon, title and body. An img of 0 keeps the layout's
     * icon, a null header keeps its title, and a null body hides the body view. The button cancels
     * the dialog and then acts on type: "log_out" runs logOut, "white_list" opens the
     * battery-optimization whitelist request, and any other value only closes the dialog. Returns
     * the inflated root.
     */
    public View showCustomErrorPopUp(final Activity activity, ViewGroup viewGroup, final boolean cancelable, @DrawableRes int img, String header, String body, String button, final String type) {
        dialogCustomErrorPop = LayoutInflater.from(activity).inflate(R.layout.error, viewGroup, false);
        final Dialog error = new Dialog(activity);
        if (error.getWindow() != null) {
            // A transparent window background leaves only the layout's own shape visible.
            error.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The window feature has to be requested before setContentView, or the Dialog throws.
        error.requestWindowFeature(Window.FEATURE_NO_TITLE);
        error.setContentView(dialogCustomErrorPop);
        error.setCancelable(cancelable);
        // The views are filled after show(). They belong to the dialog's content view, so their
        // text still updates on the visible dialog.
        if (!activity.isFinishing()) {
            error.show();
        }
        ImageView img1 = (ImageView) dialogCustomErrorPop.findViewById(R.id.error_icon);
        TextView header1 = (TextView) dialogCustomErrorPop.findViewById(R.id.error_title);
        TextView body1 = (TextView) dialogCustomErrorPop.findViewById(R.id.error_description);
        Button first = (Button) dialogCustomErrorPop.findViewById(R.id.first_button);
        body1.setTypeface(body1.getTypeface(), Typeface.BOLD);
        if (img != 0) {
            img1.setImageDrawable(ContextCompat.getDrawable(activity, img));
        }
        if (header != null) {
            header1.setText(header);
        }
        if (body != null) {
            body1.setText(body);
        } else {
            body1.setVisibility(View.GONE);
        }
        first.setText(button);
        first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                error.cancel();
                // A switch on a String throws NullPointerException for a null type, so callers
                // must pass a non-null type even when no action is wanted.
                switch (type) {
                    case "log_out":
                        logOut(activity);
                        break;
                    case "white_list":
                        powerSaverHelper.prepareIntentForWhiteListingOfBatteryOptimization(activity, activity.getPackageName());
                        break;
                }
            }
        });
        return dialogCustomErrorPop;
    }

    /**
     * Builds the same dialog as showCustomErrorPopUp, but with extra handling. The layout is
     * inflated on the calling thread, while creating, showing and filling the Dialog is posted to
     * the main Looper, so that work always runs on the UI thread. The body text is forced to black
     * from the given context's resources. When the activity is finishing, nothing is inflated and
     * the view from the previous call, or null, is returned.
     */
    public View showCustomPopUp(final Activity activity, ViewGroup group, final boolean cancelable, @DrawableRes final int img, final String header, final String body, final String button, final String type, final Context context) {
        if (!activity.isFinishing()) {
            dialogViewPopUp = LayoutInflater.from(activity).inflate(R.layout.error, group, false);
            android.os.Handler mainHandler = new android.os.Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    final Dialog error = new Dialog(activity);
                    if (error.getWindow() != null) {
                        error.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    error.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    error.setContentView(dialogViewPopUp);
                    error.setCancelable(cancelable);
                    error.show();
                    ImageView img1 = (ImageView) dialogViewPopUp.findViewById(R.id.error_icon);
                    TextView header1 = (TextView) dialogViewPopUp.findViewById(R.id.error_title);
                    TextView body1 = (TextView) dialogViewPopUp.findViewById(R.id.error_description);
                    Button first = (Button) dialogViewPopUp.findViewById(R.id.first_button);
                    body1.setTextColor(context.getResources().getColor(R.color.black));
                    if (img != 0) {
                        img1.setImageDrawable(ContextCompat.getDrawable(activity, img));
                    }
                    if (header != null) {
                        header1.setText(header);
                    }
                    if (body != null) {
                        body1.setText(body);
                    } else {
                        body1.setVisibility(View.GONE);
                    }
                    first.setText(button);
                    first.setOnClickListener(v -> {
                        error.cancel();
                        switch (type) {
                            case "log_out":
                                logOut(activity);
                                break;
                            case "white_list":
                                powerSaverHelper.prepareIntentForWhiteListingOfBatteryOptimization(activity, activity.getPackageName());
                                break;
                        }
                    });
                }
            });
        }
        return dialogViewPopUp;
    }

    /**
     * Gate that runs before a call. With no connection it passes the destination to
     * offlineCallsManager.suggestOfflinePopUp and returns false. With a connection but
     * MainActivity.registerStats other than 1, it shows the login connection message and returns
     * false. It returns true only when both checks pass.
     */
    public boolean isOnline(String destination, Context context) {
        if (!connectivity.isConnected(context)) {
            offlineCallsManager.suggestOfflinePopUp(destination, context);
            return false;
        }
        if (MainActivity.registerStats != 1) {
            showAlertDialog(context, context.getString(R.string.internet_connection_problems_login));
            return false;
        }
        return true;
    }

    /**
     * Connection-only check. Unlike isOnline it ignores registration state and shows the generic
     * no-internet message on failure.
     */
    public boolean haveNetworkAccess(Context context) {
        if (!connectivity.isConnected(context)) {
            showAlertDialog(context, context.getString(R.string.no_internet_msg));
            return false;
        }
        return true;
    }

    /**
     * Upper-cases only the first character and leaves the rest unchanged, so "hELLO" becomes
     * "HELLO". Null gives null, and the empty string reaches the final else and gives "".
     */
    public String capitalize(String str) {
        if (str == null) return null;
        if (str.length() == 1) {
            return str.toUpperCase();
        }
        if (str.length() > 1) {
            return str.substring(0, 1).toUpperCase() + str.substring(1);
        } else {
            return "";
        }
    }

    /**
     * Shows one non-cancelable AlertDialog per message, in array order. Messages with empty text
     * are skipped, as are those whose stored expiry has not passed yet. The context is cast to
     * Activity.
     */
    public void showCustomMessages(CustomMessageClass[] customMessageClasses, final Context context) {
        for (int a = 0; a < customMessageClasses.length; a++) {
            final CustomMessageClass customMessage = customMessageClasses[a];
            if (!customMessage.getText().equals("")) {
                int button_counter = 0;
                if (checkIfCacheExpired(customMessage.getId(), context)) {
                    // A positive expire, in seconds, stores now plus expire*1000 ms under
                    // "<id>_date", and checkIfCacheExpired then hides the message until that time.
                    // For example, expire 3600 hides it for an hour. Zero or negative writes
                    // nothing, so the message shows on every call.
                    if (customMessage.getExpire() > 0) {
                        // Each message id gets its own preferences file, the same file
                        // checkIfCacheExpired reads.
                        SharedPreferences preferences = context.getSharedPreferences(customMessage.getId(), 0);
                        SharedPreferences.Editor edit = preferences.edit();
                        long time = System.currentTimeMillis() + (customMessage.getExpire() * 1000);
                        edit.putLong(customMessage.getId() + "_date", time);
                        edit.apply();
                    }
                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(customMessage.getText());
                    // Back presses and outside touches do not close this dialog; only its buttons
                    // do.
                    builder.setCancelable(false);

                    // A button counts only if it has non-empty text and one of the four known
                    // types. The first three such buttons fill the positive, neutral and negative
                    // slots in that order. Any further ones still raise the counter but get no
                    // slot.
                    for (int b = 0; b < customMessage.getButtons().length; b++) {
                        final CustomButton button = customMessage.getButtons()[b];
                        if (!button.getText().isEmpty()) {
                            if (button.getType().equals("open_url_browser") || button.getType().equals("open_url_webview") || button.getType().equals("cancel") || button.getType().equals("force_close")) {
                                //  Setup the buttons
                                if (button_counter == 0) {
                                    builder.setPositiveButton(button.getText(), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            customButtonsAction(button, context);
                                            dialog.dismiss();
                                        }
                                    });
                                }
                                if (button_counter == 1) {
                                    builder.setNeutralButton(button.getText(), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            customButtonsAction(button, context);
                                            dialog.dismiss();
                                        }
                                    });
                                }
                                if (button_counter == 2) {
                                    builder.setNegativeButton(button.getText(), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            customButtonsAction(button, context);
                                            dialog.dismiss();
                                        }
                                    });
                                }
                                button_counter++;
                            }
                        }
                    }
                    final AlertDialog alert = builder.create();
                    if (!((Activity) context).isFinishing()) {
                        try {
                            alert.show();
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(new Exception("Failed to show the alert dialog: " + e.toString()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs a message button's action by type. "open_url_browser" sends a VIEW intent for the URL,
     * and "open_url_webview" opens WebPageView with the URL and the button text as "name".
     * "force_close" requests garbage collection and kills this process. "cancel" and any other
     * type do nothing here, so the caller's dismiss is the only effect.
     */
    private void customButtonsAction(CustomButton button, Context context) {
        if (button.getType().equals("open_url_browser")) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(button.getUrl()));
            context.startActivity(intent);
        } else if (button.getType().equals("open_url_webview")) {
            Intent webkitCallbackActivity = new Intent(context, WebPageView.class);
            webkitCallbackActivity.putExtra("url", button.getUrl());
            webkitCallbackActivity.putExtra("name", button.getText());
            context.startActivity(webkitCallbackActivity);
        } else if (button.getType().equals("force_close")) {
            Runtime.getRuntime().gc();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * Puts the text on the clipboard as plain text labelled with title. If the clipboard service
     * is unavailable, nothing happens.
     */
    public void copyTextToClipboard(String text, String title, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(title, text);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * Null and empty input return false without running the pattern. Otherwise the whole sequence
     * must match Android's EMAIL_ADDRESS pattern.
     */
    public boolean isValidEmail(CharSequence target) {
        if (target == null || TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * Builds "Android/<app name>/<version name>/<device model>/<SDK int>". It then NFD-normalizes
     * the string and strips every non-ASCII character, so accents are dropped but base letters
     * kept: a model "Café" ends up as "Cafe".
     */
    public String getUserAgent(Context context) {
        String manufacturer = Build.MODEL;
        String SDKVersion;
        String appVersionName = getAppVersionName(context);
        SDKVersion = Build.VERSION.SDK_INT + "";
        String userAgent = "Android/" + context.getString(R.string.app_name) + "/" + appVersionName + "/" + manufacturer + "/" + SDKVersion;
        return Normalizer.normalize(userAgent, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
    }

    /**
     * If the package lookup throws, the error goes to Crashlytics and "0" is returned, so callers
     * get a string rather than an exception.
     */
    public String getAppVersionName(Context context) {
        String app_version;
        try {
            app_version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("getAppVersionName error: " + e.toString()));
            app_version = "0";
        }
        return app_version;
    }

    /**
     * Maps "google" and "facebook" to their client id string resources. Any other type returns "",
     * and a null type throws NullPointerException from the String switch.
     */
    public String getSocialLoginAppID(String type, Context context) {
        String app_id_name = "";
        switch (type) {
            case "google":
                app_id_name = context.getString(R.string.server_client_id);
                break;
            case "facebook":
                app_id_name = context.getString(R.string.facebook_app_id);
                break;
        }
        return app_id_name;
    }

    /**
     * Returns true when the expiry stored under "<id>_date" lies strictly before now. A missing
     * entry reads as 0, the Unix epoch, so a message never shown before counts as expired and is
     * displayed.
     */
    public boolean checkIfCacheExpired(String message_id, Context context) {
        boolean cacheExpired;
        SharedPreferences pref = context.getSharedPreferences(message_id, 0);
        long lastTimeChecked = pref.getLong(message_id + "_date", 0L);
        long now = System.currentTimeMillis();
        Date date_now = new Date(now);
        Date date_cache = new Date(lastTimeChecked);

        if (date_cache.before(date_now)) {
            cacheExpired = true;
        } else {
            cacheExpired = false;
        }
        return cacheExpired;
    }

    /**
     * Overload that requires the "has_pin" flag.
     */
    public String validateToken(String token, Activity activity) {
        return validateToken(token, activity, true);
    }

    /**
     * Returns a usable session token or logs out. A null or empty token falls back to
     * "session_token" in the "settings" preferences. When requireWorkaround is true, the stored
     * "has_pin" flag must also be true; when it is false, the flag is ignored. If the token is
     * still empty or the flag check fails, logOut runs and null is returned. Otherwise the token
     * is pushed into baseClass and returned.
     */
    public String validateToken(String token, Activity activity, boolean requireWorkaround) {
        SharedPreferences settings = activity.getSharedPreferences("settings", 0);
        if (token == null || token.isEmpty()) {
            token = settings.getString("session_token", "");
        }
        boolean isWorkaroundExecuted = settings.getBoolean("has_pin", false);
        if (requireWorkaround && !isWorkaroundExecuted) {
            isWorkaroundExecuted = false;
        } else {
            isWorkaroundExecuted = true;
        }
        // On the null path the activity has already been finished by logOut, so callers should
        // stop their work when they get null.
        if (token.equals("") || !isWorkaroundExecuted) {
            logOut(activity);
            return null;
        } else {
            baseClass.setToken(token); // set new Token
            return token;
        }
    }

    /**
     * True when every character can be encoded in US-ASCII: "abc" gives true, "é" gives false.
     */
    public boolean isASCII(String msg) {
        return encoder.canEncode(msg);
    }

    /**
     * This getter and the ones below read a string or boolean resource on every call, so their
     * values come from the app's resources rather than from preferences.
     */
    public String getApiPath(Context context) {
        return context.getResources().getString(R.string.api_path);
    }

    public String getStoreId(Context context) {
        return context.getResources().getString(R.string.def_store_id);
    }

    public boolean hasSms(Context context) {
        return context.getResources().getBoolean(R.bool.has_sms);
    }

    public boolean hasForgotPassword(Context context) {
        return context.getResources().getBoolean(R.bool.has_forgot_password);
    }

    public boolean hasCreateAccount(Context context) {
        return context.getResources().getBoolean(R.bool.has_create_account);
    }

    public boolean hasTutorial(Context context) {
        return context.getResources().getBoolean(R.bool.has_tutorial);
    }

    public boolean loginWithPass(Context context) {
        return context.getResources().getBoolean(R.bool.login_with_pass);
    }

    /**
     * Returns the constant 1 on every call, whatever the device locale.
     */
    public int getLanguage() {
        return 1;
    }

    /**
     * Clears the local session and returns to an entry screen. It resets static MainActivity and
     * speed-dial flags, blanks "session_token" after copying it to "old_session_token", and clears
     * "has_pin", so validateToken with requireWorkaround fails until the flag is set again. It
     * then drops the cached more-menu, subscriptions and rates and pushes a logout event. Finally
     * it opens StartUp when account creation is enabled, otherwise Login, with
     * FLAG_ACTIVITY_CLEAR_TOP, and finishes the caller.
     */
    public void logOut(Activity activity) {
        MainActivity.redirect = true;
        MainActivity.balanceState = MainActivity.VAR_STATE_NONE;

        ManageSpeedDials.speed_dial_updated = false;
        MainActivity.morePagesState = MainActivity.VAR_STATE_NONE;
        Intent intent;
        SharedPreferences settings = activity.getSharedPreferences("settings", 0);
        SharedPreferences.Editor edit = settings.edit();
        // The old token is read before the blank value is written. Both changes go through one
        // editor, and apply() persists them asynchronously.
        edit.putString("old_session_token", settings.getString("session_token", ""));
        edit.putString("session_token", "");
        edit.putBoolean("has_pin", false);
        edit.apply();
        baseClass.setToken(null);
        moreMenuManager.deleteMoreMenu(activity);
        subscriptionsManager.deleteSubscriptions(activity);
        ratesManager.clearRates(activity);
        gtmUtils.pushCustomEvent("AccountLogout", activity);

        if (hasCreateAccount(activity)) {
            intent = new Intent(activity, StartUp.class);
        } else {
            intent = new Intent(activity, Login.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();

    }

    /**
     * On API 24 and above it passes FROM_HTML_MODE_LEGACY, the same behaviour the single-argument
     * call gives on older releases.
     */
    public Spanned fromHtml(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(text);
        }
    }

    /**
     * Returns true only when Play services report SUCCESS. Missing, outdated or disabled services
     * all give false.
     */
    public boolean isGooglePlayServiceAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * Title-cases the words, splitting on "-" if the string contains one and on spaces otherwise.
     * Each word of two or more characters gets an upper-case first letter and a lower-cased rest,
     * joined with the same divider. Single-character words are dropped, and null or length 0 or 1
     * gives "". So "jean-PAUL" gives "Jean-Paul", "new york" gives "New York", and "a b" gives "".
     */
    public String capitalizeFirstLetter(String string) {
        if (string == null || string.length() <= 1) {
            return "";
        }
        String divider = " ";
        if (string.contains("-")) {
            divider = "-";
        }
        String[] arr = string.split(divider);
        StringBuilder res = new StringBuilder();
        for (String s : arr) {
            if (s.length() > 1) {
                String letter = String.valueOf(s.charAt(0)).toUpperCase();
                if (res.length() > 0) {
                    res.append(divider);
                }
                res.append(letter).append(s.substring(1, s.length()).toLowerCase());
            }
        }
        return res.toString();
    }

    /**
     * Calls at once if this exact number string was confirmed earlier. Otherwise it asks with the
     * confirm_call text followed directly by the name and "?". On yes, it records the number in
     * "confirmed_numbers" before calling. Both paths call makeCall with source "Contact_altered",
     * so makeCall's online checks still apply.
     */
    public void confirmCall(final Context context, final String number, String name) {
        SharedPreferences pref = context.getSharedPreferences("confirmed_numbers", 0);
        final SharedPreferences confirmed_numbers = pref;

        boolean alreadyConfirmed = pref.getBoolean(number, false);
        if (alreadyConfirmed) {
            makeCall(number, "Contact_altered", context);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(context.getString(R.string.confirm_call) + name + "?")
                    .setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            SharedPreferences.Editor confirmed_numbers_edit = confirmed_numbers.edit();
                            confirmed_numbers_edit.putBoolean(number, true);
                            confirmed_numbers_edit.apply();
                            makeCall(number, "Contact_altered", context);
                        }
                    })
                    .setNegativeButton(context.getString(R.string.no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    /**
     * Returns the default time zone id of this process, for example "Europe/Paris".
     */
    public String getDeviceTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        return tz.getID();
    }

    /**
     * Reads an asset into a UTF-8 string, sizing the buffer from available() and reading it in one
     * go. An empty file is reported to Crashlytics and returns "" from the empty buffer. An
     * IOException is also reported and returns "", so the result alone does not tell the two cases
     * apart.
     */
    public String readTextFromFile(String name, Context context) {
        AssetManager assetManager = context.getAssets();
        byte[] bytes = new byte[0];
        try {
            InputStream inputStream = assetManager.open(name);
            bytes = new byte[inputStream.available()];
            int data = inputStream.read(bytes);
            inputStream.close();
            if (data < 1) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("File is empty"));
            }
            return new String(bytes, "UTF-8");
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Can't read file. " + e.toString()));
            return "";
        }
    }

    /**
     * Opens the outgoing call screen. It returns early unless isOnline passes, and then continues
     * only when no call is active, registration holds, cleanNumber returns non-null and
     * MainActivity.app exists; otherwise it silently does nothing. The SIP URI joins the cleaned
     * number with the provisioning domain and transport. A cleaned "123" with domain D and
     * transport "udp" gives "sip:123@D;transport=udp".
     */
    public void makeCall(String lastCalledNumber, String source, Context context) {

        if (!isOnline(lastCalledNumber, context)) return;

        if ((MainActivity.currentCall == null) && MainActivity.registered) {
            String cleanedNumber = numbersManager.cleanNumber(lastCalledNumber);
            if (cleanedNumber != null) {
                if (MainActivity.app != null) {
                    MainActivity.balanceState = MainActivity.VAR_STATE_NONE;
                    // The raw, uncleaned number is kept as lastCalledNumber, while only the URI
                    // uses the cleaned form.
                    MainActivity.lastCalledNumber = lastCalledNumber;
                    ProvisioningInfo pi = baseClass.getProvisioningInfo();
                    String buddyUri = "sip:" + cleanedNumber + "@" + pi.getDomain() + ";transport=" + pi.getTransport();
                    Intent call;
                    // Without microphone permission, the permission screen receives the same
                    // extras in place of InCallScreen.
                    if (microphonePermissionGranted(context)) {
                        call = new Intent(context, InCallScreen.class);
                    } else {
                        call = new Intent(context, MicrophonePermission.class);
                    }
                    call.putExtra("buddyUri", buddyUri);
                    call.putExtra("source", source);
                    context.startActivity(call);
                }
            }
        }
    }

    /**
     * Only marks notifications as enabled in "settings" and logs it; no token value is stored
     * here.
     */
    public void saveNotificationToken(Context context) {
        SharedPreferences settings = context.getSharedPreferences("settings", 0);
        SharedPreferences.Editor edit = settings.edit();
        edit.putBoolean("notifications_enabled", true);
        edit.apply();
        writeLog.printLog(context, "token saved in SharedPreferences", Useful.class);
    }

    /**
     * Sets "notifications_enabled" from the server status. "successful" turns it on and
     * "unsubscribe" turns it off. Any other status leaves it unchanged, but the success log line
     * is written in every case.
     */
    public void refreshNotificationToken(Context context, ResultNotificationToken resultNotificationToken) {
        SharedPreferences settings = context.getSharedPreferences("settings", 0);
        SharedPreferences.Editor edit = settings.edit();
        if (resultNotificationToken.getStatus().equals("successful")) {
            edit.putBoolean("notifications_enabled", true);
        } else if (resultNotificationToken.getStatus().equals("unsubscribe")) {
            edit.putBoolean("notifications_enabled", false);
        }
        edit.apply();
        writeLog.printLog(context, "token successful saved in SharedPreferences", Useful.class);
    }

    /**
     * Applies the outcome of a subscribe or unsubscribe request. On "successful" it passes
     * unsubscribe to setNotificationsStatus and shows the resubscribe message when unsubscribe is
     * true, otherwise the unsubscribe message, then updates the switch with true. Any other status
     * logs, shows the matching "uncompleted" message and updates the switch with false.
     */
    public void unsubscribeNotificationToken(ResultNotificationToken resultNotificationToken, Context context, boolean unsubscribe) {
        if (resultNotificationToken.getStatus().equals("successful")) {
            notificationsManager.setNotificationsStatus(unsubscribe, context);
            Toast.makeText(context, unsubscribe ? context.getString(R.string.resubscribe_complete) : context.getString(R.string.unsubscribe_complete), Toast.LENGTH_LONG).show();
            notificationsManager.updateNotificationSwitch(true);
        } else {
            int message_id = unsubscribe ? R.string.resubscribe_uncompleted : R.string.unsubscribe_uncompleted;
            writeLog.printLog(context, "unsubscribeNotificationToken couldn't be saved", Useful.class);
            Toast.makeText(context, context.getString(message_id), Toast.LENGTH_LONG).show();
            notificationsManager.updateNotificationSwitch(false);
        }
    }

    /**
     * Creates the contacts sync account only once. It runs only when contacts write permission is
     * granted and the "created" flag in "sync_account" is unset. The account is added without
     * password or user data and made syncable for the contacts authority, with automatic and
     * periodic sync.
     */
    public void createPeriodicSyncAccount(Context context) {
        SharedPreferences pref = context.getSharedPreferences("sync_account", 0);
        boolean syncAccountCreated = pref.getBoolean("created", false);
        if (contactsManager.writePermissionGranted(context) && !syncAccountCreated) {
            Account account = AuthenticatorService.getAccount(context);
            AccountManager mAccountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
            if (mAccountManager == null) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("AccountManager is null"));
                return;
            }
            mAccountManager.addAccountExplicitly(account, null, null);

            ContentResolver.setIsSyncable(account, ContactsContract.AUTHORITY, 1);
            ContentResolver.setSyncAutomatically(account, ContactsContract.AUTHORITY, true);
            // sync once a day (interval in seconds)
            ContentResolver.addPeriodicSync(account, ContactsContract.AUTHORITY, new Bundle(), 86400L);
            // The flag is written last, so a missing AccountManager leaves it unset and the next
            // call tries again.
            pref.edit().putBoolean("created", true).apply();
        }
    }

    /**
     * Checks RECORD_AUDIO at call time. makeCall uses the result to choose between the call screen
     * and the permission screen.
     */
    public boolean microphonePermissionGranted(Context context) {
        int permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
        return permissionCheck == PackageManager.PERMISSION_GRANTED;
    }

    // Billing details saved as JSON under settings "billing_info" (the in-app purchase screen); null when none.
    public com.melnerio.model.BillingInfo getBillingInfo(Context context) {
        // A missing key returns null without touching Gson. A stored value is parsed with a new
        // Gson instance on each call, and malformed JSON makes fromJson throw.
        String json = context.getSharedPreferences("settings", 0).getString("billing_info", null);
        return json == null ? null : new com.google.gson.Gson().fromJson(json, com.melnerio.model.BillingInfo.class);
    }

    // The order awaiting payment (settings "pending_order"), or null when there is none.
    public String getSavedValue(Context context) {
        // An empty stored string counts the same as a missing key: both give null.
        String order = context.getSharedPreferences("settings", 0).getString("pending_order", "");
        return order.isEmpty() ? null : order;
    }
}
