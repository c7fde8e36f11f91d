package com.my.car.rules.view.library.model;

import com.my.car.rules.view.library.adapter.DefaultValueAdapter;
import com.my.car.rules.view.library.adapter.IValueAdapter;
import com.my.car.rules.view.library.data.Entry;

/**
 * The point of a LineChart last touched, marked and labelled through the x and y adapters while
 * enabled.
 */
public class HighLight {
    private boolean enable;
    private IValueAdapter xValueAdapter = new DefaultValueAdapter(1);
    private IValueAdapter yValueAdapter = new DefaultValueAdapter(1);
    private Entry entry;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setxValueAdapter(IValueAdapter xValueAdapter) {
        this.xValueAdapter = xValueAdapter;
    }

    public void setyValueAdapter(IValueAdapter yValueAdapter) {
        this.yValueAdapter = yValueAdapter;
    }

    public Entry getEntry() {
        return entry;
    }

    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    /** The label of the marked point, e.g. "X:3.0 Y:90.0" with the adapters of Statistics2Fragment. */
    public String getLabel() {
        return xValueAdapter.value2String(entry.getX()) + " " + yValueAdapter.value2String(entry.getY());
    }
}
