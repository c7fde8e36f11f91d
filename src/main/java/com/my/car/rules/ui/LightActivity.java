package com.my.car.rules.ui;

// SKELETON: filled by the lights-and-voice work
public class LightActivity extends BaseActivity {
}
