/*
 * Looks up each view that ExamActivity needs in the source view tree by resource id and casts it
 * into the matching field, then clears the same seven fields on unbind. ButterKnife.bind(this) in
 * the activity drives bind, so the fields are usable only after that call.
 */
package com.my.car.rules.ui;

import android.view.View;

import butterknife.ButterKnife;

public class ExamActivity$$ViewBinder<T extends ExamActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds the view, failing with the quoted field name if the id is absent from
   * the layout, then casts it to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.exam_button, "field 'exam_button'");
    target.exam_button = finder.castView(view, R.id.exam_button, "field 'exam_button'");
    view = finder.findRequiredView(source, R.id.t_txt, "field 't_txt'");
    target.t_txt = finder.castView(view, R.id.t_txt, "field 't_txt'");
    view = finder.findRequiredView(source, R.id.txt_1, "field 'txt_1'");
    target.txt_1 = finder.castView(view, R.id.txt_1, "field 'txt_1'");
    view = finder.findRequiredView(source, R.id.txt_2, "field 'txt_2'");
    target.txt_2 = finder.castView(view, R.id.txt_2, "field 'txt_2'");
    view = finder.findRequiredView(source, R.id.txt_3, "field 'txt_3'");
    target.txt_3 = finder.castView(view, R.id.txt_3, "field 'txt_3'");
    view = finder.findRequiredView(source, R.id.txt_4, "field 'txt_4'");
    target.txt_4 = finder.castView(view, R.id.txt_4, "field 'txt_4'");
  }

  /**
   * Nulls every field set in bind, so the activity no longer refers to the released views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.exam_button = null;
    target.t_txt = null;
    target.txt_1 = null;
    target.txt_2 = null;
    target.txt_3 = null;
    target.txt_4 = null;
  }
}
