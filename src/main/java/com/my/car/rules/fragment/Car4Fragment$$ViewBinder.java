/*
 * Connects Car4Fragment to its layout. bind fetches sixteen required views from source through the
 * ButterKnife Finder: fourteen LinearLayouts and the TextViews sl_txt and hgl_txt. It casts each
 * to its field's type and stores it on the target, and unbind nulls those same sixteen fields. The
 * quoted field text only names the field in the error raised when a view is missing or cannot be
 * cast.
 */
package com.my.car.rules.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.my.car.rules.ui.R;

/**
 * Bounding T by Car4Fragment lets the binder write the package-private fields directly, which
 * works because it sits in the same package.
 */
public class Car4Fragment$$ViewBinder<T extends Car4Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup throws rather than returning null, so once bind returns, the fragment's setData
    // can set listeners and text without null checks. The order of the lookups carries no meaning.
    target.b_1_layout = finder.castView((View) finder.findRequiredView(source, R.id.b_1_layout, "field 'b_1_layout'"), R.id.b_1_layout, "field 'b_1_layout'");
    target.b_2_layout = finder.castView((View) finder.findRequiredView(source, R.id.b_2_layout, "field 'b_2_layout'"), R.id.b_2_layout, "field 'b_2_layout'");
    target.b_3_layout = finder.castView((View) finder.findRequiredView(source, R.id.b_3_layout, "field 'b_3_layout'"), R.id.b_3_layout, "field 'b_3_layout'");
    target.zjlx_layout = finder.castView((View) finder.findRequiredView(source, R.id.zjlx_layout, "field 'zjlx_layout'"), R.id.zjlx_layout, "field 'zjlx_layout'");
    target.jjss_layout = finder.castView((View) finder.findRequiredView(source, R.id.jjss_layout, "field 'jjss_layout'"), R.id.jjss_layout, "field 'jjss_layout'");
    target.sxlx_layout = finder.castView((View) finder.findRequiredView(source, R.id.sxlx_layout, "field 'sxlx_layout'"), R.id.sxlx_layout, "field 'sxlx_layout'");
    // castView turns the found View into the field's own type, TextView here, and fails with the
    // field label if the layout holds some other kind of view there.
    target.sl_txt = finder.castView((View) finder.findRequiredView(source, R.id.sl_txt, "field 'sl_txt'"), R.id.sl_txt, "field 'sl_txt'");
    target.zxlx_layout = finder.castView((View) finder.findRequiredView(source, R.id.zxlx_layout, "field 'zxlx_layout'"), R.id.zxlx_layout, "field 'zxlx_layout'");
    target.sjlx_layout = finder.castView((View) finder.findRequiredView(source, R.id.sjlx_layout, "field 'sjlx_layout'"), R.id.sjlx_layout, "field 'sjlx_layout'");
    target.lxtj_layout = finder.castView((View) finder.findRequiredView(source, R.id.lxtj_layout, "field 'lxtj_layout'"), R.id.lxtj_layout, "field 'lxtj_layout'");
    target.kqxz_layout = finder.castView((View) finder.findRequiredView(source, R.id.kqxz_layout, "field 'kqxz_layout'"), R.id.kqxz_layout, "field 'kqxz_layout'");
    target.mnks_layout = finder.castView((View) finder.findRequiredView(source, R.id.mnks_layout, "field 'mnks_layout'"), R.id.mnks_layout, "field 'mnks_layout'");
    target.ksjl_layout = finder.castView((View) finder.findRequiredView(source, R.id.ksjl_layout, "field 'ksjl_layout'"), R.id.ksjl_layout, "field 'ksjl_layout'");
    target.wdct_layout = finder.castView((View) finder.findRequiredView(source, R.id.wdct_layout, "field 'wdct_layout'"), R.id.wdct_layout, "field 'wdct_layout'");
    target.lc_layout = finder.castView((View) finder.findRequiredView(source, R.id.lc_layout, "field 'lc_layout'"), R.id.lc_layout, "field 'lc_layout'");
    target.hgl_txt = finder.castView((View) finder.findRequiredView(source, R.id.hgl_txt, "field 'hgl_txt'"), R.id.hgl_txt, "field 'hgl_txt'");
  }

  @Override
  public void unbind(T target) {
    // Dropping all sixteen references lets the inflated view tree be freed while the fragment
    // instance stays. Any access after this reads null until bind runs again.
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
