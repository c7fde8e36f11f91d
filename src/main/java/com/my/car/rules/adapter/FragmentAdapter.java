package com.my.car.rules.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages fragments under titles. A state adapter, so that the screens that rebuild their pages
 * after a reload or a delete show the new fragments instead of the ones the manager still holds.
 */
public class FragmentAdapter extends FragmentStatePagerAdapter {
    private final List<String> titles;
    private final List<Fragment> fragments;

    public FragmentAdapter(List<String> titles, FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
