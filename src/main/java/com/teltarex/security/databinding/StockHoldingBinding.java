/*
 * Wraps an lm_fragment_stock_holding view tree and holds eight of its views in final fields: four
 * plain indicator views, a recycler view, a refresh layout, a text view and a view pager. The
 * constructor reads each one from the array that mapBindings builds, with the id map choosing its
 * index and the root at index 0. Nothing binds data, because there are no variables or observed
 * fields. executeBindings only resets mDirtyFlags, which invalidateAll sets before it schedules a
 * rebind.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltarex.security.R;

/**
 * Binding for lm_fragment_stock_holding: the views its users reach, found by id.
 */
public class StockHoldingBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator1, 1);
        sViewsWithIds.put(R.id.indicator2, 2);
        sViewsWithIds.put(R.id.indicator3, 3);
        sViewsWithIds.put(R.id.indicator4, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(R.id.txtStockType, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }
    @NonNull
    public final android.view.View indicator1;
    @NonNull
    public final android.view.View indicator2;
    @NonNull
    public final android.view.View indicator3;
    @NonNull
    public final android.view.View indicator4;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.TextView txtStockType;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    private long mDirtyFlags = -1;

    public StockHoldingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 9 is the eight id'd views plus the root. The array length must exceed the largest
        // index in the map, which is 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
        this.indicator1 = (android.view.View) bindings[1];
        this.indicator2 = (android.view.View) bindings[2];
        this.indicator3 = (android.view.View) bindings[3];
        this.indicator4 = (android.view.View) bindings[4];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6];
        // For example, R.id.txtStockType maps to 7, so bindings[7] is cast to TextView. A layout
        // with a different view type under that id would throw ClassCastException here.
        this.txtStockType = (android.widget.TextView) bindings[7];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a rebind is pending: the value is 0x1 after invalidateAll and 0 after
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
    public static StockHoldingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<StockHoldingBinding>inflate(inflater, R.layout.lm_fragment_stock_holding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockHoldingBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.lm_fragment_stock_holding, null, false));
    }

    @NonNull
    public static StockHoldingBinding bind(@NonNull View view) {
        // Any tag other than the one for lm_fragment_stock_holding, including a missing tag,
        // throws before a binding is built.
        if (!"layout/lm_fragment_stock_holding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockHoldingBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
