package com.jalmeto.mersal.control;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Pages come straight from this array; its order is the page order.
     */
    Fragment[] tabs;
    CharSequence Titles[];
    int NumbOfTabs;

    public ViewPagerAdapter(FragmentManager fm, Fragment[] tabs) {
        super(fm);
        this.tabs = tabs;
    }
    @Override
    public Fragment getItem(int position) {
      return   tabs[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles is never assigned in this class, so there is no title unless it is set elsewhere.
        return Titles != null ? Titles[position] : null;
    }

    // This method should always be overridden as it returns the
    //number of total pages.
    @Override
    public int getCount() {
        // Page count follows the fragments array, not NumbOfTabs.
        return tabs.length;
    }
}
