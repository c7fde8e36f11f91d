/*
 * Binds the eleven views that ExamResoultActivity uses, finding each by resource id in the source
 * view tree and casting it into the matching field. Unbind clears those same eleven fields. The
 * activity calls ButterKnife.bind before reading any of them.
 */
package com.my.car.rules.ui;

import android.view.View;

import butterknife.ButterKnife;

public class ExamResoultActivity$$ViewBinder<T extends ExamResoultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup. A missing id makes findRequiredView fail
   * with the quoted field name, and castView converts the view to the field's type, such as
   * ImageView or LinearLayout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = finder.castView(view, R.id.main_layout, "field 'main_layout'");
    view = finder.findRequiredView(source, R.id.exam_resoult_img, "field 'exam_resoult_img'");
    target.exam_resoult_img = finder.castView(view, R.id.exam_resoult_img, "field 'exam_resoult_img'");
    view = finder.findRequiredView(source, R.id.drive_type_txt, "field 'drive_type_txt'");
    target.drive_type_txt = finder.castView(view, R.id.drive_type_txt, "field 'drive_type_txt'");
    view = finder.findRequiredView(source, R.id.km_txt, "field 'km_txt'");
    target.km_txt = finder.castView(view, R.id.km_txt, "field 'km_txt'");
    view = finder.findRequiredView(source, R.id.use_time_txt, "field 'use_time_txt'");
    target.use_time_txt = finder.castView(view, R.id.use_time_txt, "field 'use_time_txt'");
    view = finder.findRequiredView(source, R.id.score_txt, "field 'score_txt'");
    target.score_txt = finder.castView(view, R.id.score_txt, "field 'score_txt'");
    view = finder.findRequiredView(source, R.id.time_txt, "field 'time_txt'");
    target.time_txt = finder.castView(view, R.id.time_txt, "field 'time_txt'");
    // The three layouts bound from here down are the ones the activity later registers as click
    // targets.
    view = finder.findRequiredView(source, R.id.error_layout, "field 'error_layout'");
    target.error_layout = finder.castView(view, R.id.error_layout, "field 'error_layout'");
    view = finder.findRequiredView(source, R.id.exam_layout, "field 'exam_layout'");
    target.exam_layout = finder.castView(view, R.id.exam_layout, "field 'exam_layout'");
    view = finder.findRequiredView(source, R.id.re_exam_layout, "field 're_exam_layout'");
    target.re_exam_layout = finder.castView(view, R.id.re_exam_layout, "field 're_exam_layout'");
  }

  /**
   * Releases every reference set in bind so the views can be freed with the activity.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.main_layout = null;
    target.exam_resoult_img = null;
    target.drive_type_txt = null;
    target.km_txt = null;
    target.use_time_txt = null;
    target.score_txt = null;
    target.time_txt = null;
    target.error_layout = null;
    target.exam_layout = null;
    target.re_exam_layout = null;
  }
}
