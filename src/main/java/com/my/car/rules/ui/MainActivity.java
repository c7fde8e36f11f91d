/*
 * Shows five fragment pages in a ViewPager under a toolbar whose navigation button closes the
 * screen. onCreate inflates the layout, binds the views, lays the toolbar under the transparent
 * status bar, then gives the pager its adapter and moves it to the requested page.
 */
package com.my.car.rules.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.my.car.rules.adapter.FragmentAdapter;
import com.my.car.rules.fragment.Car1Fragment;
import com.my.car.rules.fragment.Car2Fragment;
import com.my.car.rules.fragment.Car3Fragment;
import com.my.car.rules.fragment.Car4Fragment;
import com.my.car.rules.fragment.Car5Fragment;
import com.my.car.rules.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The five hubs 科目一 to 拿驾照 in a pager, opened at the "page" extra (0 to 4).
 */
public class MainActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.view_pager)
    ViewPager view_pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must come after setContentView and before the StatusBarUtil calls and the listener,
        // which all use toolbar; until binding, the field is null.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Titles and fragments are built in the same order, five of each, and handed together to
        // FragmentAdapter.
        List<String> titles = Arrays.asList("科目一", "科目二", "科目三", "科目四", "拿驾照");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new Car1Fragment());
        fragments.add(new Car2Fragment());
        fragments.add(new Car3Fragment());
        fragments.add(new Car4Fragment());
        fragments.add(new Car5Fragment());
        view_pager.setAdapter(new FragmentAdapter(titles, getSupportFragmentManager(), fragments));
        // Runs after setAdapter because a ViewPager with no adapter ignores the request. A missing
        // extra gives page 0, and ViewPager clamps other values into 0 to 4, so 7 opens 拿驾照.
        view_pager.setCurrentItem(getIntent().getIntExtra("page", 0));
    }
}
