package com.my.car.rules.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages the question fragments of ContentActivity. A state adapter, so that a new adapter after a
 * reload shows the new fragments instead of the ones the manager still holds.
 */
public class ItemAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;

    public ItemAdapter(Context context, FragmentManager fm, List<Fragment> fragments) {
        super(fm);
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
}
