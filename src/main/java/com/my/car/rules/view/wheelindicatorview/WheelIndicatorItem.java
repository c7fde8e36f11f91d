package com.my.car.rules.view.wheelindicatorview;

/**
 * One arc of a WheelIndicatorView: its share of the filled part is its weight over the sum of
 * the weights.
 */
public class WheelIndicatorItem {
    private final float weight;
    private final int color;

    public WheelIndicatorItem(float weight, int color) {
        this.weight = weight;
        this.color = color;
    }

    public float getWeight() {
        return weight;
    }

    public int getColor() {
        return color;
    }
}
