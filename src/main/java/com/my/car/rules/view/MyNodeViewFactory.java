package com.my.car.rules.view;

import android.content.Context;

// SKELETON: filled by the practice-screens work
public class MyNodeViewFactory {
    public MyNodeViewFactory(Context context) { }
}
