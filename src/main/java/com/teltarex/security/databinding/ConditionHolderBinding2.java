/*
 * Binds the condition-holder item layout, which has no data variables. It exposes the
 * ConditionHolderView under id chv_holder as a public field and keeps the root LinearLayout
 * privately. Rebinding only clears the dirty flags. Callers start from an inflate overload: one
 * path goes through DataBindingUtil, the other inflates the layout and hands the view to bind.
 * bind accepts only a view tagged with this layout's name, then runs the constructor, which maps
 * the tree into two slots, clears the root tag and marks everything dirty.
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

import com.telberix.stock.R;
import com.teltarex.security.widget.ConditionHolderView;

public class ConditionHolderBinding2 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConditionHolderView holderView;
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 1. executeBindings then resets it to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // The value is the slot index in the array that mapBindings returns. Slot 0 is the root,
        // so index 1 needs the array size of 2 passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chv_holder, 1);
    }

    public ConditionHolderBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.holderView = (ConditionHolderView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag was already checked in bind, so it is cleared before setRootTag
        // ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ConditionHolderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConditionHolderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ConditionHolderBinding2) DataBindingUtil.inflate(inflater, R.layout.lm_item_condition_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConditionHolderBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConditionHolderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.lm_item_condition_holder, null, false), bindingComponent);
    }

    @NonNull
    public static ConditionHolderBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConditionHolderBinding2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying exactly this tag is bound. Any other tag, or none, ends in the
        // RuntimeException below, whose message includes the tag that was found.
        if ("layout/lm_item_condition_holder_0".equals(view.getTag())) {
            return new ConditionHolderBinding2(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
