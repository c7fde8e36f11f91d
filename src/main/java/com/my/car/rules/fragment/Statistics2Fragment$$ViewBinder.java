/*
 * Assigns the line chart and the recycler view of a Statistics2Fragment layout from source by id,
 * failing with the quoted field description when either is absent; unbind nulls both fields.
 */
package com.my.car.rules.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.my.car.rules.ui.R;

public class Statistics2Fragment$$ViewBinder<T extends com.my.car.rules.fragment.Statistics2Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chart, "field 'lineChart'");
    target.lineChart = finder.castView(view, R.id.chart, "field 'lineChart'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.lineChart = null;
    target.recyclerView = null;
  }
}
