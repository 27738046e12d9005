/*
 * Binds a stock-condition picking screen, made of a top bar with back, edit and tab-name views
 * over a FrameLayout container, to final view fields. The inflate and bind factories lead to the
 * constructor, which fills a 6-slot array through mapBindings and assigns each field from its
 * slot. No variables or observable fields exist, so the dirty flag only records whether
 * executeBindings has run since invalidateAll.
 */
package com.teltarex.security.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.teltarex.security.R;

public class PickStockConditionBinding2 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_tab_name, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.tv_edit, 4);
        sViewsWithIds.put(com.telberix.stock.R.id.fl_container, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.ImageView imgBack;
    /**
     * Private, so code outside reaches the root through the base class's getRoot() rather than
     * through this field.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout layoutRoot;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final android.widget.TextView tvEdit;
    @NonNull
    public final android.widget.TextView tvTabName;

    public PickStockConditionBinding2(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the five mapped ids plus the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flContainer = (android.widget.FrameLayout) bindings[5];
        this.imgBack = (android.widget.ImageView) bindings[3];
        this.layoutRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping, so a second bind() on this view throws
        // instead of creating another binding.
        this.layoutRoot.setTag(null);
        this.rlTop = (android.widget.RelativeLayout) bindings[1];
        this.tvEdit = (android.widget.TextView) bindings[4];
        this.tvTabName = (android.widget.TextView) bindings[2];
        // Tags the root with this binding, then marks it dirty and requests a rebind.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Guarded by the lock on this. It starts at -1, invalidateAll sets it to 1 (flag 0, the only
     * one), and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes any id, stores nothing and reports true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock. No bound expressions exist, so no view is
        // updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static PickStockConditionBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PickStockConditionBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The library inflates the layout, attaches it to root only when attachToRoot is true, and
        // returns the binding.
        return android.databinding.DataBindingUtil.<PickStockConditionBinding2>inflate(inflater, com.telberix.stock.R.layout.lm_activity_pick_stock_condition, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PickStockConditionBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PickStockConditionBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag through bind().
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_activity_pick_stock_condition, null, false), bindingComponent);
    }
    @NonNull
    public static PickStockConditionBinding2 bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PickStockConditionBinding2 bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must match the one this layout's root carries before binding. A mismatch or a
        // cleared tag throws a RuntimeException showing the tag found.
        if (!"layout/lm_activity_pick_stock_condition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PickStockConditionBinding2(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
