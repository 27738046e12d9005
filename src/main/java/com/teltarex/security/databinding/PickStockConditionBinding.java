/*
 * Exposes the three views of the lm_fragment_pick_stock_condition layout, a root LinearLayout, a
 * count TextView and a RecyclerView, as fields. These are filled once in the constructor from the
 * array that mapBindings builds. The layout has no variables or observables, so the binding's only
 * state is a pending-rebind flag that invalidateAll sets and executeBindings clears. Every inflate
 * and bind overload ends in the constructor.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltarex.security.R;

public class PickStockConditionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to mapBindings slots; slot 0 belongs to the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final RecyclerView conditionList;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvConditionNum;

    static {
        sIncludes = null;
        // tv_condition_num takes slot 1 and rv_condition slot 2, which is why the constructor
        // passes a count of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_condition_num, 1);
        sViewsWithIds.put(R.id.rv_condition, 2);
    }

    public PickStockConditionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Overwritten with 1 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Fills a 3-slot array by walking root's tree once; a view whose id is absent from the
        // table is left null in its slot.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then ties this binding to the root
        // view.
        this.rootLayout.setTag(null);
        // The field name differs from its id rv_condition; slot 2 is what links the two.
        this.conditionList = (RecyclerView) bindings[2];
        this.tvConditionNum = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true for every id without storing anything, since the layout has no variables.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial 1, counts as pending.
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (super received 0), so this always reports no change.
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            // The flag is read and cleared in one locked step, and no views are updated afterward.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static PickStockConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PickStockConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding for the inflated root and attaches it to viewGroup
        // only when attachToParent is true.
        return (PickStockConditionBinding) DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.lm_fragment_pick_stock_condition, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static PickStockConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PickStockConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and then passed through bind's tag check.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_pick_stock_condition, null, false), bindingComponent);
    }

    @NonNull
    public static PickStockConditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PickStockConditionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A wrong or missing root tag throws, and the message includes the tag it found.
        if (!"layout/lm_fragment_pick_stock_condition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new PickStockConditionBinding(bindingComponent, view);
        }
    }
}
