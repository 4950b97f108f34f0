/*
 * Binds speed-dial slots to recycler rows showing the digit, name, number, call rate and flag. An
 * empty name marks a slot as unassigned and switches the row to its greyed inactive layout. When
 * offline calling is available and enabled, the edit label opens a "more" screen and tapping the
 * row checks connectivity before calling. Otherwise the label opens the set-speed-dial flow and a
 * tap always calls directly. The connectivity, speed-dial, offline-call and helper objects are
 * injected in the constructor.
 */
package com.melnerio.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.model.SpeedDialClass;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.Useful;
import com.melnerio.ui.OfflineCallingConfirmation;
import com.melnerio.ui.SpeedDialMore;
import com.tello.ui.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class SpeedDialAdapter extends RecyclerView.Adapter<SpeedDialAdapter.SpeedDialHolder> {
    int layoutResourceId;
    Context context;
    ArrayList<SpeedDialClass> data;

    private Dialog speedDialPopUp;

    @Inject
    Connectivity connectivity;
    @Inject
    ManageSpeedDials speedDialsManager;
    @Inject
    ManageOfflineCalls offlineCallsManager;
    @Inject
    Useful useful;

    public SpeedDialAdapter(Context context, ArrayList<SpeedDialClass> data) {
        this.context = context;
        this.data = data;
        DaggerBuilder.getDaggerComponent(context).inject(this);
    }

    @Override
    public SpeedDialHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.speed_dial_item, parent, false);
        return new SpeedDialHolder(view);
    }

    @Override
    public void onBindViewHolder(final SpeedDialAdapter.SpeedDialHolder holder, final int position) {
        final SpeedDialClass sd = data.get(position);

        holder.digitTV.setText(sd.getDigit());
        holder.nameTV.setText(sd.getName());
        holder.numberTV.setText(sd.getDisplayedNumber());
        holder.rateTV.setText(sd.getCallRate());

        // Looks up the drawable named by the flag string. The flag is not null-checked here,
        // unlike in the recent-calls rows.
        int imgResource = context.getResources().getIdentifier(sd.getFlag(), "drawable", context.getPackageName());
        holder.flagImg.setImageResource(imgResource);

        // The name must not be null. Both branches set colours and visibility, so a recycled row
        // never keeps the look of its previous slot.
        if (sd.getName().equals("")) {
            holder.digitTV.setTextColor(ContextCompat.getColor(context, R.color.gray));
            holder.iconImg.setColorFilter(ContextCompat.getColor(context, R.color.gray));
            holder.activeItemRL.setVisibility(View.GONE);
            holder.inactiveItemRL.setVisibility(View.VISIBLE);
        } else {
            holder.inactiveItemRL.setVisibility(View.GONE);
            holder.activeItemRL.setVisibility(View.VISIBLE);
            holder.digitTV.setTextColor(ContextCompat.getColor(context, R.color.gray_dark));
            holder.iconImg.setColorFilter(ContextCompat.getColor(context, R.color.blue));
        }

        // The offline-calling check is made again on each bind, so the label and its target follow
        // the current setting whenever rows are rebound.
        if (offlineCallsManager.hasOfflineCalling(context) && offlineCallsManager.isEnabled(context)) {
            holder.editTV.setText(R.string.more_speed_dial_item);
            holder.editTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every detail of the slot, including its id, is passed as an extra because
                    // the "more" screen gets no other reference to the entry.
                    Intent intent = new Intent(context, SpeedDialMore.class);
                    intent.putExtra("digit", sd.getDigit());
                    intent.putExtra("name", sd.getName());
                    intent.putExtra("number", sd.getNumber());
                    intent.putExtra("flag", sd.getFlag());
                    intent.putExtra("call_rate", sd.getCallRate());
                    intent.putExtra("sms_rate", sd.getSmsRate());
                    intent.putExtra("id", sd.getId());
                    context.startActivity(intent);
                }
            });
        } else {
            holder.editTV.setText(R.string.edit_speed_dial_item);
            holder.editTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    speedDialsManager.openSetSpeedDial(sd.getDigit(), sd.getName(), sd.getNumber(), context);
                }
            });
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number must not be null. An empty number opens the set-speed-dial flow for
                // this digit with a blank name and number.
                if (sd.getNumber().equals("")) {
                    speedDialsManager.openSetSpeedDial(sd.getDigit(), "", "", context);
                } else {
                   if (offlineCallsManager.hasOfflineCalling(context) && offlineCallsManager.isEnabled(context)) {
                       // The digit must parse as an integer, or this throws NumberFormatException.
                       // The access number for the digit may be null.
                       String accessNumber = offlineCallsManager.getSpeedDialAccessNumber(context, Integer.parseInt(sd.getDigit()));
                       // Without a connection, the confirmation screen gets the number, and also
                       // the access number if one was found. With a connection, the call is placed
                       // directly.
                       if (!connectivity.isConnected(context)) {
                           Intent intent = new Intent(context, OfflineCallingConfirmation.class);
                           intent.putExtra("number", sd.getNumber());
                            if (accessNumber != null) {
                                intent.putExtra("access_number", accessNumber);
                            }
                           context.startActivity(intent);
                       }
                       else {
                           useful.makeCall(sd.getNumber(), "SpeedDial", context);
                       }
                   }
                   else {
                       useful.makeCall(sd.getNumber(), "SpeedDial", context);
                   }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return (data != null ? data.size() : 0);
    }

    /**
     * Caches the row's views, which are looked up once when the holder is created.
     */
    static class SpeedDialHolder extends RecyclerView.ViewHolder {
        TextView nameTV, numberTV, digitTV, rateTV, editTV;
        ImageView flagImg, iconImg;
        RelativeLayout activeItemRL, inactiveItemRL;

        public SpeedDialHolder(View itemView) {
            super(itemView);
            numberTV = (TextView) itemView.findViewById(R.id.sd_number);
            digitTV = (TextView) itemView.findViewById(R.id.sd_digit);
            nameTV = (TextView) itemView.findViewById(R.id.sd_name);
            rateTV = (TextView) itemView.findViewById(R.id.sd_rate);
            editTV = (TextView) itemView.findViewById(R.id.sd_edit);
            flagImg = (ImageView) itemView.findViewById(R.id.sd_flag);
            iconImg = (ImageView) itemView.findViewById(R.id.sd_icon);
            activeItemRL = (RelativeLayout) itemView.findViewById(R.id.sd_active_item);
            inactiveItemRL = (RelativeLayout) itemView.findViewById(R.id.sd_inactive_item);
        }
    }
}
