/*
 * Binds each of the fragment's twelve LinearLayout fields to the view with the same id in the
 * inflated layout, and clears them again on unbind. bind looks up each id in source through the
 * finder, then casts the view to the field's type. unbind sets the same twelve fields to null so
 * the fragment stops holding those views. Both methods must list the same fields as the @Bind
 * annotations in Car2Fragment.
 */
package com.my.car.rules.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.my.car.rules.ui.R;

public class Car2Fragment$$ViewBinder<T extends Car2Fragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Called through ButterKnife.bind(this, view) in onCreateView, so source is the inflated root
   * view. Each lookup is required: a layout that lacks one of these ids makes binding throw at
   * that field rather than leave it null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.b_1_layout, "field 'b_1_layout'");
    target.b_1_layout = finder.castView(view, R.id.b_1_layout, "field 'b_1_layout'");
    view = finder.findRequiredView(source, R.id.b_2_layout, "field 'b_2_layout'");
    target.b_2_layout = finder.castView(view, R.id.b_2_layout, "field 'b_2_layout'");
    view = finder.findRequiredView(source, R.id.b_3_layout, "field 'b_3_layout'");
    target.b_3_layout = finder.castView(view, R.id.b_3_layout, "field 'b_3_layout'");
    view = finder.findRequiredView(source, R.id.kme_item2_layout, "field 'kme_item2_layout'");
    target.kme_item2_layout = finder.castView(view, R.id.kme_item2_layout, "field 'kme_item2_layout'");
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
    view = finder.findRequiredView(source, R.id.items_layout, "field 'items_layout'");
    target.items_layout = finder.castView(view, R.id.items_layout, "field 'items_layout'");
    view = finder.findRequiredView(source, R.id.news_layout, "field 'news_layout'");
    target.news_layout = finder.castView(view, R.id.news_layout, "field 'news_layout'");
    view = finder.findRequiredView(source, R.id.more_layout, "field 'more_layout'");
    target.more_layout = finder.castView(view, R.id.more_layout, "field 'more_layout'");
  }

  /**
   * Resets every field that bind assigned, in the same order, so the fragment's layout fields stay
   * null until the next bind.
   */
  @Override
  public void unbind(T target) {
    target.b_1_layout = null;
    target.b_2_layout = null;
    target.b_3_layout = null;
    target.kme_item2_layout = null;
    target.item_a_layout = null;
    target.item_b_layout = null;
    target.item_c_layout = null;
    target.item_d_layout = null;
    target.item_e_layout = null;
    target.items_layout = null;
    target.news_layout = null;
    target.more_layout = null;
  }
}
