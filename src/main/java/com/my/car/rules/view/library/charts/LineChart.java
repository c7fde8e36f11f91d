package com.my.car.rules.view.library.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.my.car.rules.view.library.data.Lines;
import com.my.car.rules.view.library.model.Axis;
import com.my.car.rules.view.library.model.HighLight;

// SKELETON: filled by the practice-screens work
public class LineChart extends View {
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public HighLight get_HighLight1() { return new HighLight(); }
    public Axis get_XAxis() { return new Axis(); }
    public Axis get_YAxis() { return new Axis(); }
    public void setLines(Lines lines) { }
    public void setYMax_Min(double min, double max) { }
    public void setXAix_MaxMin(double min, double max) { }
}
