/*
 * An immutable point whose x and y values LineChart maps to pixels through its axes.
 */
package com.my.car.rules.view.library.data;

/**
 * One point of a line.
 */
public class Entry {
    private final double x;
    private final double y;

    public Entry(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
