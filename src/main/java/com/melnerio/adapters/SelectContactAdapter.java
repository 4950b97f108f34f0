/*
 * Supplies rows for a ListView, each showing one formatted phone number and its capitalised type
 * label. The caller passes the row layout, which must contain the number and number_type views.
 * Rows follow the convertView pattern: a new row is inflated and given a ContactHolder as its tag,
 * and a reused row gets its holder back from that tag. The capitalising helper is injected in the
 * constructor.
 */
package com.melnerio.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.model.ContactNumberClass;
import com.melnerio.tools.Useful;
import com.tello.ui.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class SelectContactAdapter extends BaseAdapter {
    private int layoutResourceId;
    private Context context;
    private ArrayList<ContactNumberClass> data;

    @Inject
    Useful useful;

    public SelectContactAdapter(Context context, int layoutResourceId, ArrayList<ContactNumberClass> data) {
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
        DaggerBuilder.getDaggerComponent(context).inject(this);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ContactHolder holder = null;

        if (row == null) {
            // Inflates with the Activity's inflater, so the context passed to the constructor must
            // be an Activity, or this cast throws.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new ContactHolder(row);

            row.setTag(holder);

        } else {
            holder = (ContactHolder) row.getTag();
        }
        ContactNumberClass data = this.data.get(position);
        holder.numberTV.setText(data.getFormattedNumber());
        // Stores the formatted number as the view's tag, so it can be read back from the view
        // itself.
        holder.numberTV.setTag(data.getFormattedNumber());
        if (data != null) {
            holder.typeTV.setText(useful.capitalizeFirstLetter(data.getType()));
        }

        return row;

    }

    @Override
    public int getCount() {
        return (data != null ? data.size() : 0);
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as a boxed Integer, not the ContactNumberClass at that
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the two text views so findViewById runs once per inflated row.
     */
    static class ContactHolder {
        TextView numberTV, typeTV;

        public ContactHolder(View view) {
            numberTV = (TextView) view.findViewById(R.id.number);
            typeTV = (TextView) view.findViewById(R.id.number_type);
        }

    }

}
