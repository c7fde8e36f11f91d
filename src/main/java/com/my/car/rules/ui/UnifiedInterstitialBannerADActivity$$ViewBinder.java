/*
 * The ad_layout lookup is required: a layout with no such view makes bind fail and name the field.
 * The view is cast to RelativeLayout to match the field.
 */
package com.my.car.rules.ui;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds ad_layout, which doRefreshBanner fills. unbind clears it again.
 */
public class UnifiedInterstitialBannerADActivity$$ViewBinder<T extends UnifiedInterstitialBannerADActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ad_layout, "field 'ad_layout'");
    target.ad_layout = finder.castView(view, R.id.ad_layout, "field 'ad_layout'");
  }

  @Override public void unbind(T target) {
    target.ad_layout = null;
  }
}
