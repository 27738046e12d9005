/*
 * Gives typed access to the activity_stock_ocr layout: its root, a top bar with a back image and
 * title, and a save area with a select image and text. The inflate overloads either let
 * DataBindingUtil inflate and bind the layout or inflate it detached and pass the root to bind.
 * bind checks the marker tag and then runs the constructor, which fills the fields from the slot
 * array built by mapBindings. Nothing is bound to data, so the only state is a dirty-flag word
 * that marks a rebind as pending until executeBindings clears it.
 */
package com.telberix.stock.databinding;

import android.support.annotation.Nullable;

import com.telberix.stock.R;

public class ActivityStockOcrBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 hold the id-bearing views and slot 0 the root, which is why the constructor
        // requests 8 slots.
        sViewsWithIds.put(R.id.relative_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        // Uses the com.telberix.gift R id. It must match the id on the title view in this layout.
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rv_save, 4);
        sViewsWithIds.put(R.id.iv_save, 5);
        sViewsWithIds.put(R.id.iv_select, 6);
        sViewsWithIds.put(R.id.tv_select, 7);
    }
    /**
     * All bits set at construction, so the binding reports pending bindings until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivBack;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivSave;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivSelect;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout relativeTop;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout relativeSave;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSelect;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;

    public ActivityStockOcrBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Returns an array of 8 views indexed by the table above. A slot whose id is missing from
        // the layout stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[2];
        this.ivSave = (android.widget.ImageView) bindings[5];
        this.ivSelect = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag after mapping, so a later bind on this root fails the tag
        // check.
        this.mboundView0.setTag(null);
        // Slot 1 is cast to LinearLayout, so the view with R.id.relative_top in this layout must
        // be a LinearLayout or this line throws ClassCastException.
        this.relativeTop = (android.widget.LinearLayout) bindings[1];
        // Slot 4 comes from the R.id.rv_save entry and must be a RelativeLayout.
        this.relativeSave = (android.widget.RelativeLayout) bindings[4];
        this.tvSelect = (android.widget.TextView) bindings[7];
        this.tvTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with one bit before scheduling the rebind, so repeated
                // calls leave the same value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag bit is set: the initial -1L, or 0x1L after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed together under the lock. Nothing reads dirtyFlags
            // afterwards, because no expressions are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields registered, this switch has no cases and the method always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value and reports true, keeping neither.
        boolean variableSet = true;
          return variableSet;
    }

    

	@android.support.annotation.NonNull
    public static ActivityStockOcrBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	
	@android.support.annotation.NonNull
    public static ActivityStockOcrBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityStockOcrBinding>inflate(inflater, com.telberix.stock.R.layout.activity_stock_ocr, root, attachToRoot, bindingComponent);
    }
	
	@android.support.annotation.NonNull
    public static ActivityStockOcrBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	
	@android.support.annotation.NonNull
    public static ActivityStockOcrBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the root is created detached and then validated by
        // bind.
        return bind(inflater.inflate(com.telberix.stock.R.layout.activity_stock_ocr, null, false), bindingComponent);
    }
	
	@android.support.annotation.NonNull
    public static ActivityStockOcrBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	
    @android.support.annotation.NonNull
    public static ActivityStockOcrBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_stock_ocr_0" passes. Any other tag, including null,
        // throws a RuntimeException that names the tag found.
        if (!"layout/activity_stock_ocr_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStockOcrBinding(bindingComponent, view);
    }

}
