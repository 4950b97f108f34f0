/*
 * Shows a screen where the user types a phone number to add as a pinless number. Each edit looks
 * up the country from the number, shows its flag, reformats the text, and dims or brightens the
 * save button. Tapping save hides the keyboard and, if the device is online and the number passes
 * the length and country checks, shows a spinner and sends the request through apiCalls. The
 * outcome comes back as a Message on the static handler, which hides the spinner and either stores
 * the returned list and closes the screen or shows an error under the field.
 */
package com.melnerio.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.model.ResultAddPinlessNumber;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;
import com.melnerio.ui.databinding.AddNewPinlessRedesignBinding;

import javax.inject.Inject;

public class AddNewPinless extends AppCompatActivity implements Handler.Callback {

    /**
     * Replaced in every onCreate with a Handler bound to this instance on the main thread, so it
     * points at the most recently created screen.
     */
    public static Handler handler;
    @Inject
    WriteLog writeLog;
    @Inject
    ApiCalls apiCalls;
    @Inject
    Connectivity connectivity;
    @Inject
    ManageNumbers numbersManager;
    @Inject
    ManageOfflineCalls offlineCallsManager;
    @Inject
    ManageUI UIManager;
    @Inject
    Useful useful;
    @Inject
    GtmUtils gtmUtils;
    @Inject
    ManageCountries countriesManager;

    Button saveBtn;

    TextInputLayout numberTIL;
    EditText numberET;
    ProgressBar spinnerPB;
    ImageView countryFlagImg;
    /**
     * Stays empty until the text watcher resolves a country, and validateNumber rejects any number
     * while it is empty.
     */
    String currentCountry = "";
    private AddNewPinlessRedesignBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddNewPinlessRedesignBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        numberTIL = binding.addPinlessNumberLayout;
        numberET = binding.addPinlessNumber;
        spinnerPB = binding.addPinlessSpinner;
        saveBtn = binding.addPinlessButton;
        countryFlagImg = binding.addPinlessFlag;
        saveBtn.setOnClickListener(view -> onClick_addPinless());
        numberET.addTextChangedListener(myTextWatcher());
        // Injection still happens inside onCreate, before the watcher, the click listener or
        // onResume can use the injected fields.
        DaggerBuilder.getDaggerComponent(this).inject(this);
        handler = new Handler(this);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
            bar.setTitle(getString(R.string.add_new_one));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the decrement in onStop, so the shared counter is one higher only while this
        // screen is started.
        ++MainActivity.activities;
    }

    @Override
    public void onResume() {
        super.onResume();
        gtmUtils.pushOpenScreenEvent(this, "add_new_pinless");
    }

    public void validateNumber(String number) {
        if (!connectivity.isConnected(this)) {
            useful.showAlertDialog(this, getString(R.string.no_internet_msg_offline_action_numbers));
            return;
        }
        // The length counts the text as shown, including any characters added by formatNumber. A
        // five-character entry, or any entry with no matched country, gets the invalid-number
        // error.
        if (number.length() < 6 || number.length() > 18 || currentCountry.equals("")) {
            numberTIL.setErrorEnabled(true);
            numberTIL.setError(getString(R.string.invalid_number_entered));
            numberET.requestFocus();
            return;
        }
        // The spinner stays visible until handleMessage receives ADD_PINLESS.
        spinnerPB.setVisibility(View.VISIBLE);
        numberTIL.setErrorEnabled(false);
        apiCalls.addPinlessNumber(number, this);


    }

    private void updateCountry(String number) {

        // Runs on every edit. An empty country name returns early and leaves the previous flag and
        // button alpha unchanged.
        CountryCodeClass countryInfo = countriesManager.getCountryByNumber(number, this);
        String country = countryInfo.getName();
        currentCountry = country;
        if (country.equals("")) {
            return;
        }

        String flag = countryInfo.getFlag();
        // The flag name is resolved to a drawable id by name at runtime.
        int flagID = getResources().getIdentifier(flag, "drawable", getPackageName());
        countryFlagImg.setImageResource(flagID);
        String formatted = numbersManager.formatNumber(number);

        // setText fires afterTextChanged again and re-enters this method with the formatted text.
        // That nested call skips setText once formatNumber returns its input unchanged. The cursor
        // is then moved to the end of the text.
        if (!formatted.equals(number)) {
            numberET.setText(formatted);
            numberET.setSelection(numberET.getText().length());
        }
        if (numbersManager.isInternationalNumber(number)) {
            saveBtn.setAlpha(1.0f);
        } else {
            // Alpha changes only the look of the button; its click listener stays attached.
            saveBtn.setAlpha(0.5f);
        }


    }

    @Override
    public boolean handleMessage(Message message) {
        // Messages with any other code are ignored but are still reported as handled by the final
        // return true.
        if (message.what == ManageOfflineCalls.ADD_PINLESS) {
            spinnerPB.setVisibility(View.GONE);
            ResultAddPinlessNumber result = (ResultAddPinlessNumber) message.obj;
            if (result != null) {
                String status = result.getStatus();
                // A status other than successful or failed only hides the spinner and does nothing
                // else.
                if (status.equals("successful")) {
                    // The returned list is saved first, and then the screen closes.
                    offlineCallsManager.savePinlessNumbers(result.getPinlessNumbers(), this);
                    gtmUtils.pushCustomEvent("oc_added_number", this);
                    finish();
                } else if (status.equals("failed")) {
                    // The server's error message is shown under the field exactly as received.
                    String error = result.getErrorMessage();
                    gtmUtils.pushCustomEvent("oc_cannot_save_number", this);
                    numberTIL.setErrorEnabled(true);
                    numberTIL.setError(error);
                    numberET.requestFocus();

                }
            } else {
                gtmUtils.pushCustomEvent("oc_cannot_save_number_unknown_response", this);
                numberTIL.setErrorEnabled(true);
                numberTIL.setError(getString(R.string.add_pinless_error));
                numberET.requestFocus();
            }

        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes the screen, and every item, including this one, is reported as
        // handled.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        --MainActivity.activities;
    }

    private void onClick_addPinless() {

        UIManager.hideKeyBoard(this, numberTIL.getWindowToken());
        String number = numberET.getText().toString();
        // The click is logged after validation, whatever the outcome of validation.
        validateNumber(number);
        writeLog.printLog(this, "Add pinless button clicked", getClass());
    }

    private TextWatcher myTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Do nothing

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Do nothing
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String number = editable.toString();
                updateCountry(number);
            }
        };
    }

}
