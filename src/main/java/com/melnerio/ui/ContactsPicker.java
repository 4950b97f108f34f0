/*
 * Hosts the contacts list in picker mode. onCreate injects dependencies, sets up an action bar
 * with an up button, reads the multiple-choice flag from the launching intent, and installs a
 * ContactsPickerFragment configured as a picker. Permission results with request code 1 go to the
 * contacts manager. Each resume records a screen-open event, and onStart and onStop keep the
 * shared MainActivity.activities count.
 */
package com.melnerio.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageContacts;
import com.tello.ui.R;

import javax.inject.Inject;

public final class ContactsPicker extends AppCompatActivity {

    /**
     * Static, so it outlives this activity; a launch whose intent has no extras reuses the value
     * left by the previous launch.
     */
    public static boolean multipleChoice;

    @Inject
    public GtmUtils gtmUtils;
    @Inject
    ManageContacts contactsManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // gtmUtils and contactsManager stay null until this injection, so it must run before
        // anything uses them.
        DaggerBuilder.getDaggerComponent(this).inject(this);

        setContentView(R.layout.fragment_parent);
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle(R.string.contacts);
        }
        if (getIntent().getExtras() != null) {
            final Bundle arguments = getIntent().getExtras();
            // Extras that are present but lack this key yield false.
            multipleChoice = arguments.getBoolean("multipleChoice");
        }

        final boolean c = multipleChoice;
        final ContactsPickerFragment fragment = new ContactsPickerFragment();

        final Bundle fragmentArguments = new Bundle();
        // "is_picker" is always true here, while "multiple_choice" copies the static flag at this
        // moment.
        fragmentArguments.putBoolean("is_picker", true);
        fragmentArguments.putBoolean("multiple_choice", c);
        fragment.setArguments(fragmentArguments);
        // This runs on every onCreate, including recreation after a configuration change, so the
        // container always gets a fresh fragment built from the current flag.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater getMenuInflater = this.getMenuInflater();
        getMenuInflater.inflate(R.menu.menu_action, menu);
        // The inflated item's title is replaced with the add-button string; returning true makes
        // the menu appear.
        menu.findItem(R.id.menu_item).setTitle(this.getString(R.string.btn_add));
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(
            final int i,
            final String[] permissions,
            final int[] grantResults) {
        // Only request code 1 is forwarded; results for any other code are ignored.
        if (i == 1) {
            contactsManager.contactsPermissionsResult(i, grantResults, this);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Incremented in onStart and decremented in onStop, so each visible period counts once.
        MainActivity.activities++;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from another screen logs a new open event.
        gtmUtils.pushOpenScreenEvent(this, "contacts_picker_list");
    }

    @Override
    public final void onStop() {
        super.onStop();
        MainActivity.activities--;
    }
}
