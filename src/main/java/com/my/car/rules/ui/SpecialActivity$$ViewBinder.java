/*
 * Links SpecialActivity's toolbar, title text and container fields to the views with matching ids,
 * and clears them again. bind looks up each view as required and casts it to the field's type;
 * unbind sets the same three fields back to null.
 */
package com.my.car.rules.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SpecialActivity$$ViewBinder<T extends SpecialActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The string passed with each id names the target field, so a failed lookup or cast reports
   * which field it was.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.title_txt, "field 'title_txt'");
    target.title_txt = finder.castView(view, R.id.title_txt, "field 'title_txt'");
    view = finder.findRequiredView(source, R.id.container, "field 'viewGroup'");
    target.viewGroup = finder.castView(view, R.id.container, "field 'viewGroup'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.title_txt = null;
    target.viewGroup = null;
  }
}
