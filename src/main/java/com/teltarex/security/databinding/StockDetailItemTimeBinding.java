/*
 * Exposes the tab layout and the two ChartHoldWapView instances of
 * lm_fragment_stock_a_detail_item_time as public fields, so calling code can drive them directly.
 * The inflate overloads or bind build the binding, and bind checks the root tag. The constructor
 * maps the three views by id, plus the root. There are no variables: setting one has no effect,
 * and executeBindings only clears mDirtyFlags, which invalidateAll sets under the same lock.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.telberix.modulemedia.R;
import com.teltarex.security.widget.chart.feature.draw.ChartHoldWapView;

public class StockDetailItemTimeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets a fixed slot after the root's slot 0. Changing a slot requires changing the
        // matching index in the constructor.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(com.teltarex.security.R.id.chartHoldWapView, 2);
        sViewsWithIds.put(com.teltarex.security.R.id.chartHoldWapViewCompare, 3);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Starts with all bits set, so the binding is pending from creation on.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final ChartHoldWapView chartHoldWapView;
    @NonNull
    public final ChartHoldWapView chartHoldWapViewCompare;
    @NonNull
    public final TabLayout tabLayout;

    public StockDetailItemTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields are registered for this layout.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.chartHoldWapView = (ChartHoldWapView) bindings[2];
        this.chartHoldWapViewCompare = (ChartHoldWapView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it; setRootTag then attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        setRootTag(root);
        // Leaves bit 1 set and schedules a rebind that only consumes it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them, so after invalidateAll exactly bit 1
            // is pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock; the charts and tabs are never touched here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static StockDetailItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockDetailItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<StockDetailItemTimeBinding>inflate(inflater, com.teltarex.security.R.layout.lm_fragment_stock_a_detail_item_time, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StockDetailItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockDetailItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(com.teltarex.security.R.layout.lm_fragment_stock_a_detail_item_time, null, false), bindingComponent);
    }
    @NonNull
    public static StockDetailItemTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockDetailItemTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the tag of this layout's first variant passes. Anything else, null included, throws
        // a RuntimeException quoting it.
        if (!"layout/lm_fragment_stock_a_detail_item_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockDetailItemTimeBinding(bindingComponent, view);
    }
}
