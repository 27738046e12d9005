/*
 * Holds typed references to the sixteen views of chart_base_view that carry ids: a custom surface
 * view, three plain View instances, ten text views and two layouts. No variables are declared, so
 * the binding only locates views. The constructor maps them once by id into a slot array, copies
 * each slot into its field and schedules a rebind that only clears the dirty flag. Callers get an
 * instance from inflate, which creates the layout, or from bind, which accepts only a view tagged
 * as this layout's root.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

/**
 * Binding for chart_base_view: the views its users reach, found by id.
 */
public class ChartBaseViewBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the array that mapBindings returns. The slot
        // numbers run 1 to 16 with no gaps, and slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.landscapeLine, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.line2, 3);
        sViewsWithIds.put(R.id.surfaceView, 4);
        sViewsWithIds.put(R.id.tvBottom, 5);
        sViewsWithIds.put(R.id.tvPopWindow, 6);
        // The id tv_title_1 feeds the field tvTitle1, so searching the layout by the field's name
        // will not find the id.
        sViewsWithIds.put(R.id.tv_title_1, 7);
        sViewsWithIds.put(R.id.tvCursorInfo, 8);
        sViewsWithIds.put(R.id.tvCursorTime, 9);
        sViewsWithIds.put(R.id.tvVolumeAmount, 10);
        sViewsWithIds.put(R.id.tvExtraInfo, 11);
        sViewsWithIds.put(R.id.tvFirstLegend, 12);
        sViewsWithIds.put(R.id.tvSecondLegend, 13);
        sViewsWithIds.put(R.id.layoutThirdLegend, 14);
        sViewsWithIds.put(R.id.tvThirdLegend, 15);
        sViewsWithIds.put(R.id.relative, 16);
    }
    @NonNull
    public final android.view.View landscapeLine;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final com.gl.inter.HSLSurfaceView surfaceView;
    @NonNull
    public final android.widget.TextView tvBottom;
    @NonNull
    public final android.widget.TextView tvPopWindow;
    @NonNull
    public final android.widget.TextView tvTitle1;
    @NonNull
    public final android.widget.TextView tvCursorInfo;
    @NonNull
    public final android.widget.TextView tvCursorTime;
    @NonNull
    public final android.widget.TextView tvVolumeAmount;
    @NonNull
    public final android.widget.TextView tvExtraInfo;
    @NonNull
    public final android.widget.TextView tvFirstLegend;
    @NonNull
    public final android.widget.TextView tvSecondLegend;
    @NonNull
    public final android.widget.LinearLayout layoutThirdLegend;
    @NonNull
    public final android.widget.TextView tvThirdLegend;
    @NonNull
    public final android.widget.RelativeLayout relative;
    private long mDirtyFlags = -1;

    public ChartBaseViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 17 must exceed the largest slot, 16, by one, so adding a view id means raising
        // both the table and this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, null, sViewsWithIds);
        this.landscapeLine = (android.view.View) bindings[1];
        this.line1 = (android.view.View) bindings[2];
        this.line2 = (android.view.View) bindings[3];
        // The cast fixes the view under this id to the custom surface type, and a view of any
        // other class there fails with ClassCastException.
        this.surfaceView = (com.gl.inter.HSLSurfaceView) bindings[4];
        this.tvBottom = (android.widget.TextView) bindings[5];
        this.tvPopWindow = (android.widget.TextView) bindings[6];
        this.tvTitle1 = (android.widget.TextView) bindings[7];
        this.tvCursorInfo = (android.widget.TextView) bindings[8];
        this.tvCursorTime = (android.widget.TextView) bindings[9];
        this.tvVolumeAmount = (android.widget.TextView) bindings[10];
        this.tvExtraInfo = (android.widget.TextView) bindings[11];
        this.tvFirstLegend = (android.widget.TextView) bindings[12];
        this.tvSecondLegend = (android.widget.TextView) bindings[13];
        this.layoutThirdLegend = (android.widget.LinearLayout) bindings[14];
        this.tvThirdLegend = (android.widget.TextView) bindings[15];
        this.relative = (android.widget.RelativeLayout) bindings[16];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting value -1 with one set bit; both are nonzero, so
            // hasPendingBindings stays true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognised, so every setVariable call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ChartBaseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ChartBaseViewBinding>inflate(inflater, R.layout.chart_base_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChartBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the inflater does not apply the root's layout_
        // parameters, and the result still goes through bind()'s tag check.
        return bind(inflater.inflate(R.layout.chart_base_view, null, false));
    }

    @NonNull
    public static ChartBaseViewBinding bind(@NonNull View view) {
        // Calling equals on the literal means an untagged view is rejected with the
        // RuntimeException below rather than a NullPointerException.
        if (!"layout/chart_base_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChartBaseViewBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
