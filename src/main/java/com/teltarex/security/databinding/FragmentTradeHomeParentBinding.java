/*
 * Wraps the lm_fragment_trade_home_parent layout, whose only bound view is its root FrameLayout,
 * exposed as rootFrame. With no ID table, mapBindings fills a single slot from the root's binding
 * tag. The inflate and bind factories all lead to the constructor. The dirty-flag methods share
 * mDirtyFlags under the object's lock while binding no variables.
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
import android.widget.FrameLayout;

import com.telberix.stock.R;

public class FragmentTradeHomeParentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so work is pending until invalidateAll sets it to 1. executeBindings brings it
     * back to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootFrame;

    public FragmentTradeHomeParentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot, index 0, holds the root. With sViewsWithIds null, no view is matched by ID.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0 under the lock, then schedules a rebind.
     */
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

    /**
     * Returns true for any variableId and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Has no cases, so every change reports false and never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clearing the flags is the only effect, so hasPendingBindings turns false once a rebind runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentTradeHomeParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTradeHomeParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTradeHomeParentBinding)DataBindingUtil.<FragmentTradeHomeParentBinding>inflate(inflater, R.layout.lm_fragment_trade_home_parent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTradeHomeParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then bind checks the root's tag.
     */
    @NonNull
    public static FragmentTradeHomeParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.lm_fragment_trade_home_parent, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTradeHomeParentBinding bind(@NonNull View view) {
       return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the tag is exactly this layout's tag. A null tag also throws.
     */
    @NonNull
    public static FragmentTradeHomeParentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/lm_fragment_trade_home_parent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTradeHomeParentBinding(bindingComponent, view);
    }
}
