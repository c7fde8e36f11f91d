/*
 * Links StatisticsActivity's toolbar, pager, two tab titles and delete icon to their views by id,
 * and clears them on unbind. Each field is looked up as required and cast to its declared type, in
 * the order the fields are declared.
 */
package com.my.car.rules.ui;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class StatisticsActivity$$ViewBinder<T extends StatisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'view_pager'");
    target.view_pager = finder.castView(view, R.id.view_pager, "field 'view_pager'");
    view = finder.findRequiredView(source, R.id.title1_txt, "field 'title1_txt'");
    target.title1_txt = finder.castView(view, R.id.title1_txt, "field 'title1_txt'");
    view = finder.findRequiredView(source, R.id.title2_txt, "field 'title2_txt'");
    target.title2_txt = finder.castView(view, R.id.title2_txt, "field 'title2_txt'");
    view = finder.findRequiredView(source, R.id.del_img, "field 'del_img'");
    target.del_img = finder.castView(view, R.id.del_img, "field 'del_img'");
  }

  /**
   * Nulls the same five fields that bind set, so the activity keeps no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.view_pager = null;
    target.title1_txt = null;
    target.title2_txt = null;
    target.del_img = null;
  }
}
