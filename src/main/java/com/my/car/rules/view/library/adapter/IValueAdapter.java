package com.my.car.rules.view.library.adapter;

// SKELETON: filled by the practice-screens work
public interface IValueAdapter {
    String value2String(double value);
}
