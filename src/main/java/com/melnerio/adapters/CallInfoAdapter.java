/*
 * Binds CallLog entries into list rows showing a call type icon and text, a duration or
 * access-number line, and the start date and time. The constructor stores the layout, context and
 * list, then has the Dagger component inject the three managers, which getView relies on for every
 * drawable and string it sets. getView recycles rows through a CallInfoHolder kept in the row tag,
 * and both row inflation and the screen-width check cast the context to Activity.
 */
package com.melnerio.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.managers.ManageCallLogs;
import com.melnerio.managers.ManageDates;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.model.CallLog;
import com.tello.ui.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class CallInfoAdapter extends ArrayAdapter<CallLog> {

    @Inject ManageCallLogs callLogsManager;
    @Inject ManageNumbers numbersManager;
    @Inject ManageDates datesManager;

    private int layoutResourceId;
    private Context context;
    /**
     * Same list handed to the ArrayAdapter superclass; getView reads rows from it by position.
     */
    private ArrayList<CallLog> data = null;

    public CallInfoAdapter(Context context, int layoutResourceId, ArrayList<CallLog> call_log) {
        super(context, layoutResourceId, call_log);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = call_log;

        // Injection must run in the constructor because getView uses the managers on the first
        // bind; the component is looked up from the given context.
        DaggerBuilder.getDaggerComponent(context).inject(this);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        View row = convertView;
        CallInfoHolder holder;

        // Rows are inflated once and then recycled through the tag holder. Every field is reset on
        // each bind, including the hourTV visibility.
        if (row == null) {
            // The context must be an Activity; any other Context throws ClassCastException here.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new CallInfoHolder(row);
            row.setTag(holder);
        } else {
            holder = (CallInfoHolder) row.getTag();
        }

        CallLog currentC_log = data.get(position);

        // Screen metrics are fetched on every bind to choose between the short and long call type
        // text below.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        Drawable callDrawable = callLogsManager.getCallTypeDrawable(currentC_log.getCallType(), context);

        holder.typeImg.setImageDrawable(callDrawable);
        // Narrow screens get the short form of the call type text
        if(displaymetrics.widthPixels <= 480) {
            holder.statusTV.setText(callLogsManager.getCallTypeText(currentC_log.getCallType(), context, true));
        } else {
            holder.statusTV.setText(callLogsManager.getCallTypeText(currentC_log.getCallType(), context, false));
        }

        // For offline calls the duration slot shows "via " plus the formatted access number, and
        // is cleared when there is none so a recycled row keeps no stale text.
        if (ManageCallLogs.isOfflineCall(currentC_log)) {
            if (currentC_log.getAccess_number() != null) {
                holder.durationTV.setText("via " + numbersManager.formatNumber(currentC_log.getAccess_number()));
            } else {
                holder.durationTV.setText("");
            }
        } else {
            holder.durationTV.setText(datesManager.getTimeDuration(currentC_log.getDuration()));
        }
        String date = datesManager.getLongDate(currentC_log.getStartDate(), context);
        String time = datesManager.getTime(currentC_log.getStartDate());

        holder.dateTV.setText(date);
        holder.hourTV.setText(time);
        holder.hourTV.setVisibility(View.VISIBLE);
        // When there is no long date, the time moves into the date slot and the hour view is
        // hidden.
        if (date == null) {
            holder.dateTV.setText(time);
            holder.hourTV.setVisibility(View.GONE);
        }
        return row;
    }

    /**
     * Caches the row's five child views so recycled rows skip findViewById.
     */
    static class CallInfoHolder {
        TextView statusTV;
        TextView hourTV;
        TextView durationTV;
        ImageView typeImg;
        TextView dateTV;

        public CallInfoHolder(View itemView) {
            dateTV = itemView.findViewById(R.id.call_log_date);
            hourTV = itemView.findViewById(R.id.call_log_hour);
            statusTV = itemView.findViewById(R.id.call_log_status);
            durationTV = itemView.findViewById(R.id.call_log_duration);
            typeImg = itemView.findViewById(R.id.call_log_type);
        }
    }
}
