/*
 * Copies the views of a Statistics1Fragment layout into the fragment's seven fields, and clears
 * those fields again. bind looks up each id under source with findRequiredView, which fails with
 * the quoted field description when the id is absent. castView then casts the view to the field's
 * declared type. unbind sets the same seven fields back to null, so the fragment no longer holds
 * views from a layout that is gone.
 */
package com.my.car.rules.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.my.car.rules.ui.R;

public class Statistics1Fragment$$ViewBinder<T extends com.my.car.rules.fragment.Statistics1Fragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The view variable is reused for every pair, so each field is assigned right after its own
   * lookup and cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wheel_indicator_view, "field 'wheelIndicatorView'");
    target.wheelIndicatorView = finder.castView(view, R.id.wheel_indicator_view, "field 'wheelIndicatorView'");
    view = finder.findRequiredView(source, R.id.txt_1, "field 'txt_1'");
    target.txt_1 = finder.castView(view, R.id.txt_1, "field 'txt_1'");
    view = finder.findRequiredView(source, R.id.txt_2, "field 'txt_2'");
    target.txt_2 = finder.castView(view, R.id.txt_2, "field 'txt_2'");
    view = finder.findRequiredView(source, R.id.txt_3, "field 'txt_3'");
    target.txt_3 = finder.castView(view, R.id.txt_3, "field 'txt_3'");
    view = finder.findRequiredView(source, R.id.txt_4, "field 'txt_4'");
    target.txt_4 = finder.castView(view, R.id.txt_4, "field 'txt_4'");
    view = finder.findRequiredView(source, R.id.txt_5, "field 'txt_5'");
    target.txt_5 = finder.castView(view, R.id.txt_5, "field 'txt_5'");
    view = finder.findRequiredView(source, R.id.txt_6, "field 'txt_6'");
    target.txt_6 = finder.castView(view, R.id.txt_6, "field 'txt_6'");
  }

  @Override public void unbind(T target) {
    target.wheelIndicatorView = null;
    target.txt_1 = null;
    target.txt_2 = null;
    target.txt_3 = null;
    target.txt_4 = null;
    target.txt_5 = null;
    target.txt_6 = null;
  }
}
