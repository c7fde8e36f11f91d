/*
 * Binds the single RecyclerView of a CollectionFragment layout to its recyclerView field, failing
 * with the field name when the id is missing, and sets that field to null on unbind.
 */
package com.my.car.rules.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.my.car.rules.ui.R;

public class CollectionFragment$$ViewBinder<T extends CollectionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
