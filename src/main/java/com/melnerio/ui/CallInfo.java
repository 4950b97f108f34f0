/*
 * onCreate injects the managers, loads the call logs for the id in the Intent, and closes at once
 * when there are none. Otherwise it fills the header from the first log. With a known contact it
 * shows that contact's photo and numbers; without one it shows a one-row list of the called number
 * plus buttons to add it to a contact. Both lists are then given their full height, so they scroll
 * with the rest of the page.
 */
package com.melnerio.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.adapters.CallInfoAdapter;
import com.melnerio.adapters.ContactAdapter;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageCallLogs;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.CallLog;
import com.melnerio.model.ContactNumberClass;
import com.melnerio.tools.WriteLog;
import com.melnerio.ui.databinding.CallInfoBinding;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Details of one recent-calls row (extra "recent_call_id"): its calls and the numbers of its
 * contact, or of the called number when no contact is known.
 */
public class CallInfo extends AppCompatActivity {

    @Inject
    GtmUtils gtmUtils;
    @Inject
    ManageCallLogs callLogsManager;
    @Inject
    ManageContacts contactsManager;
    @Inject
    ManageCountries countriesManager;
    @Inject
    ManageSpeedDials speedDialsManager;
    @Inject
    ManageOfflineCalls offlineCallsManager;
    @Inject
    ManageUI UIManage;
    @Inject
    WriteLog writeLog;
    private CallInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CallInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must come before the first use of any manager below.
        DaggerBuilder.getDaggerComponent(this).inject(this);

        // A missing extra reads as 0 and is looked up like any other id.
        ArrayList<CallLog> logs = callLogsManager.getCallLogsByRecentCallsId(getIntent().getIntExtra("recent_call_id", 0), this);
        if (logs.isEmpty()) {
            // finish only schedules the close, so the return is what stops the rest of onCreate
            // from running on an empty list.
            finish();
            return;
        }
        // The first log fills the header; all logs are listed further down.
        CallLog callLog = logs.get(0);
        // Legacy and speed-dial rows store "" as contact id, which means no contact.
        long contactId = callLog.getContactId() == null || callLog.getContactId().isEmpty() ? 0 : Long.parseLong(callLog.getContactId());
        String speedDialName = speedDialsManager.getNameFromSpeedDial(callLog.getNumber(), this);
        // Name precedence: the log's own name, then the speed-dial name for the number, then the
        // displayed number. Example: a log with an empty name whose number has the speed-dial name
        // Home shows Home.
        String name = callLog.getName() != null && !callLog.getName().isEmpty() ? callLog.getName()
                : speedDialName != null ? speedDialName : callLog.getDisplayedNumber();

        binding.callInfoName.setText(name);
        binding.callInfoNumber.setText(callLog.getDisplayedNumber());
        binding.callInfoCountry.setText(callLog.getCountry());
        // getIdentifier returns 0 when no drawable has that name, and the screen then falls back
        // to unknown_flag.
        int flagId = getResources().getIdentifier(callLog.getFlag(), "drawable", getPackageName());
        binding.callInfoFlag.setImageResource(flagId != 0 ? flagId : R.drawable.unknown_flag);

        ArrayList<ContactNumberClass> numbers = new ArrayList<>();
        // Only a positive id counts as a contact; empty ids were parsed as 0.
        if (contactId > 0) {
            contactsManager.displayProfileImage(contactId, binding.profileContactImg, true, this);
            numbers = contactsManager.getContactDetailsById(contactId, this).getNumbersList();
            binding.callInfoNewContactContainer.setVisibility(View.GONE);
        } else {
            // Stored numbers are cleaned international numbers, so "+" gives them their country.
            numbers.add(new ContactNumberClass("+" + callLog.getNumber(), getString(speedDialName != null
                    ? R.string.phone_type_speed_dial : R.string.phone_type_mobile)));
            binding.callInfoNewContactContainer.setVisibility(View.VISIBLE);
        }
        // Both buttons pass the displayed number. The boolean is true for the new-contact button
        // and false for the existing-contact one.
        binding.addToNewContactContainer.setOnClickListener(v -> contactsManager.openAddNewContactScreen(callLog.getDisplayedNumber(), true, this));
        binding.addToExistingContactContainer.setOnClickListener(v -> contactsManager.openAddNewContactScreen(callLog.getDisplayedNumber(), false, this));

        setFullHeight(binding.callLogsList, new CallInfoAdapter(this, R.layout.call_info_item, logs));
        setFullHeight(binding.phoneNumbersList, new ContactAdapter(this, R.layout.contact_info_item, contactsManager.formatNumbersList(numbers, this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, not once per creation, so each return to the screen is counted.
        gtmUtils.pushOpenScreenEvent(this, "call_info");
    }

    /**
     * Both lists sit in one ScrollView, so each is given the height of all its rows.
     */
    private void setFullHeight(ListView list, ListAdapter adapter) {
        list.setAdapter(adapter);
        int height = 0;
        // Each row is built and measured with no parent size imposed, and one divider is added per
        // row. Example: three 48 px rows with a 1 px divider give 147.
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            height += row.getMeasuredHeight() + list.getDividerHeight();
        }
        // Writes into the list's current layout params, which it already has from the inflated
        // layout.
        list.getLayoutParams().height = height;
    }
}
