package com.my.car.rules.view.library.data;

// SKELETON: filled by the practice-screens work
public class Entry {
    public Entry(double x, double y) { }
}
