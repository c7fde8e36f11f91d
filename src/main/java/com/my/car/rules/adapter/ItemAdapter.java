package com.my.car.rules.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pages the question fragments of ContentActivity: a FragmentAdapter without page titles.
 */
public class ItemAdapter extends FragmentAdapter {

    public ItemAdapter(Context context, FragmentManager fm, List<Fragment> fragments) {
        super(null, fm, fragments);
    }
}
