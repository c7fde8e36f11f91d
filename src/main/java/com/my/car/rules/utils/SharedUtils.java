package com.my.car.rules.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small settings and progress values kept in the app's SharedPreferences.
 */
public class SharedUtils {
    private static final String NAME = "car_rules";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putIntVal(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }

    /** 0 when nothing is stored under key. */
    public static int getIntVal(Context context, String key) {
        return get(context).getInt(key, 0);
    }

    public static void putBooleanVal(Context context, boolean value, String key) {
        get(context).edit().putBoolean(key, value).apply();
    }

    /** false when nothing is stored under key. */
    public static boolean getBooleanVal(Context context, String key) {
        return get(context).getBoolean(key, false);
    }
}
