/*
 * Connects Car3Fragment to its layout. bind looks up each of the eight required views by id in
 * source through the ButterKnife Finder, casts it, and stores it in the matching field of the
 * target. unbind sets the same eight fields back to null. The quoted field text passed with each
 * id only labels the error raised when a view is absent or of the wrong type.
 */
package com.my.car.rules.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.my.car.rules.ui.R;

public class Car3Fragment$$ViewBinder<T extends Car3Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws instead of returning null when the id is missing from source, so
    // every listed field is non-null once bind returns. The fragment's init relies on that when it
    // sets click listeners.
    target.b_1_layout = finder.castView((View) finder.findRequiredView(source, R.id.b_1_layout, "field 'b_1_layout'"), R.id.b_1_layout, "field 'b_1_layout'");
    target.b_2_layout = finder.castView((View) finder.findRequiredView(source, R.id.b_2_layout, "field 'b_2_layout'"), R.id.b_2_layout, "field 'b_2_layout'");
    target.b_3_layout = finder.castView((View) finder.findRequiredView(source, R.id.b_3_layout, "field 'b_3_layout'"), R.id.b_3_layout, "field 'b_3_layout'");
    target.kms_item1_layout = finder.castView((View) finder.findRequiredView(source, R.id.kms_item1_layout, "field 'kms_item1_layout'"), R.id.kms_item1_layout, "field 'kms_item1_layout'");
    target.kms_item2_layout = finder.castView((View) finder.findRequiredView(source, R.id.kms_item2_layout, "field 'kms_item2_layout'"), R.id.kms_item2_layout, "field 'kms_item2_layout'");
    target.items_layout = finder.castView((View) finder.findRequiredView(source, R.id.items_layout, "field 'items_layout'"), R.id.items_layout, "field 'items_layout'");
    target.news_layout = finder.castView((View) finder.findRequiredView(source, R.id.news_layout, "field 'news_layout'"), R.id.news_layout, "field 'news_layout'");
    target.more_layout = finder.castView((View) finder.findRequiredView(source, R.id.more_layout, "field 'more_layout'"), R.id.more_layout, "field 'more_layout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the detached view tree be released while the fragment object
    // lives on; any field read after this point is null.
    target.b_1_layout = null;
    target.b_2_layout = null;
    target.b_3_layout = null;
    target.kms_item1_layout = null;
    target.kms_item2_layout = null;
    target.items_layout = null;
    target.news_layout = null;
    target.more_layout = null;
  }
}
