/*
 * Base activity that builds the tabbed main screen. onCreate inflates the layout, injects
 * speedDialsManager and shows the store name from the "settings" preferences. It then gives a
 * TabAdapter four or five fragments, links it to the ViewPager and TabLayout, and opens on the
 * dial pad. A page-change listener shares adapter, tabLayout and storeName with onCreate. It
 * rebuilds the tab icons, swaps the header title and notifies fragments through TrackableScreen
 * and DraggableScreen casts. showTabNotifications lets subclasses show or hide a count badge.
 */
package com.melnerio.AbstractClasses;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.adapters.TabAdapter;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.ui.ContactsList;
import com.melnerio.ui.DialPad;
import com.melnerio.ui.MoreMenu;
import com.melnerio.ui.RecentCalls;
import com.melnerio.ui.SpeedDial;
import com.tello.ui.R;

import javax.inject.Inject;

public abstract class TabsActivity extends AppCompatActivity {

    public TextView regStatusTV;
    public ProgressBar progressBar;
    public ViewGroup parentContainer;
    public TextView notificationsTV;

    @Inject
    ManageSpeedDials speedDialsManager;
    public TabLayout tabLayout;
    private TabAdapter adapter;
    ViewPager viewPager;
    public TextView tabTitleTV;
    String storeName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Injection must come before the hasSpeedDial call below, or speedDialsManager is still
        // null.
        DaggerBuilder.getDaggerComponent(getApplicationContext()).inject(this);

        this.parentContainer = findViewById(R.id.main_activity_container);
        SharedPreferences prefs = getSharedPreferences("settings", Context.MODE_PRIVATE);
        tabTitleTV = findViewById(R.id.tab_title);
        // The resource value is only the fallback used when the preferences hold no "store_name".
        storeName = getString(R.string.def_store_domain);
        storeName = prefs.getString("store_name", storeName);
        tabTitleTV.setText(storeName);

        regStatusTV = findViewById(R.id.title_status);
        regStatusTV.setText(getString(R.string.offline));
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        progressBar = findViewById(R.id.progress_updates);

        adapter = new TabAdapter(getSupportFragmentManager(), this, tabLayout);

        // When present, the speed dial tab comes first and pushes every later tab one position
        // right.
        if (speedDialsManager.hasSpeedDial(this)) {
            adapter.addFragment(new SpeedDial(), getString(R.string.tab_title_speed_dial), com.melnerio.ui.R.drawable.tab_speed_dial);
        }
        adapter.addFragment(new ContactsList(), getString(R.string.tab_title_contacts), com.melnerio.ui.R.drawable.tab_contacts);
        adapter.addFragment(new DialPad(), getString(R.string.tab_title_dial_pad), com.melnerio.ui.R.drawable.tab_dial_pad);
        adapter.addFragment(new RecentCalls(), getString(R.string.tab_title_recent_calls), com.melnerio.ui.R.drawable.tab_recent_calls);
        adapter.addFragment(new MoreMenu(), getString(R.string.tab_title_menu), com.melnerio.ui.R.drawable.tab_menu);

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Keeps every page alive off screen. For example, 5 tabs give a limit of 4, so swiping
        // never destroys a fragment.
        viewPager.setOffscreenPageLimit(adapter.getCount()-1);

        // Start on the dial pad, which shifts by one when the speed dial tab is present
        int index = 1;
        // With 4 tabs the order is contacts, dial pad, recents, menu, so the dial pad is 1. With
        // 5, speed dial comes first, so it is 2.
        if (adapter.getCount() != 4) {
            index = 2;
        }
        viewPager.setCurrentItem(index);
        // Highlighting is done by hand here because the listener is added only afterwards, so no
        // onPageSelected fires for this first page.
        highLightCurrentTab(index);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Every adapter fragment must implement TrackableScreen, or the cast after the title
            // update throws ClassCastException.
            @Override
            public void onPageSelected(int position) {
                // Posted 80 ms later on the current thread's looper instead of redrawing inside
                // the callback.
                highLightCurrentTabDelayed(position);
                String title = (String) adapter.getPageTitle(position);
                // The dial pad page shows the store name instead of its tab title, matching the
                // title set in onCreate.
                if (getString(R.string.tab_title_dial_pad).equals(title)) {
                    title = storeName;
                }
                tabTitleTV.setText(title);

                ((TrackableScreen)adapter.getItem(position)).onScreenView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // ViewPager states: 0 is idle and 1 is dragging. State 2 (settling) is ignored.
                switch (state) {
                    case 0:
                        highLightCurrentTab(tabLayout.getSelectedTabPosition());
                        break;
                    case 1:
                        // While dragging, every tab is drawn unselected, and the selected fragment
                        // must implement DraggableScreen or the cast throws.
                        resetAllTabIconColors();
                        ((DraggableScreen)adapter.getItem(tabLayout.getSelectedTabPosition())).onScreenStartDrag();
                        break;
                }
            }
        });
    }

    /**
     * The position is captured in RunDelayed so the delayed redraw uses the page selected at that
     * moment.
     */
    private void highLightCurrentTabDelayed(int position) {
        new Handler().postDelayed(new RunDelayed(position), 80);
    }

    /**
     * Each tab's custom view is cleared and rebuilt from the adapter: the selected variant at
     * position, the plain one elsewhere. A position of -1 (no tab selected) leaves every tab
     * plain.
     */
    private void highLightCurrentTab(int position) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if(tab != null) {
                tab.setCustomView(null);
                if (i == position) {
                    tab.setCustomView(adapter.getSelectedTabView(i, tabLayout));
                } else {
                    tab.setCustomView(adapter.getTabView(i, tabLayout));
                }
            }
        }
    }

    /**
     * Same rebuild as highLightCurrentTab but with no tab selected.
     */
    private void resetAllTabIconColors() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if(tab != null) {
                tab.setCustomView(null);
                tab.setCustomView(adapter.getTabView(i, tabLayout));
            }
        }
    }

    /**
     * The badge view is looked up on every call. A count of 0 hides it, and any other value,
     * negative included, is shown as text.
     */
    protected void showTabNotifications(final int notifications) {
        notificationsTV = findViewById(R.id.notifications);

        if (speedDialsManager.hasSpeedDial(this)) {
            // New wrap-content params replace the badge's existing ones, with a left margin from
            // resources, when the speed dial tab is present.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(getResources().getInteger(R.integer.notification_margin_left), 0, 0, 0);
            notificationsTV.setLayoutParams(params);
        }
        if (notifications == 0) {
            notificationsTV.setVisibility(View.GONE);
        } else {
            notificationsTV.setText(String.valueOf(notifications));
            notificationsTV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inner, non-static class, so each posted runnable keeps a reference to the activity until it
     * runs.
     */
    class RunDelayed implements Runnable {

        private int position;

        public RunDelayed(int position) {
            this.position = position;
        }

        public void run() {
            highLightCurrentTab(position);
        }
    }
}
