/*
 * Wraps the lm_fragment_capital_in_not layout, which has a LinearLayout root and a single
 * TextView. mapBindings fills a 2-slot array, with the root in slot 0 found by tag and the
 * TextView in slot 1 found through the id map. The factories check the root tag and then build the
 * binding. The rebind path only sets and clears a pending flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltarex.security.R;

public class CapitalInNotBinding extends ViewDataBinding {
    
    /**
     * Assigned inline rather than in the static block, and null because no included layouts are
     * mapped.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView tvCapitalIn;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The constructor sets -1, invalidateAll sets 1, executeBindings sets 0, and
     * hasPendingBindings tests for non-zero.
     */
    private long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 1 comes from the id map. Slot 0 is the root.
        sViewsWithIds.put(R.id.tv_capital_in, 1);
    }
    
    public CapitalInNotBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Registers zero observed local fields.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 2 is the array length, covering the root in slot 0 and the TextView in slot 1.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 2, CapitalInNotBinding.sIncludes, CapitalInNotBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Clears the root's lookup tag once the view is stored.
        this.mboundView0.setTag((Object) null);
        this.tvCapitalIn = (TextView) mapBindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @NonNull
    public static CapitalInNotBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CapitalInNotBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the view to bind for the tag check.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_capital_in_not, (ViewGroup) null, false), bindingComponent);
    }
    
    @NonNull
    public static CapitalInNotBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CapitalInNotBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps this layout id to this class.
        return (CapitalInNotBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_capital_in_not, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static CapitalInNotBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CapitalInNotBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Fails for null or any other tag, which ends in the exception below.
        if ("layout/lm_fragment_capital_in_not_0".equals(view.getTag())) {
            return new CapitalInNotBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Scheduled outside the lock after marking the binding dirty.
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observed fields, so no change ever triggers a rebind.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock makes hasPendingBindings false until the next invalidateAll.
            this.mDirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object o) {
        // Returns true for every id without keeping the value.
        return true;
    }
}
