/*
 * Gives typed access to the layout_tabhost layout: a LinearLayout root, a FragmentMTabHost and two
 * FrameLayouts. Two ids come from android.R and one from the app's R, and all three share one slot
 * table. The constructor casts the slots to fields, and bind checks the layout tag first. Nothing
 * is bound, so a rebind only resets the dirty flag.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.telberix.stock.R;
import com.telberix.stock.widget.FragmentMTabHost;

public class TabHostBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout realTabContent;
    @NonNull
    public final FrameLayout tabContent;
    @NonNull
    public final FragmentMTabHost tabHost;
    /**
     * Unlike the other bindings here, the root field is public.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 is nonzero, so a new binding counts as pending.
     */
    private long mDirtyFlags = -1;


    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor casts slot 1 to FragmentMTabHost. The view carrying android.R.id.tabhost
        // must be that class, or construction throws ClassCastException.
        sViewsWithIds.put(android.R.id.tabhost, 1);
        sViewsWithIds.put(android.R.id.tabcontent, 2);
        sViewsWithIds.put(R.id.realtabcontent, 3);
    }

    public TabHostBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array length is 4: the highest slot, 3, plus one for the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Once the marker tag is cleared, calling bind again on this same root throws.
        this.rootLayout.setTag(null);
        this.realTabContent = (FrameLayout) bindings[3];
        this.tabContent = (FrameLayout) bindings[2];
        this.tabHost = (FragmentMTabHost) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock on this, the same lock that hasPendingBindings and
            // executeBindings take.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings sets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, and nothing further is applied.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TabHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TabHostBinding)DataBindingUtil.<TabHostBinding>inflate(inflater, com.telberix.stock.R.layout.layout_tabhost, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TabHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from its layout_
        // attributes. bind then checks the tag.
        return bind(inflater.inflate(com.telberix.stock.R.layout.layout_tabhost, null, false), bindingComponent);
    }

    @NonNull
    public static TabHostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabHostBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the exact marker string passes. A missing tag fails, because equals(null) is false,
        // and the message then ends in "view:null".
        if (!"layout/layout_tabhost_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TabHostBinding(bindingComponent, view);
    }
}
