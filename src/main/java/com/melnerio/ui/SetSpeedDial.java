/*
 * Screen for creating, editing or deleting one speed dial entry, which pairs a digit with a name
 * and a phone number. Extras from the starting intent prefill the fields, and a missing digit is
 * replaced by the first free one. Every edit of the number runs updateCountry through the text
 * watcher, which refreshes the country, flag, formatting and save container alpha. Save and delete
 * go through changeSpeedDial, which validates input and shows a spinner; setSpeedDial then sends
 * the request on an io thread and reports the result on the main thread. Messages posted to the
 * static handler with what-codes 2, 3 and 4 hide the spinners, flag the number as invalid, or
 * close the screen.
 */
package com.melnerio.ui;

import android.app.Activity;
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
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.ContactClass;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.model.SpeedDialClass;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.CustomTextInputLayout;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;
import com.melnerio.ui.databinding.SetSpeedDialBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class SetSpeedDial extends AppCompatActivity implements Handler.Callback {

    @Inject
    ApiCalls apiCalls;
    @Inject
    Connectivity connectivity;
    @Inject
    GtmUtils gtmUtils;
    @Inject
    Useful useful;
    @Inject
    ManageCountries countriesManager;
    @Inject
    ManageSpeedDials speedDialsManager;
    @Inject
    ManageNumbers numbersManager;
    @Inject
    ManageUI UIManager;
    @Inject
    WriteLog writeLog;

    /**
     * Launches ContactsPicker; its callback copies the first chosen contact into the name and
     * number fields.
     */
    private ActivityResultLauncher<Intent> mResultLauncher;

    /**
     * Public and static so code outside the activity can post what-codes to it; reset on every
     * onCreate, so it points at the latest instance.
     */
    public static Handler handler;

    AutoCompleteTextView nameET;
    AutoCompleteTextView numberET;

    Button deleteBtn;
    Button saveBtn;

    CustomTextInputLayout nameTIL;
    CustomTextInputLayout numberTIL;

    /**
     * Name, number and digit hold the extras at start and the values sent to the server later;
     * changeSpeedDial overwrites name and number, and the request callback reads them when the
     * result arrives.
     */
    String name = "";
    String number = "";
    /**
     * Country name from the last updateCountry call; empty means no country matched, which
     * changeSpeedDial rejects.
     */
    String currentCountry = "";
    /**
     * Like name and number, digit starts empty so the equals("") checks below work when no extras
     * are sent.
     */
    String digit = "";

    ImageView countryFlagImg;
    ProgressBar savePB, removePB;
    RelativeLayout saveRL;
    ScrollView scrollView;
    /**
     * True while the soft keyboard is judged open, so the auto scroll runs once per opening rather
     * than on every layout pass.
     */
    boolean keyPadOpened = false;

    TextView digitTV;
    TextView addFromContactsTV;
    RelativeLayout header;

    RelativeLayout deleteBtnContainer;

    private SetSpeedDialBinding binding;
    /**
     * Holds the request subscription so onDestroy can dispose it and drop a callback that would
     * touch a finished activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SetSpeedDialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        nameET = binding.setSdAutocompleteName;
        numberET = binding.setSdAutocompleteNumber;
        saveBtn = binding.setSdBtnSave;
        deleteBtn = binding.setSdBtnDelete;
        nameTIL = binding.setSdNameContainer;
        numberTIL = binding.setSdNumberContainer;
        countryFlagImg = binding.setSdFlag;
        savePB = binding.setSdBtnSaveSpinner;
        removePB = binding.setSdBtnRemoveSpinner;
        saveRL = binding.setSdSaveBtnContainer;
        scrollView = binding.parentScrollView;

        digitTV = binding.setSdDigit;
        addFromContactsTV = binding.setSdAddFromContacts;
        header = binding.setSdHeader;
        deleteBtnContainer = binding.setSdBtnDeleteContainer;

        // Listeners are attached before injection; the text watcher first fires on the setText
        // calls further down, after the managers are injected.
        setListeners();

        DaggerBuilder.getDaggerComponent(this).inject(this);

        // Must be registered during onCreate, as AndroidX requires registration before the
        // activity is started.
        mResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // The picker returns its selection as a JSON array string of
                            // ContactClass objects under selectedContacts.
                            String selectedContacts = result.getData().getStringExtra("selectedContacts");
                            Type listType = new TypeToken<ContactClass[]>() {
                            }.getType();
                            ContactClass[] contactsArray = new Gson().fromJson(selectedContacts, listType);

                            // Only the first contact is used, matching the single choice requested
                            // when the picker is launched; an empty array leaves the fields as
                            // they were.
                            if (contactsArray.length > 0) {

                                nameET.setText(contactsArray[0].getName());

                                // Setting the number triggers the text watcher, which updates the
                                // country, flag and formatting.
                                numberET.setText(contactsArray[0].getDefNumber());
                                numberET.requestFocus();
                                // Puts the cursor after the last character so typing continues at
                                // the end.
                                numberET.setSelection(numberET.getText().length());
                            }
                        }
                    }
                });

        handler = new Handler(this);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            digit = extras.getString("digit", "");
            // A missing key falls back to "", so the equals calls below stay safe.
            name = extras.getString("name", "");
            number = extras.getString("number", "");
        }

        String title = getString(R.string.add_to_speed_dial);

        // Edit mode needs all three of name, number and digit from the extras; if any one is
        // empty, the add title stays and the delete button remains hidden.
        if (!name.equals("") && !number.equals("") && !digit.equals("")) {
            title = getString(R.string.edit_speed_dial);
            deleteBtnContainer.setVisibility(View.VISIBLE);
        }

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);
        }

        if (name.equals("")) {
            nameET.requestFocus();
        } else {
            numberET.requestFocus();
        }

        nameET.setText(name);

        // make sure the number is not longer than 24 characters
        if (number.length() > 0) {
            // Numbers of 24 characters or more are cut to their first 24; for example, a 30
            // character number keeps characters 0 to 23.
            if (number.length() >= 24) {
                number = number.substring(0, 24);
            }
            // This setText already runs updateCountry through the text watcher, so the explicit
            // call below is a second run with the same number.
            numberET.setText(number);
            updateCountry(number);
            // Runs after updateCountry, so a prefilled number leaves the save container fully
            // opaque even when updateCountry set it to half.
            saveRL.setAlpha(1f);
        }

        // get next available speed dial digit
        if (digit.equals("")) {
            // Only when the intent gave no digit; an edited entry keeps its own digit.
            digit = speedDialsManager.getFirstFreeSpeedDialDigit(this);
        }

        digitTV.setText(digit);

        String addFromContactsTextVal = "+ " + getString(R.string.add_from_contacts);
        addFromContactsTV.setText(addFromContactsTextVal);


        /* detect keyboard to scroll the name field into view */
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // nothing to do while the header is hidden
                if (header.getVisibility() == View.GONE) {
                    return;
                }

                Rect r = new Rect();
                scrollView.getWindowVisibleDisplayFrame(r);
                int screenHeight = scrollView.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;

                // This is nameET's on-screen y position, and scrolling to half of it moves the
                // name field up; for example, a field at y 800 scrolls the view to 400.
                int[] location = new int[]{0, 0};
                nameET.getLocationOnScreen(location);
                int y = location[1];
                int scrollTo = y / 2;

                // Example: a 2000 px root view whose visible frame ends at 1200 gives an 800 px
                // gap, above the 300 px threshold, so the keyboard counts as open.
                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    // keyboard is opened
                    if (!keyPadOpened) {
                        // Guarded by keyPadOpened so later layout passes while the keyboard stays
                        // open do not scroll again.
                        scrollView.smoothScrollTo(0, scrollTo);
                        keyPadOpened = true;
                    }
                } else {
                    // keyboard is closed
                    keyPadOpened = false;
                }
            }
        });

        numberET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // update speed dial
                    if (saveBtn.getAlpha() == 1f) {
                        // Clicks save only when the button is drawn fully opaque; the Done action
                        // is consumed either way.
                        saveBtn.performClick();
                    }

                    return true;
                }

                // Other editor actions return false so the system handles them normally.
                return false;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the decrement in onStop, the callback that matches onStart.
        MainActivity.activities = MainActivity.activities + 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reported on every resume, so coming back to this screen counts as another open.
        gtmUtils.pushOpenScreenEvent(this, "set_speed_dial");
    }

    public void changeSpeedDial(boolean delete) {
        // Without connectivity the method stops before touching any field or spinner.
        if (!connectivity.isConnected(this)) {
            useful.showAlertDialog(this, getString(R.string.no_internet_msg));

            return;
        }

        // Cleared first so a delete sends an entry with the digit and an empty name and number; a
        // save refills both from the fields below.
        number = "";
        name = "";

        if (!delete) {
            number = numberET.getText().toString();
            name = nameET.getText().toString();

            if (name.equals("")) {
                nameTIL.setErrorEnabled(true);
                nameTIL.setError(getString(R.string.invalid_name_entered));
                nameET.requestFocus();

                return;
            }

            // Valid numbers are 6 to 18 characters long and must have matched a country; for
            // example, 5 or 19 characters fail, as does any number for which updateCountry found
            // no country.
            if (number.length() < 6 || number.length() > 18 || currentCountry.equals("")) { // we must check that we have a valid country of origin
                numberTIL.setErrorEnabled(true);
                numberTIL.setError(getString(R.string.invalid_number_entered));
                numberET.requestFocus();

                return;
            }

            // Each mode shows its own spinner; hideProgressBar later hides both at once.
            savePB.setVisibility(View.VISIBLE);
        } else {
            removePB.setVisibility(View.VISIBLE);
        }

        // Errors are cleared only after validation passes; a failed check returns above with the
        // error still shown.
        nameTIL.setErrorEnabled(false);
        numberTIL.setErrorEnabled(false);

        setSpeedDial(delete);
    }

    public void setSpeedDial(final boolean delete) {
        // The request runs on an io thread and its result is delivered on the main thread, where
        // the callbacks touch views.
        apiCalls.setSpeedDial(new SpeedDialClass(digit, name, number), this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Uses the field values at the time the result arrives, with delete
                        // telling the manager whether the digit was removed or set.
                        speedDialsManager.successfullySetSpeedDialNotifier(new SpeedDialClass(digit, name, number), delete, SetSpeedDial.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // update UI
                        speedDialsManager.updateSetSpeedDialScreen(2);
                        // The 2 passed just before matches the what-code handleMessage uses to
                        // hide both spinners; the failure is then logged both through ApiCalls and
                        // writeLog.
                        apiCalls.logOnFailureRequests("setSpeedDial", e.getMessage(), SetSpeedDial.this);
                        writeLog.printLog(SetSpeedDial.this, "OnError called for method " + "setSpeedDial" + " with error: " + e.getMessage(), getClass());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Hides both spinners no matter whether a save or a delete was running.
     */
    public void hideProgressBar() {
        savePB.setVisibility(View.GONE);
        removePB.setVisibility(View.GONE);
    }

    private void updateCountry(String number) {
        CountryCodeClass countryCodeClass =
                countriesManager.getCountryByNumber(number, this);
        // currentCountry is overwritten on every call, so clearing or editing the number can also
        // make changeSpeedDial reject it.
        currentCountry = countryCodeClass.getName();

        if (currentCountry.equals("")) { // no country could be identified for the number
            return;
        }

        // The country's flag name is looked up at runtime as a drawable resource of this package.
        int countryFlagID =
                getResources().getIdentifier(
                        countryCodeClass.getFlag(), "drawable",
                        getPackageName());
        countryFlagImg.setImageResource(countryFlagID);

        // format number
        String formatedNumber = numbersManager.formatNumber(number);

        // Only rewrites the field when formatting changed it; setText re-enters this method
        // through the text watcher, and the recursion ends once formatNumber returns the text
        // unchanged.
        if (!formatedNumber.equals(number)) {
            numberET.setText(formatedNumber);
            numberET.setSelection(numberET.getText().length());
        }

        // The save container is fully opaque for international numbers and half transparent
        // otherwise; this alpha does not gate the save button's click listener.
        if (numbersManager.isInternationalNumber(number)) {
            saveRL.setAlpha(1f);
        } else {
            saveRL.setAlpha(0.5f);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Handles results for request code 1 with the same parsing and field updates as the
        // launcher callback.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String selectedContacts = intent.getStringExtra("selectedContacts");
            Type listType = new TypeToken<ContactClass[]>() {
            }.getType();
            ContactClass[] contactsArray = new Gson().fromJson(selectedContacts, listType);

            if (contactsArray.length > 0) {

                nameET.setText(contactsArray[0].getName());

                numberET.setText(contactsArray[0].getDefNumber());
                numberET.requestFocus();
                numberET.setSelection(numberET.getText().length());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // get item ID
        int id = item.getItemId();
        if (id == android.R.id.home) {
            UIManager.hideKeyBoard(this, nameET.getWindowToken());
            finish();
        }

        return true;
    }

    @Override
    public boolean handleMessage(Message msg) {
        int i = msg.what;
        if (i == 2) {
            hideProgressBar();
        } else if (i == 3) {
            // Falls back to an alert dialog when the number views are not set.
            if (numberET != null && numberTIL != null) {
                numberTIL.setErrorEnabled(true);
                numberTIL.setError(getString(R.string.invalid_number_entered));
                numberET.requestFocus();
            } else {
                useful.showAlertDialog(this, getString(R.string.invalid_number_entered));
            }
        } else if (i == 4) {
            // finish activity
            finish();
        }

        // Returns true for every what-code, including ones it does not act on.
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        MainActivity.activities = MainActivity.activities - 1;
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so a pending request cannot deliver into the finished
        // screen.
        disposables.dispose();
        super.onDestroy();
    }

    /*****************************************
     * on click listeners
     ****************************************/

    private void onClick_saveBtn() {
        UIManager.hideKeyBoard(this, nameET.getWindowToken());
        changeSpeedDial(false);
        writeLog.printLog(this, "set_sd_btn_save pressed.", this.getClass());
    }

    private void onClick_deleteBtn() {
        UIManager.hideKeyBoard(this, nameET.getWindowToken());
        changeSpeedDial(true);
        writeLog.printLog(this, "set_sd_tbn_delete pressed.", this.getClass());
    }

    private void onClick_addFromContacts() {
        Intent intent = new Intent(this, ContactsPicker.class);
        // Asks the picker for a single contact, matching the result handlers that read only the
        // first array entry.
        intent.putExtra("multipleChoice", false);
        mResultLauncher.launch(intent);
        writeLog.printLog(this, "set_sd_add_from_contacts pressed.", this.getClass());
    }


    /*****************************************
     * Listeners
     ****************************************/

    private void setListeners() {
        saveBtn.setOnClickListener(v -> onClick_saveBtn());
        deleteBtn.setOnClickListener(v -> onClick_deleteBtn());
        addFromContactsTV.setOnClickListener(v -> onClick_addFromContacts());
        // Every text change in the number field runs updateCountry with the full current text.
        numberET.addTextChangedListener(myTextWatcher());
    }

    private TextWatcher myTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                updateCountry(s.toString());
            }
        };
    }
}
