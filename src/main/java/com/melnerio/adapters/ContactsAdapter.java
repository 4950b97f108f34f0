/*
 * Binds contact rows from data, taking the row layout from picker mode. The constructor asks the
 * app's component to fill contactsManager, which loads each row's photo. A heading shows only when
 * a row's index letter differs from the previous row's, so data should be ordered by
 * ContactsListIndex.indexLetter for each letter to head exactly one group. Picker taps change
 * selectedContacts and redraw only the tapped row; outside picker mode a tap starts ContactInfo.
 */
package com.melnerio.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.managers.ManageContacts;
import com.melnerio.model.ContactClass;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.ui.ContactInfo;
import com.tello.ui.R;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Rows of the contacts tab, with a letter heading where the first letter changes. A tap opens
 * ContactInfo; in picker mode a tap selects the contact instead.
 */
public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactHolder> {

    /**
     * Filled by the component in the constructor, before any row is bound.
     */
    @Inject
    ManageContacts contactsManager;

    private final Context context;
    private final ArrayList<ContactClass> data;
    /**
     * picker picks both the row layout and the tap behavior; multipleChoice only matters while
     * picker is true.
     */
    private final boolean picker, multipleChoice;
    /**
     * Returned as is by getSelectedContacts, so callers see, and can change, the live selection.
     */
    private final ArrayList<ContactClass> selectedContacts = new ArrayList<>();
    /**
     * Run after a tap in single-choice picker mode.
     */
    public Runnable onSingleChoice;

    public ContactsAdapter(Context context, ArrayList<ContactClass> data, boolean picker, boolean multipleChoice) {
        this.context = context;
        this.data = data;
        this.picker = picker;
        this.multipleChoice = multipleChoice;
        // Injection runs last, once every field it does not touch is set.
        DaggerBuilder.getDaggerComponent(context).inject(this);
    }

    public ArrayList<ContactClass> getSelectedContacts() {
        return selectedContacts;
    }

    @NonNull
    @Override
    public ContactHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = picker ? R.layout.contacts_picker_list_item : R.layout.contacts_item;
        return new ContactHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ContactHolder holder, int position) {
        ContactClass contact = data.get(position);
        holder.nameTV.setText(contact.getName());
        holder.numberTV.setText(contact.getDefFormatedNumber());
        String letter = ContactsListIndex.indexLetter(contact);
        // The first row always gets a heading; e.g. for Anna, Alex, Bob the headings show on rows
        // 0 and 2 only.
        boolean newSection = position == 0 || !letter.equals(ContactsListIndex.indexLetter(data.get(position - 1)));
        holder.headingLayout.setVisibility(newSection ? View.VISIBLE : View.GONE);
        holder.headingLetterTV.setText(letter);
        CountryCodeClass country = contact.getDefCountry();
        // Flag resources are looked up by drawable name at bind time; with no country, or no
        // drawable of that name, the id is 0 and no flag is drawn.
        holder.flagImg.setImageResource(country == null ? 0 : context.getResources().getIdentifier(country.getFlag(), "drawable", context.getPackageName()));
        // The country, photo and check box views exist only in some row layouts, so each is
        // null-checked.
        if (holder.countryTV != null) holder.countryTV.setText(country == null ? "" : country.getName());
        if (holder.faceImg != null) contactsManager.displayProfileImage(contact.getContactId(), holder.faceImg, false, context);
        if (holder.pickerCB != null) holder.pickerCB.setChecked(indexOfSelected(contact) >= 0);
        // The position is read at tap time, so the right row is redrawn even after rows have moved
        // since binding.
        holder.itemView.setOnClickListener(v -> onClick(contact, holder.getBindingAdapterPosition()));
    }

    private void onClick(ContactClass contact, int position) {
        if (!picker) {
            Intent intent = new Intent(context, ContactInfo.class);
            intent.putExtra("contactId", contact.getContactId());
            context.startActivity(intent);
            return;
        }
        // rows of the quick list have no number yet; they can be picked once the full list is in
        if (contact.getDefNumber() == null) return;
        // Read before the branches because both the toggle and the check mark depend on whether
        // the contact is already chosen.
        int index = indexOfSelected(contact);
        if (!multipleChoice) {
            // Single choice replaces any earlier pick, so the list holds at most one contact.
            selectedContacts.clear();
            selectedContacts.add(contact);
            onSingleChoice.run();
        } else if (index >= 0) {
            selectedContacts.remove(index);
        } else {
            selectedContacts.add(contact);
        }
        // Redraws only the tapped row, updating its check box.
        notifyItemChanged(position);
    }

    /**
     * Matched by contact id, so a selection survives the reload from the quick to the full list.
     */
    private int indexOfSelected(ContactClass contact) {
        for (int i = 0; i < selectedContacts.size(); i++) {
            if (selectedContacts.get(i).getContactId() == contact.getContactId()) return i;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ContactHolder extends RecyclerView.ViewHolder {
        TextView nameTV, numberTV, countryTV, headingLetterTV;
        ImageView flagImg, faceImg;
        View headingLayout;
        CheckBox pickerCB;

        ContactHolder(View itemView) {
            super(itemView);
            nameTV = itemView.findViewById(R.id.name_entry);
            numberTV = itemView.findViewById(R.id.number_entry);
            countryTV = itemView.findViewById(R.id.country_entry);
            headingLetterTV = itemView.findViewById(R.id.heading_letter);
            headingLayout = itemView.findViewById(R.id.heading_layout);
            flagImg = itemView.findViewById(R.id.contacts_flag);
            faceImg = itemView.findViewById(R.id.contact_face_icon);
            pickerCB = itemView.findViewById(R.id.speed_dial_picker_check_box);
            // the row takes the taps, the check box only shows the state
            if (pickerCB != null) pickerCB.setClickable(false);
        }
    }
}
