/*
 * Runs ContactsList in picker mode and ends the hosting activity with a result. A single-choice
 * tap, the menu item and the up button all go through finishPicker. The up button cancels, and the
 * other two return the adapter's selected contacts serialised with Gson. The keyboard is hidden
 * first because the activity finishes right afterwards.
 */
package com.melnerio.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.ContactClass;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The contact list of ContactsPicker: it returns the picked contacts as JSON under
 * "selectedContacts", each with its name and its international default number.
 */
public class ContactsPickerFragment extends ContactsList {

    @Inject
    ManageContacts contactsManager;
    @Inject
    ManageCountries countriesManager;
    @Inject
    ManageUI UIManage;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injects the fields declared in this class; super.onAttach only fills those of
        // ContactsList.
        DaggerBuilder.getDaggerComponent(context).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onOptionsItemSelected receives the up button and the menu item.
        setHasOptionsMenu(true);
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container) {
        View view = super.getFragmentView(inflater, container);
        // Set only after super has built the adapter. A tap in single-choice mode returns the
        // selection at once.
        adapter.onSingleChoice = () -> finishPicker(false);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishPicker(true);
            return true;
        } else if (item.getItemId() == R.id.menu_item) {
            finishPicker(false);
            return true;
        }
        // Other items go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    public void finishPicker(boolean cancel) {
        UIManage.hideKeyBoard(mContext, binding.getRoot().getWindowToken());
        Intent data = new Intent();
        if (cancel) {
            // A cancel still passes an Intent, but it carries no selectedContacts extra.
            mActivity.setResult(Activity.RESULT_CANCELED, data);
        } else {
            // plain copies: the listed contacts hold managers that must not go through Gson
            ArrayList<ContactClass> copies = new ArrayList<>();
            for (ContactClass contact : adapter.getSelectedContacts()) {
                // Prefers the formatted default number and falls back to the raw default number
                // when the formatted one is null.
                String number = contact.getDefFormatedNumber() != null ? contact.getDefFormatedNumber() : contact.getDefNumber();
                copies.add(new ContactClass(contact.getName(), number));
            }
            // An empty selection still gives RESULT_OK, with the JSON of an empty list, "[]".
            data.putExtra("selectedContacts", new Gson().toJson(copies));
            mActivity.setResult(Activity.RESULT_OK, data);
        }
        mActivity.finish();
    }
}
