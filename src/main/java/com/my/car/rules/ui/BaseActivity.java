package com.my.car.rules.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.my.car.rules.utils.Util;

/**
 * Base of every screen. It places the question bank in the app's own data folder before the
 * screen reads it.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.DB_PATH = getFilesDir().getParent() + "/databases/";
    }
}
