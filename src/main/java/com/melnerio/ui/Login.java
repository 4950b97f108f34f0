/*
 * Runs the sign-in screen, where a user enters an email or number plus a password that are checked
 * locally before going to the inherited authenticate call. The screen also offers password reveal,
 * forgot-password, one-time-password and "apple" web sign-in routes. onCreate injects
 * dependencies, then InitializeUI reads views from the binding assigned in getViewBinding, wires
 * listeners and reshapes the layout by resource flags and store name. Text watchers on both fields
 * keep the login button's alpha in step with the input. A static Handler lets code outside the
 * instance show or hide the shared popUpDialog loader through handleMessage, and the inherited
 * processing flag makes forgot-password and login presses return early.
 */
package com.melnerio.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melnerio.AbstractClasses.SocialLoginActivity;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.SocialAccountInfo;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.CustomTextInputLayout;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;
import com.melnerio.ui.databinding.LoginBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class Login extends SocialLoginActivity implements ViewTreeObserver.OnGlobalLayoutListener, Handler.Callback {
    TextInputLayout passTIL;
    ScrollView scrollView;
    ImageView logo, showPassImg;
    TextView forgotPasswordTV, sendOTPTV;
    Button loginBtn;
    ProgressBar spinner;
    MaterialButton appleBtn, googleBtn, fbBtn;
    TextInputEditText emailET, passwordET;
    View headerGroup;
    CustomTextInputLayout emailCtil;
    ConstraintLayout constraintLayout;
    /**
     * Message codes read by handleMessage: SHOW_LOGIN_LOADER (1) shows the "apple" login loader
     * and HIDE_LOADER (2) cancels popUpDialog; any other code is ignored.
     */
    public static int SHOW_LOGIN_LOADER = 1, HIDE_LOADER = 2;
    /**
     * keyPadOpened keeps the keyboard listener from scrolling again until it sees the keyboard
     * closed; showPass records which branch the next reveal press takes.
     */
    boolean keyPadOpened = false, showPass = false;
    /**
     * Compared with the def_store_name string to pick the alternate logo and the header
     * positioning in InitializeUI.
     */
    String pingoFlavor = "Pingo";
    /**
     * Static, so it always points at the Handler of the most recently created Login. It is
     * replaced in each onCreate and bound to the looper of the thread that ran it.
     */
    public static Handler handler;
    /**
     * Assigned only in getViewBinding; InitializeUI dereferences it, so getViewBinding must have
     * run before InitializeUI.
     */
    private LoginBinding binding;

    @Inject
    GtmUtils gtmUtils;
    @Inject
    Useful useful;
    @Inject
    ManageUI UIManager;
    @Inject
    Connectivity connectivity;
    @Inject
    WriteLog writeLog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the useful check below and before InitializeUI, both of which use the
        // @Inject fields.
        DaggerBuilder.getDaggerComponent(this).inject(this);
        handler = new Handler(this);
        if (getString(R.string.def_store_name).equals(pingoFlavor)) {
            // Looks the view up by id because the logo field is only assigned later, inside
            // InitializeUI.
            ImageView logo = findViewById(R.id.logo);
            logo.setImageResource(R.drawable.pingo_logo);
        }
        // Setup toolbar
        ActionBar actionBar = getSupportActionBar();
        // The up arrow and title appear only when account creation exists, matching backAction,
        // which returns to StartUp only in that case.
        if(actionBar != null && useful.hasCreateAccount(this)) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.btn_login));
        }
        InitializeUI();
        View decorView = getWindow().getDecorView();
        View contentView = decorView.findViewById(android.R.id.content);
        // The social buttons can be hidden here because InitializeUI, called just above, has
        // already filled fbBtn, googleBtn and appleBtn.
        if(getResources().getBoolean(R.bool.has_social_login)) addActionOnSocialButtons(contentView);
        else {
            fbBtn.setVisibility(View.GONE);
            googleBtn.setVisibility(View.GONE);
            appleBtn.setVisibility(View.GONE);
            View divider = findViewById(R.id.login_divider);
            TextView social_title = findViewById(R.id.social_title);
            divider.setVisibility(View.GONE);
            social_title.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pushed on every resume, not only on create, so coming back to this screen records
        // another open event.
        gtmUtils.pushOpenScreenEvent(this, "login");
    }

    public void InitializeUI() {
        passTIL = binding.loginPasswordLayout;
        forgotPasswordTV = binding.loginForgotPass;
        scrollView = binding.parentScrollView;
        emailET = binding.loginEmail;
        passwordET = binding.loginPassword;
        loginBtn = binding.loginButton;
        spinner = binding.loginSpinner;
        showPassImg = binding.showPass;
        sendOTPTV = binding.sendOTP;
        googleBtn = binding.googleButton;
        fbBtn = binding.fbButton;
        appleBtn = binding.appleButton;
        emailCtil = binding.loginEmailLayout;
        headerGroup = binding.header;
        logo = binding.logo;
        constraintLayout = binding.constraintLoginRoot;
        // Listeners are attached before the debug setText calls below, so those calls already
        // trigger whenTextChanged.
        setListenersOnButtons();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            fbBtn.setBackgroundColor(getResources().getColor(R.color.blue_facebook));
            appleBtn.setBackgroundColor(getResources().getColor(R.color.black));
            googleBtn.setBackgroundColor(getResources().getColor(R.color.gray_light));
        }

        if(getString(R.string.def_store_name).equals(pingoFlavor)) {
            // A hidden header is simply made visible; only a header that is already shown leads to
            // re-centring the logo after the first layout.
            if(headerGroup.getVisibility() == View.GONE)
                headerGroup.setVisibility(View.VISIBLE);
            else {
                // This listener removes itself on its first call, so the logo margin is set only
                // once.
                constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        constraintLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // The measured height is known only after layout, which is why this work
                        // runs inside a global layout callback.
                        int dwellingHeight = constraintLayout.getMeasuredHeight();
                        Point realSize = new Point();
                        // getRealSize needs API 17, so on older devices the logo keeps the margin
                        // from the layout.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            getWindowManager().getDefaultDisplay().getRealSize(realSize);
                            int ysize = realSize.y;
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) logo.getLayoutParams();
                            layoutParams.topMargin = (ysize - dwellingHeight) / 2;
                            // Example: display height 2000 and content 1600 give a margin of 200,
                            // and 2000 > 1800, so it is applied. Display 1800 and content 2000
                            // give -100, and 1800 is not above 1900, so the params stay unchanged.
                            if (ysize > layoutParams.topMargin + dwellingHeight) logo.setLayoutParams(layoutParams);
                        }
                    }
                });
            }

        }
        // Flavors with multiple lines show the one-time password option
        if(getResources().getBoolean(R.bool.has_multiple_lines)) {
            sendOTPTV.setVisibility(View.VISIBLE);
            ConstraintSet constraintSet = new ConstraintSet();
            // clone copies the current constraints, so the changes below only alter the named
            // anchors; applyTo writes the set back to the layout.
            constraintSet.clone(constraintLayout);
            // When debug is on, the debug block further down runs after this one and overwrites
            // both fields, so its values are the ones shown.
            if(WriteLog.debug) {
                emailET.setText(getString(R.string.test_account_tello));
                passwordET.setText(R.string.password_test_tello);
            }
            if(getResources().getBoolean(R.bool.has_forgot_password)) {
                // Move Forgot Password below Password Layout, left of Send OTP
                constraintSet.clear(forgotPasswordTV.getId(), ConstraintSet.TOP);
                constraintSet.clear(forgotPasswordTV.getId(), ConstraintSet.LEFT);
                constraintSet.clear(forgotPasswordTV.getId(), ConstraintSet.RIGHT);
                constraintSet.clear(forgotPasswordTV.getId(), ConstraintSet.BOTTOM);
                constraintSet.connect(forgotPasswordTV.getId(), ConstraintSet.TOP, R.id.login_password_layout, ConstraintSet.BOTTOM);
                constraintSet.connect(forgotPasswordTV.getId(), ConstraintSet.LEFT, R.id.login_password_layout, ConstraintSet.LEFT);
                constraintSet.connect(forgotPasswordTV.getId(), ConstraintSet.RIGHT, R.id.sendOTP, ConstraintSet.LEFT);
                constraintSet.applyTo(constraintLayout);
            } else {
                // Without forgot-password, Send OTP is centred horizontally and the login button
                // is pushed below it.
                constraintSet.connect(sendOTPTV.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                constraintSet.connect(sendOTPTV.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                constraintSet.connect(loginBtn.getId(), ConstraintSet.TOP, sendOTPTV.getId(), ConstraintSet.BOTTOM);
                constraintSet.applyTo(constraintLayout);
            }
        }
        if (WriteLog.debug) {
            emailET.setText(getString(R.string.email_test));
            passwordET.setText(getString(R.string.password_test));
        }
        // The outer listener removes itself once it has registered the inner listener, so only
        // one inner listener handles keyboard changes.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // While the header is gone, the outer listener stays registered and tries again on
                // each layout pass.
                if (headerGroup.getVisibility() == View.GONE) return;
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Login.this.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                    if (headerGroup.getVisibility() == View.GONE) return;
                    Rect r = new Rect();
                    scrollView.getWindowVisibleDisplayFrame(r);
                    int screenH = scrollView.getRootView().getHeight();
                    // The height of the root view that lies below the visible frame is taken as
                    // the keyboard height.
                    int keypadH = screenH - r.bottom;
                    int[] location = new int[]{0, 0};
                    emailET.getLocationOnScreen(location);
                    int yPos = location[1] / 2;
                    // Example: root height 2000 and visible bottom 1200 give 800, which is above
                    // 15% (300). The view then scrolls to half the email field's screen y, and
                    // later passes skip while keyPadOpened stays true.
                    if (keypadH > screenH * 0.15) {
                        if (!keyPadOpened) {
                            scrollView.smoothScrollTo(0, yPos);
                            keyPadOpened = true;
                        }
                    } else keyPadOpened = false;
                });
            }
        });
        // Runs last, so the link is hidden even when the constraint block above moved it.
        if(!useful.hasForgotPassword(this)) forgotPasswordTV.setVisibility(View.GONE);
    }

    @Override
    protected void hideSpinner() {
        // Hides the spinner that onClick_login shows just before calling authenticate.
        spinner.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.login;
    }

    @Override
    protected View getViewBinding() {
        // Keeps the binding that InitializeUI later reads the views from.
        binding = LoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected Activity getLocalActivity() {
        return this;
    }

    @Override
    public void onGlobalLayout() {

    }

    @Override
    protected void updateHint(String type) {
        // A null or empty type leaves both fields alone. "need_pin" clears the password and
        // relabels it as a PIN, "need_number" clears the email field, and any other value does
        // nothing.
        if (type != null && !type.isEmpty()) {
            if (type.equals("need_pin")) {
                passwordET.setText("");
                passTIL.setHint(getString(R.string.pin));
            } else if (type.equals("need_number")) emailET.setText("");
        }
    }

    // Press the back button action
    private void backAction() {
        // StartUp is opened with CLEAR_TOP only when account creation exists; the Activity
        // finishes in either case.
        if(useful.hasCreateAccount(this)) {
            Intent i = new Intent(Login.this, StartUp.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
        writeLog.printLog(this, "Back action pressed, going to Startup.", this.getClass());
        finish();
    }

    @Override
    public void redirectToConfirmation(SocialAccountInfo socialAccountInfo) {
        // Passes the social account's names, email, type and token to CreateAccount, with
        // fromScreen set to "login".
        Intent i = new Intent(Login.this, CreateAccount.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("firstName", socialAccountInfo.getFirstName());
        i.putExtra("lastName", socialAccountInfo.getLastName());
        i.putExtra("email", socialAccountInfo.getEmail());
        i.putExtra("type", socialAccountInfo.getType());
        i.putExtra("token", socialAccountInfo.getToken());
        i.putExtra("fromScreen", "login");
        startActivity(i);
    }

    // Handle a press on the back arrow key at device action
    @Override
    public boolean onKeyUp(int key, KeyEvent event) {
        // Returns false for every key, including back after backAction has run.
        if (key == KeyEvent.KEYCODE_BACK) backAction();
        return false;
    }

    // Handle a press on the back arrow key in activity action
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returns true for every item, although only the home arrow triggers an action.
        if (menuItem.getItemId() == android.R.id.home) backAction();
        return true;
    }

    // Handle login button opacity
    public void whenTextChanged() {
        // Enabled when the email is valid or not required
        // and the password has at least six characters
        if((useful.isValidEmail(emailET.getText()) || !useful.loginWithPass(this))
                && (passwordET.getText().length() > 5)) loginBtn.setAlpha(1);
        else loginBtn.setAlpha(0.5f);
    }

    /**
     * Toggles on showPass. When it is true, the field gets the class text plus password type, the
     * default typeface and the hide icon; otherwise it gets the bare password variation and the
     * show icon. Both branches put the cursor back at the end of the text.
     */
    private void onClick_showPass () {
        writeLog.printLog(this, "Show password pressed.", this.getClass());
        if(showPass) {
            showPassImg.setImageResource(R.drawable.pass_hide);
            passwordET.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // A password input type switches the field to a monospace typeface, so the default one
            // is restored.
            passwordET.setTypeface(Typeface.DEFAULT);
            passwordET.setSelection(passwordET.getText().length());
            showPass = false;
        } else {
            showPassImg.setImageResource(R.drawable.pass_show);
            passwordET.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            passwordET.setSelection(passwordET.getText().length());
            showPass = true;
        }
    }

    private void onClick_forgotPass() {
        writeLog.printLog(this, "Forgot password pressed.", this.getClass());
        // Checked after logging, so a press while processing is still logged but opens nothing.
        if(processing) return;
        Intent i = new Intent(Login.this, ForgotPassword.class);
        // setFlags replaces any existing flags with CLEAR_TOP, and finish closes Login so that
        // ForgotPassword takes its place.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    private void onClick_login() {
        writeLog.printLog(this, "Login button pressed.", this.getClass());
        String password, email;
        // Focus is cleared even when the processing check below stops the press.
        emailET.clearFocus();
        passwordET.clearFocus();
        if(processing) return;
        UIManager.hideKeyBoard(this, emailET.getWindowToken());
        email = emailET.getText().toString();
        password = passwordET.getText().toString();
        // Checks stop at the first failure: an empty field, then an invalid email when
        // loginWithPass is true, then a password shorter than six characters. Example: a valid
        // email with "abc12" passes the first two checks and fails on length 5.
        boolean errorEmail = email.equals("");
        boolean errorPassword = password.equals("");
        if (errorPassword | errorEmail) {
            authenticationError();
        }
        else if (useful.loginWithPass(this) && !useful.isValidEmail(email)) {
            authenticationError();
        }
        else if (password.length() < 6) {
            authenticationError();
        }
        else {
            // Only with a connection is the spinner shown, authenticate called with an empty
            // SocialAccountInfo, and an email login_attempt event pushed. Without one, only an
            // alert appears.
            if (connectivity.isConnected(this)) {
                spinner.setVisibility(View.VISIBLE);
                authenticate(email, password, new SocialAccountInfo(), "", false);
                Bundle params = new Bundle();
                params.putString("login_type", "email");
                params.putString("create_account", "false");
                gtmUtils.pushCustomEvent("login_attempt", this, params);
            } else useful.showAlertDialog(this, getString(R.string.no_internet_msg));
        }
    }

    private void onClick_appleSignIn () {
        writeLog.printLog(this, "Apple login button pressed.", this.getClass());
        Intent intent = new Intent(Login.this, WebPageView.class);
        intent.putExtra("login_type", "apple");
        // The url extra is chosen by the def_store_name string. For a name that matches no case,
        // the Intent still starts, without a url extra.
        switch (getString(R.string.def_store_name)) {
            case "MelneRio":
                intent.putExtra("url", "https://store-one.example/account/process_login?login_action=login&login_type=apple&app_login=true");
                break;
            case "Tello":
                intent.putExtra("url", "https://store-two.example/account/process_login?login_action=login&login_type=apple&app_login=true");
                break;
            case "CallIndia":
                intent.putExtra("url", "https://store-three.example/account/process_login?login_action=login&login_type=apple&app_login=true");
                break;
            case "PhoneClub":
                intent.putExtra("url", "https://store-four.example/account/process_login?login_action=login&login_type=apple&app_login=true");
                break;
        }
        // The login_attempt event is pushed before the web page opens, whatever the store name.
        Bundle params = new Bundle();
        params.putString("login_type", "apple");
        params.putString("create_account", "false");
        gtmUtils.pushCustomEvent("login_attempt", this, params);
        startActivity(intent);
    }

    private void onClick_sendOTP () {
        Intent sendOTPIntent = new Intent(Login.this, SendOneTimePasswordScreen.class);
        String phoneNr = String.valueOf(emailET.getText());
        // Accepts optional leading '+' signs, an optional '(', one to four digits, an optional
        // ')', and then only digits, spaces, '-', '.' or '/'. Example: "+12 345-678" matches,
        // while "12a" and the empty string do not, since a digit is required and letters are
        // rejected.
        Pattern pattern = Pattern.compile("^[+]*[(]{0,1}[0-9]{1,4}[)]{0,1}[-\\s\\.\\/0-9]*$");
        Matcher matcher = pattern.matcher(phoneNr);
        if (matcher.matches()) {
            sendOTPIntent.putExtra("phoneNr", phoneNr);
            sendOTPIntent.putExtra("password", passwordET.getText());
            gtmUtils.pushCustomEvent("multipleLines_requestOTP", this);
            startActivity(sendOTPIntent);
        } else {
            // When the pattern does not match, the user is notified and the entered text is
            // logged; no screen opens.
            UIManager.loginFailedNotifier(getString(R.string.send_otp_invalid_nr), "Phone number incorrect", 1, this);
            writeLog.printLog(this, "Login failed with number: " + phoneNr, Login.class);
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message message) {
        // The loader is kept in the shared static popUpDialog so that a later HIDE_LOADER message
        // can cancel it.
        if(message.what == SHOW_LOGIN_LOADER)  SocialLoginActivity.popUpDialog = UIManager.showLoginLoader("apple", this);
        else if (message.what == HIDE_LOADER) {
            // The null check covers a HIDE_LOADER message that arrives before any loader was
            // shown.
            if(SocialLoginActivity.popUpDialog != null) SocialLoginActivity.popUpDialog.cancel();
        }
        // Returns true for every message, so codes other than the two above are consumed with no
        // effect.
        return true;
    }

    private void setListenersOnButtons() {
        showPassImg.setOnClickListener(view -> onClick_showPass());
        loginBtn.setOnClickListener(view -> onClick_login());
        forgotPasswordTV.setOnClickListener(view -> onClick_forgotPass());
        appleBtn.setOnClickListener(view -> onClick_appleSignIn());
        sendOTPTV.setOnClickListener(view -> onClick_sendOTP());
        // Each field gets its own watcher from myTextWatcher. Both watchers call whenTextChanged,
        // so the button alpha reflects both fields after an edit to either.
        emailET.addTextChangedListener(myTextWatcher());
        passwordET.addTextChangedListener(myTextWatcher());
    }

    private TextWatcher myTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Not used
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Not used
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Also fires for the setText calls in InitializeUI and updateHint, because the
                // watchers are attached before those run.
                whenTextChanged();
            }
        };
    }
}
