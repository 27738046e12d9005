/*
 * Ties the views of the fragment_hongkong_stock_list_hsl layout to typed fields and exposes the
 * ExpandableListView found by id. Every static inflate and bind path ends in the constructor. The
 * constructor maps the view tree once, clears the root tag and schedules a first rebind. No
 * variables or observables are bound, so the dirty-flag methods only track whether that rebind is
 * still pending.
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
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.telberix.stock.R;

public class HongKongStockListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the array that mapBindings returns. Slot 0
        // is kept for the root, so the list lands in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expanded_list, 1);
    }

    @NonNull
    public final ExpandableListView expandedList;
    /**
     * Starts at -1 so every bit counts as dirty until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public HongKongStockListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 2 sizes the result array: the root at index 0 plus the one id-mapped view. A
        // root that is not a LinearLayout fails the cast below with a ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.expandedList = (ExpandableListView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout-name tag that bind checked; setRootTag then attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HongKongStockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HongKongStockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HongKongStockListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_hongkong_stock_list_hsl, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HongKongStockListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HongKongStockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_hongkong_stock_list_hsl, null, false), bindingComponent);
    }

    @NonNull
    public static HongKongStockListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HongKongStockListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose plain tag is exactly this string. A null or different tag, for
        // example on a view from another layout, falls through to the exception.
        if ("layout/fragment_hongkong_stock_list_hsl_0".equals(view.getTag())) {
            return new HongKongStockListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
