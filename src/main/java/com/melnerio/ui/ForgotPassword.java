/*
 * Activity where the user requests a password reset by email. The submit button checks
 * connectivity and email format, then starts the reset request, with a processing flag that blocks
 * repeat submits. The outcome comes back as a RESET_PASSWORD Message on the static handler, and
 * handleMessage passes its optional error text to slowErrorMsg, which clears the busy state. A
 * layout listener scrolls the form up once each time the soft keyboard opens, and both back
 * actions return to Login.
 */
package com.melnerio.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageUI;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.Useful;
import com.melnerio.ui.databinding.ForgotPasswordBinding;

import javax.inject.Inject;

/**
 * Acts as its own Handler.Callback, so results from the reset call arrive through handleMessage.
 */
public class ForgotPassword extends AppCompatActivity implements android.os.Handler.Callback {

    /**
     * Message.what value that handleMessage treats as a finished reset request.
     */
    public static int RESET_PASSWORD = 1;
    /**
     * processing is true from the start of a request until slowErrorMsg runs. keyPadOpened
     * remembers whether the keyboard was open on the last layout pass.
     */
    boolean processing = false, keyPadOpened = false;
    TextInputLayout emailTIL;
    TextView stepsTV;
    Button forgetPassBtn;
    EditText emailET;
    ProgressBar spinner;
    RelativeLayout forgetPassHolder;
    ImageView logoImg;
    ScrollView scrollView;
    @Inject
    ManageUI UIManager;
    @Inject
    Connectivity connectivity;
    @Inject
    ApiCalls apiCalls;
    @Inject
    Useful useful;
    @Inject
    GtmUtils gtmUtils;
    private ForgotPasswordBinding binding;
    /**
     * Static, so it points at the handler of the most recently created instance; messages are
     * delivered to that activity.
     */
    public static Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ForgotPasswordBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        stepsTV = binding.fpSteps;
        logoImg = binding.fpLogo;
        scrollView = binding.fpParentScrollView;
        emailET = binding.fpEmail;
        forgetPassBtn = binding.fpButton;
        forgetPassHolder = binding.fpButtonHolder;
        spinner = binding.fpSpinner;
        emailTIL = binding.fpEmailLayout;

        // The listener can be attached before injection because it only reaches injected fields
        // when clicked.
        forgetPassBtn.setOnClickListener(view1 -> onClick_forgot());
        emailET.addTextChangedListener(myTextWatcher());

        // Must run before the button or the watcher fires, since both use injected fields.
        DaggerBuilder.getDaggerComponent(this).inject(this);
        // Created after injection and handed out through the static field, with this activity as
        // the callback.
        handler = new Handler(this);

        // Toolbar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.btn_retrieve));
        }

        // Builds the instructions by joining the steps text, the support email string and a
        // closing period.
        String steps = getString(R.string.forgot_pass_steps) + getString(R.string.cs_email) + ".";
        stepsTV.setText(steps);

        // Scroll on open keyboard
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> {
                    // Runs on every global layout pass, to detect when the soft keyboard opens.
                    Rect r = new Rect();

                    // r receives the visible part of the window, and r.bottom drops while the
                    // keyboard is shown.
                    scrollView.getWindowVisibleDisplayFrame(r);
                    int screenHeight = scrollView.getRootView().getHeight();

                    // r.bottom is the position above soft keypad or device button.
                    // if keypad is shown, the r.bottom is smaller than that before.
                    int keypadHeight = screenHeight - r.bottom;
                    final int[] scrollValues = new int[]{0, 0};
                    logoImg.getLocationOnScreen(scrollValues);
                    // Scroll target is halfway to the logo's bottom edge. A logo at y 200 with
                    // height 300 gives (200 + 300) / 2 = 250.
                    int scrollPosition = (scrollValues[1] + logoImg.getHeight()) / 2;
                    // Treats anything covering more than 15% of the root height as the keyboard.
                    // With a 2000 px root and r.bottom at 1200 the keypad is 800 px, above the 300
                    // px threshold.
                    if (keypadHeight > screenHeight * 0.15) {
                        // keyboard is opened
                        if (!keyPadOpened) {
                            // Scrolls only on the transition to open, so later layout passes while
                            // the keyboard stays up leave the user's scroll alone.
                            scrollView.smoothScrollTo(0, scrollPosition);
                            keyPadOpened = true;
                        }
                    } else {
                        // keyboard is closed
                        if (keyPadOpened) {
                            // Resetting the flag lets the next keyboard opening scroll again.
                            keyPadOpened = false;
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        gtmUtils.pushOpenScreenEvent(this, "forgot_password");
    }

    //***********************

    private void resetPassword() {
        // Blocks new submits until slowErrorMsg runs, and shows the spinner while the request is
        // in flight.
        processing = true;
        spinner.setVisibility(View.VISIBLE);
        apiCalls.resetPassword(emailET.getText().toString(), this);
    }


    /**
     * Ends a request. A null message only clears the busy state and the spinner, and keeps the
     * field free of errors.
     */
    public void slowErrorMsg(String msg) {
        processing = false;
        if (msg != null) {
            emailTIL.setError(msg);
        }
        spinner.setVisibility(View.GONE);
    }

    /**
     * Returns to Login. CLEAR_TOP removes activities above an existing Login, then this one
     * finishes.
     */
    private void backAction() {
        Intent intent = new Intent(this, Login.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Handles back on key release and always returns false.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backAction();
        }
        return false;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            backAction();
        }
        // Returns true for every item, not only for home.
        return true;
    }

    /**
     * Only RESET_PASSWORD is handled. Its obj must be a String or null, because the cast would
     * throw otherwise.
     */
    public boolean handleMessage(Message msg) {
        if (msg.what == RESET_PASSWORD) {
            slowErrorMsg((String) msg.obj);
            return true;
        }
        return false;
    }

//************* Listeners

    private void onClick_forgot() {
        // Ignores taps while a request is still in flight.
        if (processing) {
            return;
        }
        UIManager.hideKeyBoard(this, emailET.getWindowToken());
        emailTIL.setError(null);
        // Clears the old error and collapses its space before the fields are checked again.
        emailTIL.setErrorEnabled(false);
        String email = emailET.getText().toString();
        // Connectivity is checked first, so without a network the user sees the offline message
        // even if the email is invalid.
        if (!connectivity.isConnected(ForgotPassword.this))
            slowErrorMsg(getString(R.string.no_internet_msg));
        else if (!useful.isValidEmail(email))
            slowErrorMsg(getString(R.string.forgot_pass_enter_email));
        else
            resetPassword();
    }

    private TextWatcher myTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The alpha change is only visual: the button stays clickable, and onClick_forgot
                // checks the email again.
                if (useful.isValidEmail(emailET.getText()))
                    forgetPassHolder.setAlpha(1);
                else
                    forgetPassHolder.setAlpha((float) 0.5);
            }
        };
    }
}
