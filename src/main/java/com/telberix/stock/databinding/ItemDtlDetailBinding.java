/*
 * Binds the item_dtldetail layout: a root LinearLayout with a title TextView and two FrameLayouts,
 * flayoutTableBuy and flayoutTableSell, each found by its id. No variables or observed fields are
 * declared, so binding passes only manage dirty flags and callers fill the views through the
 * public fields. The factory that takes a View is named inflate, and bind(View) and
 * inflate(LayoutInflater, DataBindingComponent) both end there after the layout tag check.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class ItemDtlDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final FrameLayout flayoutTableBuy;
    @NonNull
    public final FrameLayout flayoutTableSell;
    @NonNull
    public final TextView txtTitle;

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Each id maps to the slot where mapBindings stores its view: title 1, buy table 2, sell
        // table 3.
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.flayout_table_buy, 2);
        sViewsWithIds.put(R.id.flayout_table_sell, 3);
    }

    public ItemDtlDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, with slot 0 the root LinearLayout and slots 1 to 3 from the id map above.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.flayoutTableBuy = (FrameLayout) bindings[2];
        this.flayoutTableSell = (FrameLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's marker tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        this.txtTitle = (TextView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; there is nothing to recompute beyond clearing it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With no included layouts, only this binding's own flags can be pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Every variable id is reported as set even though none is stored.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags is all a pass does, since the layout has no expressions.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemDtlDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDtlDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDtlDetailBinding) DataBindingUtil.<ItemDtlDetailBinding>inflate(inflater, R.layout.item_dtldetail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDtlDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDtlDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the inflated root gets no layout params from a parent;
        // the result then goes through the tag check.
        return inflate(inflater.inflate(R.layout.item_dtldetail, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDtlDetailBinding bind(@NonNull View view) {
        // Forwards to the View-taking inflate with the default component.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDtlDetailBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_dtldetail carries this tag; any other tag, null included,
        // throws.
        if (!"layout/item_dtldetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemDtlDetailBinding(bindingComponent, view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change elsewhere triggers a rebind.
        return false;
    }
}
