/*
 * Wires the nine views of a Car5Fragment layout into the fragment's fields and clears them again.
 * bind looks up each id in the given source and casts it to the field's declared type. unbind sets
 * the same nine fields to null, so the fragment holds no views once its layout is released.
 */
package com.my.car.rules.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.my.car.rules.ui.R;

public class Car5Fragment$$ViewBinder<T extends Car5Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails, with the quoted field name in its message, when the id is absent. A
    // layout missing any of these ids therefore stops binding rather than leaving a null field.
    View view;
    view = finder.findRequiredView(source, R.id.items_layout, "field 'items_layout'");
    // castView casts to the declared field type and fails with the same field name if the view is
    // of another class.
    target.items_layout = finder.castView(view, R.id.items_layout, "field 'items_layout'");
    view = finder.findRequiredView(source, R.id.item_a_layout, "field 'item_a_layout'");
    target.item_a_layout = finder.castView(view, R.id.item_a_layout, "field 'item_a_layout'");
    view = finder.findRequiredView(source, R.id.item_b_layout, "field 'item_b_layout'");
    target.item_b_layout = finder.castView(view, R.id.item_b_layout, "field 'item_b_layout'");
    view = finder.findRequiredView(source, R.id.item_c_layout, "field 'item_c_layout'");
    target.item_c_layout = finder.castView(view, R.id.item_c_layout, "field 'item_c_layout'");
    view = finder.findRequiredView(source, R.id.item_d_layout, "field 'item_d_layout'");
    target.item_d_layout = finder.castView(view, R.id.item_d_layout, "field 'item_d_layout'");
    view = finder.findRequiredView(source, R.id.item_e_layout, "field 'item_e_layout'");
    target.item_e_layout = finder.castView(view, R.id.item_e_layout, "field 'item_e_layout'");
    view = finder.findRequiredView(source, R.id.item_f_layout, "field 'item_f_layout'");
    target.item_f_layout = finder.castView(view, R.id.item_f_layout, "field 'item_f_layout'");
    view = finder.findRequiredView(source, R.id.tx_c1, "field 'tx_c1'");
    target.tx_c1 = finder.castView(view, R.id.tx_c1, "field 'tx_c1'");
    view = finder.findRequiredView(source, R.id.tx_c2, "field 'tx_c2'");
    target.tx_c2 = finder.castView(view, R.id.tx_c2, "field 'tx_c2'");
  }

  @Override
  public void unbind(T target) {
    // Clearing order does not matter; every field bound above is set back to null here.
    target.items_layout = null;
    target.item_a_layout = null;
    target.item_b_layout = null;
    target.item_c_layout = null;
    target.item_d_layout = null;
    target.item_e_layout = null;
    target.item_f_layout = null;
    target.tx_c1 = null;
    target.tx_c2 = null;
  }
}
