/*
 * Binds the question fragment's view fields to views found by id in an inflated layout, and clears
 * them again on unbind. Both bind and unbind call the banner fragment binder first, so inherited
 * fields are handled before the ones declared for this fragment. The fields set in bind and the
 * fields nulled in unbind must stay the same set.
 */
package com.my.car.rules.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.my.car.rules.ui.R;
import com.my.car.rules.ui.UnifiedBannerADFragment$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class ContentItemFragment$$ViewBinder<T extends ContentItemFragment> extends UnifiedBannerADFragment$$ViewBinder<T> {
  /**
   * The parent bind runs first so inherited fields are ready before these are set.
   * findRequiredView throws if the id is absent under source, and the quoted field name appears in
   * that error. castView then converts the view to the type declared on the target field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup pairs an id with the field of the same name; a layout without any of these ids
    // fails here, before setData in the fragment can run.
    view = finder.findRequiredView(source, R.id.question_txt, "field 'question_txt'");
    target.question_txt = finder.castView(view, R.id.question_txt, "field 'question_txt'");
    view = finder.findRequiredView(source, R.id.pic_image, "field 'pic_image'");
    target.pic_image = finder.castView(view, R.id.pic_image, "field 'pic_image'");
    view = finder.findRequiredView(source, R.id.gifImageView, "field 'gifImageView'");
    target.gifImageView = finder.castView(view, R.id.gifImageView, "field 'gifImageView'");
    view = finder.findRequiredView(source, R.id.answers_layout, "field 'answers_layout'");
    target.answers_layout = finder.castView(view, R.id.answers_layout, "field 'answers_layout'");
    view = finder.findRequiredView(source, R.id.confirm_button, "field 'confirm_button'");
    target.confirm_button = finder.castView(view, R.id.confirm_button, "field 'confirm_button'");
    view = finder.findRequiredView(source, R.id.jx_layout, "field 'jx_layout'");
    target.jx_layout = finder.castView(view, R.id.jx_layout, "field 'jx_layout'");
    view = finder.findRequiredView(source, R.id.answer_txt, "field 'answer_txt'");
    target.answer_txt = finder.castView(view, R.id.answer_txt, "field 'answer_txt'");
    view = finder.findRequiredView(source, R.id.start_img_1, "field 'start_img_1'");
    target.start_img_1 = finder.castView(view, R.id.start_img_1, "field 'start_img_1'");
    view = finder.findRequiredView(source, R.id.start_img_2, "field 'start_img_2'");
    target.start_img_2 = finder.castView(view, R.id.start_img_2, "field 'start_img_2'");
    view = finder.findRequiredView(source, R.id.start_img_3, "field 'start_img_3'");
    target.start_img_3 = finder.castView(view, R.id.start_img_3, "field 'start_img_3'");
    view = finder.findRequiredView(source, R.id.start_img_4, "field 'start_img_4'");
    target.start_img_4 = finder.castView(view, R.id.start_img_4, "field 'start_img_4'");
    view = finder.findRequiredView(source, R.id.start_img_5, "field 'start_img_5'");
    target.start_img_5 = finder.castView(view, R.id.start_img_5, "field 'start_img_5'");
    view = finder.findRequiredView(source, R.id.js_txt, "field 'js_txt'");
    target.js_txt = finder.castView(view, R.id.js_txt, "field 'js_txt'");
  }

  /**
   * After the parent unbind, every field set in bind is nulled so the fragment keeps no view
   * references once unbound; a field added to bind must be cleared here too.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.question_txt = null;
    target.pic_image = null;
    target.gifImageView = null;
    target.answers_layout = null;
    target.confirm_button = null;
    target.jx_layout = null;
    target.answer_txt = null;
    target.start_img_1 = null;
    target.start_img_2 = null;
    target.start_img_3 = null;
    target.start_img_4 = null;
    target.start_img_5 = null;
    target.js_txt = null;
  }
}
