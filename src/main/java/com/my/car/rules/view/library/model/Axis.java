package com.my.car.rules.view.library.model;

import com.my.car.rules.view.library.adapter.IValueAdapter;

// SKELETON: filled by the practice-screens work
public class Axis {
    public void set_ValueAdapter(IValueAdapter adapter) { }
}
