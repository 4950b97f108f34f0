/*
 * Settings screen for offline calling: it shows the residential country with its access number,
 * the list of pinless numbers, and a switch that turns the feature on or off. onResume reloads the
 * country and the list, so edits made in OfflineCallingCountries or AddNewPinless appear on
 * return, and the static handler lets other code request a list reload. Turning the switch on is
 * allowed only when an access number exists and the list is not empty; any status change is
 * forwarded to SpeedDial's handler.
 */
package com.melnerio.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.adapters.PinlessAdapter;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.ContactNumberClass;
import com.melnerio.model.OfflineCallingCountry;
import com.melnerio.ui.databinding.OfflineCallingBinding;

import java.util.ArrayList;

import javax.inject.Inject;

public class OfflineCalling extends AppCompatActivity implements Handler.Callback {
    /**
     * Static so other classes can post to it; it is reassigned on every onCreate, so it targets
     * the most recently created instance.
     */
    public static Handler handler;
    @Inject
    ManageUI UIManage;
    TextView accessNumber;
    TextView accessNumberError;
    TextView accessNumberTitle;
    RelativeLayout addNewNumberRl;
    private OfflineCallingBinding binding;
    @Inject
    ManageCountries countriesManager;
    RelativeLayout countryContainerRl;
    ImageView countryFlagImg;
    TextView countryNameTV;
    TextView empty;
    @Inject
    GtmUtils gtmUtils;
    RecyclerView numbersLV;
    @Inject
    ManageNumbers numbersManager;
    TextView ocCountryDescriptionTV;
    @Inject
    ManageOfflineCalls offlineCallsManager;
    ArrayList<ContactNumberClass> pinlessList;
    SwitchCompat statusSwitch;
    TextView statusTextTV;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = OfflineCallingBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // Injection has to happen before the isEnabled call below, the first use of
        // offlineCallsManager.
        DaggerBuilder.getDaggerComponent(this).inject(this);
        this.countryNameTV = this.binding.ocCountryName;
        this.accessNumberTitle = this.binding.ocCountryAnTitle;
        this.accessNumber = this.binding.ocCountryAn;
        this.accessNumberError = this.binding.ocCountryAnError;
        this.countryFlagImg = this.binding.ocCountryFlag;
        this.countryContainerRl = this.binding.ocCountrySelector;
        this.addNewNumberRl = this.binding.ocNumberAddNewContainer;
        this.numbersLV = this.binding.ocNumbersList;
        this.empty = this.binding.ocNumberEmptyList;
        this.ocCountryDescriptionTV = this.binding.ocCountryDescription;
        this.statusSwitch = this.binding.ocStatusSwitch;
        this.statusTextTV = this.binding.ocStatusState;
        // Installing listeners before the switch state is set below is harmless, because
        // setChecked does not fire an OnClickListener.
        setListenersOnBtns();
        handler = new Handler(this);
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setTitle(getString(R.string.offline_calling));
        }
        // Fills the app name into the description's format string.
        this.ocCountryDescriptionTV.setText(String.format(getString(R.string.oc_country_details), getString(R.string.app_name)));
        boolean isEnabled = this.offlineCallsManager.isEnabled(this);
        this.statusSwitch.setChecked(isEnabled);
        this.statusTextTV.setText(getString(isEnabled ? R.string.enabled : R.string.disabled));
        // Passes true on every creation, whatever the switch state.
        this.offlineCallsManager.changeNotificationStatus(true, this);
    }

    protected void onStart() {
        super.onStart();
        // The counter rises in onStart and drops in onStop, so each visible period counts once.
        MainActivity.activities++;
    }

    public void onResume() {
        super.onResume();
        // Both parts are rebuilt on every resume so the screen reflects changes made in other
        // screens.
        displayCountries();
        displayNumbers();
        this.gtmUtils.pushOpenScreenEvent(this, "offline_calling");
    }

    private void displayCountries() {
        OfflineCallingCountry ocCountry = this.offlineCallsManager.getResidentialCountry(this);
        // A null code means no valid country is stored: an event is pushed and only the
        // access-number error is shown, leaving flag and name as they were.
        if (ocCountry.getCode() != null) {
            // The flag drawable name is "x_" plus the lower-cased code, so "FR" gives "x_fr";
            // getIdentifier returns 0 when no such drawable exists.
            this.countryFlagImg.setImageResource(getResources().getIdentifier("x_" + ocCountry.getCode().toLowerCase(), "drawable", getPackageName()));
            this.countryNameTV.setText(ocCountry.getName());
            if (ocCountry.getAccess_number() != null) {
                this.accessNumber.setText(this.numbersManager.formatNumber(ocCountry.getAccess_number()));
                this.accessNumberTitle.setVisibility(View.VISIBLE);
                this.accessNumberError.setVisibility(View.GONE);
                return;
            }
            // A country without an access number hides the title and shows the error instead.
            this.accessNumberTitle.setVisibility(View.GONE);
            this.accessNumberError.setVisibility(View.VISIBLE);
            return;
        }
        this.gtmUtils.pushCustomEvent("oc_invalid_selected_country", this);
        this.accessNumberTitle.setVisibility(View.GONE);
        this.accessNumberError.setVisibility(View.VISIBLE);
    }

    private void displayNumbers() {
        // Also stores the list in pinlessList, which validateEnabling reads, so the check uses
        // whatever the last resume or handler reload loaded.
        this.pinlessList = this.offlineCallsManager.getPinlessList(this);
        if (this.pinlessList.size() == 0) {
            this.empty.setVisibility(View.VISIBLE);
        } else {
            this.empty.setVisibility(View.GONE);
        }
        // A fresh adapter and layout manager are set on each call rather than updating the
        // previous adapter.
        PinlessAdapter pAdapter = new PinlessAdapter(this, this.pinlessList, this);
        this.numbersLV.setHasFixedSize(true);
        this.numbersLV.setLayoutManager(new LinearLayoutManager(this));
        this.numbersLV.setAdapter(pAdapter);
    }

    private boolean validateEnabling() {
        // The access number is checked before the list, so with both missing only the
        // access-number toast appears.
        if (this.offlineCallsManager.getResidentialCountry(this).getAccess_number() == null) {
            this.gtmUtils.pushCustomEvent("oc_cannot_activate_no_country", this);
            Toast.makeText(this, getString(R.string.access_number_error), Toast.LENGTH_LONG).show();
            return false;
        } else if (this.pinlessList.size() != 0) {
            return true;
        } else {
            this.gtmUtils.pushCustomEvent("oc_cannot_activate_no_number", this);
            Toast.makeText(this, getString(R.string.empty_pinless_list), Toast.LENGTH_LONG).show();
            return false;
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen; true is returned for every item, so none reaches the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    protected void onStop() {
        super.onStop();
        // Matches the increment in onStart.
        MainActivity.activities--;
    }

    public boolean handleMessage(Message msg) {
        // Only messages whose what is 2 trigger a reload; true is returned for all, marking each
        // as handled.
        if (msg.what == 2) {
            displayNumbers();
        }
        return true;
    }

    private void onClick_switchStatus(SwitchCompat switchBtn) {
        // By the time the click listener runs the switch has already toggled, so isChecked gives
        // the newly requested state; a failed check flips it back off.
        if (switchBtn.isChecked()) {
            if (!validateEnabling()) {
                this.statusSwitch.setChecked(false);
                return;
            }
            this.statusTextTV.setText(getString(R.string.enabled));
            this.offlineCallsManager.changeStatus(true, this);
            // Records the device's current country code under "current_location" in the private
            // "offline_calling" preferences, only when enabling.
            this.getSharedPreferences("offline_calling", 0).edit().putString("current_location", this.countriesManager.getDeviceCountryCode(this)).apply();
            this.gtmUtils.pushCustomEvent("oc_enabled", this);
        } else {
            this.statusTextTV.setText(getString(R.string.disabled));
            this.offlineCallsManager.changeStatus(false, this);
            this.gtmUtils.pushCustomEvent("oc_disabled", this);
        }
        // Skipped when SpeedDial.handler is null; otherwise that handler is told the speed-dial
        // list changed, with Boolean true as the payload.
        if (SpeedDial.handler != null) {
            Message message = Message.obtain(SpeedDial.handler, ManageSpeedDials.SPEED_DIAL_LIST_UPDATED, Boolean.valueOf(true));
            message.sendToTarget();
        }
    }

    private void onClick_countrySelector() {
        this.startActivity(new Intent(this, OfflineCallingCountries.class));
    }

    private void onClick_addNr() {
        Intent intent = new Intent(this, AddNewPinless.class);
        this.startActivity(intent);
    }

    private void setListenersOnBtns() {
        // Click listeners rather than checked-change listeners, so only user taps reach
        // onClick_switchStatus and the programmatic setChecked calls never re-enter it.
        this.statusSwitch.setOnClickListener(view -> onClick_switchStatus(statusSwitch));
        this.countryContainerRl.setOnClickListener(view -> onClick_countrySelector());
        this.addNewNumberRl.setOnClickListener(view -> onClick_addNr());
    }
}
