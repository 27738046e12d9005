/*
 * Holds an inflated lm_fragment_us_info_child tree and its three id-tagged children: an
 * empty-state layout, a quotes table and a recycler. Callers obtain it through inflate or bind,
 * and bind insists on the data-binding root tag before the constructor finds the children. The
 * layout declares no variables, so the binding tracks a single dirty bit and executeBindings only
 * clears it.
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
 * Binding for lm_fragment_us_info_child: the views its users reach, found by id.
 */
public class UsInfoChildBinding extends ViewDataBinding {
    /**
     * Ids go to slots 1 to 3 of the mapBindings array, because slot 0 is taken by the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 1);
        sViewsWithIds.put(R.id.quotesTable, 2);
        sViewsWithIds.put(R.id.tab_recycler, 3);
    }
    @NonNull
    public final android.widget.LinearLayout emptyLayout;
    @NonNull
    public final com.telberix.table.view.QuotesTableView quotesTable;
    @NonNull
    public final android.support.v7.widget.RecyclerView tabRecycler;
    /**
     * -1 marks every bit dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public UsInfoChildBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 covers the root plus the three mapped children.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.emptyLayout = (android.widget.LinearLayout) bindings[1];
        this.quotesTable = (com.telberix.table.view.QuotesTableView) bindings[2];
        this.tabRecycler = (android.support.v7.widget.RecyclerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Keeps this binding reachable from the root view in place of the layout tag removed on
        // the previous line.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the flag write is complete before the rebind is queued.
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
        // Nothing can be set here; returning false tells the caller this binding does not know the
        // variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since no expressions need evaluating.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static UsInfoChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes through DataBindingUtil, so the library handles attaching to root and applying
        // the parent's LayoutParams.
        return DataBindingUtil.<UsInfoChildBinding>inflate(inflater, R.layout.lm_fragment_us_info_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UsInfoChildBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.lm_fragment_us_info_child, null, false));
    }

    @NonNull
    public static UsInfoChildBinding bind(@NonNull View view) {
        // A view inflated from another layout carries a different tag and is rejected with a
        // RuntimeException.
        if (!"layout/lm_fragment_us_info_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UsInfoChildBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
