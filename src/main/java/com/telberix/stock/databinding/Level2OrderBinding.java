/*
 * Wraps the fragment_level2_order layout, whose only mapped view is the root FrameLayout. There
 * are no variables, observables or view ids to bind, so the binding only tracks one pending bit,
 * which invalidateAll sets and executeBindings clears. Instances come from the inflate and bind
 * methods, and bind rejects a view whose tag is not this layout's marker.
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
import android.widget.FrameLayout;

import com.telberix.stock.R;

public class Level2OrderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;

    public Level2OrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means there are no observable slots, since nothing here is watched.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // With no id table, mapBindings fills a single slot with the root, which must be a
        // FrameLayout for the cast to succeed.
        this.mboundView0 = (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds)[0];
        // Clears the root's marker tag, so this view cannot be passed to bind a second time.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit, and requestRebind schedules executeBindings to clear it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is held, so every id is accepted and its value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A run only clears the pending bit under the lock and changes no view.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static Level2OrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Level2OrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (Level2OrderBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_level2_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Level2OrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Level2OrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation, after which bind verifies the tag before construction.
        return bind(inflater.inflate(R.layout.fragment_level2_order, null, false), bindingComponent);
    }

    @NonNull
    public static Level2OrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Level2OrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag throws a RuntimeException naming that tag, including null after an earlier
        // bind.
        if ("layout/fragment_level2_order_0".equals(view.getTag())) {
            return new Level2OrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
