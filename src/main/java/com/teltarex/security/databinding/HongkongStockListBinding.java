/*
 * Exposes the lm_fragment_hongkong_stock_list layout's ExpandableListView and SmartRefreshLayout
 * as final fields. The inflate methods and bind all lead to the constructor. The constructor takes
 * the views from the array that mapBindings fills according to sViewsWithIds, clears the root tag,
 * and calls invalidateAll. The lifecycle overrides share only mDirtyFlags: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings tests it, all under the instance lock.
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
 * Binding for lm_fragment_hongkong_stock_list: the views its users reach, found by id.
 */
public class HongkongStockListBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // R.id.expanded_list maps to slot 1 and R.id.smartRefreshLayout to slot 2. The underscore
        // id becomes the field expandedList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expanded_list, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
    }
    @NonNull
    public final android.widget.ExpandableListView expandedList;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    /**
     * Begins as -1, all bits on, so the binding counts as pending from the moment it exists.
     */
    private long mDirtyFlags = -1;

    public HongkongStockListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 and the two mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.expandedList = (android.widget.ExpandableListView) bindings[1];
        // Each cast must match the view class in the layout, or construction fails with
        // ClassCastException.
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Asks for a rebind. No data is bound, so the pass only sets the flag back to 0.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HongkongStockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<HongkongStockListBinding>inflate(inflater, R.layout.lm_fragment_hongkong_stock_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HongkongStockListBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the manual inflate route, then passes through bind so a wrong root tag is caught.
        return bind(inflater.inflate(R.layout.lm_fragment_hongkong_stock_list, null, false));
    }

    @NonNull
    public static HongkongStockListBinding bind(@NonNull View view) {
        // Throws for any root whose tag is not exactly this string; a null tag gives the message
        // "view tag isn't correct on view:null".
        if (!"layout/lm_fragment_hongkong_stock_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HongkongStockListBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
