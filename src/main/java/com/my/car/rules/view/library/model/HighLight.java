package com.my.car.rules.view.library.model;

import com.my.car.rules.view.library.adapter.IValueAdapter;

// SKELETON: filled by the practice-screens work
public class HighLight {
    public void setEnable(boolean enable) { }
    public void setxValueAdapter(IValueAdapter adapter) { }
    public void setyValueAdapter(IValueAdapter adapter) { }
}
