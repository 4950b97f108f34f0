/*
 * Shows a settings screen with the default country, a notification switch and the offline-calling
 * status, and opens the country list or the offline-calling screen on tap. onCreate binds the
 * views, attaches the click listeners, injects the managers and creates the Handler. onResume
 * refreshes every section from the managers each time the screen comes back to the front. Toggling
 * notifications disables the switch and shows a spinner until a NOTIFICATIONS_SWITCH_UPDATED
 * message reaches handleMessage, which re-enables the switch and undoes the toggle when the
 * message carries false. onStart and onStop keep the shared MainActivity.activities counter in
 * step.
 */
package com.melnerio.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageNotifications;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Useful;
import com.melnerio.ui.databinding.SettingsBinding;

import javax.inject.Inject;

public class Settings extends AppCompatActivity implements Handler.Callback {

    private SettingsBinding binding;

    @Inject
    ApiCalls apiCalls;

    @Inject
    GtmUtils gtmUtils;

    @Inject
    ManageCountries countriesManager;

    @Inject
    ManageNotifications notificationsManager;

    @Inject
    ManageOfflineCalls offlineCallsManager;

    @Inject
    ManageUI UIManager;

    @Inject
    Useful useful;

    /**
     * Static and replaced on every onCreate, so a posted message reaches the most recently created
     * instance; the Handler is bound to the Looper of the thread that runs onCreate, which is the
     * main thread.
     */
    public static Handler handler;
    ProgressBar spinner;

    RelativeLayout notificationsContainer;
    RelativeLayout offlineCallingSectionRl;
    RelativeLayout defaultCountryContainerRl;
    RelativeLayout offlineCallingContainerRl;

    SwitchCompat notificationSwitch;

    TextView appVersionTV;
    TextView notificationStatusTV;
    TextView defaultCountryNameTV;
    TextView defaultCountryCodeTV;
    TextView offlineCallingExampleTV;
    TextView offlineCallingStatusTV;

    ImageView countryFlagImg;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = SettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        countryFlagImg = binding.countryFlag;
        spinner = binding.notificationSpinner;
        notificationsContainer = binding.notificationSection;
        offlineCallingSectionRl = binding.offlineCallingSection;
        defaultCountryContainerRl = binding.defaultCountryContainer;
        offlineCallingContainerRl = binding.offlineCallingContainer;

        notificationSwitch = binding.notificationSwitch;

        appVersionTV = binding.appVersion;
        notificationStatusTV = binding.notificationStatus;
        defaultCountryNameTV = binding.defaultCountryName;
        defaultCountryCodeTV = binding.defaultCountryCode;
        offlineCallingExampleTV = binding.offlineCallingExample;
        offlineCallingStatusTV = binding.offlineCallingStatusState;

        // Setting listeners before injection works because the lambdas only reach the injected
        // managers when a click arrives, and that happens after onCreate has returned.
        setListeners();

        // Must come before the app-version text below, which needs useful, and before onResume
        // reads the managers.
        DaggerBuilder.getDaggerComponent(this).inject(this);
        
        handler = new Handler(this);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.settings));
        }

        // The version name is appended straight after the label string, so any separator has to be
        // part of the label resource.
        String appVersionText = getString(R.string.app_version) + useful.getAppVersionName(this);
        appVersionTV.setText(appVersionText);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Incremented here and decremented in onStop, so the counter holds only while both
        // callbacks keep calling super and stay paired.
        MainActivity.activities++;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The sections are rebuilt on every resume rather than once, so changes made in
        // CountriesList or OfflineCalling show when the user returns.
        showDefaultCountry();
        showNotifications();
        showOfflineCalling();

        gtmUtils.pushOpenScreenEvent(this, "settings");
    }

    private void showDefaultCountry() {

        // When there is no default country, the name, prefix and flag views keep whatever the
        // layout gives them.
        CountryCodeClass defaultCountry = countriesManager.getDefaultCountry(this);

        if (defaultCountry != null) {
            defaultCountryNameTV.setText(defaultCountry.getName());
            String prefixText = "(+" + defaultCountry.getPrefix() + ")";
            defaultCountryCodeTV.setText(prefixText);

            // Flag drawables are found by name: a code of "US" gives "x_us", and a null code falls
            // back to "unknown_flag".
            String lowerCountryCode = "x_";
            if (defaultCountry.getCode() == null) {
                lowerCountryCode = "unknown_flag";
            } else {
                lowerCountryCode += defaultCountry.getCode().toLowerCase();
            }

            // getIdentifier returns 0 when no drawable has that name.
            int countryFlag = getResources().getIdentifier(lowerCountryCode, "drawable", getPackageName());
            countryFlagImg.setImageResource(countryFlag);
        }

    }

    private void showNotifications() {

        // Without Google Play services the whole notification section is hidden and the switch
        // state is not read.
        if (!useful.isGooglePlayServiceAvailable(this)) {
            notificationsContainer.setVisibility(View.GONE);
            return;
        }

        Boolean notificationsEnabled = notificationsManager.areNotificationsEnabled(this);
        // One flag drives both the on/off label and the switch position, so the two start in
        // agreement.
        String statusNotificationText = getString(notificationsEnabled ? R.string.on : R.string.off);

        notificationStatusTV.setText(statusNotificationText);
        notificationSwitch.setChecked(notificationsEnabled);
    }

    private void showOfflineCalling() {

        // This is the only place the section is made visible; when the feature is absent, it keeps
        // the visibility set in the layout.
        if (!offlineCallsManager.hasOfflineCalling(this)) return;

        offlineCallingSectionRl.setVisibility(View.VISIBLE);

        String offlineCallingExample = String.format(getString(R.string.offline_calling_example), getString(R.string.app_name));
        offlineCallingExampleTV.setText(offlineCallingExample);

        String status = getString(offlineCallsManager.isEnabled(this) ? R.string.enabled : R.string.disabled);
        offlineCallingStatusTV.setText(status);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation closes the activity; every item, handled or not, is reported as consumed.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        MainActivity.activities--;

    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == ManageNotifications.NOTIFICATIONS_SWITCH_UPDATED) {
            notificationSwitch.setEnabled(true);
            spinner.setVisibility(View.GONE);
            // Only an explicit false undoes the user's toggle; a null obj or true keeps it.
            // Example: the switch was turned off, the update reports false, so the switch flips
            // back to checked and the label reads on.
            if ((msg.obj != null) && (!(Boolean) msg.obj)) {
                notificationSwitch.setChecked(!(notificationSwitch.isChecked()));
                notificationStatusTV.setText(getString(notificationSwitch.isChecked() ? R.string.on : R.string.off));
            }

        }

        return true;
    }

    private void onClick_countryContainer() {
        startActivity(new Intent(this, CountriesList.class));
    }

    /**
     * The switch has already changed state when the click fires, so isChecked gives the user's new
     * choice.
     */
    private void onClick_notificationSwitch(SwitchCompat mSwitch) {

        if (mSwitch.isChecked()) {
            notificationStatusTV.setText(getString(R.string.on));
            UIManager.unsubscribeNotificationToken(this, true);
        } else {
            // Turning off goes through a confirmation that is handed the label, switch and
            // spinner, so that it can update them itself.
            UIManager.unsubscribeNotificationsConfirmation(notificationStatusTV, notificationSwitch, spinner, this);
        }

        // Both branches leave the switch disabled with the spinner shown until handleMessage
        // restores them.
        spinner.setVisibility(View.VISIBLE);
        notificationSwitch.setEnabled(false);
    }

    private void onClick_offlineContainer() {
        startActivity(new Intent(this, OfflineCalling.class));
    }

    private void setListeners() {

        defaultCountryContainerRl.setOnClickListener(v -> onClick_countryContainer());

        notificationSwitch.setOnClickListener(v -> onClick_notificationSwitch(notificationSwitch));

        offlineCallingContainerRl.setOnClickListener(v -> onClick_offlineContainer());

    }

}
