/*
 * Shows the phone number passed in the intent and, when the button is pressed, asks the server
 * through ApiCalls to generate a one-time password for that number and the store id. Pressing the
 * button shows a spinner. It stays visible until a message with what-code HideSpinner or
 * OtpRequestSuccessful reaches the static handler, and handleMessage then hides it. The home arrow
 * and the back key close the screen.
 */
package com.melnerio.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;
import com.melnerio.ui.databinding.SendOtpSmsBinding;

import javax.inject.Inject;

public class SendOneTimePasswordScreen extends AppCompatActivity implements Handler.Callback {

    /**
     * Public and static so code outside the activity can post to it; each onCreate replaces it, so
     * it targets the most recently created instance.
     */
    public static Handler handler;
    /**
     * Message "what" codes; both end the request, so both hide the spinner.
     */
    public static int HideSpinner = 1;
    public static int OtpRequestSuccessful = 2;

    TextView sendOtpDescTV;
    String phoneNr;

    Button sendOtpSmsBTN;
    ProgressBar sendOtpSmsSpinner;
    ConstraintLayout mainContainer;

    @Inject
    ApiCalls apiCalls;
    @Inject
    Useful useful;
    @Inject
    WriteLog writeLog;

    private SendOtpSmsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(this);

        /* get action bar and display it (includes back arrow) */
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.send_otp_title));
        }

        binding = SendOtpSmsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sendOtpDescTV = binding.sendOtpDesc;
        sendOtpSmsBTN = binding.sendOtpSmsBtn;
        sendOtpSmsSpinner = binding.sendOtpSmsSpinner;
        mainContainer = binding.mainContainer;

        sendOtpSmsBTN.setOnClickListener(v -> onClick_sendSms());

        // Injection must come before the useful call below; the click listener set above can only
        // fire after onCreate returns, by which time apiCalls is set.
        DaggerBuilder.getDaggerComponent(this).inject(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras phoneNr stays null, and String.format below renders it as the text
            // null.
            this.phoneNr = extras.getString("phoneNr");
        }

        String textInfo = String.format(getResources().getString(R.string.send_otp_info), phoneNr);
        sendOtpDescTV.setText(useful.fromHtml(textInfo));
        sendOtpDescTV.setGravity(Gravity.CENTER);
    }

    private void onClick_sendSms() {
        // Without network the click does nothing further: no request is sent and the spinner stays
        // hidden.
        if (!useful.haveNetworkAccess(this)) {
            return;
        }

        apiCalls.generateOneTimePassword(useful.getStoreId(this), this.phoneNr, this, mainContainer, this);
        writeLog.printLog(this, "send_otp_sms_btn pressed.", this.getClass());

        // The spinner is shown after the request is started and is hidden only through
        // handleMessage.
        sendOtpSmsSpinner.setVisibility(View.VISIBLE);
    }

    public void hideSpinner() {
        sendOtpSmsSpinner.setVisibility(View.GONE);
    }

    /*****************************************
     * Message handler                      *
     ****************************************/

    @Override
    public boolean handleMessage(Message msg) {
        // Any other what-code is ignored but still reported as handled by returning true.
        if (msg.what == HideSpinner || msg.what == OtpRequestSuccessful) {
            hideSpinner();
        }

        return true;
    }

    /*****************************************
     * Menu listener                        *
     ****************************************/

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            backAction();
        }

        // Returns true for every item, so no menu item is passed on to the default handling.
        return true;
    }

    private void backAction() {
        finish();
    }

    /**
     * Forward back key presses to onKeyDown
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onKeyDown(keyCode, event);
        }

        // The back key still goes through normal dispatch here after onKeyDown has seen it.
        return super.dispatchKeyEvent(event);
    }
}
