/*
 * Binds grid_view, list_view and detail_layout of a LightFragment layout to its fields. Binding
 * fails with the field name when an id is missing or belongs to a view of another type. unbind
 * sets all three fields to null, so the fragment keeps no views after its layout is released.
 */
package com.my.car.rules.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.my.car.rules.ui.R;

public class LightFragment$$ViewBinder<T extends LightFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid_view, "field 'grid_view'");
    target.grid_view = finder.castView(view, R.id.grid_view, "field 'grid_view'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = finder.castView(view, R.id.list_view, "field 'list_view'");
    view = finder.findRequiredView(source, R.id.detail_layout, "field 'detail_layout'");
    target.detail_layout = finder.castView(view, R.id.detail_layout, "field 'detail_layout'");
  }

  @Override
  public void unbind(T target) {
    target.grid_view = null;
    target.list_view = null;
    target.detail_layout = null;
  }
}
