package com.my.car.rules.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.my.car.rules.utils.Util;

/**
 * Base of every screen. It points Util.DB_PATH at the app's own databases folder, where
 * JPMenuActivity copies the question bank.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.DB_PATH = getFilesDir().getParent() + "/databases/";
    }
}
