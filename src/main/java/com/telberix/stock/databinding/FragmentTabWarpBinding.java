/*
 * Wraps the root of fragment_tab_warp without exposing any child views, since the id table is
 * empty. Construction stores the binding on the root and schedules one rebind. That
 * executeBindings pass only clears mDirtyFlags, because no variables or expressions exist. inflate
 * and bind are the ways to obtain an instance.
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
 * Binding for fragment_tab_warp: the views its users reach, found by id.
 */
public class FragmentTabWarpBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No ids are registered, so only the root ends up in the bindings array.
        sViewsWithIds = new SparseIntArray();
    }
    private long mDirtyFlags = -1;

    public FragmentTabWarpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A one-slot array: index 0, the root view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, sViewsWithIds);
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

    /**
     * True from construction until executeBindings runs, and true again after each invalidateAll.
     */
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
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentTabWarpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, which creates the binding directly; with attachToRoot
        // false, root only supplies layout parameters.
        return DataBindingUtil.<FragmentTabWarpBinding>inflate(inflater, R.layout.fragment_tab_warp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabWarpBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_tab_warp, null, false));
    }

    @NonNull
    public static FragmentTabWarpBinding bind(@NonNull View view) {
        // Rejects any view whose tag is not this layout's root tag, before a binding is built.
        if (!"layout/fragment_tab_warp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTabWarpBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
