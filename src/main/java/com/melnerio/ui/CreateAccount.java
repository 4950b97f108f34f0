/*
 * Runs the account sign-up screen: it binds the form views, fills in details passed by a social
 * sign-in, and shows a default currency either at once, when the cached list has not expired, or
 * when a message with what 1 reaches the handler. Pressing the button checks the fields locally,
 * then sends a positional createAccount request through ApiCalls on an IO thread and handles the
 * answer on the main thread. On success it stores session and welcome-button data in shared
 * preferences and opens Welcome or OldWelcome; on rejection it shows the server's field errors.
 * The processing flag blocks a second request while one is in flight, and pending calls are
 * disposed in onDestroy.
 */
package com.melnerio.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageCurrencies;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.CurrencyClass;
import com.melnerio.model.RequestGeneral;
import com.melnerio.model.ResultCreateAccount;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.retrofit.RetrofitApi;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;
import com.melnerio.ui.databinding.CreateAccountRedesignBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CreateAccount extends AppCompatActivity implements Handler.Callback {

    /**
     * Public and static, so it can be reached from outside this activity; each onCreate replaces
     * it with a handler whose callback is the new instance, and its messages go to handleMessage.
     */
    public static Handler handler;
    /**
     * Passed as the timeout argument of createAccountRequest in ApiCalls.
     */
    static int TIMEOUT = 15000;
    /**
     * The only message code handleMessage acts on; it makes the screen show the default currency.
     */
    final int GET_CURRENCY_LIST_MESSAGE = 1;
    /**
     * The name and email fields are first filled from the intent extras in onCreate, then
     * overwritten with the trimmed form text in checkFields.
     */
    public String firstName, lastName, email, pass, referral, fromScreen;
    /**
     * When both are non-null in the extras the sign-up is a social one; they are sent unchanged in
     * the request.
     */
    public String token, type;
    @Inject
    Useful useful;
    @Inject
    Connectivity connectivity;
    @Inject
    RetrofitApi retrofitApi;
    @Inject
    WriteLog writeLog;
    @Inject
    ManageCurrencies currenciesManager;
    @Inject
    ManageUI UIManager;
    @Inject
    GtmUtils gtmUtils;
    @Inject
    ApiCalls apiCalls;
    /**
     * Zero means no currency chosen, which checkFields rejects; it is set by showCurrency or by
     * the result from the currency list.
     */
    int currency_id = 0;
    RelativeLayout passContainer;
    ProgressBar spinner;
    TextInputEditText emailTV, passTV, lastNameTV, firstNameTV, currencyTV, referralTV;
    TextInputLayout emailLayout, currencyLayout, passLayout, lastNameLayout, firstNameLayout, referralLayout;
    MaterialButton createAccountBtn;
    CheckBox newsletterCB, privacyCB;
    ImageView showPassImg;
    boolean newsletter, haveErrors;
    TextView descriptionTV, description2TV, generalErrorTV, referralDescriptionTV;
    RelativeLayout referralContainer;
    /**
     * True from the moment a request is built until the server rejects it or the call fails;
     * onClick_createAcc ignores taps while it is set.
     */
    boolean processing = false;
    /**
     * Tells onClick_ShowPass which state to switch the password field to next.
     */
    boolean showPass = false;
    /**
     * Set only in onCreate when the extras carry both a token and a type; it hides the password
     * field and skips the password checks.
     */
    boolean socialAccount = false;
    private CreateAccountRedesignBinding binding;
    /**
     * Holds the subscription of each create-account call so onDestroy can cancel it and no
     * callback reaches a destroyed screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ActivityResultLauncher<Intent> mResultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CreateAccountRedesignBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        createAccountBtn = binding.caButton;
        newsletterCB = binding.caNewsletter;
        showPassImg = binding.showPass;
        spinner = binding.caSpinner;
        emailTV = binding.caEmail;
        passTV = binding.caPassword;
        lastNameTV = binding.caLastName;
        firstNameTV = binding.caFirstName;
        emailLayout = binding.caEmailLayout;
        currencyTV = binding.caCurrencyCode;
        referralTV = binding.caReferralCode;
        currencyLayout = binding.caCurrencyLayout;
        passLayout = binding.caPasswordLayout;
        lastNameLayout = binding.caLastNameLayout;
        firstNameLayout = binding.caFirstNameLayout;
        referralLayout = binding.caReferralCodeLayout;
        privacyCB = binding.caPrivacy;
        descriptionTV = binding.caGeneralDesc;
        description2TV = binding.caGeneralDesc2;
        generalErrorTV = binding.caGeneralError;
        referralDescriptionTV = binding.caReferralCodeDescription;
        referralContainer = binding.caReferralContainer;
        passContainer = binding.caPasswordLayoutContainer;

        //Listeners
        showPassImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick_ShowPass();
            }
        });

        currencyTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick_currencyCode();
            }
        });

        createAccountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick_createAcc();
            }
        });

        // Each field gets its own watcher; the currency field has none, so choosing a currency
        // does not by itself update the button's alpha.
        firstNameTV.addTextChangedListener(myTextWatcher());
        lastNameTV.addTextChangedListener(myTextWatcher());
        emailTV.addTextChangedListener(myTextWatcher());
        passTV.addTextChangedListener(myTextWatcher());

        // The referral hint is shown only while the referral field has focus.
        referralTV.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    referralDescriptionTV.setVisibility(View.VISIBLE);
                } else {
                    referralDescriptionTV.setVisibility(View.GONE);
                }
            }
        });

        //DI
        DaggerBuilder.getDaggerComponent(this).inject(this);
        // Registering here in onCreate meets the rule that result launchers are registered before
        // the activity starts. The callback reads currency_code and currency_id from the returned
        // intent; a missing id becomes 1.
        mResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Intent data = result.getData();
                        if (result.getResultCode() == RESULT_OK) {
                            String code = data.getStringExtra("currency_code");
                            currency_id = data.getIntExtra("currency_id", 1);
                            currencyTV.setText(code);
                        }
                    }
                });
        handler = new Handler(this);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle(getString(R.string.btn_create_account));
        }

        //Set links in the general text
        String pp1 = "<a href=http://" + getString(R.string.def_store_domain) + "/terms?_language=" + useful.getLanguage() + ">" + getString(R.string.terms) + "</a>";
        // The store domain and the current language build the terms and privacy links, which are
        // formatted into the consent text; LinkMovementMethod below makes those links tappable
        // inside the checkbox.
        String pp2 = "<a href=http://" + getString(R.string.def_store_domain) + "/privacy?_language=" + useful.getLanguage() + ">" + getString(R.string.cookie_policy) + "</a>";
        String str = String.format(getResources().getString(R.string.terms_and_conditions_text), pp1, pp2);
        privacyCB.setText(useful.fromHtml(str));
        privacyCB.setMovementMethod(LinkMovementMethod.getInstance());

        //set description text
        String description = getString(R.string.your_acc_will_be_created) + getString(R.string.def_store_domain);
        descriptionTV.setText(description);

        //Other changes
        passTV.setTypeface(Typeface.DEFAULT);

        // The referral section stays hidden unless the has_referral resource flag is true.
        if (getResources().getBoolean(R.bool.has_referral)) {
            referralContainer.setVisibility(View.VISIBLE);
        }
        // Get parameters from bundle
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Extras are optional; when none are passed the screen works as a plain email sign-up
            // with a password.
            firstName = extras.getString("firstName");
            lastName = extras.getString("lastName");
            email = extras.getString("email");
            token = extras.getString("token");
            type = extras.getString("type");
            fromScreen = extras.getString("fromScreen");

            // A social sign-up needs both token and type; with either one missing the form keeps
            // its password field and normal checks.
            if (token != null && type != null) {
                socialAccount = true;
                //Change some UI elements
                passContainer.setVisibility(View.GONE);

                // Only non-empty prefilled values are copied, so empty extras leave the fields
                // blank for the user.
                if (firstName != null && !firstName.equals("")) {
                    firstNameTV.setText(firstName);
                }
                if (lastName != null && !lastName.equals("")) {
                    lastNameTV.setText(lastName);
                }
                if (email != null && !email.equals("")) {
                    emailTV.setText(email);
                }

                // The button starts at full strength here because the password, usually the last
                // field to pass, is not needed.
                createAccountBtn.setAlpha(1f);

                // The local String socialAccount shadows the boolean field inside this block. Only
                // fromScreen values login and startup change the texts; any other value keeps the
                // default description.
                if (fromScreen != null) {
                    //Texts depend on the screen that opened this one
                    String socialAccount = useful.capitalizeFirstLetter(type);
                    String message;
                    if (fromScreen.equals("login")) {
                        String title = String.format(getResources().getString(R.string.couldn_t_find_account), socialAccount);
                        String subtitle = String.format(getResources().getString(R.string.fill_details_create_social_account), getResources().getString(R.string.def_store_domain));
                        descriptionTV.setText(title);
                        description2TV.setText(subtitle);
                        description2TV.setVisibility(View.VISIBLE);

                    } else if (fromScreen.equals("startup")) {
                        message = getString(R.string.you_have_connected) + " " + socialAccount + ".";
                        String subtitle = String.format(getResources().getString(R.string.complete_profile), getResources().getString(R.string.def_store_domain));
                        descriptionTV.setText(message);
                        description2TV.setText(subtitle);
                        description2TV.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // With no connection nothing is loaded and currency_id stays 0 until the user picks one.
        // With an expired currencies cache the list is fetched first; otherwise the cached default
        // is shown at once.
        if (connectivity.isConnected(this)) {
            if (useful.checkIfCacheExpired("currencies", CreateAccount.this)) {
                apiCalls.getCurrencies(this);
            } else {
                showCurrency();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing before super cancels any create-account call still in flight, so its callbacks
        // never touch this activity's views.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen name sent through gtmUtils differs for social and plain sign-ups, and it is
        // pushed on every resume, not only the first.
        String screenName = socialAccount ? "create_social_account" : "create_account";
        gtmUtils.pushOpenScreenEvent(this, screenName);
    }

    /**
     * Reads every field, trimmed, into the public fields, collects one message per failing check
     * and either shows them all or sends the request. For example a 5-character password on an
     * email sign-up gives pass_too_short, while a social sign-up skips both password checks.
     */
    public void checkFields() {
        haveErrors = false;
        String fNameErr, lNameErr, emailErr, passErr, currencyErr;
        fNameErr = lNameErr = emailErr = passErr = currencyErr = "";

        firstName = firstNameTV.getText().toString().trim();
        lastName = lastNameTV.getText().toString().trim();
        email = emailTV.getText().toString().trim();
        pass = passTV.getText().toString().trim();
        referral = referralTV.getText().toString().trim();

        if (firstName.isEmpty()) {
            fNameErr = getString(R.string.please_enter_your_first_name);
            haveErrors = true;
        }

        if (lastName.isEmpty()) {
            lNameErr = getString(R.string.please_enter_your_last_name);
            haveErrors = true;
        }

        if (email.isEmpty()) {
            emailErr = socialAccount ? getString(R.string.please_enter_your_email_from_social) : getString(R.string.please_enter_your_email);
            haveErrors = true;
        } else if (!useful.isValidEmail(email)) {
            emailErr = getString(R.string.please_enter_a_valid_email);
            haveErrors = true;
        }

        if (pass.isEmpty() && !socialAccount) {
            passErr = getString(R.string.please_enter_pass);
            haveErrors = true;
        } else if (pass.length() < 6 && !socialAccount) {
            passErr = getString(R.string.pass_too_short);
            haveErrors = true;
        }
        if (currency_id < 1) {
            currencyErr = getString(R.string.please_select_currency);
            haveErrors = true;
        }

        // The consent box has no message of its own; it is shaken instead, and still blocks the
        // request.
        if (!privacyCB.isChecked()) {
            UIManager.shakeView(privacyCB, 20, 10);
            haveErrors = true;
        }

        // Newsletter
        newsletter = newsletterCB.isChecked();

        // If validation failed
        if (haveErrors) {
            // The currency message goes in the general error slot, so it appears in generalErrorTV
            // and not under the currency field; an empty slot hides that view.
            displayErrors(fNameErr, lNameErr, emailErr, passErr, "", currencyErr);

        } else {
            // Everything ok, send the request
            createAccountRequest();
        }
    }


    // Create account request
    private void createAccountRequest() {
        // processing is set before anything else so a second tap during the request is ignored.
        processing = true;
        spinner.setVisibility(View.VISIBLE);
        String type = "", app_id = "", token = "";

        processing = true;
        spinner.setVisibility(View.VISIBLE);
        // For a social sign-up the request carries a random password plus the provider type, its
        // app id and the token; otherwise these three stay empty strings.
        if (socialAccount) {
            pass = generateSocialPassword();
            type = this.type;
            app_id = useful.getSocialLoginAppID(type, this);
            token = this.token;
        }

        // The list is positional, so order matters: store id, email, password, first name, last
        // name, currency id, newsletter flag, language, type, app id, token, referral. Numbers and
        // booleans go as strings, for example currency id 3 as "3" and the newsletter flag as
        // "true" or "false".
        List<String> args = new ArrayList<>();
        args.add(useful.getStoreId(this));
        args.add(this.email);
        args.add(pass);
        args.add(firstName);
        args.add(lastName);
        args.add(String.valueOf(currency_id));
        args.add(String.valueOf(newsletter));
        args.add(String.valueOf(useful.getLanguage()));
        args.add(type);
        args.add(app_id);
        args.add(token);
        args.add(referral);


        RequestGeneral request = new RequestGeneral("createAccount", args);
        Observable<ResultCreateAccount> call = apiCalls.createAccountRequest(TIMEOUT, request, this);
        // The call runs on the IO scheduler and results come back on the main thread, which lets
        // the callbacks touch views directly.
        call.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResultCreateAccount>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultCreateAccount resultObj) {
                //Continue only if everything OK
                if (resultObj.getStatus() != null && resultObj.getStatus().equals("successful")) {
                    // The session token and store name are kept in the settings file, and has_pin
                    // is set to false for the new account.
                    SharedPreferences.Editor editor = getSharedPreferences("settings", MODE_PRIVATE).edit();
                    editor.putString("store_name", resultObj.getStore_name());
                    editor.putString("session_token", resultObj.getSession_token());
                    editor.putBoolean("has_pin", false);
                    // A new account has no order yet; one left by an earlier account must not
                    // send Welcome to OrderStatus.
                    editor.putString("pending_order", "");
                    editor.apply();

                    // The welcome buttons are stored as JSON with an expiry 30 minutes ahead: 30 ×
                    // 60 × 1000 = 1,800,000 ms added to the current time.
                    long now = System.currentTimeMillis();
                    long time = 30 * 60 * 1000;
                    long future = now + time;

                    SharedPreferences sharedPreferences = getSharedPreferences("welcome_buttons", MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(resultObj.getButtons());
                    prefsEditor.putString("welcome_buttons_list", json);
                    prefsEditor.putLong("welcome_buttons_date", future);
                    prefsEditor.apply();

                    apiCalls.saveNotificationToken(null, CreateAccount.this);

                    gtmUtils.pushCustomEvent("AccountCreated", CreateAccount.this);

                    // Only a next_screen of welcome opens Welcome; any other value, or none, opens
                    // OldWelcome, which also gets the email. finish() removes this screen so back
                    // does not return to the form, and processing is not reset on this path.
                    if (resultObj.getNext_screen() != null && resultObj.getNext_screen().equals("welcome")) {
                        //go to welcome screen
                        Intent intent = new Intent(CreateAccount.this, Welcome.class);
                        startActivity(intent);
                        finish();

                    } else {
                        //go to OldWelcome screen
                        Intent welcomeIntent = new Intent(CreateAccount.this, OldWelcome.class);
                        welcomeIntent.putExtra("email", email);
                        startActivity(welcomeIntent);
                        finish();
                    }

                } else {
                    responseJsonErrors(resultObj);
                }

            }

            @Override
            public void onError(Throwable e) {
                // A transport failure clears every field error, since empty strings reset them,
                // and shows a general internal error; processing is reset so the user can try
                // again.
                spinner.setVisibility(View.GONE);
                processing = false;
                displayErrors("", "", "", "", "", getString(R.string.internal_error));
                apiCalls.logOnFailureRequests("createAccount", e.getMessage(), CreateAccount.this);
                writeLog.printLog(getApplicationContext(), "createAccount error: " + e.getMessage(), CreateAccount.class);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    // Random password for accounts that sign in through a social provider
    private String generateSocialPassword() {
        // 16 random bytes become 32 lowercase hex characters; masking with 0xff turns a negative
        // byte such as -1 into 255, which prints as ff, and %02x pads 10 to 0a.
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    // Reads the field errors returned by the server
    public void responseJsonErrors(ResultCreateAccount resultObj) {
        // Each server message that is null becomes an empty string, which displayErrors treats as
        // no error; the general slot gets none, so generalErrorTV is hidden.
        String fNameErr, lNameErr, emailErr, passErr, refErr;

        processing = false;

        fNameErr = resultObj.getFirst_name() != null ? resultObj.getFirst_name() : "";
        lNameErr = resultObj.getLast_name() != null ? resultObj.getLast_name() : "";
        emailErr = resultObj.getLogin() != null ? resultObj.getLogin() : "";
        passErr = resultObj.getPassword() != null ? resultObj.getPassword() : "";
        refErr = resultObj.getReferral_code() != null ? resultObj.getReferral_code() : "";

        spinner.setVisibility(View.GONE);
        displayErrors(fNameErr, lNameErr, emailErr, passErr, refErr, "");
    }

    // Display errors on screen
    public void displayErrors(String firstNameErr, String lastNameErr, String emailErr, String passErr, String refErr, String generalErr) {
        // An empty string clears that field's error and turns off its error area; every argument
        // must be non-null, since each is compared with equals.
        if (!firstNameErr.equals("")) {
            firstNameLayout.setError(firstNameErr);
        } else {
            firstNameLayout.setError(null);
            firstNameLayout.setErrorEnabled(false);
        }

        if (!lastNameErr.equals("")) {
            lastNameLayout.setError(lastNameErr);
        } else {
            lastNameLayout.setError(null);
            lastNameLayout.setErrorEnabled(false);
        }

        if (!emailErr.equals("")) {
            emailLayout.setError(emailErr);
        } else {
            emailLayout.setError(null);
            emailLayout.setErrorEnabled(false);
        }

        if (!passErr.equals("")) {
            passLayout.setError(passErr);
        } else {
            passLayout.setError(null);
            passLayout.setErrorEnabled(false);
        }

        if (!refErr.equals("")) {
            referralLayout.setError(refErr);
        } else {
            referralLayout.setError(null);
            referralLayout.setErrorEnabled(false);
        }

        if (!generalErr.equals("")) {
            generalErrorTV.setText(generalErr);
            generalErrorTV.setVisibility(View.VISIBLE);
        } else {
            generalErrorTV.setVisibility(View.GONE);
        }
    }


    // Show currency in text view
    public void showCurrency() {
        // get default currency
        CurrencyClass defCurrency = currenciesManager.getDefaultCurrency(CreateAccount.this);
        // When the manager has no default currency, currency_id and the field keep their current
        // values.
        if (defCurrency != null) {
            currency_id = defCurrency.getId();
            if (currencyTV != null) {
                currencyTV.setText(defCurrency.getCode());
            }
        }
    }

    private void backAction() {
        // CLEAR_TOP brings back an existing StartUp by removing the activities above it; this
        // screen is finished as well.
        Intent backIntent = new Intent(CreateAccount.this, StartUp.class);
        backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(backIntent);
        finish();
        writeLog.printLog(CreateAccount.this, "Back button pressed.Going to StartUp.class", getClass());
    }

    // On click back listener
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key up and leads to StartUp; returning false leaves the event marked
        // as not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backAction();
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar's up arrow takes the same path as the back key; true is returned for
        // every item.
        if (id == android.R.id.home) {
            backAction();
        }
        return true;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Messages posted through the static handler
        switch (message.what) {
            case GET_CURRENCY_LIST_MESSAGE:
                showCurrency();
                return true;
        }
        return false;
    }

    // Dims the button until the fields look valid
    public void textChangedMethod() {
        // Loosely mirrors checkFields: more than 5 characters matches its 6-character minimum, and
        // any currency text counts as chosen. It only changes the alpha; a tap still goes through
        // checkFields.
        if (firstNameTV.getText().length() > 0 && lastNameTV.getText().length() > 0 && useful.isValidEmail(emailTV.getText()) && currencyTV.getText().length() > 0 && (socialAccount || passTV.getText().length() > 5)) {
            createAccountBtn.setAlpha(1f);
        } else {
            createAccountBtn.setAlpha(0.5f);
        }
    }


    // On click methods
    private void onClick_createAcc() {
        // Taps while a request is in flight are dropped; with no connection only a general message
        // is shown.
        if (!processing) {
            if (connectivity.isConnected(CreateAccount.this)) {

                UIManager.hideKeyBoard(CreateAccount.this, createAccountBtn.getWindowToken());
                checkFields();
                // The log line runs after checkFields and asks for connectivity a second time.
                writeLog.printLog(CreateAccount.this, "Create account button pressed.Connectivity - " + connectivity.isConnected(CreateAccount.this), CreateAccount.class);

            } else {
                displayErrors("", "", "", "", "", getString(R.string.no_internet_msg));
            }
        }
    }

    //Currency list
    private void onClick_currencyCode() {
        Intent intent = new Intent(this, CurrenciesList.class);
        // The current id goes to the list screen; the chosen one comes back through the launcher
        // registered in onCreate.
        intent.putExtra("currency_id", currency_id);
        mResultLauncher.launch(intent);
    }

    //Show password
    private void onClick_ShowPass() {
        // Each tap flips between the two states and keeps the cursor at the end of the text;
        // hiding also resets the typeface to the default, as onCreate does.
        if (showPass) {
            showPassImg.setImageResource(R.drawable.pass_hide);
            passTV.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            passTV.setTypeface(Typeface.DEFAULT);
            passTV.setSelection(passTV.getText().length());
            showPass = false;
        } else {
            showPassImg.setImageResource(R.drawable.pass_show);
            passTV.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            passTV.setSelection(passTV.getText().length());
            showPass = true;
        }
    }

    private TextWatcher myTextWatcher() {
        // A fresh watcher for each field; only onTextChanged does anything, re-evaluating the
        // button after each edit.
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                textChangedMethod();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
    }

}
