package com.my.car.rules.view.library.model;

import com.my.car.rules.view.library.adapter.DefaultValueAdapter;
import com.my.car.rules.view.library.adapter.IValueAdapter;

/**
 * One axis of a LineChart: its range and the adapter that writes its labels.
 */
public class Axis {
    private double min = 0;
    private double max = 1;
    private IValueAdapter valueAdapter = new DefaultValueAdapter(1);

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public void setMinMax(double min, double max) {
        this.min = min;
        this.max = max;
    }

    public IValueAdapter getValueAdapter() {
        return valueAdapter;
    }

    public void set_ValueAdapter(IValueAdapter valueAdapter) {
        this.valueAdapter = valueAdapter;
    }

    /** The step between labels: a whole tenth of the range, rounded up, so at most 11 labels. */
    public double getStep() {
        return Math.max(1, Math.ceil((max - min) / 10));
    }
}
