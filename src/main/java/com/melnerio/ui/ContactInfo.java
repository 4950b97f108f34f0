/*
 * Screen for one contact. onCreate adds a header row to the list, puts a main-thread Handler in
 * the static handler field, and reads the contact id, closing the screen when the id is 0. Each
 * onResume loads the contact on a background thread and posts it to that handler. handleMessage
 * then refills the numbers, the header, the country note, the offline-call and speed-dial footer,
 * and asks for rates; when rates arrive it only redraws the list. onStart and onStop keep
 * MainActivity's shared counter, and onDestroy clears the handler so late results are dropped.
 */
package com.melnerio.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.adapters.ContactAdapter;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageRates;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.model.ContactClass;
import com.melnerio.model.ContactNumberClass;
import com.melnerio.tools.WriteLog;
import com.melnerio.ui.databinding.ContactInfoBinding;
import com.melnerio.ui.databinding.ContactListHeaderBinding;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * One contact: its numbers with country, rates, call and SMS buttons, plus the speed-dial and
 * offline-call footer. Opened with the extra "contactId".
 */
public class ContactInfo extends AppCompatActivity implements Handler.Callback {

    @Inject
    GtmUtils gtmUtils;
    @Inject
    ManageContacts contactsManager;
    @Inject
    ManageOfflineCalls offlineCallsManager;
    @Inject
    ManageSpeedDials speedDialsManager;
    @Inject
    ManageRates ratesManager;
    @Inject
    WriteLog writeLog;

    /**
     * Receives UPDATE_CONTACT_DETAILS from the loader and UPDATE_RATES from ManageRates.
     */
    public static Handler handler;

    private ContactInfoBinding binding;
    private ContactListHeaderBinding header;
    /**
     * Shared with the adapter, so it is cleared and refilled in place, never replaced.
     */
    private final ArrayList<ContactNumberClass> numbers = new ArrayList<>();
    private ContactAdapter adapter;
    private long contactId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContactInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        DaggerBuilder.getDaggerComponent(this).inject(this);
        // Created before anything can post to it. A newer ContactInfo replaces the handler of an
        // older one.
        handler = new Handler(Looper.getMainLooper(), this);

        header = ContactListHeaderBinding.inflate(getLayoutInflater(), binding.contactLv, false);
        // Not selectable, so tapping the header does nothing. The header takes position 0 in the
        // list.
        binding.contactLv.addHeaderView(header.getRoot(), null, false);
        adapter = new ContactAdapter(this, R.layout.contact_info_item, numbers);
        binding.contactLv.setAdapter(adapter);
        binding.dcLink.setOnClickListener(v -> startActivity(new Intent(this, Settings.class)));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.contact_info);
        }

        // A missing extra reads as 0.
        contactId = getIntent().getLongExtra("contactId", 0);
        writeLog.printLog(this, "ContactId from Intent is: " + contactId, getClass());
        // Finishing from onCreate goes straight to onDestroy without onStart, onResume or onStop.
        // So no load runs for id 0, and the counter is left untouched.
        if (contactId == 0) finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the decrement in onStop, so the counter tracks started screens.
        MainActivity.activities++;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // loads on every resume, so edits made in the contacts editor show up
        loadContact();
        gtmUtils.pushOpenScreenEvent(this, "contact_info");
    }

    private void loadContact() {
        // The lookup runs off the main thread. Its result goes back through the handler, so views
        // are only touched on the main thread.
        Executors.newSingleThreadExecutor().execute(() -> {
            ContactClass contact = contactsManager.getContactDetailsById(contactId, this);
            // Read once into a local, since onDestroy may set the static field to null between the
            // check and the send.
            Handler current = handler;
            if (current != null) {
                Message.obtain(current, ManageContacts.UPDATE_CONTACT_DETAILS, contact).sendToTarget();
            }
        });
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Returning true marks a message handled. For any other code, false lets the Handler's own
        // handleMessage see it.
        if (msg.what == ManageContacts.UPDATE_CONTACT_DETAILS) {
            showContact((ContactClass) msg.obj);
            return true;
        }
        if (msg.what == ManageContacts.UPDATE_RATES) {
            // Nothing is read from the message; the list is redrawn with its current items.
            adapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }

    private void showContact(ContactClass contact) {
        // Clearing and refilling keeps the list object the adapter was given.
        numbers.clear();
        numbers.addAll(contactsManager.formatNumbersList(contact.getNumbersList(), this));
        adapter.notifyDataSetChanged();
        header.contactName.setText(contact.getName());
        contactsManager.displayProfileImage(contactId, header.profileContactImg, true, this);
        contactsManager.displayDefaultCountryView(numbers, binding.defaultCountryExplanation, this);
        // The speed-dial button goes into the footer returned here, so the offline-call step must
        // run first.
        ViewGroup footer = offlineCallsManager.addCallOfflineButton(numbers, binding.contactLv, this, contactId);
        speedDialsManager.addSpeedDialButton(numbers, contact.getName(), footer, this);
        // Runs last, on the numbers now in the list; replies arrive as UPDATE_RATES.
        ratesManager.addRatesToNumbers(numbers, true, this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action, menu);
        // Relabels the single item of menu_action for this screen; selecting it opens the contact
        // editor.
        menu.findItem(R.id.menu_item).setTitle(getString(R.string.edit_speed_dial_item));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.menu_item) {
            contactsManager.openEditContactScreen(contactId, this);
            writeLog.printLog(this, "OpenEditContactScreen pressed.", getClass());
        }
        // Every item is reported as handled, unknown ones included.
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        MainActivity.activities--;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, the loader thread drops its result if it finishes once the screen is gone.
        handler = null;
    }
}
