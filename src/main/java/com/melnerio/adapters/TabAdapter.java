/*
 * Pager adapter that serves fragments for tabs and keeps, for each tab, a title, an icon and two
 * prebuilt tab views. addFragment appends to every list at once, so an index means the same tab in
 * each; getItem, getPageTitle and the tab-view getters read by that index, and getCount comes from
 * the fragment list. The selected view differs from the unselected one only by a white tint on its
 * icon.
 */
package com.melnerio.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.tello.ui.R;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter extends FragmentStatePagerAdapter {
    /**
     * Parallel lists filled only by addFragment, so they stay the same length; positions at or
     * past getCount throw IndexOutOfBoundsException.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();
    private final List<Integer> mFragmentIconList = new ArrayList<>();
    private final List<View> mUnselectedTabViewList = new ArrayList<>();
    private final List<View> mSelectedTabViewList = new ArrayList<>();
    private Context context;
    public TabLayout tabLayout;


    public TabAdapter(FragmentManager fm, Context context, TabLayout tabLayout) {
        super(fm);
        this.context = context;
        this.tabLayout = tabLayout;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    public void addFragment(Fragment fragment, String title, int icon) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
        mFragmentIconList.add(icon);

        // Inflated against tabLayout for its layout params but not attached; the caller places it.
        View unselectedTabView = LayoutInflater.from(context).inflate(R.layout.custom_tab, tabLayout, false);
        ImageView unselectedIcon = (ImageView) unselectedTabView.findViewById(R.id.tabImageView);
        unselectedIcon.setImageResource(icon);
        mUnselectedTabViewList.add(unselectedTabView);

        View selectedTabView = LayoutInflater.from(context).inflate(R.layout.custom_tab, tabLayout, false);
        ImageView selectedIcon = (ImageView) selectedTabView.findViewById(R.id.tabImageView);
        selectedIcon.setImageResource(icon);
        // SRC_ATOP paints white over the icon's opaque pixels, keeping its outline.
        selectedIcon.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_ATOP);
        mSelectedTabViewList.add(selectedTabView);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    public View getTabView(int position, ViewGroup container) {
        // Hands back the view built in addFragment rather than inflating a new one.
        return mUnselectedTabViewList.get(position);
    }
    public View getSelectedTabView(int position, ViewGroup container) {
        return mSelectedTabViewList.get(position);
    }
}
