package com.my.car.rules.utils;

/**
 * Called when a topic of the special-practice tree is chosen.
 */
public interface TreeViewCallBack {
    void clickCallBack(String speID);
}
