package com.my.car.rules.view.wheelindicatorview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// SKELETON: filled by the practice-screens work
public class WheelIndicatorView extends View {
    public WheelIndicatorView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setFilledPercent(int percent) { }
    public void addWheelIndicatorItem(WheelIndicatorItem item) { }
    public void startItemsAnimation() { }
}
