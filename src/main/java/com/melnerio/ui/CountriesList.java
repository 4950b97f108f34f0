/*
 * Activity that creates a bare FrameLayout as its content and places CountriesListFragment in it,
 * with an up button that finishes the screen. It counts itself in MainActivity.activities between
 * onStart and onStop and reports a screen view each time it resumes.
 */
package com.melnerio.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;

import javax.inject.Inject;

/**
 * Chooses the default country: hosts CountriesListFragment, whose rows save the choice and close this screen.
 */
public class CountriesList extends AppCompatActivity {
    @Inject
    GtmUtils gtmUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container needs an id so the fragment transaction can target it. generateViewId
        // returns one that does not clash with ids from resources.
        container.setId(View.generateViewId());
        setContentView(container);
        // Injection runs before onResume, which uses gtmUtils.
        DaggerBuilder.getDaggerComponent(this).inject(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.select_your_country));
        }
        // The fragment is added only on first creation; on recreation the fragment manager
        // restores the fragments it saved.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(container.getId(), new CountriesListFragment()).commitNow();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Incremented here and decremented in onStop, so the count covers the time this screen is
        // started.
        MainActivity.activities++;
    }

    @Override
    public void onResume() {
        super.onResume();
        gtmUtils.pushOpenScreenEvent(this, "countries_list");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        // Returns true for every item, so no item reaches the superclass handler.
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        MainActivity.activities--;
    }
}
