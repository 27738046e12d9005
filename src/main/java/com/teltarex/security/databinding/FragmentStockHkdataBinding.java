/*
 * Gives callers of the fragment_stock_hkdata layout direct, typed access to its single
 * StockGrpView. bind checks the root's layout tag before the constructor runs, and both inflate
 * methods lead to the constructor. The constructor finds the view by the slot table, drops the
 * root's tag, and requests a first rebind. Because nothing is bound to data, mDirtyFlags only
 * moves from set to cleared.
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
 * Binding for fragment_stock_hkdata: the views its users reach, found by id.
 */
public class FragmentStockHkdataBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only one id is mapped. R.id.stock_grp_view goes to slot 1 because slot 0 belongs to the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stock_grp_view, 1);
    }
    @NonNull
    public final com.teltarex.security.widget.stock.StockGrpView stockGrpView;
    /**
     * All bits set at first means a rebind is pending before any call. invalidateAll sets 1 and
     * executeBindings sets 0.
     */
    private long mDirtyFlags = -1;

    public FragmentStockHkdataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 2 is the root plus the one id slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        // The cast expects the view at that id to be a StockGrpView. Any other type throws
        // ClassCastException while the binding is built.
        this.stockGrpView = (com.teltarex.security.widget.stock.StockGrpView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings. For this layout it has no values to push, only the flag to
        // clear.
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
        // With no variables in the layout, any id gets false.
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
    public static FragmentStockHkdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentStockHkdataBinding>inflate(inflater, R.layout.fragment_stock_hkdata, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStockHkdataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the layout's root gets no parent layout params. bind then
        // checks its tag.
        return bind(inflater.inflate(R.layout.fragment_stock_hkdata, null, false));
    }

    @NonNull
    public static FragmentStockHkdataBinding bind(@NonNull View view) {
        // A view whose tag is null or belongs to another layout fails here and never reaches the
        // constructor.
        if (!"layout/fragment_stock_hkdata_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStockHkdataBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
