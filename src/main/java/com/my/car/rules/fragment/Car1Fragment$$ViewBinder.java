/*
 * Connects Car1Fragment's annotated view fields to the inflated layout and later releases them.
 * bind looks up each id in source through the Finder, which throws if a required view is missing.
 * It then casts the view to the field's type and stores it straight into the target's field, and
 * unbind sets the same sixteen fields back to null. Because the fields are written directly, they
 * must stay non-private in Car1Fragment, and every id listed here must exist in the layout that
 * source holds.
 */
package com.my.car.rules.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.my.car.rules.ui.R;

/**
 * T is bounded by Car1Fragment, so the binder also accepts subclasses of that fragment.
 */
public class Car1Fragment$$ViewBinder<T extends com.my.car.rules.fragment.Car1Fragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view passed to ButterKnife.bind. The local view is reused for every lookup,
   * and the quoted text names the field in the exception message when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.b_1_layout, "field 'b_1_layout'");
    target.b_1_layout = finder.castView(view, R.id.b_1_layout, "field 'b_1_layout'");
    view = finder.findRequiredView(source, R.id.b_2_layout, "field 'b_2_layout'");
    target.b_2_layout = finder.castView(view, R.id.b_2_layout, "field 'b_2_layout'");
    view = finder.findRequiredView(source, R.id.b_3_layout, "field 'b_3_layout'");
    target.b_3_layout = finder.castView(view, R.id.b_3_layout, "field 'b_3_layout'");
    view = finder.findRequiredView(source, R.id.zjlx_layout, "field 'zjlx_layout'");
    target.zjlx_layout = finder.castView(view, R.id.zjlx_layout, "field 'zjlx_layout'");
    view = finder.findRequiredView(source, R.id.jjss_layout, "field 'jjss_layout'");
    target.jjss_layout = finder.castView(view, R.id.jjss_layout, "field 'jjss_layout'");
    view = finder.findRequiredView(source, R.id.sxlx_layout, "field 'sxlx_layout'");
    target.sxlx_layout = finder.castView(view, R.id.sxlx_layout, "field 'sxlx_layout'");
    // sl_txt is cast to TextView while the surrounding entries are LinearLayout. castView takes
    // its type from the field, so a layout whose sl_txt view is not a TextView fails here.
    view = finder.findRequiredView(source, R.id.sl_txt, "field 'sl_txt'");
    target.sl_txt = finder.castView(view, R.id.sl_txt, "field 'sl_txt'");
    view = finder.findRequiredView(source, R.id.zxlx_layout, "field 'zxlx_layout'");
    target.zxlx_layout = finder.castView(view, R.id.zxlx_layout, "field 'zxlx_layout'");
    view = finder.findRequiredView(source, R.id.sjlx_layout, "field 'sjlx_layout'");
    target.sjlx_layout = finder.castView(view, R.id.sjlx_layout, "field 'sjlx_layout'");
    view = finder.findRequiredView(source, R.id.lxtj_layout, "field 'lxtj_layout'");
    target.lxtj_layout = finder.castView(view, R.id.lxtj_layout, "field 'lxtj_layout'");
    view = finder.findRequiredView(source, R.id.kqxz_layout, "field 'kqxz_layout'");
    target.kqxz_layout = finder.castView(view, R.id.kqxz_layout, "field 'kqxz_layout'");
    view = finder.findRequiredView(source, R.id.mnks_layout, "field 'mnks_layout'");
    target.mnks_layout = finder.castView(view, R.id.mnks_layout, "field 'mnks_layout'");
    view = finder.findRequiredView(source, R.id.ksjl_layout, "field 'ksjl_layout'");
    target.ksjl_layout = finder.castView(view, R.id.ksjl_layout, "field 'ksjl_layout'");
    view = finder.findRequiredView(source, R.id.wdct_layout, "field 'wdct_layout'");
    target.wdct_layout = finder.castView(view, R.id.wdct_layout, "field 'wdct_layout'");
    view = finder.findRequiredView(source, R.id.lc_layout, "field 'lc_layout'");
    target.lc_layout = finder.castView(view, R.id.lc_layout, "field 'lc_layout'");
    view = finder.findRequiredView(source, R.id.hgl_txt, "field 'hgl_txt'");
    target.hgl_txt = finder.castView(view, R.id.hgl_txt, "field 'hgl_txt'");
  }

  /**
   * Clears every field that bind set, in the same order, so the fragment keeps no references to
   * the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.b_1_layout = null;
    target.b_2_layout = null;
    target.b_3_layout = null;
    target.zjlx_layout = null;
    target.jjss_layout = null;
    target.sxlx_layout = null;
    target.sl_txt = null;
    target.zxlx_layout = null;
    target.sjlx_layout = null;
    target.lxtj_layout = null;
    target.kqxz_layout = null;
    target.mnks_layout = null;
    target.ksjl_layout = null;
    target.wdct_layout = null;
    target.lc_layout = null;
    target.hgl_txt = null;
  }
}
