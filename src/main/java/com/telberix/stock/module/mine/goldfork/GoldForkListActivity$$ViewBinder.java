/*
 * Binds the list screen's views to the activity's fields. Each view is looked up by resource id,
 * cast to the field's type and stored. Taps on the back image and six text controls go to the
 * activity's single onClick handler, through debouncing listeners that suppress rapid repeat taps.
 * bind must run before the activity reads any of these fields, and unbind clears the same nine
 * fields afterwards.
 */
package com.telberix.stock.module.mine.goldfork;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telberix.stock.R;

public class GoldForkListActivity$$ViewBinder<T extends GoldForkListActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source has no view with this id. The description string is only
    // used to build that error message, so a layout missing any of these ids fails at bind time,
    // not at first use.
    view = finder.findRequiredView(source, R.id.tv_tab_name, "field 'tvTabName'");
    target.tvTabName = finder.castView(view, R.id.tv_tab_name, "field 'tvTabName'");
    view = finder.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onClick'");
    target.imageBack = finder.castView(view, R.id.image_back, "field 'imageBack'");
    // The clicked view is passed through unchanged because the activity's onClick picks its action
    // from view.getId(). Every listener here depends on that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list gets no click listener here; row taps and row deletes reach the activity through
    // the adapter's listener interfaces instead.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancle_edit, "field 'tvCancleEdit' and method 'onClick'");
    target.tvCancleEdit = finder.castView(view, R.id.tv_cancle_edit, "field 'tvCancleEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvTabName = null;
    target.imageBack = null;
    target.tvAll = null;
    target.tvCancle = null;
    target.tvAdd = null;
    target.tvDelete = null;
    target.listView = null;
    target.tvEdit = null;
    target.tvCancleEdit = null;
  }
}
