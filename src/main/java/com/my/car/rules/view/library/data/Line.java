package com.my.car.rules.view.library.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The points of one line of a chart, in drawing order.
 */
public class Line {
    private List<Entry> entries = new ArrayList<>();

    public List<Entry> getEntries() {
        return entries;
    }

    public void setEntries(List<Entry> entries) {
        this.entries = entries;
    }
}
