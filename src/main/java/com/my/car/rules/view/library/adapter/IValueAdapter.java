package com.my.car.rules.view.library.adapter;

/**
 * Turns a value of a chart into the text of its label.
 */
public interface IValueAdapter {
    String value2String(double value);
}
