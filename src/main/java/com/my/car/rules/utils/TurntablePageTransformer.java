package com.my.car.rules.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Turns the pages about a point below their bottom edge, like records on a turntable: the page
 * leaving to the left tilts left, the one coming from the right tilts right.
 */
public class TurntablePageTransformer implements ViewPager.PageTransformer {
    private static final float MAX_ROTATION = 15f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setRotation(0);
            return;
        }
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight() * 1.5f);
        page.setRotation(MAX_ROTATION * position);
    }
}
