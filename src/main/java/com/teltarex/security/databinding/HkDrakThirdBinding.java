/*
 * Binds the five id-mapped views of the lm_fragment_hk_drak_third layout, plus its RelativeLayout
 * root, to typed fields. mapBindings fills a six-slot array from the static id table. The
 * constructor casts each slot, tags the root and marks the binding dirty. inflate or bind create
 * instances, and bind checks the root's layout tag first. There are no variables or observed
 * fields, so rebinding only clears the dirty flag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.teltarex.security.widget.stock.StockDataView;

public class HkDrakThirdBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and slots 1 to 5 follow this table. The view with id relative_top in
        // slot 1 is stored in the stockDataView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_top, 1);
        sViewsWithIds.put(com.teltarex.security.R.id.linearTab, 2);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.tv_title_1, 4);
        sViewsWithIds.put(R.id.relative_layout_container, 5);
    }

    // views
    @NonNull
    public final LinearLayout linearTab;
    @NonNull
    public final RelativeLayout relativeLayoutContainer;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final StockDataView stockDataView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvTitle1;
    /**
     * All bits set until the constructor's invalidateAll leaves only 0x1. executeBindings resets
     * it to 0, always under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public HkDrakThirdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: five mapped views plus the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        linearTab = (LinearLayout) bindings[2];
        relativeLayoutContainer = (RelativeLayout) bindings[5];
        mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag means a later bind on this root fails the tag check.
        mboundView0.setTag(null);
        stockDataView = (StockDataView) bindings[1];
        tabLayout = (TabLayout) bindings[3];
        tvTitle1 = (TextView) bindings[4];
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The passed value is ignored for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so false is returned and nothing triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock shared with invalidateAll. No view is updated from
            // the snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HkDrakThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HkDrakThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HkDrakThirdBinding>inflate(inflater, R.layout.lm_fragment_hk_drak_third, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HkDrakThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HkDrakThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so bind's tag check still runs.
        return bind(inflater.inflate(R.layout.lm_fragment_hk_drak_third, null, false), bindingComponent);
    }

    @NonNull
    public static HkDrakThirdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HkDrakThirdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this exact tag passes. Anything else, including null, throws a RuntimeException
        // naming the tag found.
        if (!"layout/lm_fragment_hk_drak_third_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HkDrakThirdBinding(bindingComponent, view);
    }

}
