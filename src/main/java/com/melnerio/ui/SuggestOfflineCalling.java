/*
 * Shows a prompt offering offline calling for one phone number, taken from the launching intent's
 * "number" extra, unless the user has turned the prompt off. onCreate checks the "suggest_offline"
 * flag in the "offline_calling" preferences, builds the views and injects the managers. It then
 * formats and cleans the number and looks up a display name, first in contacts and then in speed
 * dials. Yes hands the cleaned number to the offline calls manager, No just closes, and the
 * do-not-ask link stores false in that flag so later launches close at once.
 */
package com.melnerio.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.model.ContactClass;
import com.melnerio.ui.databinding.SuggestOfflineCallingBinding;

import javax.inject.Inject;

public class SuggestOfflineCalling extends AppCompatActivity {
    @Inject
    ManageContacts contactsManager;

    TextView nameTV, numberTV, doNotAskTV;
    Button yesBtn, noBtn;
    ImageView avatarImg;
    String number;

    @Inject
    ManageNumbers numbersManager;

    @Inject
    GtmUtils gtmUtils;

    @Inject
    ManageSpeedDials speedDialsManager;

    @Inject
    ManageOfflineCalls offlineCallsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag defaults to true, so the prompt shows until the do-not-ask link writes false;
        // after that, every launch finishes here before any view is built.
        if (!getSharedPreferences("offline_calling", Context.MODE_PRIVATE).getBoolean("suggest_offline", true)) {
            finish();
        } else {
            binding = SuggestOfflineCallingBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            nameTV = binding.suggestOcName;
            numberTV = binding.suggestOcNumber;
            doNotAskTV = binding.suggestOcDoNotAsk;
            yesBtn = binding.suggestOcYes;
            noBtn = binding.suggestOcNo;
            avatarImg = binding.suggestOcIcon;

            // Listeners are set before injection; the managers they use are read only on a click,
            // after inject below has run.
            setListeners();
            DaggerBuilder.getDaggerComponent(this).inject(this);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle(R.string.offline_calling);
            }

            if (getIntent().getExtras() != null)
                number = getIntent().getExtras().getString("number");

            // When there is no extras bundle, number stays null, so a missing extra and an empty
            // one are both logged to Crashlytics and close the screen.
            if (number == null || number.equals("")) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("Unable to get number in suggest OC screen"));
                finish();
            } else {
                // The display form is taken from the raw number before number is overwritten by
                // its cleaned form, which the lookups and the Yes action use.
                String displayNumber = numbersManager.formatNumber(number);
                number = numbersManager.cleanNumber(number);
                ContactClass cc = contactsManager.getContactDetailsByNumber(number, SuggestOfflineCalling.this);
                String name = null;

                // A contact id above zero counts as a real match; otherwise the speed dial name is
                // tried, and that can leave name null.
                if (cc.getContactId() > 0) {
                    name = cc.getName();
                    contactsManager.displayProfileImage(cc.getContactId(), avatarImg, true, this);
                } else
                    name = speedDialsManager.getNameFromSpeedDial(number, this);

                // With no name, the formatted number moves into the name slot and the second line
                // is hidden, so the number is not shown twice.
                if (name == null) {
                    nameTV.setText(displayNumber);
                    numberTV.setVisibility(View.GONE);
                } else {
                    nameTV.setText(name);
                    numberTV.setText(displayNumber);
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The counter goes up in onStart and down in onStop, so each visible period counts once.
        MainActivity.activities++;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to this screen logs another open event.
        gtmUtils.pushOpenScreenEvent(this, "suggest_offline_calling");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no menu item reaches the default handling.
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        MainActivity.activities--;
    }

    private void onClick_yes() {
        gtmUtils.pushCustomEvent("oc_suggest_click_yes", SuggestOfflineCalling.this);
        // Unlike the other two actions, Yes does not finish the screen here.
        offlineCallsManager.suggestOfflineCallingSetup(number, SuggestOfflineCalling.this);
    }

    private void onClick_no() {
        gtmUtils.pushCustomEvent("oc_suggest_click_no", SuggestOfflineCalling.this);
        finish();
    }

    private void onClick_dontAsk() {
        gtmUtils.pushCustomEvent("oc_suggest_dont_ask", SuggestOfflineCalling.this);
        // apply writes to disk in the background but updates the in-memory value at once, so the
        // check at the top of onCreate sees false on the next launch.
        getSharedPreferences("offline_calling", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("suggest_offline", false)
                .apply();
        finish();
    }

    // views
    private SuggestOfflineCallingBinding binding;

    private void setListeners() {
        yesBtn.setOnClickListener(v -> onClick_yes());
        noBtn.setOnClickListener(v -> onClick_no());
        doNotAskTV.setOnClickListener(v -> onClick_dontAsk());
    }
}
