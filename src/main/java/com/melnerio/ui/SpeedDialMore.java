/*
 * Shows one speed-dial entry passed in through intent extras and lets the user call it, text it,
 * place an offline call through an access number, or open the editor for the entry. onCreate binds
 * the views, attaches click listeners, injects the managers, and then fills every label. The
 * labels come from the extras plus lookups in the number, country, speed-dial and offline-calling
 * managers. The fields number, digit, name and smsRate are set once in onCreate and later read by
 * the click handlers and the options menu. The contact photo is resolved on a background thread
 * and drawn back on the main thread.
 */
package com.melnerio.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageSms;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.model.OfflineCallingCountry;
import com.melnerio.tools.Useful;
import com.melnerio.ui.databinding.SpeedDialMoreBinding;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class SpeedDialMore extends AppCompatActivity {

    //Appearence
    TextView nameTV, numberTV, countryDescriptionTV, numberTypeTV, smsRateTV, callRateTV, offlineCallRateTV, offlineNumberTypeTV, offlineNumberTV, accessNrDesc, sdm_offline_item_descriptionTV;
    ImageView flag, smsImg, callImg, profileImg, offlineCallFlag, offlineCallImg;
    RelativeLayout sdm_offline_nr, callRow;
    //MenuItem
    MenuItem editMI;
    @Inject
    ManageContacts contactsManager;
    @Inject
    ManageCountries countriesManager;
    @Inject
    ManageNumbers numbersManager;
    @Inject
    ManageSpeedDials speedDialsManager;
    @Inject
    ManageOfflineCalls offlineCallsManager;
    @Inject
    ManageSms smsManager;
    @Inject
    GtmUtils gtmUtils;
    @Inject
    Useful useful;
    // Vars, Ints, Strings
    int id;
    String digit;
    String name;
    String number;
    String callRate;
    String flagRes;
    String smsRate;
    /**
     * Matches only when the whole SMS rate string is exactly "/sms"; that value is treated as "no
     * SMS rate" below.
     */
    Pattern smsRatePattern = Pattern.compile("^/sms$");
    /**
     * Written on the background thread in displayProfileImageAsync and read in the runnable it
     * posts to the main thread; a value of 0 skips drawing the photo.
     */
    long mContactId;
    private SpeedDialMoreBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = SpeedDialMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        flag = binding.sdmFlag;
        smsImg = binding.sdmSmsBtn;
        callImg = binding.sdmCallBtn;
        profileImg = binding.sdmContactImg;
        offlineCallFlag = binding.sdmOfflineFlag;
        offlineCallImg = binding.sdmOfflineCallBtn;
        numberTV = binding.sdmNumber;
        smsRateTV = binding.sdmSmsRate;
        callRateTV = binding.sdmCallRate;
        numberTypeTV = binding.sdmNumberType;
        nameTV = binding.sdmContactName;
        offlineNumberTV = binding.sdmOfflineNumber;
        countryDescriptionTV = binding.sdmNumberAsterisk;
        offlineCallRateTV = binding.sdmOfflineCallRate;
        offlineNumberTypeTV = binding.sdmOfflineNumberType;
        accessNrDesc = binding.sdmOfflineNumberAsterisk;
        sdm_offline_item_descriptionTV = binding.sdmOfflineItemDescription;
        sdm_offline_nr = binding.sdmOfflineNr;
        callRow = binding.sdmNrContainer;

        // Listeners go on before injection; this works because the handlers reach the injected
        // managers only when tapped, after onCreate has returned.
        setListeners();
        // Must run before any manager is used below; numbersManager is first needed a few lines
        // further on.
        DaggerBuilder.getDaggerComponent(this).inject(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.speed_dial));
        }

        Bundle extras = getIntent().getExtras();
        // Each key read here feeds a field that later code depends on; digit must hold an integer
        // string because it is passed to Integer.parseInt below and in onClick_offlineRowCall.
        if (extras != null) {
            digit = extras.getString("digit");
            name = extras.getString("name");
            number = extras.getString("number");
            flagRes = extras.getString("flag");
            callRate = extras.getString("call_rate");
            smsRate = extras.getString("sms_rate");
            id = extras.getInt("id");
        }

        nameTV.setText(name);

        // The number is capped at 24 characters, so a 30-character value keeps its first 24. The
        // shortened value is stored back into the field, so the country lookup, access-number
        // lookup, calls and SMS all use it.
        if (number.length() > 0) {
            if (number.length() >= 24) {
                number = number.substring(0, 24);
            }
            numberTV.setText(numbersManager.formatNumber(number));
            offlineNumberTV.setText(numbersManager.formatNumber(number));
        }

        // getIdentifier resolves the drawable by its name at run time and returns 0 when no
        // drawable has that name.
        int drawableResourceId = getResources().getIdentifier(flagRes, "drawable", getPackageName());
        flag.setImageResource(drawableResourceId);

        Matcher smsMatcher = smsRatePattern.matcher(smsRate);

        // With a normal rate the text is shown as is. With "/sms" the icon is greyed, "-" is
        // displayed, and smsRate becomes "-", the value onClick_sms checks before opening the SMS
        // screen.
        if (!(smsMatcher.matches())) {
            smsRateTV.setText(smsRate);
        } else {
            smsImg.setColorFilter(ContextCompat.getColor(this, R.color.gray));
            smsRateTV.setText("-");
            smsRate = "-";
        }

        // call rate
        callRateTV.setText(callRate);
        offlineCallRateTV.setText(callRate);

        // The offline flag drawable name is "x_" plus the lower-cased country code, so a code of
        // "DE" looks up "x_de". The generic unknown flag is used when no offline country is
        // selected.
        OfflineCallingCountry currentSelectedCountry = offlineCallsManager.getCurrentSelectedCountry(this);
        if (currentSelectedCountry != null) {
            String flagAsset = "x_" + currentSelectedCountry.getCode().toLowerCase();
            int flagId =
                    getResources().getIdentifier(flagAsset, "drawable", getPackageName());
            offlineCallFlag.setImageResource(flagId);
        } else {
            offlineCallFlag.setImageResource(R.drawable.unknown_flag);
        }
        // The speed-dial digit is inserted into the formatted "number type" label.
        numberTypeTV.setText(getResources().getString(R.string.speed_dial_more_nr_description, digit));
        offlineNumberTypeTV.setText(R.string.offline_calling);

        String countryDescription = getString(R.string.calling) + countriesManager.getCountryByNumber(number, this).getName();
        countryDescriptionTV.setText(countryDescription);

        String speedAccessNr = speedDialsManager.getAccessNumberForSpeedDial(this, number);

        accessNrDesc.setText(getString(R.string.speed_dial_more_call_offline, numbersManager.formatNumber(offlineCallsManager.getSpeedDialAccessNumber(this, Integer.parseInt(digit)))));

        // An access number stored for this speed-dial number wins and is shown in both the access
        // label and the offline description. Otherwise the residential country's access number is
        // shown, with the default description text.
        if (speedAccessNr != null) {
            accessNrDesc.setText(getString(R.string.speed_dial_more_call_offline, numbersManager.formatNumber(speedAccessNr)));
            sdm_offline_item_descriptionTV.setText(getString(R.string.offline_item_description_speed_dial, numbersManager.formatNumber(speedAccessNr)));
        } else {
            OfflineCallingCountry residentialCountry = offlineCallsManager.getResidentialCountry(this);
            accessNrDesc.setText(getString(R.string.speed_dial_more_call_offline, numbersManager.formatNumber(residentialCountry.getAccess_number())));
            sdm_offline_item_descriptionTV.setText(R.string.offline_item_description_default_number);
        }

        // INVISIBLE hides the offline row and its description but keeps their layout space, so the
        // rest of the screen does not shift when offline calling is toggled.
        if (!offlineCallsManager.isEnabled(this)) {
            sdm_offline_nr.setVisibility(View.INVISIBLE);
            sdm_offline_item_descriptionTV.setVisibility(View.INVISIBLE);
        } else {
            sdm_offline_nr.setVisibility(View.VISIBLE);
            sdm_offline_item_descriptionTV.setVisibility(View.VISIBLE);
        }
        displayProfileImageAsync(this);
    }
    /**
     * Creates a new single-thread executor on each call to run the contact-id lookup off the main
     * thread. The result is then posted to a main-looper Handler, because the ImageView may only
     * be touched on the UI thread.
     */
    private void displayProfileImageAsync(Context context) {
        Executor executor = Executors.newSingleThreadExecutor();
        Handler mHandler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            if (context != null) {
                mContactId = contactsManager.getContactIdByNumber(number, context);

            }

            mHandler.post(() -> {
                if (context != null) {
                    if (mContactId != 0) {
                        contactsManager.displayProfileImage(mContactId, profileImg, true, context);
                    }
                }
            });
        });
    }

    /**
     * Reuses the shared single-item action menu and retitles its only item as the edit action.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action, menu);
        editMI = menu.findItem(R.id.menu_item);
        editMI.setTitle(getString(R.string.edit_speed_dial_item));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The menu item opens the speed-dial editor with the current digit, name and number, while Up
     * closes this screen. Every item reports as handled, including ones not matched here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.menu_item: {
                speedDialsManager.openSetSpeedDial(digit, name, number, this);
                break;
            }
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    /**
     * Places a normal call to the stored number; "SpeedDialMore" is passed as the caller tag.
     */
    private void onClick_call() {
        useful.makeCall(number, "SpeedDialMore", this);
    }

    /**
     * "-" is the marker onCreate stores when the rate was "/sms", so such entries show a toast
     * instead of starting the SMS intent.
     */
    private void onClick_sms() {
        if (smsRate != null && !smsRate.equals("-")) {
            Intent smsIntent = smsManager.getSmsIntentForNumber(number, this);
            startActivity(smsIntent);
        } else {
            Toast.makeText(this, getString(R.string.unable_to_send_sms), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same call as the call icon, triggered by tapping the number row.
     */
    private void onClick_rowCall() {
        useful.makeCall(number, "SpeedDialMore", this);
    }

    /**
     * The analytics event is pushed on every tap, even when offline calling is unavailable or
     * turned off and nothing else happens.
     */
    private void onClick_offlineRowCall() {
        gtmUtils.pushCustomEvent("oc_speeddialmore_place_call", this);

        if (offlineCallsManager.hasOfflineCalling(this) && offlineCallsManager.isEnabled(this)) {
            String currentOfflineAccessNr = offlineCallsManager.getSpeedDialAccessNumber(this, Integer.parseInt(digit));
            Intent intent = new Intent(this, OfflineCallingConfirmation.class);
            intent.putExtra("number", number);
            // The access_number extra is added only when an access number exists for this digit.
            if (currentOfflineAccessNr != null) {
                intent.putExtra("access_number", currentOfflineAccessNr);
            }

            startActivity(intent);
        }
    }

    /**
     * Both the offline call icon and the offline number text route to the same offline-call
     * handler.
     */
    private void setListeners() {
        callImg.setOnClickListener(v -> onClick_call());
        smsImg.setOnClickListener(v -> onClick_sms());
        callRow.setOnClickListener(v -> onClick_rowCall());
        offlineCallImg.setOnClickListener(v -> onClick_offlineRowCall());
        offlineNumberTV.setOnClickListener(v -> onClick_offlineRowCall());
    }
}
