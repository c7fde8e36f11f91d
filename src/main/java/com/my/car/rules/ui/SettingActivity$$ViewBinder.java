/*
 * Fills SettingActivity's toolbar, error_del_switch and collection_layout when ButterKnife.bind
 * runs in onCreate. Each id is a required lookup cast to the field's type, so a layout missing one
 * fails at bind and names the field. unbind nulls all three, after which the activity must not
 * touch them.
 */
package com.my.car.rules.ui;

import android.view.View;

import butterknife.ButterKnife;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.error_del_switch, "field 'error_del_switch'");
    target.error_del_switch = finder.castView(view, R.id.error_del_switch, "field 'error_del_switch'");
    view = finder.findRequiredView(source, R.id.collection_layout, "field 'collection_layout'");
    target.collection_layout = finder.castView(view, R.id.collection_layout, "field 'collection_layout'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.error_del_switch = null;
    target.collection_layout = null;
  }
}
