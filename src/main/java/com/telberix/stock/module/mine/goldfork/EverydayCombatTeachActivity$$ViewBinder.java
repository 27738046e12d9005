/*
 * Connects the activity's layout to its fields. bind looks up four views by id in the source and
 * casts them into the target's fields. It routes taps on the back image to target.onClick through
 * a debounced listener. unbind nulls the same four fields.
 */
package com.telberix.stock.module.mine.goldfork;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telberix.stock.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EverydayCombatTeachActivity$$ViewBinder<T extends com.telberix.stock.module.mine.goldfork.EverydayCombatTeachActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required, so a layout without one of these ids fails with the quoted
    // description rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // ButterKnife's debouncing listener drops further clicks that arrive before the previous one
    // has been handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.topRecyclerView = finder.castView(finder.findRequiredView(source, R.id.topRecyclerView, "field 'topRecyclerView'"), R.id.topRecyclerView, "field 'topRecyclerView'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.smartRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the target's references to the views once it is unbound.
    target.imgBack = null;
    target.topRecyclerView = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
