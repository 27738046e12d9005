/*
 * Exposes the NavigationBar in lm_activity_container as a typed field. The static inflate methods
 * and bind all lead to the constructor, which takes the bar from slot 1 of the mapBindings array,
 * clears the root tag, and marks the binding dirty. No data is bound, so mDirtyFlags is the only
 * state the lifecycle methods touch.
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
 * Binding for lm_activity_container: the views its users reach, found by id.
 */
public class LmActivityContainerBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One mapping: R.id.navigationBar goes to slot 1, after the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 1);
    }
    @NonNull
    public final com.teltarex.security.widget.NavigationBar navigationBar;
    /**
     * Initial -1 means pending. invalidateAll makes it 1 and executeBindings makes it 0.
     */
    private long mDirtyFlags = -1;

    public LmActivityContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and the navigation bar.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        // Fails with ClassCastException if the layout's view at this id is not a NavigationBar.
        this.navigationBar = (com.teltarex.security.widget.NavigationBar) bindings[1];
        ((View) bindings[0]).setTag(null);
        // Lets the library find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requests a rebind, which in this class only resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run after the last invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns false.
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
    public static LmActivityContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LmActivityContainerBinding>inflate(inflater, R.layout.lm_activity_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.lm_activity_container, null, false));
    }

    @NonNull
    public static LmActivityContainerBinding bind(@NonNull View view) {
        // Any tag but this one, including null, throws before a binding is made.
        if (!"layout/lm_activity_container_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LmActivityContainerBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
