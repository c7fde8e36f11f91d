/*
 * Connects the sixteen annotated view fields of a ContentActivity to views in its inflated layout,
 * and clears them again. bind looks up each id through the ButterKnife finder, casts the view to
 * the field's type and stores it on the target. unbind sets the same sixteen fields back to null.
 * bind must run before any code that reads these fields, and after unbind they are all null.
 */
package com.my.car.rules.ui;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Typed on T so the same binder serves ContentActivity and any subclass, writing its
 * package-visible fields directly from this package.
 */
public class ContentActivity$$ViewBinder<T extends ContentActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes two steps: findRequiredView locates the view by id in source and fails with
     * the quoted field description if it is absent, then castView converts it to the field's
     * declared type. The local view is reused for every step.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_txt, "field 'title_txt'");
        target.title_txt = finder.castView(view, R.id.title_txt, "field 'title_txt'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.collect_layout, "field 'collect_layout'");
        target.collect_layout = finder.castView(view, R.id.collect_layout, "field 'collect_layout'");
        view = finder.findRequiredView(source, R.id.collect_txt, "field 'collect_txt'");
        target.collect_txt = finder.castView(view, R.id.collect_txt, "field 'collect_txt'");
        view = finder.findRequiredView(source, R.id.collect_img, "field 'collect_img'");
        target.collect_img = finder.castView(view, R.id.collect_img, "field 'collect_img'");
        view = finder.findRequiredView(source, R.id.right_txt, "field 'right_txt'");
        target.right_txt = finder.castView(view, R.id.right_txt, "field 'right_txt'");
        view = finder.findRequiredView(source, R.id.wrong_txt, "field 'wrong_txt'");
        target.wrong_txt = finder.castView(view, R.id.wrong_txt, "field 'wrong_txt'");
        view = finder.findRequiredView(source, R.id.number_layout, "field 'number_layout'");
        target.number_layout = finder.castView(view, R.id.number_layout, "field 'number_layout'");
        view = finder.findRequiredView(source, R.id.number_txt, "field 'number_txt'");
        target.number_txt = finder.castView(view, R.id.number_txt, "field 'number_txt'");
        view = finder.findRequiredView(source, R.id.study_img, "field 'study_img'");
        target.study_img = finder.castView(view, R.id.study_img, "field 'study_img'");
        view = finder.findRequiredView(source, R.id.time_txt, "field 'time_txt'");
        target.time_txt = finder.castView(view, R.id.time_txt, "field 'time_txt'");
        view = finder.findRequiredView(source, R.id.exam_layout, "field 'exam_layout'");
        target.exam_layout = finder.castView(view, R.id.exam_layout, "field 'exam_layout'");
        view = finder.findRequiredView(source, R.id.submit_exam_layout, "field 'submit_exam_layout'");
        target.submit_exam_layout = finder.castView(view, R.id.submit_exam_layout, "field 'submit_exam_layout'");
        view = finder.findRequiredView(source, R.id.remove_error_img, "field 'remove_error_img'");
        target.remove_error_img = finder.castView(view, R.id.remove_error_img, "field 'remove_error_img'");
        // Bound before the activity's init runs, which sets the pager's transformer, listener and
        // adapter on this reference.
        view = finder.findRequiredView(source, R.id.view_pager, "field 'view_pager'");
        target.view_pager = finder.castView(view, R.id.view_pager, "field 'view_pager'");
        // Bound while still a ViewStub; after the activity inflates it, this field keeps referring
        // to the stub object, not to the inflated layout.
        view = finder.findRequiredView(source, R.id.guide_root_slide, "field 'guide_root_slide'");
        target.guide_root_slide = finder.castView(view, R.id.guide_root_slide, "field 'guide_root_slide'");
    }

    /**
     * Clears every field bound above, so the target holds no view references after unbinding and
     * any later use of a field meets null.
     */
    @Override
    public void unbind(T target) {
        target.title_txt = null;
        target.toolbar = null;
        target.collect_layout = null;
        target.collect_txt = null;
        target.collect_img = null;
        target.right_txt = null;
        target.wrong_txt = null;
        target.number_layout = null;
        target.number_txt = null;
        target.study_img = null;
        target.time_txt = null;
        target.exam_layout = null;
        target.submit_exam_layout = null;
        target.remove_error_img = null;
        target.view_pager = null;
        target.guide_root_slide = null;
    }
}
