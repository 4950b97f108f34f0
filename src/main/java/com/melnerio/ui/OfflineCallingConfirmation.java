package com.melnerio.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageCallLogs;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.model.ContactClass;
import com.melnerio.model.ContactNumberClass;
import com.melnerio.model.OfflineCallingCountry;
import com.melnerio.model.ResultAddPinlessNumber;
import com.melnerio.model.SpeedDialClass;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.WriteLog;
import com.melnerio.ui.databinding.OfflineCallingConfirmationBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

/**
 * Confirmation screen for an offline call: it shows who is being called and through which access
 * number, optionally asks the server to set up forwarding, then hands the call to the system
 * dialer.
 */
public class OfflineCallingConfirmation extends AppCompatActivity implements Handler.Callback {

    ///// Permission constants /////
    public static String[] PERMISSIONS_CALL = {Manifest.permission.CALL_PHONE};
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult only acts on results
     * that carry this same value.
     */
    public static int CALL_REQUEST = 1;
    /////  Constants for requests /////
    static int REQUEST_NOT_SENT = 0, REQUEST_SENT = 1, REQUEST_COMPLETE = 2, REQUEST_FAILED = 3, REQUEST_FAILED_SHOULD_STOP = 4, REQUEST_NOT_NEEDED = 5;
    //// Views //////
    Button callBtn, cancelBtn, settingsBtn;
    /**
     * Only one of these two containers is meant to be visible: the call container when CALL_PHONE
     * is granted, the settings container when it has to be granted from system settings.
     */
    RelativeLayout callRL, settingsRL;
    ImageView avatarImg;
    ProgressBar spinnerPB;
    TextView accessNumberTV, nameTV, errorTV, viaTV, numberTV;
    ////// Variables /////
    String number = "", formattedAccessNumber, accessNumber;
    ContactClass contactDetails;
    /**
     * callButtonPressed lets a late server reply place the call on its own; redirectToNativeDialer
     * blocks a second dial and makes onStop close the screen.
     */
    boolean callButtonPressed = false, redirectToNativeDialer = false;
    /**
     * Holds one of the REQUEST_* values; placeOfflineCall chooses the dial string from it.
     */
    int requestStatus = REQUEST_NOT_SENT;
    /**
     * Expiry time of the server forward; it stays null until a "successful" reply arrives, and
     * null is dialed as if the forward had expired.
     */
    Date validityTime = null;
    public static Handler handler;

    ////// Managers //////////
    @Inject
    ManageContacts contactsManager;
    @Inject
    ManageOfflineCalls offlineCallsManager;
    @Inject
    ManageNumbers numbersManager;
    @Inject
    ManageSpeedDials speedDialsManager;
    @Inject
    ManageCallLogs callLogsManager;

    ////////// Other classes /////////
    @Inject
    WriteLog writeLog;
    @Inject
    Connectivity connectivity;
    @Inject
    GtmUtils gtmUtils;

    ////////// Retrofit /////////////
    @Inject
    ApiCalls apiCalls;

    private OfflineCallingConfirmationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before the views are read from it, so every view field is set
        // before the listeners are attached.
        setContentView((binding = OfflineCallingConfirmationBinding.inflate(getLayoutInflater())).getRoot());

        callBtn = binding.ocConfirmationCall;
        cancelBtn = binding.ocConfirmationCancel;
        settingsBtn = binding.ocConfirmationSettings;
        avatarImg = binding.ocConfirmationIcon;
        spinnerPB = binding.ocConfirmationSpinner;
        callRL = binding.ocConfirmationCallContainer;
        settingsRL = binding.ocConfirmationSettingsContainer;
        accessNumberTV = binding.ocConfirmationAn;
        nameTV = binding.ocConfirmationName;
        errorTV = binding.ocConfirmationError;
        viaTV = binding.ocConfirmationViaAn;
        numberTV = binding.ocConfirmationNumber;

        //Listeners
        setListenersOnBtns();

        // Injection has to run before any manager, writeLog or apiCalls is used further down in
        // onCreate.
        DaggerBuilder.getDaggerComponent(OfflineCallingConfirmation.this).inject(OfflineCallingConfirmation.this);

        // The handler is static, so it refers to the most recently created instance; server
        // replies come back through handleMessage.
        handler = new Handler(this);

        //Show back arrow in toolbar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.offline_calling);
        }

        //TextView for offline calling
        String viaAnText = String.format(getString(R.string.via_an_an), getString(R.string.app_name));
        viaTV.setText(viaAnText);

        //Read number from Intent
        if (getIntent().getExtras() != null) {
            // A missing "number" extra leaves the value null, and the empty or null check below
            // closes the screen.
            number = getIntent().getExtras().getString("number");

            //Read access number sent with intent
            accessNumber = getIntent().getExtras().getString("access_number");
            writeLog.printLog(OfflineCallingConfirmation.this, "Acces number from Intent.", OfflineCallingConfirmation.this.getClass());
        }

        //If we don't have number we need to finish this activity
        if (number == null || number.equals("")) {
            writeLog.printLog(OfflineCallingConfirmation.this, "Unable to get number in OC confirmation", OfflineCallingConfirmation.this.getClass());
            // finish() does not return from onCreate; the else branch is what keeps the rest of
            // the setup from running without a number.
            finish();
        } else {
            //Get formatted number for showing in TextView
            String numberFormatted = numbersManager.formatNumber(number);
            //Clear number for using with dialer
            number = numbersManager.cleanNumber(number);

            //Get name and PP for number
            contactDetails = contactsManager.getContactDetailsByNumber(number, OfflineCallingConfirmation.this);
            String name = null;
            // A contact id above 0 means the number belongs to a phone contact; otherwise the name
            // is looked up among speed dials.
            if (contactDetails.getContactId() > 0) {
                contactsManager.displayProfileImage(contactDetails.getContactId(), avatarImg, true, OfflineCallingConfirmation.this);
                name = contactDetails.getName();
            } else {
                //Check if we have name of number saved in SD
                name = speedDialsManager.getNameFromSpeedDial(number, OfflineCallingConfirmation.this);
            }

            // Without a name the formatted number goes in the name line, and the second line is
            // hidden so the number is not shown twice.
            if (name == null) {
                nameTV.setText(numberFormatted);
                numberTV.setVisibility(View.GONE);
            } else {
                nameTV.setText(name);
                numberTV.setText(numberFormatted);
            }

            //Set access number
            boolean accessNumberExist = true;

            // This overwrites any access number passed in the Intent, so the Intent value is only
            // logged and never used.
            accessNumber = speedDialsManager.getAccessNumberForSpeedDial(this, number);

            OfflineCallingCountry country = offlineCallsManager.getResidentialCountry(OfflineCallingConfirmation.this);


            // With no speed-dial access number, the residential country's standard number is used,
            // and the server must then be asked to forward it.
            if (accessNumber == null) {
                accessNumberExist = false; //If we don't have access number for number in SD, then we will use standard AN
                accessNumber = country.getAccess_number();
            }

            formattedAccessNumber = numbersManager.formatNumber(accessNumber);
            accessNumberTV.setText(formattedAccessNumber);
            writeLog.printLog(this, "Formatted acces number: " + formattedAccessNumber, this.getClass());

            //If online and there is no SD access number, ask the server about forwarding before dialing
            if (connectivity.isConnected(OfflineCallingConfirmation.this)) {
                // The forward request is sent only when online and only for the standard access
                // number; in every other case dialing goes ahead without waiting.
                if (accessNumberExist == false) {
                    //Status request sent
                    requestStatus = REQUEST_SENT;
                    apiCalls.setAccessNumberForward(accessNumber, number, this);
                } else {
                    //If we have access number, then we don't need to make api call, will directly redirect
                    requestStatus = REQUEST_NOT_NEEDED;
                }

            } else {
                requestStatus = REQUEST_NOT_NEEDED;
            }

        }


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Counter of visible activities; it is incremented here and decremented in onStop, so
        // those two calls must stay paired.
        MainActivity.activities++;
    }

    @Override
    protected void onResume() {
        super.onResume();

        //If we have Call permission, show call container and hide settings
        if (ActivityCompat.checkSelfPermission(OfflineCallingConfirmation.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            // This only reveals the call container when permission is granted; hiding it on denial
            // happens in onRequestPermissionsResult.
            callRL.setVisibility(View.VISIBLE);
            settingsRL.setVisibility(View.GONE);
        }

        gtmUtils.pushOpenScreenEvent(this, "offline_calling_confirmation");

    }

    private void onClick_cancel() {
        finish();
    }

    private void onClick_call() {
        //Set flag to true
        callButtonPressed = true;
        placeOfflineCall();

    }

    private void onClick_settings() {
        Intent settingsIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        // Opens this app's page in system settings so the user can grant CALL_PHONE after choosing
        // "don't ask again".
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(settingsIntent);
    }

    /**
     * Chooses the dial string from requestStatus. A comma makes the dialer pause before sending
     * the digits after it, so "AN,number#" dials the access number and then sends the callee as
     * tones; the plain access number relies on the server forward.
     */
    private void placeOfflineCall() {
        //Already redirected to dialer
        if (redirectToNativeDialer) {
            return;
        }
        //Check if we have Call permissions
        if (ActivityCompat.checkSelfPermission(OfflineCallingConfirmation.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // The flag is cleared so a reply arriving while the permission dialog is open does not
            // dial; it is set again once permission is granted.
            callButtonPressed = false;
            //If we don't have required permissions
            ActivityCompat.requestPermissions(OfflineCallingConfirmation.this, PERMISSIONS_CALL, CALL_REQUEST);
            //If we have required permission
        } else {

            //If forward request completed, dial with or without DTMF depending on validity time
            if (requestStatus == REQUEST_COMPLETE) {
                //Get current date
                Date currentDate = new Date(System.currentTimeMillis());

                //If forward expired or validity time is unknown, dial with DTMF
                if ((validityTime != null && currentDate.after(validityTime)) || validityTime == null) {

                    //Send GTM about forward expired
                    gtmUtils.pushCustomEvent("oc_forward_expired", this);
                    // An expired or unknown forward falls back to sending the callee as tones
                    // after the access number.
                    gtmUtils.pushCustomEvent("oc_dial_dtmf", this);
                    //Redirect to native dialer
                    openNativeDialer(OfflineCallingConfirmation.this, formattedAccessNumber + "," + number + "#", contactDetails, number);
                    // This branch returns early, so the callee is not added to speed dial here.
                    redirectToNativeDialer = true;
                    return;

                    //If everything is OK
                } else {
                    gtmUtils.pushCustomEvent("oc_dial_nodtmf", this);
                    openNativeDialer(OfflineCallingConfirmation.this, formattedAccessNumber, contactDetails, number);
                }
                //If request failed or was not sent, we will still redirect with AN first
            } else if (requestStatus == REQUEST_NOT_SENT || requestStatus == REQUEST_FAILED) {
                //Send GTM about first DTMF dialing
                gtmUtils.pushCustomEvent("oc_dial_dtmf", this);

                //Redirect to native dialer
                openNativeDialer(OfflineCallingConfirmation.this, formattedAccessNumber + "," + number + "#", contactDetails, number);

                //Else if request is being sent
            } else if (requestStatus == REQUEST_SENT) {
                //Display spinner and set flag
                spinnerPB.setVisibility(View.VISIBLE);
                // Waiting for the server: the spinner stays up and handleMessage calls this method
                // again when the reply arrives.
                callButtonPressed = true;
                return;
            } else if (requestStatus == REQUEST_FAILED_SHOULD_STOP) {
                // After a "failed" reply no call is placed at all; the error text is already on
                // screen.
                return;
            } else if (requestStatus == REQUEST_NOT_NEEDED) {
                gtmUtils.pushCustomEvent("oc_dial_speed", this);
                // A speed-dial access number or no connection: the callee is sent after a pause,
                // without a trailing '#'.
                openNativeDialer(OfflineCallingConfirmation.this, formattedAccessNumber + "," + number, contactDetails, number);
            }

            // Set after every dial branch, so this method returns immediately from now on and
            // onStop closes the screen.
            redirectToNativeDialer = true;

            //Automatically add user to Speed Dial
            addOfflineCalleeToSpeedDial(number);
        }
    }

    /**
     * Places the call and writes a call log entry. requestStatus is reset first, so a later call
     * to placeOfflineCall would take the tone-dialing branch.
     */
    private void openNativeDialer(Context context, String numberToDial, ContactClass contactDetails, String number) {

        //Set status to not sent, so we can dial again
        requestStatus = REQUEST_NOT_SENT;

        //Open dialer
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The tel: URI carries the dial string as its encoded opaque part; the comma and '#' reach
        // the dialer as they are.
        intent.setData(Uri.fromParts("tel", numberToDial, null));
        try {
            // If ACTION_CALL cannot be started, the failure is recorded and no call log is
            // written.
            startActivity(intent);
        } catch (Exception e) {
            // The exception is wrapped into a new one carrying the original text and then
            // recorded.
            FirebaseCrashlytics.getInstance().recordException(new Exception("Can't open native dialer: " + e.toString()));
            return;
        }

        //Save call log data
        long time = System.currentTimeMillis();

        //Will we send this number to call duration server
        int sendToStatisticsServer = 0;

        //Format callee number
        String formattedNumber = numbersManager.formatNumber(number);
        //If we have contact
        if (contactDetails.getContactId() > 0) {
            //Save call Log
            callLogsManager.saveNewCallLog(number, contactDetails.getName(), String.valueOf(contactDetails.getContactId()), 6, time, sendToStatisticsServer, context, numberToDial);

        } else { //If we don't have contact, check if we have Name in SpeedDial
            //Get name for contact
            String name = speedDialsManager.getNameFromSpeedDial(number, OfflineCallingConfirmation.this);
            // The call log name falls back to a speed-dial name and then to the formatted number,
            // so the entry always has a name.
            if (name == null) {
                name = formattedNumber;
            }
            contactDetails.setName(name);
            // The id is set back to 0 so the saved log shows no phone contact for this entry.
            contactDetails.setContactId(0);
            //Save new call Log
            callLogsManager.saveNewCallLog(number, contactDetails.getName(), String.valueOf(contactDetails.getContactId()), 6, time, sendToStatisticsServer, context, numberToDial);

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //For Call permissions
        if (requestCode == CALL_REQUEST) {

            //If permission is granted, place the call
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //Set this flag to true, so we will automatically call
                callButtonPressed = true;
                // After permission is granted the call is placed right away, without another tap.
                placeOfflineCall();

                //Permission denied
            } else {
                // Permission Denied
                if (ActivityCompat.shouldShowRequestPermissionRationale(OfflineCallingConfirmation.this, Manifest.permission.CALL_PHONE)) {
                    // The system can still ask again, so the call button stays available.
                    callRL.setVisibility(View.VISIBLE);
                    settingsRL.setVisibility(View.GONE);
                    // Go to Settings
                } else {
                    // The user chose "don't ask again", so only the button to system settings is
                    // offered.
                    callRL.setVisibility(View.GONE);
                    settingsRL.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        //Validation for OC number
        if (msg.what == ManageOfflineCalls.SET_FORWARD) {
            // Only what == 3 is handled, which is the forward reply. A null obj means the request
            // failed to reach the server.
            ResultAddPinlessNumber result = (ResultAddPinlessNumber) msg.obj;

            //If result is not null (on IO errors)
            if (result != null) {

                //If forwarding is available and number is valid
                if (result.getStatus().equals("successful")) {
                    //Status request complete
                    requestStatus = REQUEST_COMPLETE;
                    // Example: 24 validity hours at 10:00 gives a validityTime of 10:00 the next
                    // day; a later tap dials without tones until then.
                    gtmUtils.pushCustomEvent("oc_api_received_successful", this);

                    //Save current date plus validity hours as validity time for the forward
                    Date currentDate = new Date(System.currentTimeMillis());
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(currentDate);
                    // Adding to HOUR_OF_DAY carries into the date, so a result past midnight lands
                    // on the next day.
                    cal.add(Calendar.HOUR_OF_DAY, result.getValidityHours());
                    validityTime = cal.getTime();

                    //If we already pressed call button
                    if (callButtonPressed) {
                        // If the user tapped call while waiting, the call is placed now with the
                        // new status.
                        placeOfflineCall();
                    }

                    //If number can't be dialed for now
                } else if (result.getStatus().equals("not_saved")) {
                    //Status request failed
                    requestStatus = REQUEST_FAILED;
                    // "not_saved" is not a hard stop: a tap dials the access number and then the
                    // callee as tones.
                    gtmUtils.pushCustomEvent("oc_api_received_not_saved", this);

                    // The spinner is hidden here, but not in the "successful" branch.
                    spinnerPB.setVisibility(View.GONE);

                    //If we already pressed call button
                    if (callButtonPressed) {
                        placeOfflineCall();
                    }

                    //Number can't be dialed, so we stop
                } else if (result.getStatus().equals("failed")) {
                    //Status request failed, stop
                    requestStatus = REQUEST_FAILED_SHOULD_STOP;
                    gtmUtils.pushCustomEvent("oc_api_received_cannot_dial", this);
                    spinnerPB.setVisibility(View.GONE);
                    errorTV.setVisibility(View.VISIBLE);
                    errorTV.setText(result.getErrorMessage());
                    // Only the text color changes; the button can still be tapped, and
                    // placeOfflineCall returns without dialing.
                    callBtn.setTextColor(getResources().getColor(R.color.gray));

                }

                //If result is null, it means we can't connect or we don't have Internet
            } else {
                //Status request not sent
                requestStatus = REQUEST_NOT_SENT;

                //If we already pressed call button
                if (callButtonPressed) {
                    // On no connection the status returns to NOT_SENT, so a pending tap dials the
                    // access number and the callee as tones.
                    placeOfflineCall();
                }
            }
        }
        return true;
    }

    /**
     * Adds the callee to the first free speed-dial slot, only when it has a contact name, the
     * phone is online, the number is not already a speed dial, and a free slot exists.
     */
    public void addOfflineCalleeToSpeedDial(String contactNumber) {
        //Check if we can add number to speed dial
        ArrayList<Integer> speedDialList = speedDialsManager.getAvailableSpeedDialList(OfflineCallingConfirmation.this);

        //Get contact data
        ContactClass contactDets = contactsManager.getContactDetailsByNumber(contactNumber, OfflineCallingConfirmation.this);
        // This local variable hides the contactDetails field inside this method.
        ContactNumberClass contactDetails = new ContactNumberClass(contactNumber, "");
        contactDetails.setFormattedNumber(numbersManager.formatNumber(contactDetails.getNumber()));
        ArrayList<ContactNumberClass> contactNumberList = new ArrayList<>();
        contactNumberList.add(contactDetails);

        // The name check comes first, so a number with no contact name is never added to a speed
        // dial.
        if (contactDets.getName() != null && contactDets.getName().equals("") == false
                && connectivity.isConnected(OfflineCallingConfirmation.this)
                && speedDialsManager.isNotAddedToSpeedDial(contactNumberList, OfflineCallingConfirmation.this)
                && speedDialList.size() > 0) {
            //Set Speed Dial number, name, asterisk, number
            SpeedDialClass speedDialClass = new SpeedDialClass(speedDialList.get(0).toString(), contactDets.getName(), contactNumber);
            // The request is sent by subscribing; success stores the speed dial as SetSpeedDial does.
            apiCalls.setSpeedDial(speedDialClass, OfflineCallingConfirmation.this)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ok -> speedDialsManager.successfullySetSpeedDialNotifier(speedDialClass, false, OfflineCallingConfirmation.this),
                            e -> apiCalls.logOnFailureRequests("setSpeedDial", e.getMessage(), OfflineCallingConfirmation.this));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        // Returning true marks every menu item as handled, not only the home arrow.
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closing the screen disarms auto-dial, so a server reply that arrives later does not
        // place the call by itself; a screen only left in the background keeps the user's tap.
        if (isFinishing()) callButtonPressed = false;
        MainActivity.activities--;

        // The screen closes once the dialer has been opened, so it does not stay behind the call.
        if (redirectToNativeDialer) {
            finish();
        }
    }

    private void setListenersOnBtns() {
        cancelBtn.setOnClickListener(v -> onClick_cancel());
        callBtn.setOnClickListener(v -> onClick_call());
        settingsBtn.setOnClickListener(v -> onClick_settings());
    }
}
