package com.my.car.rules.utils;

import com.google.gson.Gson;

/**
 * JSON into the entity classes.
 */
public class GsonUtils {
    public static <T> T parserJsonToArrayBean(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
