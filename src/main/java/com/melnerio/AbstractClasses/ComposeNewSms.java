/*
 * Abstract activity base for writing one SMS. onCreate installs the subclass-supplied view, finds
 * the message field, length counter and send button, and attaches a text watcher that recomputes
 * the segment count and the longSMS flag on every edit. A send-button click logs, then
 * checkSmsBeforeSend checks longSMS, network access and a non-empty body before handing the text
 * to the subclass's sendSMS. Each resume rebuilds the action bar title from number and
 * formattedNumber, and onStart and onStop raise and lower MainActivity's shared activity counter.
 */
package com.melnerio.AbstractClasses;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageUI;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;
import com.melnerio.ui.MainActivity;
import com.tello.ui.R;

import javax.inject.Inject;

public abstract class ComposeNewSms extends AppCompatActivity {

    public EditText bodyET;
    TextView smsCountTV, sendSmsTV;

    /**
     * Read by initializeActionBar on every resume; while number is null the title stays the
     * generic new-SMS text.
     */
    public String number, formattedNumber;
    /**
     * longSMS is rewritten by the text watcher on each edit and blocks sending while true.
     */
    public boolean longSMS = false, running;

    /**
     * Package-visible so ComposeNewSms_MembersInjector can assign them; they must be set before
     * the first text change, since the watcher calls useful.
     */
    @Inject ManageUI UIManager;
    @Inject Useful useful;
    @Inject WriteLog writeLog;
    @Inject ManageContacts contactsManager;

    final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            // count1 is the number of SMS segments and maxCount the limit shown beside the length;
            // single-segment cases keep count1 at 1.
            int maxCount, count1 = 1;
            int len = charSequence.length();

            // ASCII text allows 160 chars for one segment, 306 for two, 459 for three, then 153
            // per extra segment; for example, len 200 reaches the outer else branch and shows
            // "200/306 (2)".
            if (useful.isASCII(charSequence.toString())) {

                if (len <= 160 || len > 306) {

                    if (len > 306 && len <= 459) {

                        count1 = 3;
                        maxCount = 459;

                    } else if (len <= 459) {

                        maxCount = 160;

                    } else {

                        // Example: len 500 gives 4 + 40/153 = 4 segments; maxCount stays 459, so
                        // the counter reads "500/459 (4)".
                        count1 = 4 + (len - 460) / 153;
                        maxCount = 459;
                    }

                } else {

                    count1 = 2;
                    maxCount = 306;
                }

            } else {

                // Non-ASCII text uses the smaller limits 70, 134 and 201, then 67 per extra
                // segment, in the same branch layout as the ASCII case.
                if (len <= 70 || len > 134) {

                    if (len > 134 && len <= 201) {

                        count1 = 3;
                        maxCount = 201;

                    } else if (len <= 201)
                        {maxCount = 70;}
                    else {
                        count1 = 4 + (len - 202) / 67;
                        maxCount = 201;
                    }

                } else {

                    count1 = 2;
                    maxCount = 134;
                }
            }

            String lenSMS = (len+"/" + maxCount);

            if (count1 > 1)
                lenSMS += " (" + count1 + ")";

            smsCountTV.setText(lenSMS);

            // Four or more segments means more than 459 ASCII or 201 non-ASCII chars;
            // checkSmsBeforeSend refuses such messages, and the counter turns red.
            longSMS = count1 > 3;

            int color = count1 > 3 ? R.color.red : R.color.gray_dark;
            smsCountTV.setTextColor(ContextCompat.getColor(getLocalActivity(), color));

            // The button only looks inactive while the field is empty; clicks still reach
            // checkSmsBeforeSend, which rejects an empty body.
            int bodyResources = len > 0 ? R.drawable.send_sms_btn : R.drawable.send_sms_btn_inactive;
            sendSmsTV.setBackgroundResource(bodyResources);

            // The counter is shown only once the text wraps past one line.
            int len_counter = bodyET.getLineCount() > 1 ? TextView.VISIBLE : TextView.GONE;
            smsCountTV.setVisibility(len_counter);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // getViewBinding must return a layout containing the three ids below; otherwise
        // findViewById returns null and adding the listener throws.
        View view = getViewBinding();
        setContentView(view);

        bodyET = findViewById(R.id.compose_sms_message);
        sendSmsTV = findViewById(R.id.compose_sms_btn);
        smsCountTV = findViewById(R.id.compose_sms_length_count);

        bodyET.addTextChangedListener(textWatcher);

        //OnClicks
        sendSmsTV.setOnClickListener(view1 -> sendSms());
    }

    @Override
    protected void onStart() {
        super.onStart();
        MainActivity.activities++;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the title picks up number values set after onCreate.
        initializeActionBar();
    }

    protected abstract View getViewBinding();

    public void checkSmsBeforeSend() {

        // Checks run in order: length, then network, then emptiness; each failure returns before
        // sendSMS, and a failed network check returns without a dialog here.
        if (longSMS) {

            useful.showAlertDialog(getLocalActivity(), getString(R.string.sms_too_long));
            return;
        }

        //Check for network access
        if (!useful.haveNetworkAccess(getLocalActivity()))
            return;

        //Check sms is not empty
        String smsBody = bodyET.getText().toString();
        if (smsBody.length() == 0) {

            useful.showAlertDialog(getLocalActivity(), getString(R.string.empty_content_sms_alert));
            return;
        }

        //Send SMS
        sendSMS(smsBody);
    }

    protected abstract void sendSMS(String smsBody);

    private void initializeActionBar() {

        // Without an action bar, the problem is reported to Crashlytics and the title is left
        // unset.
        if (getSupportActionBar() == null) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Can't get supportActionBar in customSmsScreen"));
            return;
        }
        String actionBarNameTitle = getString(R.string.new_sms);
        // With a number and a matching contact, the name becomes the title and formattedNumber the
        // subtitle; without a match, a non-null formattedNumber replaces the title.
        if (number != null) {
            actionBarNameTitle = contactsManager.getContactName(number,getLocalActivity());
            if (actionBarNameTitle == null) {
                if (formattedNumber != null)
                    actionBarNameTitle = formattedNumber;
                else
                    getSupportActionBar().setSubtitle(formattedNumber);
            } else
                getSupportActionBar().setSubtitle(formattedNumber);
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(actionBarNameTitle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Returns true for every item, including ids not matched below.
        switch (item.getItemId()) {

            //Select contacts
            case R.id.menu_item:
                showSelectContactsOptions();
                break;
            //Home
            case android.R.id.home:

                // Uses the message field's window token to hide the keyboard before the activity
                // finishes.
                UIManager.hideKeyBoard(this, bodyET.getWindowToken());
                finish();
                break;
        }
        return true;
    }

    protected abstract void showSelectContactsOptions();

    @Override
    public void onStop() {

        super.onStop();
        MainActivity.activities--;
        running = false;
    }

    private void sendSms() {

        writeLog.printLog(this, "Send SMS button pushed", getClass());
        checkSmsBeforeSend();
    }


    /**
     * Subclasses supply the Activity used as context for dialogs, colors, network checks and
     * contact lookups.
     */
    protected abstract Activity getLocalActivity();

}
