package com.my.car.rules.ui;

// SKELETON: filled by the info-pages work
public class WebActivity extends BaseActivity {
}
