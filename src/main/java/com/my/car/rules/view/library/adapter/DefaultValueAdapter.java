package com.my.car.rules.view.library.adapter;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Writes a value with a fixed number of decimals, rounded half up: with 0 digits 89.5 is "90".
 */
public class DefaultValueAdapter implements IValueAdapter {
    private final int digits;

    public DefaultValueAdapter(int digits) {
        this.digits = digits;
    }

    @Override
    public String value2String(double value) {
        return new BigDecimal(value).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }
}
