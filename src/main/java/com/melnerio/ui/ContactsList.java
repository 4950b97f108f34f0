/*
 * Shows the address book in a RecyclerView and narrows it by a search string. BaseContactsList
 * hands the loaded contacts to updateAdapter, which keeps a full copy in indexedContactsList.
 * filterAdapter then rebuilds userVector, the list the ContactsAdapter is built over, from that
 * copy, so what is listed is the latest load minus the rows the search excludes. The last search
 * text is stored so that a reload applies it again. Picker arguments read in getFragmentView put
 * the adapter in choice mode and hide the add-contact button.
 */
package com.melnerio.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnerio.AbstractClasses.BaseContactsList;
import com.melnerio.AbstractClasses.DraggableScreen;
import com.melnerio.AbstractClasses.TrackableScreen;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.adapters.ContactsAdapter;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.model.ContactClass;
import com.melnerio.tools.WriteLog;
import com.melnerio.ui.databinding.ContactsRedesignBinding;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The contacts tab: the address book with search, A-Z index and a button to add a contact. With
 * the arguments is_picker / multiple_choice it lists contacts for ContactsPicker.
 */
public class ContactsList extends BaseContactsList implements TrackableScreen, DraggableScreen {

    @Inject
    GtmUtils gtmUtils;
    @Inject
    WriteLog writeLog;

    ContactsRedesignBinding binding;
    ContactsAdapter adapter;
    /**
     * Last search text. It starts empty so the first updateAdapter keeps every contact, since any
     * string contains the empty string.
     */
    private String filter = "";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // the base class injects itself only as BaseContactsList, which leaves these fields empty
        DaggerBuilder.getDaggerComponent(context).inject(this);
    }

    @Override
    protected Activity getActivityFromContext(Context mContext) {
        return (Activity) mContext;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.contacts_redesign;
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container) {
        // Missing arguments count as false for both flags, which gives the normal contacts tab.
        boolean picker = getArguments() != null && getArguments().getBoolean("is_picker");
        boolean multipleChoice = getArguments() != null && getArguments().getBoolean("multiple_choice");
        binding = ContactsRedesignBinding.inflate(inflater, container, false);
        // The adapter is built over userVector, the same list that filterAdapter clears and
        // refills.
        adapter = new ContactsAdapter(mContext, userVector, picker, multipleChoice);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.contactsListView.setLayoutManager(layoutManager);
        binding.contactsListView.addItemDecoration(new DividerItemDecoration(mContext, layoutManager.getOrientation()));
        binding.contactsListView.setAdapter(adapter);
        // In picker mode the add button is hidden, so contacts can be chosen but not created from
        // here.
        binding.newContact.setVisibility(picker ? View.GONE : View.VISIBLE);
        // The contacts manager is looked up from the component at click time, because this class
        // has no injected field for it.
        binding.newContact.setOnClickListener(v -> DaggerBuilder.getDaggerComponent(mContext).getContactsManager().openAddNewContactScreen("", true, mActivity));
        return binding.getRoot();
    }

    @Override
    protected void updateAdapter(ArrayList<ContactClass> contacts, Context mContext) {
        // A shallow copy, so later changes to the caller's list do not alter the source that
        // filtering reads.
        indexedContactsList = new ArrayList<>(contacts);
        writeLog.printLog(mContext, "Contact list size: " + indexedContactsList.size(), getClass());
        // Applies the current search to the new data. The empty view below uses the unfiltered
        // count, so a search with no hits does not show it.
        filterAdapter(filter);
        binding.emptyContacts.setVisibility(indexedContactsList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps the contacts whose name or default number contains the text, ignoring case.
     */
    @Override
    protected void filterAdapter(String filter) {
        this.filter = filter;
        // The name side is lowercased with the same locale as the query, which makes the name
        // match case-insensitive. The number side is only stripped of spaces.
        String query = filter.toLowerCase(Locale.getDefault());
        // userVector is emptied and then refilled in the order of indexedContactsList.
        userVector.clear();
        for (ContactClass contact : indexedContactsList) {
            String name = contact.getName() == null ? "" : contact.getName().toLowerCase(Locale.getDefault());
            String number = contact.getDefFormatedNumber() == null ? "" : contact.getDefFormatedNumber().replace(" ", "");
            // Spaces are removed from the query as well as from the number. For example, the query
            // "12 34" becomes "1234", and a number formatted "+1 234 5" becomes "+12345", which
            // contains it.
            if (name.contains(query) || number.contains(query.replace(" ", ""))) userVector.add(contact);
        }
        adapter.notifyDataSetChanged();
        updateList();
    }

    @Override
    public void onScreenView() {
        // mContext may still be unset here. gtmUtils stays null until onAttach injects it, and in
        // that case the event is skipped.
        if (mContext == null) mContext = getContext();
        if (gtmUtils == null) return;
        gtmUtils.pushOpenScreenEvent(mContext, "contacts_list");
    }

    /**
     * Nothing to do when the screen starts being dragged.
     */
    @Override
    public void onScreenStartDrag() {

    }
}
