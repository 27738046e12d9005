/*
 * Connects SMSPushListActivity's view fields to the views in its layout by id. It routes clicks on
 * image_back, tv_all, tv_cancle, tv_add, tv_delete, tv_edit and tv_cancle_edit to the activity's
 * single onClick, which tells them apart by view id. bind must run after the content view is set,
 * because each lookup is required and fails with the quoted field description when an id is
 * missing. unbind later clears the same nine fields.
 */
package com.telberix.stock.module.mine.goldfork;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telberix.stock.R;

public class SMSPushListActivity$$ViewBinder<T extends SMSPushListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tab_name, "field 'tvTabName'");
    target.tvTabName = finder.castView(view, R.id.tv_tab_name, "field 'tvTabName'");
    // The description names both the field and the click method, so a missing view reports every
    // binding that depends on it.
    view = finder.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onClick'");
    target.imageBack = finder.castView(view, R.id.image_back, "field 'imageBack'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // re-enabled on the main thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list view only receives a field reference; no click handler is wired for it here.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancle_edit, "field 'tvCancleEdit' and method 'onClick'");
    target.tvCancleEdit = finder.castView(view, R.id.tv_cancle_edit, "field 'tvCancleEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls every bound reference so the activity stops holding its views; the click listeners set
   * in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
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
