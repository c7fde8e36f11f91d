package com.my.car.rules.view.wheelindicatorview;

// SKELETON: filled by the practice-screens work
public class WheelIndicatorItem {
    public WheelIndicatorItem(float weight, int color) { }
}
