package com.my.car.rules.ui;

// SKELETON: filled by the videos-and-news work
public class PlayerActivity extends BaseActivity {
}
