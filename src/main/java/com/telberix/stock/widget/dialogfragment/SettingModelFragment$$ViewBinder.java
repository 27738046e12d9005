/*
 * Wires a SettingModelFragment to its inflated view. bind looks up ten views by id, casts each
 * into the matching field of the target, and gives five of them a click listener that calls
 * target.onClick. unbind clears the same ten fields so the fragment no longer holds references to
 * its views. bind must run after the layout is inflated and before any field is read. The fragment
 * calls it in onCreateView and calls unbind from onDestroyView.
 */
package com.telberix.stock.widget.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telberix.stock.R;

public class SettingModelFragment$$ViewBinder<T extends SettingModelFragment>
        implements ButterKnife.ViewBinder<T>
{
    /**
     * findRequiredView throws when an id is missing from source, so every id here must exist in
     * the layout; the description string only feeds that error message. castView casts the view to
     * the field's declared type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_model2, "field 'ivModel2' and method 'onClick'");
        target.ivModel2 = finder.castView(view, R.id.iv_model2, "field 'ivModel2'");
        // DebouncingOnClickListener drops further clicks that arrive before the current one has
        // been handled, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The selection markers are bound without listeners, so only the fragment changes their
        // visibility.
        target.ivModel2Sel = finder.castView(
                finder.findRequiredView(source, R.id.iv_model2_sel, "field 'ivModel2Sel'"),
                R.id.iv_model2_sel, "field 'ivModel2Sel'");
        view = finder.findRequiredView(source, R.id.iv_model3, "field 'ivModel3' and method 'onClick'");
        target.ivModel3 = finder.castView(view, R.id.iv_model3, "field 'ivModel3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivModel3Sel = finder.castView(
                finder.findRequiredView(source, R.id.iv_model3_sel, "field 'ivModel3Sel'"),
                R.id.iv_model3_sel, "field 'ivModel3Sel'");
        view = finder.findRequiredView(source, R.id.iv_setting_model, "field 'iv_setting_model' and method 'onClick'");
        target.iv_setting_model = finder.castView(view, R.id.iv_setting_model, "field 'iv_setting_model'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_setting_push, "field 'iv_setting_push' and method 'onClick'");
        target.iv_setting_push = finder.castView(view, R.id.iv_setting_push, "field 'iv_setting_push'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layoutBottom = finder.castView(
                finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'"),
                R.id.layout_bottom, "field 'layoutBottom'");
        // This id comes from another package's R class. It has to match the one in the fragment's
        // @Bind and @OnClick, or the switch in onClick will not recognise the click.
        view = finder.findRequiredView(source, com.teltarex.security.R.id.layout_top, "field 'layoutTop' and method 'onClick'");
        target.layoutTop = finder.castView(view, com.teltarex.security.R.id.layout_top, "field 'layoutTop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ivLeft and ivAdd get no listener; the fragment only resizes them in initView.
        target.ivLeft = finder.castView(
                finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'"),
                R.id.iv_left, "field 'ivLeft'");
        target.ivAdd = finder.castView(
                finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'"),
                R.id.iv_add, "field 'ivAdd'");
    }

    /**
     * Nulls exactly the ten fields that bind set.
     */
    @Override public void unbind(T target) {
        target.ivModel2 = null;
        target.ivModel2Sel = null;
        target.ivModel3 = null;
        target.ivModel3Sel = null;
        target.iv_setting_model = null;
        target.iv_setting_push = null;
        target.layoutBottom = null;
        target.layoutTop = null;
        target.ivLeft = null;
        target.ivAdd = null;
    }
}
