/*
 * Exposes three views of the fragment_pick_stock_info_v3 layout, with no bound variables: an
 * empty-state layout, a progress bar and a QuotesTableView. Callers obtain it from an inflate
 * overload or from bind. The constructor fills the fields once from the mapBindings array, clears
 * the root's layout tag and registers the binding on the root. The dirty flag records only whether
 * a rebind is pending.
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
 * Binding for fragment_pick_stock_info_v3: the views its users reach, found by id.
 */
public class PickStockInfoV3Binding extends ViewDataBinding {
    /**
     * The three ids take slots 1 to 3, and slot 0 is the root, which gives the array size of 4
     * used below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.table, 3);
    }
    @NonNull
    public final android.widget.LinearLayout layoutEmpty;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final com.telberix.table.view.QuotesTableView table;
    private long mDirtyFlags = -1;

    public PickStockInfoV3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.layoutEmpty = (android.widget.LinearLayout) bindings[1];
        this.loading = (android.widget.ProgressBar) bindings[2];
        this.table = (com.telberix.table.view.QuotesTableView) bindings[3];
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because this binding declares no variables.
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
    public static PickStockInfoV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root. Either way, the returned
        // binding covers this layout's own views.
        return DataBindingUtil.<PickStockInfoV3Binding>inflate(inflater, R.layout.fragment_pick_stock_info_v3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PickStockInfoV3Binding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_pick_stock_info_v3, null, false));
    }

    @NonNull
    public static PickStockInfoV3Binding bind(@NonNull View view) {
        if (!"layout/fragment_pick_stock_info_v3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PickStockInfoV3Binding(DataBindingUtil.getDefaultComponent(), view);
    }
}
