/*
 * Collects the eight id-bearing views of fragment_5min_up into typed fields: an image, a layout, a
 * text view, two progress bars, two QuotesTableView instances and a TabLayout. The constructor
 * resolves them in one mapBindings pass driven by the static table, clears the root's layout tag
 * and attaches the binding to the root. It then marks itself dirty, which schedules an
 * executeBindings that only zeroes the flag. Instances come from the inflate overloads or from
 * bind on a view whose tag is this layout's root marker.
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
 * Binding for fragment_5min_up: the views its users reach, found by id.
 */
public class Fragment5minUpBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot. Indexes 1 to 8 must stay unique and contiguous, because the
        // constructor reads fixed slots and sizes the array as 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty, 1);
        sViewsWithIds.put(R.id.layout_empty, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.loading_progress, 4);
        sViewsWithIds.put(R.id.quotesTable, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.table, 7);
        sViewsWithIds.put(R.id.tv_empty, 8);
    }
    @NonNull
    public final android.widget.ImageView ivEmpty;
    @NonNull
    public final android.widget.LinearLayout layoutEmpty;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final android.widget.ProgressBar loadingProgress;
    @NonNull
    public final com.telberix.table.view.QuotesTableView quotesTable;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final com.telberix.table.view.QuotesTableView table;
    @NonNull
    public final android.widget.TextView tvEmpty;
    private long mDirtyFlags = -1;

    public Fragment5minUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
        this.ivEmpty = (android.widget.ImageView) bindings[1];
        this.layoutEmpty = (android.widget.LinearLayout) bindings[2];
        this.loading = (android.widget.ProgressBar) bindings[3];
        this.loadingProgress = (android.widget.ProgressBar) bindings[4];
        // quotesTable and table share a class but come from different ids, slots 5 and 7, so each
        // field points at its own view.
        this.quotesTable = (com.telberix.table.view.QuotesTableView) bindings[5];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[6];
        this.table = (com.telberix.table.view.QuotesTableView) bindings[7];
        this.tvEmpty = (android.widget.TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one bit over the starting -1; hasPendingBindings reads any nonzero value as
            // pending, so it returns true right after construction.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables to push into views, the rebind's only effect is this reset, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static Fragment5minUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<Fragment5minUpBinding>inflate(inflater, R.layout.fragment_5min_up, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Fragment5minUpBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_5min_up, null, false));
    }

    @NonNull
    public static Fragment5minUpBinding bind(@NonNull View view) {
        // A view inflated from another layout carries a different marker, so it is rejected here
        // with a RuntimeException naming its tag.
        if (!"layout/fragment_5min_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Fragment5minUpBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
