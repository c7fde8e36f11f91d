/*
 * Shows a titled pager of three LightFragment pages. onCreate binds the views, sets an immersive
 * status bar padded under the toolbar, makes navigation finish the screen, and gives each fragment
 * its own argument Bundle before paging. The adapter is built from a title list and a fragment
 * list that share indexes, and the start page is taken from the launching intent.
 */
package com.my.car.rules.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.my.car.rules.adapter.FragmentAdapter;
import com.my.car.rules.fragment.LightFragment;
import com.my.car.rules.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 灯光 / 新灯光 / 语音 drills: three LightFragment pages (their "type" 1, 2, 3), opened at the page
 * the "type" extra names, 0 for the lights and 2 for the voice.
 */
public class LightActivity extends BaseActivity {
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.title_txt) TextView title_txt;
    @Bind(R.id.view_pager) ViewPager view_pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light);
        // Binding has to follow setContentView, since the toolbar used next is found in that
        // layout.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title_txt.setText("灯光语音");

        // Titles index with the fragments, because FragmentAdapter reads titles.get(position) for
        // each page.
        List<String> titles = Arrays.asList("灯光", "新灯光", "语音");
        List<Fragment> fragments = new ArrayList<>();
        // The argument type runs from 1 to 3 while pages index from 0, so page i holds type i + 1.
        for (int i = 1; i <= 3; i++) {
            LightFragment fragment = new LightFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        view_pager.setAdapter(new FragmentAdapter(titles, getSupportFragmentManager(), fragments));
        // The extra is a page index, not the fragment's type: to open type 3 a caller passes 2. A
        // missing extra opens page 0.
        view_pager.setCurrentItem(getIntent().getIntExtra("type", 0));
    }
}
