/*
 * Holds the launch screen until three completion signals have been counted, then opens the screen
 * chosen from the stored session. The saved token and the has_pin flag pick Login, StartUp,
 * MainActivity or Welcome, and they also decide whether a provisioning request is sent. Each
 * signal adds one to steps and then calls startMainActivity, which launches only when steps equals
 * maxStep. The signals are the skipped-request shortcut, the provisioning reply in handleMessage,
 * the tag-container callback and the two delayed runnables.
 */
package com.melnerio.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.TagManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.ContainerHolderSingleton;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.BaseClass;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashScreen extends Activity implements Handler.Callback {

    /**
     * Public and static so code outside the activity can post provisioning replies here for
     * handleMessage; it is replaced on every onCreate.
     */
    public static Handler handler;
    @Inject
    ApiCalls apiCalls;
    @Inject
    BaseClass baseClass;
    @Inject
    Connectivity connectivity;
    @Inject
    Useful useful;
    Intent intent;
    FirebaseAnalytics mFirebaseAnalytics;
    int SPLASH_DISPLAY_MINIMUM_DURATION = 500; // in ms
    int SPLASH_DISPLAY_MAXIMUM_DURATION = 2000;// in ms
    int API_TIME_OUT = 1500;// in ms
    /**
     * Four signals can arrive, but the launch happens on exactly the third. A fourth moves steps
     * to 4, which no longer equals maxStep, so the next screen is not opened twice.
     */
    int steps = 0;
    int maxStep = 3;
    /**
     * True between onStart and onStop; sessionExpired shows its popup only while this is set.
     */
    boolean active = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // dagger2
        DaggerBuilder.getDaggerComponent(this).inject(this);


        ImageView logo = findViewById(R.id.logo);
        handler = new Handler(this);

        SharedPreferences settings = getSharedPreferences("settings", Context.MODE_PRIVATE);
        String TOKEN = settings.getString("session_token", "");
        Boolean hasExtraStep = settings.getBoolean("has_pin", false);

        // With no saved token there is nothing to provision. Login is chosen if useful reports
        // that no account was created, otherwise StartUp.
        if (TOKEN.equals("")) {
            if (!useful.hasCreateAccount(this)) {
                intent = new Intent(this, Login.class);
            } else
                intent = new Intent(this, StartUp.class);

            // Counts the provisioning reply that will never come, so the remaining signals can
            // still reach maxStep.
            steps += 1;
            startMainActivity();
        } else {
            baseClass.setToken(TOKEN);
            if (hasExtraStep) intent = new Intent(this, MainActivity.class);
            else
                intent = new Intent(this, Welcome.class);

            // Provisioning is requested only when online and has_pin is set, and its reply arrives
            // through handleMessage. Otherwise the missing reply is counted at once.
            if (connectivity.isConnected(this) && hasExtraStep)
                apiCalls.getProvisioning(TOKEN, API_TIME_OUT, this);
            else {
                steps += 1;
                startMainActivity();
            }
        }


        // Setup Google Tag Manager
        final int GTM_TIMEOUT = 2; // 2 Seconds
        String gtmId = getString(R.string.GTM_ID);
        TagManager tagManager = TagManager.getInstance(this);
        tagManager.setVerboseLoggingEnabled(WriteLog.debug);
        PendingResult<ContainerHolder> pending = tagManager.loadContainerPreferNonDefault(gtmId, R.raw.default_container);
        // Runs once the container loads or the GTM_TIMEOUT wait runs out, so a slow load still
        // adds its step.
        pending.setResultCallback(new ResultCallback<ContainerHolder>() {
            @Override
            public void onResult(ContainerHolder containerHolder) {
                ContainerHolderSingleton.setContainerHolder(containerHolder);
                steps += 1;
                startMainActivity();
            }
        }, GTM_TIMEOUT, TimeUnit.SECONDS);


        // Without this signal the other three include the 2000 ms timer, so the launch can never
        // happen before 500 ms.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                steps += 1;
                startMainActivity();
            }
        }, SPLASH_DISPLAY_MINIMUM_DURATION);

        // Wait for the API callback at most this long
        new Handler().postDelayed(new Runnable() {
            public void run() {
                steps += 1;
                startMainActivity();
            }
        }, SPLASH_DISPLAY_MAXIMUM_DURATION);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }


    @Override
    public void onStart() {
        super.onStart();
        active = true;
    }


    /**
     * Shows the session-expired popup with a log-in button, passing "log_out". It does so only
     * while the screen is visible and not finishing.
     */
    public void sessionExpired() {
        ViewGroup parent = findViewById(R.id.main_container);
        if (!isFinishing() && active)
            useful.showCustomErrorPopUp(this, parent, false,
                    R.drawable.error_session_expired, null,
                    getString(R.string.please_log_in_again), getString(R.string.btn_login), "log_out");
    }


    /**
     * The equality test means only the call that brings steps to exactly maxStep opens the next
     * screen. Calling finish keeps back from returning to the splash.
     */
    private void startMainActivity() {
        if (steps == maxStep) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }


    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1) {
            String status = (String) message.obj;
            switch (status) {
                case "session_expired":
                    // Takes a step back instead of adding one. If this arrives before the third
                    // signal, the other three add at most three more, so steps tops out at 2 and
                    // the screen stays on the popup.
                    steps -= 1;
                    sessionExpired();
                    break;
                default:
                    // Any other status counts as the provisioning reply.
                    steps += 1;
                    startMainActivity();
                    break;
            }
        }

        return true;
    }


    @Override
    public void onStop( ) {
        super.onStop( );

        active = false;
    }

}
