/*
 * Shows a list of countries with a flag and marks the one that matches the current country.
 * Tapping a row saves that country as the residential country and closes the activity. Flags are
 * found at bind time by building a drawable name from the country code.
 */
package com.melnerio.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.model.OfflineCallingCountry;
import com.tello.ui.R;

import javax.inject.Inject;

public class OfflineCountriesAdapter extends RecyclerView.Adapter<OfflineCountriesAdapter.ContactHolder>{

    @Inject
    ManageOfflineCalls offlineCallsManager;
    private Activity activity;
    private String currentCountry;
    private OfflineCallingCountry[] data;

    public OfflineCountriesAdapter(OfflineCallingCountry[] data, String currentCountry, Activity activity) {
        this.activity = activity;
        this.data = data;
        this.currentCountry = currentCountry;
        DaggerBuilder.getDaggerComponent(activity).inject(this);
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.countries_list_item, parent, false);
        return new ContactHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactHolder holder, int position) {
        final OfflineCallingCountry country = data[position];

        holder.nameTV.setText(country.getName());
        // The flag name is x_ plus the lower-case code, so code DE looks up the drawable x_de;
        // getIdentifier returns 0 when no drawable has that name.
        String drawable = "x_" + country.getCode().toLowerCase();
        int resId = activity.getResources().getIdentifier(drawable, "drawable", activity.getPackageName());
        holder.flagImg.setImageResource(resId);

        // currentCountry is compared with the lower-cased code, so it has to be given in lower
        // case, for example de, to mark a row.
        if (country.getCode().toLowerCase().equals(currentCountry)) {
            holder.activeImg.setVisibility(View.VISIBLE);
        } else {
            holder.activeImg.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving comes before finish, so the choice is stored even though the tap ends
                // this screen.
                offlineCallsManager.saveResidentialCountry(country, activity);
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero rows.
        return (data != null) ? data.length : 0;
    }

    static class ContactHolder extends RecyclerView.ViewHolder {
        TextView nameTV;
        ImageView activeImg, flagImg;

        public ContactHolder(final View itemView) {
            super(itemView);
            nameTV = (TextView) itemView.findViewById(R.id.country_name);
            flagImg = (ImageView) itemView.findViewById(R.id.country_flag);
            activeImg = (ImageView) itemView.findViewById(R.id.country_active);
        }
    }
}
