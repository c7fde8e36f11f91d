package com.my.car.rules.view.library.adapter;

// SKELETON: filled by the practice-screens work
public class DefaultValueAdapter implements IValueAdapter {
    public DefaultValueAdapter(int digits) { }
    @Override public String value2String(double value) { return String.valueOf(value); }
}
