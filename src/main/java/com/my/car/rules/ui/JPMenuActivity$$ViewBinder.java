/*
 * Lets the superclass binder bind its own views first, then binds R.id.view into circleMenuView;
 * unbind clears the superclass fields before nulling circleMenuView.
 */
package com.my.car.rules.ui;

import android.view.View;

import butterknife.ButterKnife;

public class JPMenuActivity$$ViewBinder<T extends JPMenuActivity> extends UnifiedInterstitialBannerADActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'circleMenuView'");
    target.circleMenuView = finder.castView(view, R.id.view, "field 'circleMenuView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.circleMenuView = null;
  }
}
