/*
 * Binds the view_recent_empty layout, a RelativeLayout root holding an empty-state LinearLayout
 * and an ImageView, to typed fields. bind checks the root's layout tag, and the constructor casts
 * the three mapBindings slots into fields and clears that tag. It then attaches the binding to the
 * root and calls invalidateAll, which sets the dirty flag under the instance lock and schedules
 * executeBindings to clear it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telberix.stock.R;

public class ViewRecentEmptyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Two ids take slots 1 and 2, with slot 0 for the root, which gives the array size 3 used
        // in the constructor. For example, R.id.imageChat maps to 2 and becomes imageChat.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_empty, 1);
        sViewsWithIds.put(R.id.imageChat, 2);
    }

    // views
    @NonNull
    public final ImageView imageChat;
    @NonNull
    public final LinearLayout linearEmpty;
    /**
     * Private; callers reach the root through getRoot().
     */
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewRecentEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below depends on the view type under that id. For example, slot 1 must be a
        // LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageChat = (ImageView) bindings[2];
        this.linearEmpty = (LinearLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag after mapBindings means bind rejects this root if it is passed in
        // again.
        this.rootLayout.setTag(null);


        // Attaches this binding to the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ViewRecentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRecentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewRecentEmptyBinding) DataBindingUtil.<ViewRecentEmptyBinding>inflate(inflater, R.layout.view_recent_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewRecentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRecentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent, so the root's XML layout params are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.view_recent_empty, null, false), bindingComponent);
    }

    @NonNull
    public static ViewRecentEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRecentEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view still carrying this layout's marker, whose final _0 places the root in slot
        // 0, passes. Any other tag throws.
        if (!"layout/view_recent_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewRecentEmptyBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        // 0x1 replaces the initial all-ones value, and hasPendingBindings stays true until
        // executeBindings clears it.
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
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the super call passes 0 local fields), so every id returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock means a concurrent invalidateAll either lands before
        // the clear and is absorbed, or after it and stays pending.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
