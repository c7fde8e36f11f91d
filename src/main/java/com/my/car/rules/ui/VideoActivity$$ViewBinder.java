/*
 * Fills VideoActivity's toolbar, title_txt and recyclerView when ButterKnife.bind runs in
 * onCreate. Each id is a required lookup cast to the field's type, so a layout missing one fails
 * at bind and names the field. unbind sets all three back to null.
 */
package com.my.car.rules.ui;

import android.view.View;

import butterknife.ButterKnife;

public class VideoActivity$$ViewBinder<T extends VideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.title_txt, "field 'title_txt'");
    target.title_txt = finder.castView(view, R.id.title_txt, "field 'title_txt'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.title_txt = null;
    target.recyclerView = null;
  }
}
