/*
 * Fragment that reads the distinct countries from ManageCountries once, when its view is built,
 * and shows them in a RecyclerView through CountriesAdapter, which is also given the activity.
 * BaseSearchClass passes the search text to filterAdapter, which hands it to the adapter's own
 * Filter. The empty view is set from the unfiltered list only.
 */
package com.melnerio.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnerio.AbstractClasses.BaseSearchClass;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.adapters.CountriesAdapter;
import com.melnerio.managers.ManageCountries;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.tools.Connectivity;
import com.melnerio.ui.databinding.CountriesListFragmentBinding;

import java.util.List;

import javax.inject.Inject;

/**
 * The searchable list of countries from the countries table; a row sets the default country.
 */
public class CountriesListFragment extends BaseSearchClass {
    @Inject
    Connectivity connectivity;
    @Inject
    ManageCountries countriesManager;

    private CountriesAdapter adapter;

    @Override
    protected Activity getActivityFromContext(Context mContext) {
        return (Activity) mContext;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.countries_list_fragment;
    }

    @Override
    protected View getBaseFragmentView(LayoutInflater inflater, ViewGroup container) {
        CountriesListFragmentBinding binding = CountriesListFragmentBinding.inflate(inflater, container, false);
        // Injection happens here, just before countriesManager is first used, rather than in
        // onAttach.
        DaggerBuilder.getDaggerComponent(mContext).inject(this);
        List<CountryCodeClass> countries = countriesManager.getDistinctCountries(mContext);
        adapter = new CountriesAdapter(countries, mActivity);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.setAdapter(adapter);
        // Set once from the full list; filtering never toggles it afterwards.
        binding.countriesLvEmpty.setVisibility(countries.isEmpty() ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    @Override
    protected void filterAdapter(String filter) {
        // The adapter exists only after the view is built, so search text that arrives before then
        // is dropped.
        if (adapter != null) adapter.getFilter().filter(filter);
    }
}
