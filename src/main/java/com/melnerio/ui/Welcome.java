/*
 * Shows a welcome screen for a signed-in user, built from link buttons that the server returns and
 * that are cached in shared preferences. onCreate checks the stored session token and draws
 * whatever buttons are already cached. onResume either forwards to the order status screen for a
 * stored pending order, or asks the server for the user's state. The server reply sends the user
 * to the main screen or the order status screen, or else refreshes the button cache and redraws
 * from it. Each button click re-checks the cache age and either refetches or opens the button's
 * URL in a web page screen.
 */
package com.melnerio.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.CustomButton;
import com.melnerio.model.ResultGetSubscriptions;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.retrofit.RetrofitApi;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;
import com.melnerio.ui.databinding.WelcomeBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class Welcome extends AppCompatActivity {

    @Inject
    GtmUtils gtmUtils;
    @Inject
    RetrofitApi retrofitApi;
    @Inject
    ApiCalls apiCalls;
    @Inject
    ManageUI UIManager;
    @Inject
    Useful useful;
    @Inject
    WriteLog writeLog;
    ImageView logout;
    ProgressBar spinner;
    Button firstBtn, secondBtn;
    RelativeLayout firstBtnRL, secondBtnRL;
    String token;
    /**
     * Set true by onComplete and reset to false by onNext and onError.
     */
    boolean requestSent = false;
    private WelcomeBinding binding;
    /**
     * Holds the request's subscription so onDestroy can cancel a reply that would otherwise arrive
     * after the activity is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        logout = binding.welcomeLogout;
        firstBtn = binding.welcomeBtn1;
        secondBtn = binding.welcomeBtn2;
        spinner = binding.welcomeSpinner;
        firstBtnRL = binding.welcomeBtn1Container;
        secondBtnRL = binding.welcomeBtn2Container;
        // The listener only runs after onCreate returns, so UIManager is injected by then even
        // though injection happens on the next line.
        logout.setOnClickListener(view -> onLoginClick());
        DaggerBuilder.getDaggerComponent(Welcome.this).inject(this);
        // The session token and the pending order id both live in the "settings" file, while the
        // button list lives in "welcome_buttons".
        SharedPreferences preferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
        token = preferences.getString("session_token", "");
        // An empty token means no session: logOut is called and the rest of setup, including
        // drawing the cached buttons, is skipped.
        if (token.equals("")) {
            useful.logOut(this);
            return;
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setTitle(getString(R.string.welcome));
        }
        // Draws from the cache with retry false, so an empty or missing cache leaves the button
        // containers untouched instead of redirecting; fresh data comes through onResume.
        displayButtons(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences preferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
        // A pending order saved by an earlier server reply takes priority over the welcome
        // buttons.
        String pendingOrderId = preferences.getString("pending_order", "");
        if (!pendingOrderId.equals("")) {
            Intent intent = new Intent(Welcome.this, OrderStatus.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("pending_order", pendingOrderId);
            startActivity(intent);
            // finish removes Welcome so back from OrderStatus does not return here, and the return
            // skips both the server request and the screen event.
            finish();
            return;
        }
        // Runs on every resume, so routing and buttons are re-checked each time the user comes
        // back to this screen.
        getSubscriptionsAndOrders();
        gtmUtils.pushOpenScreenEvent(this, "welcome");
    }

    /**
     * Reads the cached button list. One element draws the first button; two or more draw the
     * first two. An empty or missing list with retry=true sends the
     * user to OldWelcome, which is recorded in Crashlytics first.
     */
    public void displayButtons(boolean retry) {
        SharedPreferences preferences = getSharedPreferences("welcome_buttons", Context.MODE_PRIVATE);
        String json = preferences.getString("welcome_buttons_list", "");
        Type buttonsType = new TypeToken<CustomButton[]>() {
        }.getType();
        // Gson gives null when the key is missing, because the default "" holds no JSON value; the
        // null check below covers that case.
        CustomButton[] buttons = new Gson().fromJson(json, buttonsType);
        if (buttons == null || buttons.length < 1) {
            // Only the call made after a server reply passes retry true, so the fallback screen is
            // reached only when a fresh reply still had no buttons.
            if (retry) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("Redirect to old welcome"));
                Intent intent = new Intent(Welcome.this, OldWelcome.class);
                startActivity(intent);
                finish();
            }
        } else {
            // Only the first two entries are shown; any further buttons in the cached list are
            // ignored.
            CustomButton button0 = buttons[0];
            drawButton(firstBtnRL, firstBtn, button0);
            if (buttons.length >= 2) {
                CustomButton button1 = buttons[1];
                drawButton(firstBtnRL, firstBtn, button0);
                drawButton(secondBtnRL, secondBtn, button1);
            }
        }
    }


    public void getSubscriptionsAndOrders() {
        String method = "getSubscriptionsAndOrders";
        // When validateToken returns null no request is made and the spinner is left as it is.
        String finalToken = useful.validateToken(token, this, false);

        if (finalToken == null) {
            return;
        }
        // subscribeOn runs the network call on the IO scheduler and observeOn delivers callbacks
        // on the main thread, which the view and activity calls below need.
        apiCalls.getSubscriptionsAndOrders(this, finalToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResultGetSubscriptions>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull ResultGetSubscriptions response) {
                        String status = response.getStatus();
                        // A user with a PIN goes straight to MainActivity; the has_pin flag is
                        // stored in settings before leaving.
                        if (status.equals("has_pin")) {
                            SharedPreferences sp = getSharedPreferences("settings", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putBoolean("has_pin", true);
                            editor.apply();
                            Intent mainIntent = new Intent(Welcome.this, MainActivity.class);
                            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(mainIntent);
                            finish();
                            return;
                        }
                        // A pending_order status without an id falls through to the button
                        // handling below.
                        if (status.equals("pending_order")) {
                            String pendingOrderId = response.getPending_order();
                            if (pendingOrderId != null && !pendingOrderId.equals("")) {
                                SharedPreferences preferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                // Storing the id makes the next onResume of Welcome forward to
                                // OrderStatus without making a request.
                                editor.putString("pending_order", pendingOrderId);
                                editor.apply();
                                Intent intent = new Intent(Welcome.this, OrderStatus.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("pending_order", pendingOrderId);
                                startActivity(intent);
                                finish();
                                return;
                            }
                        }
                        // Cache expiry is 30 minutes ahead: 1000 * 60 * 30 = 1,800,000 ms,
                        // computed as an int and widened when added to the current time in
                        // milliseconds.
                        long date = System.currentTimeMillis() + (1000 * 60 * 30);
                        SharedPreferences preferences = getSharedPreferences("welcome_buttons", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        // The list is saved as JSON in the same form displayButtons reads back, so
                        // the redraw below comes from the cache rather than directly from the
                        // response.
                        String json = new Gson().toJson(response.getButtons());
                        editor.putString("welcome_buttons_list", json);
                        editor.putLong("welcome_buttons_date", date);
                        editor.apply();
                        // With retry true, an empty button list in this reply redirects to
                        // OldWelcome.
                        displayButtons(true);
                        spinner.setVisibility(View.GONE);
                        requestSent = false;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The spinner is hidden and the user is told about the connection; buttons
                        // already drawn from the cache stay on screen.
                        spinner.setVisibility(View.GONE);
                        requestSent = false;
                        Toast.makeText(getApplicationContext(),
                                getString(R.string.internet_connection_problems),
                                Toast.LENGTH_LONG).show();
                        // The failure is written to the local log and also reported through
                        // logOnFailureRequests under the method name "getSubscriptionsAndOrders".
                        writeLog.printLog(Welcome.this, "OnError called for method " + method + " error " + e.getMessage(), Welcome.class);
                        apiCalls.logOnFailureRequests(method, e.getMessage(), Welcome.this);

                    }

                    @Override
                    public void onComplete() {
                        requestSent = true;
                    }
                });
    }

    /**
     * Fills one of the two button slots: sets the label, shows its container and puts the click
     * handler on the container rather than on the button itself.
     */
    public void drawButton(RelativeLayout container, Button button, CustomButton customButton) {
        button.setText(customButton.getText());
        container.setVisibility(View.VISIBLE);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click re-checks the age of the "welcome_buttons" cache; when it has expired
                // the click refetches instead of opening, and the user must click again once new
                // buttons are drawn.
                if (useful.checkIfCacheExpired("welcome_buttons", Welcome.this)) {
                    getSubscriptionsAndOrders();
                } else {
                    Intent intent = new Intent(Welcome.this, WebPageView.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // url and name come from the CustomButton captured when the slot was drawn, so
                    // a later redraw replaces the listener along with the label.
                    intent.putExtra("url", customButton.getUrl());
                    intent.putExtra("name", customButton.getText());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy cancels the pending request so no callback touches a
        // destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Click handler for the logout icon; shows the same logout confirmation as the back key.
     */
    private void onLoginClick() {
        UIManager.logOutConfirmation(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the logout confirmation and is consumed, so Welcome stays under the dialog.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            UIManager.logOutConfirmation(this);
            return true;
        }
        // Keys other than back keep the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
