package com.my.car.rules.view.library.data;

// SKELETON: filled by the practice-screens work
public class Lines {
    public void addLine(Line line) { }
}
