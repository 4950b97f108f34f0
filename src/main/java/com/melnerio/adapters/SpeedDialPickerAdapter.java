/*
 * Binds speed-dial entries to checkbox rows and keeps the list of contacts the user has ticked.
 * getView fills a row from the entry at its position, and a tap anywhere on the row is passed to
 * its checkbox. Each checkbox change records the state in checkedList by position and adds or
 * removes a matching ContactClass in selectedContacts, which getSelectedContacts hands back.
 * Because rows are recycled, the stored checked state is pushed back onto the checkbox on every
 * bind.
 */
package com.melnerio.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melnerio.model.ContactClass;
import com.melnerio.model.SpeedDialClass;
import com.tello.ui.R;

import java.util.ArrayList;
import java.util.Arrays;

public class SpeedDialPickerAdapter extends ArrayAdapter<SpeedDialClass> {

    private ArrayList<SpeedDialClass> data;
    /**
     * Contacts currently ticked, in the order they were ticked; getSelectedContacts returns this
     * same list object.
     */
    private ArrayList<ContactClass> selectedContacts;
    int layoutResourceId;
    Context context;
    /**
     * One checked flag per entry, indexed by list position and sized to the data at construction;
     * all start false so no row is ticked at first. It is static, so constructing a new adapter
     * replaces the array every instance reads.
     */
    private static Boolean[] checkedList;

    public SpeedDialPickerAdapter(Context context, int layoutResourceId, ArrayList<SpeedDialClass> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
        selectedContacts = new ArrayList<>();

        checkedList = new Boolean[data.size()];
        Arrays.fill(checkedList, Boolean.FALSE);

    }

    public ArrayList<ContactClass> getSelectedContacts() {
        return selectedContacts;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        SpeedDialHolder holder;
        if (view == null) {
            // The context must be an Activity here, since its layout inflater is reached through a
            // cast.
            final LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            view = inflater.inflate(layoutResourceId, parent, false);
            holder = new SpeedDialHolder(view);
            view.setTag(holder);
        } else {
            holder = (SpeedDialHolder) view.getTag();
        }

        final SpeedDialClass sdc = data.get(position);

        holder.digitTV.setText(sdc.getDigit());
        holder.nameTV.setText(sdc.getName());
        holder.numberTV.setText(sdc.getDisplayedNumber());

        // grey out the sms icon when there is no sms rate
        if (sdc.getSmsRate() != null && !sdc.getSmsRate().equals("/sms")) {
            holder.smsImg.setColorFilter(null);
            holder.rateTV.setText(sdc.getSmsRate());
        } else {
            holder.smsImg.setColorFilter(ContextCompat.getColor(context, R.color.gray));
            holder.rateTV.setText("-");
        }

        // Resolves the entry's flag name to a drawable id at run time; getIdentifier returns 0
        // when no drawable has that name.
        final int resId = context.getResources().getIdentifier(
                sdc.getFlag(), "drawable", context.getPackageName());
        holder.flagImg.setImageResource(resId);

        final SpeedDialHolder finalHolder = holder;

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the checkbox, which fires its change listener below, so row taps and box
                // taps take the same path.
                finalHolder.pickerCB.performClick();
            }
        });

        // The listener is replaced on every bind so it closes over this row's position and entry,
        // not those of a row the recycled view showed earlier.
        holder.pickerCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton Vw, boolean isChecked) {
                checkedList[position] = isChecked;
                // A fresh contact with "+" before the number is built on each change; contains and
                // indexOf find an earlier copy through ContactClass equality, so ticking twice
                // adds one entry and unticking removes it.
                ContactClass cc = new ContactClass(sdc.getName(), "+" + sdc.getNumber());
                if (isChecked) {
                    if (!selectedContacts.contains(cc)) {
                        selectedContacts.add(cc);
                    }
                } else {
                    int index = selectedContacts.indexOf(cc);
                    if (index >= 0) {
                        selectedContacts.remove(index);
                    }
                }
            }
        });
        // Set after the new listener is attached: if the restored state differs from what the
        // recycled box showed, the listener runs for this position and keeps selectedContacts in
        // step.
        holder.pickerCB.setChecked(checkedList[position]);

        return view;
    }

    /**
     * Caches a row's child views once per inflated layout so rebinding a recycled row skips
     * findViewById.
     */
    static class SpeedDialHolder {
        TextView rateTV;
        TextView nameTV;
        TextView digitTV;
        TextView numberTV;
        ImageView flagImg;
        ImageView iconImg;
        ImageView smsImg;
        CheckBox pickerCB;

        public SpeedDialHolder(View view) {

            rateTV = (TextView) view.findViewById(R.id.sd_rate);
            nameTV = (TextView) view.findViewById(R.id.sd_name);
            digitTV = (TextView) view.findViewById(R.id.sd_digit);
            numberTV = (TextView) view.findViewById(R.id.sd_number);

            flagImg = (ImageView) view.findViewById(R.id.sd_flag);
            iconImg = (ImageView) view.findViewById(R.id.sd_icon);
            smsImg = (ImageView) view.findViewById(R.id.sd_sms_icon);
            pickerCB = (CheckBox) view.findViewById(R.id.sd_check_box);
        }
    }
}
