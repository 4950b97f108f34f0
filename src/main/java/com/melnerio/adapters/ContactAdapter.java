/*
 * Lists a contact's phone numbers as rows with the number, its type, and call and SMS actions, and
 * when the hosting context is a ContactInfo screen also a country flag, country name and call and
 * SMS rates. Injected ManageSms and Useful supply the SMS intent, the SMS capability check and
 * call handling. getView recycles rows through a ContactHolder in the row tag, binds the text,
 * then attaches click listeners that capture the row's contact, so each rebind replaces the
 * listeners of a recycled row.
 */
package com.melnerio.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.managers.ManageSms;
import com.melnerio.model.ContactNumberClass;
import com.melnerio.tools.Useful;
import com.melnerio.ui.ContactInfo;
import com.tello.ui.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class ContactAdapter extends BaseAdapter {

    @Inject ManageSms smsManager;
    @Inject Useful useful;
    private int layoutResourceId;
    private Context context;
    private ArrayList<ContactNumberClass> data = null;

    public ContactAdapter(Context context, int layoutResourceId, ArrayList<ContactNumberClass> contacts) {
        super();
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = contacts;

        // Injection happens before any bind; getView and its click handlers call useful and
        // smsManager.
        DaggerBuilder.getDaggerComponent(context).inject(this);
    }

    @NonNull
    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {

        View row = convertView;
        final ContactHolder holder;

        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ContactHolder(row);
            row.setTag(holder);

        } else {
            holder = (ContactHolder) row.getTag();
        }

        final ContactNumberClass contact = data.get(position);

        // International numbers show the fully formatted number with no prefix; local ones split
        // into prefix and local number, each set on every bind so recycled rows are overwritten.
        if(contact.isInternational()){
            holder.phoneNumberTV.setText(contact.getFormattedNumber());
            holder.prefixTV.setText("");
        } else {
            holder.phoneNumberTV.setText(contact.getLocalNumber());
            holder.prefixTV.setText(contact.getPrefix());
        }
        holder.typeTV.setText(contact.getType());
        if (!useful.hasSms(context)) {
            holder.smsRL.setVisibility(View.GONE);
        }

        // Country details and rates are only shown inside a ContactInfo screen; other hosts get
        // the compact layout in the else branch.
        if (context instanceof ContactInfo) {

            // The flag is looked up as a drawable by the name the country returns, in this app's
            // package.
            int drawableFlagId = context.getResources().getIdentifier(contact.getCountry().getFlag(), "drawable", context.getPackageName());
            holder.flagImg.setImageResource(drawableFlagId);

            String callToString = context.getString(R.string.calling) + contact.getCountry().getName();
            holder.countryNameTV.setText(callToString);
            // Local numbers dim the flag to half opacity, show the asterisk and use the lighter
            // gray for the country text; international ones restore full opacity and hide the
            // asterisk, since recycled rows may carry either state.
            if(!contact.isInternational()){
                holder.flagImg.setAlpha(0.5f);
                holder.asteriskTV.setVisibility(View.VISIBLE);
                holder.countryNameTV.setTextColor(ContextCompat.getColor(context, R.color.gray));
            } else {
                holder.flagImg.setAlpha(1f);
                holder.asteriskTV.setVisibility(View.GONE);
                holder.countryNameTV.setTextColor(ContextCompat.getColor(context, R.color.gray_dark));
            }

            // A missing call rate grays the call button and shows "-"; a present rate clears the
            // filter so a recycled grayed row becomes normal again.
            if (contact.getCall_rate() != null) {
                holder.btnCallImg.setColorFilter(null);
                holder.callRateTV.setText(contact.getCall_rate());
            }
            else {
                holder.btnCallImg.setColorFilter(ContextCompat.getColor(context, R.color.gray));
                holder.callRateTV.setText("-");
            }
            // SMS rates are bound only when the device can send SMS; otherwise the SMS container
            // was already hidden above.
            if (useful.hasSms(context)) {
                if (contact.getSms_rate() != null) {
                    holder.btnSmsImg.setColorFilter(null);
                    holder.smsRateTV.setText(contact.getSms_rate());
                }
                else {
                    holder.btnSmsImg.setColorFilter(ContextCompat.getColor(context, R.color.gray));
                    holder.smsRateTV.setText("-");
                }
            }

        } else {
            // Outside ContactInfo the country block and both rates are hidden and the buttons are
            // shifted with fixed pixel padding, the call button only when SMS is unavailable.
            holder.countryDetailsRL.setVisibility(View.GONE);
            holder.callRateTV.setVisibility(View.GONE);
            holder.smsRateTV.setVisibility(View.GONE);
            holder.btnSmsImg.setPadding(25, 0, 0, 0);
            if (!useful.hasSms(context)) {
                holder.btnCallImg.setPadding(15, 0, 0, 0);
            }
        }

        row.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Local numbers go through confirmCall with the country name; international
                // numbers call straight away, tagged "Contact" when hosted by ContactInfo and
                // "CallInfo" otherwise.
                if(!contact.isInternational()){
                    String countryName = contact.getCountry().getName();
                    useful.confirmCall(context, contact.getFormattedNumber(), countryName);
                } else {
                    String source = (context instanceof ContactInfo) ? "Contact" : "CallInfo";
                    useful.makeCall(contact.getFormattedNumber(), source, context);
                }
            }
        });

        holder.smsRL.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A null SMS rate is treated as not sendable and only shows a long toast instead
                // of starting the SMS activity.
                if(contact.getSms_rate() != null){
                    context.startActivity(smsManager.getSmsIntentForNumber(contact.getNumber(), context));
                }
                else{
                    Toast.makeText(context, context.getString(R.string.unable_to_send_sms), Toast.LENGTH_LONG).show();
                }


            }
        });

        return row;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows rather than failing.
        if(data != null){
            return data.size();
        } else {
            return 0;
        }

    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    /**
     * Ids equal positions, so they change whenever the list is reordered.
     */
    @Override
    public long getItemId(int position) {

        return position;
    }

    static class ContactHolder
    {
        ImageView flagImg;
        ImageView btnSmsImg;
        ImageView btnCallImg;
        TextView phoneNumberTV;
        TextView smsRateTV;
        TextView callRateTV;
        TextView typeTV;
        TextView prefixTV;
        TextView countryNameTV;
        TextView asteriskTV;
        RelativeLayout smsRL;
        RelativeLayout countryDetailsRL;

        public ContactHolder(View itemView)
        {
            flagImg = itemView.findViewById(R.id.contact_flag);
            btnSmsImg = itemView.findViewById(R.id.contact_sms_btn);
            btnCallImg = itemView.findViewById(R.id.contact_call_btn);
            phoneNumberTV = itemView.findViewById(R.id.contact_number);
            smsRateTV = itemView.findViewById(R.id.contact_sms_rate);
            callRateTV = itemView.findViewById(R.id.contact_call_rate);
            typeTV = itemView.findViewById(R.id.contact_number_type);
            prefixTV = itemView.findViewById(R.id.contact_number_prefix);
            countryNameTV = itemView.findViewById(R.id.contact_number_country);
            asteriskTV = itemView.findViewById(R.id.contact_number_asterisk);
            smsRL = itemView.findViewById(R.id.contact_item_sms_container);
            countryDetailsRL = itemView.findViewById(R.id.contact_country_details_container);
        }
    }

}
