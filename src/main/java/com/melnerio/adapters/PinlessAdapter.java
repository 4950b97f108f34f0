/*
 * Lists numbers with a country flag and a delete button. A tap on delete checks connectivity, then
 * hides the button, shows a spinner and sends the cleaned number to the delete API call, followed
 * by an analytics event. The adapter never changes its own list, and every bind resets a row to
 * the state with the button visible and the spinner hidden.
 */
package com.melnerio.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.model.ContactNumberClass;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.Useful;
import com.tello.ui.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class PinlessAdapter extends RecyclerView.Adapter<PinlessAdapter.ContactHolder> {

    @Inject
    ApiCalls apiCalls;

    @Inject
    Connectivity connectivity;

    @Inject
    GtmUtils gtmUtils;

    @Inject
    ManageNumbers numbersManager;

    @Inject
    Useful useful;
    private int layoutResourceId;
    private Activity activity;
    private ArrayList<ContactNumberClass> data;

    /**
     * Injection uses context rather than activity; the activity is kept for resources, dialogs and
     * the API call.
     */
    public PinlessAdapter(Activity activity, ArrayList<ContactNumberClass> data, Context context) {
        this.activity = activity;
        this.data = data;
        DaggerBuilder.getDaggerComponent(context).inject(this);
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public PinlessAdapter.ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pinless_number_item, parent, false);
        return new PinlessAdapter.ContactHolder(view);
    }

    @Override
    public void onBindViewHolder(final PinlessAdapter.ContactHolder holder, int position) {

        final ContactNumberClass currentObject = data.get(position);

        holder.phoneNumberTV.setText(currentObject.getNumber());
        // The country's flag value is used as a drawable name, and getIdentifier gives 0 when no
        // such drawable exists.
        int resId = activity.getResources().getIdentifier(currentObject.getCountry().getFlag(), "drawable", activity.getPackageName());
        holder.flagImg.setImageResource(resId);
        // Both visibilities are reset on every bind because a recycled holder may still show the
        // spinner from a delete in progress.
        holder.deleteImg.setVisibility(View.VISIBLE);
        holder.spinner.setVisibility(View.GONE);
        holder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When offline, the dialog is shown and the row stays as it is, so the user can
                // tap again.
                if (!connectivity.isConnectedAllApi(activity)) {
                    useful.showAlertDialog(activity, activity.getString(R.string.no_internet_msg_offline_action_numbers));
                } else {
                    holder.deleteImg.setVisibility(View.GONE);
                    holder.spinner.setVisibility(View.VISIBLE);
                    // The displayed number is cleaned by numbersManager before it is sent, so the
                    // API receives that form rather than the text on screen.
                    String number = numbersManager.cleanNumber(currentObject.getNumber());
                    apiCalls.deletePinlessNumber(number, activity);
                    gtmUtils.pushCustomEvent("oc_deleted_number", activity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return (data != null) ? data.size() : 0;
    }

    static class ContactHolder extends RecyclerView.ViewHolder {
        TextView phoneNumberTV;
        ImageView flagImg;
        ImageView deleteImg;
        ProgressBar spinner;

        public ContactHolder(final View itemView) {
            super(itemView);
            phoneNumberTV = (TextView) itemView.findViewById(R.id.oc_pinless_number);
            flagImg = (ImageView) itemView.findViewById(R.id.oc_pinless_flag);
            deleteImg = (ImageView) itemView.findViewById(R.id.oc_delete_pinless);
            spinner = (ProgressBar) itemView.findViewById(R.id.delete_pinless_spinner);
        }
    }
}
