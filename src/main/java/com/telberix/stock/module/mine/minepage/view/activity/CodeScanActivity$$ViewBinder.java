/*
 * Binds the views of a CodeScanActivity layout to the activity's fields and sends clicks on the
 * back and flash icons to its onClick method. bind must run after the layout is set, because each
 * lookup here is required. unbind only clears the four fields.
 */
package com.telberix.stock.module.mine.minepage.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telberix.stock.R;

public class CodeScanActivity$$ViewBinder<T extends CodeScanActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent, so a
        // missing view shows up at bind time rather than as a later null field.
        view = finder.findRequiredView(source, R.id.fl_my_container, "field 'flMyContainer'");
        target.flMyContainer = finder.castView(view, R.id.fl_my_container, "field 'flMyContainer'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The debouncing listener drops clicks that land in the same frame as a click it has just
        // handled, so a double tap on back or flash reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_flash, "field 'ivFlash' and method 'onClick'");
        target.ivFlash = finder.castView(view, R.id.iv_flash, "field 'ivFlash'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.activity_second, "field 'activitySecond'");
        target.activitySecond = finder.castView(view, R.id.activity_second, "field 'activitySecond'");
    }

    @Override public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay on their views.
        target.flMyContainer = null;
        target.ivBack = null;
        target.ivFlash = null;
        target.activitySecond = null;
    }
}
