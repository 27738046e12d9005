/*
 * Binds the activity_stock_ocr_example layout: its root plus a top bar holding a back image and a
 * title. The static methods inflate the layout or accept an existing root. They verify its marker
 * tag and construct the binding, whose constructor assigns the four views from the array that
 * mapBindings returns. The dirty flags carry no data bindings and only track whether
 * executeBindings still has to run.
 */
package com.telberix.stock.databinding;

import android.support.annotation.Nullable;

import com.telberix.stock.R;

public class ActivityStockOcrExampleBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Three ids fill slots 1 to 3 behind the root at 0, giving the count of 4 used in the
        // constructor.
        sViewsWithIds.put(R.id.relative_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        // The title id comes from the com.telberix.gift R class and must match the id used in this
        // layout.
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 3);
    }
    /**
     * Every bit starts set, so hasPendingBindings is true until executeBindings runs once.
     */
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivBack;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout relativeTop;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;

    public ActivityStockOcrExampleBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root; indexes 1 to 3 follow sViewsWithIds. For example, the view with
        // R.id.iv_back is read from bindings[2].
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag now that mapping is done, leaving the root's plain tag null.
        this.mboundView0.setTag(null);
        this.relativeTop = (android.widget.LinearLayout) bindings[1];
        // Slot 3 is found through the gift module's id, so this field is null if no view in the
        // layout carries it.
        this.tvTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with a single bit and then requests a rebind from the base
                // class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag word means a rebind is still owed.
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
            // Takes and resets the flags under the lock. No bound expressions use the taken value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (count 0 in the constructor), so no local field id is
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable without storing it.
        boolean variableSet = true;
          return variableSet;
    }

    

	@android.support.annotation.NonNull
    public static ActivityStockOcrExampleBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	
	@android.support.annotation.NonNull
    public static ActivityStockOcrExampleBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it when attachToRoot is true,
        // and returns this binding type.
        return android.databinding.DataBindingUtil.<ActivityStockOcrExampleBinding>inflate(inflater, com.telberix.stock.R.layout.activity_stock_ocr_example, root, attachToRoot, bindingComponent);
    }
	
	@android.support.annotation.NonNull
    public static ActivityStockOcrExampleBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	
	@android.support.annotation.NonNull
    public static ActivityStockOcrExampleBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Creates the view tree without a parent and passes its root to bind for the tag check.
        return bind(inflater.inflate(com.telberix.stock.R.layout.activity_stock_ocr_example, null, false), bindingComponent);
    }
	
	@android.support.annotation.NonNull
    public static ActivityStockOcrExampleBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	
    @android.support.annotation.NonNull
    public static ActivityStockOcrExampleBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must still carry the tag "layout/activity_stock_ocr_example_0". A root bound
        // once already has a null tag and is rejected.
        if (!"layout/activity_stock_ocr_example_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStockOcrExampleBinding(bindingComponent, view);
    }

}
