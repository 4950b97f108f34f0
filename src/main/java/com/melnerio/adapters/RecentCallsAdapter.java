/*
 * Shows call-log entries as recycler rows, with the name plus a repeat count, the number or
 * country, a flag, a date and a call-type icon. A tap on the left area places a call, and a tap on
 * the right area opens the call's detail screen by id. A long press on either area opens a menu to
 * delete the entry, clear all history or copy the number. The date, call-log and helper objects
 * are injected in the constructor, so they are set before any row is bound. Every deletion changes
 * both the stored logs, through the call-log manager, and the in-memory list, then rebinds the
 * visible rows.
 */
package com.melnerio.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.managers.ManageCallLogs;
import com.melnerio.managers.ManageDates;
import com.melnerio.model.CallLog;
import com.melnerio.tools.Useful;
import com.melnerio.ui.CallInfo;
import com.tello.ui.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class RecentCallsAdapter extends RecyclerView.Adapter<RecentCallsAdapter.RecentCallHolder> {
    private Context context;
    private int layoutResourceId;
    private ArrayList<CallLog> data;

    @Inject
    ManageDates datesManager;
    @Inject
    ManageCallLogs callLogsManager;
    @Inject
    Useful useful;

    public RecentCallsAdapter(Context context, ArrayList<CallLog> data) {
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
        DaggerBuilder.getDaggerComponent(context).inject(this);
    }

    @Override
    public RecentCallsAdapter.RecentCallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_calls_item_redesign, parent, false);
        return new RecentCallHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecentCallsAdapter.RecentCallHolder holder, final int position) {
        // The entry is captured as final so the listeners created below act on the entry this row
        // showed when it was bound.
        final CallLog callLog = data.get(position);

        String numberText = callLog.getDisplayedNumber();
        // If the displayed number and the name are the same string, the second line would only
        // repeat the first, so it shows the country instead.
        if (callLog.getDisplayedNumber() != null && callLog.getName() != null && callLog.getDisplayedNumber().equals(callLog.getName())) {
            numberText = callLog.getCountry();
        }
        holder.numberTV.setText(numberText);

        String nameText = callLog.getName();
        if (nameText != null) {
            // A count of 3 turns name "X" into "X (3)". A count of 1 or less leaves the name
            // unchanged.
            if (callLog.getCount() > 1) {
                nameText += " (" + callLog.getCount() + ")";
            }
            holder.nameTV.setText(nameText);
        } else {
            // With no name, the raw number goes in the name slot; if both are null it is left
            // empty rather than keeping a recycled holder's text.
            holder.nameTV.setText(callLog.getNumber());
        }

        if (callLog.getFlag() != null) {
            // Resolves the drawable whose resource name equals the flag string. Android returns 0
            // when no drawable has that name.
            int imgResource = context.getResources().getIdentifier(callLog.getFlag(), "drawable", context.getPackageName());
            holder.flagImg.setImageResource(imgResource);
        } else {
            holder.flagImg.setImageResource(com.melnerio.ui.R.drawable.unknown_flag);
        }

        // The manager formats the start date, and the text it returns is shown as it is.
        String dateText = datesManager.getTimeOrDate(callLog.getStartDate());
        holder.dateTV.setText(dateText);

        holder.typeImg.setImageDrawable(callLogsManager.getCallTypeDrawable(callLog.getCallType(), context));


        // Listeners are set again on every bind, so a recycled holder never keeps the handlers of
        // its previous entry.
        holder.leftContainerRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty number makes the tap do nothing, so no call is attempted without
                // a target.
                if (callLog.getNumber() != null && !callLog.getNumber().equals("")) {
                    useful.makeCall(callLog.getNumber(), "RecentCalls", context);
                }
            }
        });

        holder.rightContainerRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CallInfo.class);
                // The detail screen receives only the log id under "recent_call_id" and must load
                // the rest itself.
                intent.putExtra("recent_call_id", callLog.getId());
                context.startActivity(intent);
            }
        });

        // Both containers share one listener. Returning true consumes the long press, so no click
        // fires after it.
        View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showEditMenu(callLog, position);
                return true;
            }
        };

        holder.leftContainerRL.setOnLongClickListener(onLongClickListener);
        holder.rightContainerRL.setOnLongClickListener(onLongClickListener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (data != null ? data.size() : 0);
    }

    /**
     * Caches the row's views, which are looked up once when a row is inflated and reused on every
     * rebind.
     */
    static class RecentCallHolder extends RecyclerView.ViewHolder {
        TextView nameTV, numberTV, dateTV;
        ImageView flagImg, typeImg;
        RelativeLayout rightContainerRL;
        ConstraintLayout leftContainerRL;

        public RecentCallHolder(View itemView) {
            super(itemView);
            nameTV = (TextView) itemView.findViewById(R.id.recent_call_name);
            numberTV = (TextView) itemView.findViewById(R.id.recent_call_number);
            dateTV = (TextView) itemView.findViewById(R.id.recent_call_date);
            flagImg = (ImageView) itemView.findViewById(R.id.recent_call_flag);
            typeImg = (ImageView) itemView.findViewById(R.id.recent_call_type);
            rightContainerRL = (RelativeLayout) itemView.findViewById(R.id.recent_call_duration_container);
            leftContainerRL = (ConstraintLayout) itemView.findViewById(R.id.recent_call_left_container);
        }
    }

    /**
     * The order of the menu items must match the switch cases 0, 1 and 2, so change both together.
     */
    private void showEditMenu(final CallLog callLog, final int pos) {
        CharSequence items[] = new CharSequence[]{context.getString(R.string.delete), context.getString(R.string.clear_all_history), context.getString(R.string.copy_phone_number)};

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // The stored row is deleted first and then the list entry at the bound
                        // position. The full refresh rebinds visible rows, so their listeners
                        // capture updated positions.
                        callLogsManager.deleteRecentCallRow(callLog, context);
                        data.remove(pos);
                        notifyDataSetChanged();
                        break;
                    case 1:
                        // History is not cleared here. Clearing only happens if the user agrees in
                        // the confirmation dialog.
                        clearCallLogHistory();
                        break;
                    case 2:
                        // The displayed number is copied, not the raw number used for calling.
                        useful.copyTextToClipboard(callLog.getDisplayedNumber(), context.getString(R.string.phone_number), context);
                        Toast.makeText(context, context.getString(R.string.phone_number_copied), Toast.LENGTH_LONG).show();
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(callLog.getName());
        builder.setItems(items, listener);
        builder.show();

    }

    /**
     * Asks for confirmation. "Yes" deletes every stored log, empties the list and refreshes the
     * view, while "No" only closes the dialog.
     */
    private void clearCallLogHistory() {
        AlertDialog.Builder deleteCallLogAlert = new AlertDialog.Builder(context);
        deleteCallLogAlert.setMessage(context.getString(R.string.sure_delete_all_call_logs));
        deleteCallLogAlert.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                callLogsManager.deleteAllCallLogs(context);
                data.clear();
                notifyDataSetChanged();
                dialog.cancel();
            }
        });
        deleteCallLogAlert.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = deleteCallLogAlert.create();
        alertDialog.show();
    }
}
