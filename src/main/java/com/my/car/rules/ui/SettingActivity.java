/*
 * Settings screen. A switch mirrors the stored ERROR_DEL flag and writes each change straight
 * back, and a row opens CollectionActivity. onCreate binds the views and sets up the toolbar back
 * action first, then loads the switch state, then attaches the listeners; the activity itself
 * handles row clicks.
 */
package com.my.car.rules.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.my.car.rules.utils.SharedUtils;
import com.my.car.rules.utils.StatusBarUtil;

/**
 * 设置: whether a question answered in the error book leaves it (ERROR_DEL), and the way to 我的收藏.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.error_del_switch)
    SwitchCompat error_del_switch;
    @Bind(R.id.collection_layout)
    LinearLayout collection_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Loaded before the change listener is attached, so setting the initial state writes
        // nothing back. With no stored value, the switch starts off.
        error_del_switch.setChecked(SharedUtils.getBooleanVal(this, "ERROR_DEL"));
        error_del_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stored as soon as the switch flips; there is no save step on leaving the screen.
                SharedUtils.putBooleanVal(SettingActivity.this, isChecked, "ERROR_DEL");
            }
        });
        collection_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only collection_layout is registered with this listener, so any other id falls through
        // and does nothing.
        switch (v.getId()) {
            case R.id.collection_layout:
                startActivity(new Intent(this, CollectionActivity.class));
                break;
        }
    }
}
