/*
 * Lists the stored speed dials that have a non-empty name, so the user can pick some of them. The
 * result goes back to the calling activity. The add menu item returns the adapter's selected
 * contacts as a Gson JSON string in the "selectedContacts" extra, and Up returns a canceled
 * result. Injection runs in onCreate before loadAdapter, which needs speedDialsManager.
 */
package com.melnerio.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.adapters.SpeedDialPickerAdapter;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.SpeedDialClass;
import com.melnerio.ui.databinding.SpeedDialPickerBinding;

import java.util.ArrayList;

import javax.inject.Inject;

public class SpeedDialPicker extends AppCompatActivity {
    @Inject
    ManageUI UIManager;
    @Inject
    ManageSpeedDials speedDialsManager;
    @Inject
    GtmUtils gtmUtils;
    TextView emptyTV;
    ListView speedDialsLV;
    SpeedDialPickerAdapter speedDialPickerAdapter;
    private SpeedDialPickerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SpeedDialPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        emptyTV = binding.emptySdList;
        speedDialsLV = binding.mainSdList;


        //Dagger
        DaggerBuilder.getDaggerComponent(this).inject(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.speed_dial);
        }

        // The empty view is shown whenever the adapter has no rows, for example when every stored
        // speed dial has an empty name.
        speedDialsLV.setEmptyView(emptyTV);
        loadAdapter();
    }

    /**
     * An open-screen analytics event is sent on every resume, not only the first time the screen
     * appears.
     */
    @Override
    protected void onResume() {
        super.onResume();
        gtmUtils.pushOpenScreenEvent(this, "speed_dial_picker_list");

    }

    /**
     * Keeps only entries whose name is not the empty string, so unnamed slots never appear. The
     * adapter works on this filtered copy, not on the manager's list.
     */
    public void loadAdapter() {
        ArrayList<SpeedDialClass> allSpeedDials = speedDialsManager.getAllSpeedDials(this);
        ArrayList<SpeedDialClass> realSpeedDials = new ArrayList<SpeedDialClass>();

        for (SpeedDialClass sdc : allSpeedDials) {

            if (!sdc.getName().equals("")) {
                realSpeedDials.add(sdc);
            }
        }

        speedDialPickerAdapter = new SpeedDialPickerAdapter(this, R.layout.speed_dial_picker_list_item, realSpeedDials);

        speedDialsLV.setAdapter(speedDialPickerAdapter);
    }

    /**
     * Hides the keyboard using the list's window token, then finishes. A result code of 0 equals
     * Activity.RESULT_CANCELED and carries no extra, while -1 equals Activity.RESULT_OK and
     * carries the JSON selection.
     */
    public void sendSelectedContacts(boolean canceled) {
        UIManager.hideKeyBoard(this, speedDialsLV.getWindowToken());
        Intent result = new Intent();
        if (canceled) {
            setResult(0, result);
        } else {
            String contactlistGsonString = new Gson().toJson(speedDialPickerAdapter.getSelectedContacts());
            result.putExtra("selectedContacts", contactlistGsonString);
            setResult(-1, result);
        }
        finish();
    }

    /**
     * Retitles the shared single-item action menu as the add action.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_action, menu);
        MenuItem pauseResumeItem = menu.findItem(R.id.menu_item);
        pauseResumeItem.setTitle(getString(R.string.btn_add));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The menu item returns the selection and Up cancels; every item reports as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.menu_item: {
                sendSelectedContacts(false);

                break;
            }
            case android.R.id.home:
                sendSelectedContacts(true);
                break;
        }
        return true;
    }
}
