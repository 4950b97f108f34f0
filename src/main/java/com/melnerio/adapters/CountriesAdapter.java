/*
 * Shows a list of countries, each with its flag, and marks the one stored as the default country.
 * Tapping a row saves that country's code through ManageCountries and closes the hosting activity.
 * The filter narrows the rows by how each name begins. On its first run it saves a snapshot of the
 * full list, and every later search reads that snapshot. Results are published by swapping the
 * items list and redrawing.
 */
package com.melnerio.adapters;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.managers.ManageCountries;
import com.melnerio.model.CountryCodeClass;
import com.tello.ui.R;

import java.util.List;
import java.util.Vector;

import javax.inject.Inject;

public class CountriesAdapter extends RecyclerView.Adapter<CountriesAdapter.ViewHolder> implements Filterable {

	/**
	 * The rows on screen right now. The filter replaces this reference with its result list, so
	 * after a search it may hold only part of the countries.
	 */
	private List<CountryCodeClass> items;

	/**
	 * Full list saved the first time the filter runs. Later searches read this, not items, so
	 * typing "ge" and then deleting back to "g" still finds every country starting with "g".
	 */
	private List<CountryCodeClass> mOriginalValues; // Original Values

	Activity activity;

	@Inject
	ManageCountries countriesManager;

	public CountriesAdapter(List<CountryCodeClass> items, @NonNull Activity activity) {
		this.items = items;
		this.activity = activity;
		// Injection runs inside the constructor, so countriesManager is set before any bind or
		// click uses it.
		DaggerBuilder.getDaggerComponent(activity).inject(CountriesAdapter.this);
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		public TextView item;
		ImageView flagImg;
		ImageView activeImg;

		ViewHolder(@NonNull View v) {
			super(v);
			item = (TextView) v.findViewById(R.id.country_name);
			flagImg = (ImageView) v.findViewById(R.id.country_flag);
			activeImg = (ImageView) v.findViewById(R.id.country_active);
		}
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// getItemViewType returns a layout resource id, so the view type can be passed straight to
		// inflate.
		int layoutForViewType = viewType;
		View v = LayoutInflater.from(parent.getContext()).inflate(layoutForViewType, parent, false);
		return new ViewHolder(v);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		final CountryCodeClass ccc=items.get(position);
		holder.item.setText(getNameForItem(position));
		Resources resources = activity.getResources();
		// The flag drawable name comes from the lower-cased code, so a code of "DE" looks up
		// "x_de". getIdentifier returns 0 when no drawable has that name.
		String resName= "x_"+ccc.getCode().toLowerCase();
		final String countryCode=ccc.getCode().toLowerCase();
		final int resId = resources.getIdentifier(resName , "drawable", activity.getPackageName());
		holder.flagImg.setImageResource(resId);
		// The lower-cased code is compared with the manager's stored default. The marker shows
		// only on an exact, case-sensitive match.
		if(ccc.getCode().toLowerCase().equals(countriesManager.getDefaultCountryCode(activity)))
			holder.activeImg.setVisibility(View.VISIBLE);
		else holder.activeImg.setVisibility(View.GONE);
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The lower-cased code is saved before the activity is finished, so the choice is
				// stored before the picker closes.
				countriesManager.setDefaultCountry(countryCode, activity);
				activity.finish();
			}
		});

	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so the RecyclerView shows no rows.
		if (items != null)
			return items.size();
		else
			return 0;
	}

	@Override
	public int getItemViewType(int position) {
		// Every row has the same type, and that type is the layout id that onCreateViewHolder
		// inflates.
		return R.layout.countries_list_item;
	}

	private String getNameForItem(int position) {
		return items.get(position).getName();
	}

	@Override
	public Filter getFilter() {
		Filter countryFilter = new Filter() {

			@SuppressWarnings("unchecked")
			@Override
			protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
				// results.values is always a List built in performFiltering, either the snapshot
				// or a new filtered list. Assigning it to items and notifying redraws the rows.
				items=(List<CountryCodeClass>)results.values;
				notifyDataSetChanged();

			}

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				// Filter runs performFiltering on a worker thread and publishResults on the UI
				// thread. Because of this, the shown list is replaced only in publishResults.
				final List<CountryCodeClass> filteredArrayList = new Vector<>();
				FilterResults results = new FilterResults();
				/*
				 * if mOriginalValues is null that means this is the first time
				 * filter is executed thus copy the original values into mOriginalValues
				 */
				if (mOriginalValues == null)
				{
					mOriginalValues = new Vector<>();
					for(CountryCodeClass ccc:items)
					{

						mOriginalValues
								.add(new CountryCodeClass(ccc.getName(), ccc.getCode(), ccc.getPrefix(),""));
					}

				}

				// A null or empty query returns the snapshot itself, which brings back the full
				// list.
				if (constraint == null || constraint.length() == 0) {

					results.count = mOriginalValues.size();
					results.values = mOriginalValues;
				} else {
					// Both the query and each name are lower-cased, so matching ignores case: "ge"
					// matches "Germany" but not "Algeria", since only the start of the name is
					// checked.
					constraint = constraint.toString().toLowerCase();
					for (final CountryCodeClass g : mOriginalValues) {
						final String data = g.getName();
						if (data.toLowerCase().startsWith(constraint.toString())) {

							filteredArrayList.add(new CountryCodeClass(g.getName(), g.getCode(), g.getPrefix(),""));
						}
					}

					results.count = filteredArrayList.size();
					results.values = filteredArrayList;
				}

				return results;
			}

		};

		return countryFilter;

	}
}
