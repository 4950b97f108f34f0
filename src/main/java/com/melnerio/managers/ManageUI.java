/*
 * Holds dialogs and view helpers the screens call directly, most of them building on the Activity
 * passed in. Server calls go through ApiCalls, and alerts, logout and token handling through
 * Useful, both obtained lazily on first use. A failed or missing unsubscribe request turns the
 * notification switch off through ManageNotifications, while a response is handed to Useful.
 * One-time state lives in preferences: each on-boarding tip key is marked once it has been shown,
 * and the rating prompt reads its page from the settings file.
 */
package com.melnerio.managers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.melnerio.AbstractClasses.SocialLoginActivity;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.adapters.SelectContactAdapter;
import com.melnerio.model.ContactNumberClass;
import com.melnerio.model.ResultNotificationToken;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Useful;
import com.melnerio.ui.Login;
import com.melnerio.ui.databinding.ConnectingAccountBinding;
import com.melnerio.ui.databinding.OnBoardingTipsBinding;
import com.melnerio.ui.databinding.SelectContactBinding;
import com.tello.ui.R;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.Lazy;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Dialogs and small view helpers shared by the screens.
 */
public class ManageUI {

    /**
     * Lazy, so ApiCalls is only built when a helper first calls the server.
     */
    @Inject
    Lazy<ApiCalls> apiCalls;
    @Inject
    Lazy<Useful> useful;
    @Inject
    ManageNotifications notificationsManager;

    public ManageUI(Context context, Lazy<ApiCalls> apiCalls, Lazy<Useful> useful) {
        DaggerBuilder.getDaggerComponent(context).inject(this);
        // Assigned after injection, so the constructor's arguments replace the injected ApiCalls
        // and Useful.
        this.apiCalls = apiCalls;
        this.useful = useful;
    }

    public void hideKeyBoard(Context context, IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The service lookup is null-checked, so the call does nothing when the service is
        // unavailable.
        if (imm != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /**
     * Shows the "connecting" loader of a social login; its cancel marks the request as cancelled.
     */
    public Dialog showLoginLoader(String type, Activity activity) {
        ConnectingAccountBinding binding = ConnectingAccountBinding.inflate(activity.getLayoutInflater());
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // Not cancelable, so back or an outside touch cannot close it; only the cancel button
        // dismisses it.
        dialog.setCancelable(false);
        // The type only picks the logo; any other value keeps the layout's own image.
        switch (type) {
            case "google":
                binding.connectingSocialLogo.setImageResource(R.drawable.social_logo_google);
                break;
            case "facebook":
                binding.connectingSocialLogo.setImageResource(R.drawable.social_logo_facebook);
                break;
            case "apple":
                binding.connectingSocialLogo.setImageResource(R.drawable.social_logo_apple);
                break;
        }
        binding.connectingMessage.setText(activity.getString(R.string.connecting));
        binding.connectingCancel.setOnClickListener(v -> {
            // Static flag for SocialLoginActivity, so a response arriving after the user cancelled
            // can be ignored.
            SocialLoginActivity.cancelRequest = true;
            dialog.dismiss();
        });
        dialog.show();
        return dialog;
    }

    /**
     * kind 0 is an error, which is also reported; any other kind (a cancel) is only shown.
     */
    public void loginFailedNotifier(String userMsg, String logMsg, int kind, Activity activity) {
        // Closes the login pop-up first so the alert shown below is not covered by it.
        if (SocialLoginActivity.popUpDialog != null && SocialLoginActivity.popUpDialog.isShowing()) {
            SocialLoginActivity.popUpDialog.cancel();
        }
        if (Login.handler != null) {
            // Sent only when the login screen has a live handler, which then hides its loader.
            Message.obtain(Login.handler, Login.HIDE_LOADER).sendToTarget();
        }
        useful.get().showAlertDialog(activity, userMsg);
        // e.g. kind 0 shows the message and logs the failure under "socialLogin"; kind 1 only
        // shows it.
        if (kind == 0) {
            apiCalls.get().logOnFailureRequests("socialLogin", logMsg, activity);
        }
    }

    public void logOutConfirmation(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.log_out_confirmation));
        builder.setPositiveButton(activity.getString(R.string.ok), (di, i) -> {
            di.cancel();
            useful.get().logOut(activity);
        });
        builder.setNegativeButton(activity.getString(R.string.cancel), (di, i) -> di.cancel());
        builder.create().show();
    }

    /**
     * The result reaches Settings through ManageNotifications.updateNotificationSwitch.
     */
    public void unsubscribeNotificationToken(final Context context, final boolean resubscribe) {
        Observable<ResultNotificationToken> result = apiCalls.get().unsubscribeNotificationToken(resubscribe, context);
        // No request was started, so the switch is turned off at once.
        if (result == null) {
            notificationsManager.updateNotificationSwitch(false);
            return;
        }
        // The request runs on an io thread and results come back on the main thread, since the
        // handlers touch views.
        result.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultNotificationToken>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultNotificationToken resultNotificationToken) {
                        useful.get().unsubscribeNotificationToken(resultNotificationToken, context, resubscribe);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the switch is turned off.
                        notificationsManager.updateNotificationSwitch(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void unsubscribeNotificationsConfirmation(final TextView status, final SwitchCompat notificationSwitch,
                                                     final ProgressBar spinner, final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.unsubscribe_notifications_confirmation));
        // Not cancelable, so exactly one of the two buttons decides the switch state.
        builder.setCancelable(false);
        builder.setPositiveButton(activity.getString(R.string.yes), (di, i) -> {
            di.dismiss();
            // The status text switches to off at once, before the server answers.
            status.setText(activity.getString(R.string.off));
            unsubscribeNotificationToken(activity, false);
        });
        builder.setNegativeButton(activity.getString(R.string.no), (di, i) -> {
            di.dismiss();
            // No puts the switch back on, hides the spinner and enables the switch again.
            notificationSwitch.setChecked(true);
            status.setText(activity.getString(R.string.on));
            spinner.setVisibility(View.GONE);
            notificationSwitch.setEnabled(true);
        });
        builder.create().show();
    }

    public void shakeView(View view, int duration, int offset) {
        // Moves between -offset and +offset pixels horizontally; with REVERSE and 5 repeats it
        // plays 6 passes, e.g. duration 50 takes 300 ms.
        Animation animation = new TranslateAnimation(-offset, offset, 0, 0);
        animation.setDuration(duration);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(5);
        view.startAnimation(animation);
    }

    /**
     * Asks for a rating; yes opens the review page the server gave (settings/showRate_url).
     */
    public void slowRateOurAppMsg(final Activity activity) {
        // Read when the dialog is built; an empty value makes yes just close the dialog.
        final String url = activity.getSharedPreferences("settings", 0).getString("showRate_url", "");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.rate_our_app));
        builder.setPositiveButton(activity.getString(R.string.yes), (di, i) -> {
            di.dismiss();
            if (!url.equals("")) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
        builder.setNegativeButton(activity.getString(R.string.no), (di, i) -> di.dismiss());
        builder.create().show();
    }

    /**
     * Shows the tips overlay over the parent once per key; a tap removes it.
     */
    public void showOnBoardingTips(Activity activity, String key, final ViewGroup parent) {
        SharedPreferences prefs = activity.getSharedPreferences("on_boarding_tips", 0);
        if (prefs.getBoolean(key, false)) {
            return;
        }
        // Marked as shown before the overlay is added, so a second call for the same key does
        // nothing.
        prefs.edit().putBoolean(key, true).apply();
        // The tip covers the whole screen, so it goes into the window's content frame above the parent's views.
        final ViewGroup frame = parent.getRootView().findViewById(android.R.id.content);
        // Inflated with attach true, so the overlay is added to the content frame at once, above
        // the existing views.
        final OnBoardingTipsBinding binding = OnBoardingTipsBinding.inflate(activity.getLayoutInflater(), frame, true);
        // Removing the overlay's root from the frame is all that closes it.
        binding.getRoot().setOnClickListener(v -> frame.removeView(binding.getRoot()));
    }

    public void displayNumbersSelector(ArrayList<ContactNumberClass> numbers, String title, ViewGroup parent,
                                       AdapterView.OnItemClickListener listener, final Dialog dialog, Activity activity) {
        // Inflated against the parent for its layout parameters but not attached, since the dialog
        // becomes its parent.
        SelectContactBinding binding = SelectContactBinding.inflate(activity.getLayoutInflater(), parent, false);
        binding.scoTitle.setText(title);
        binding.list.setAdapter(new SelectContactAdapter(activity, R.layout.select_contact_item, numbers));
        binding.list.setOnItemClickListener(listener);
        binding.cancel.setOnClickListener(v -> dialog.cancel());
        // Must come before setContentView, which fails with an exception if it runs after.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }
}
