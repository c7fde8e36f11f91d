package com.my.car.rules.utils;

import android.widget.ImageView;

import com.my.car.rules.entity.Des;

import java.util.List;

/**
 * A tapped cell of the light and voice grid: its descriptions, its sound name, its icon, the voice
 * picture name, the cell's image view and its position.
 */
public interface ItemOnClickListener {
    void onClickListener(List<Des> desList, String des, int img, String checkContent, ImageView imageView, int index);
}
