/*
 * Fills PlayerActivity's toolbar, title_txt and video_view when ButterKnife.bind runs. Each id is
 * a required lookup, so a layout missing one fails at bind with that field's name instead of
 * leaving a null; each view is cast to its field's type.
 */
package com.my.car.rules.ui;

import android.view.View;

import butterknife.ButterKnife;

public class PlayerActivity$$ViewBinder<T extends PlayerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.title_txt, "field 'title_txt'");
    target.title_txt = finder.castView(view, R.id.title_txt, "field 'title_txt'");
    view = finder.findRequiredView(source, R.id.video_view, "field 'video_view'");
    target.video_view = finder.castView(view, R.id.video_view, "field 'video_view'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.title_txt = null;
    target.video_view = null;
  }
}
