package com.my.car.rules.view.library.data;

import java.util.List;

// SKELETON: filled by the practice-screens work
public class Line {
    public void setEntries(List<Entry> entries) { }
}
