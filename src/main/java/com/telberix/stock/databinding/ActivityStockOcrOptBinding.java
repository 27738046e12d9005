/*
 * Wraps the activity_stock_ocr_opt layout: a top bar with a back image and title, a RecyclerView
 * list and an import text view. Callers obtain an instance through the static inflate or bind
 * methods. These check that the root carries this layout's marker tag before the constructor maps
 * the five id-bearing views and the root into fields. No expressions or variables are bound, so
 * the dirty-flag word only tracks pending rebinds, and reads and writes to it are guarded by the
 * instance lock.
 */
package com.telberix.stock.databinding;

import android.support.annotation.Nullable;

import com.telberix.stock.R;

public class ActivityStockOcrOptBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order: top bar 1, back image 2, title 3, list 4, import text 5, with the root at 0.
        // That makes 6 slots in all.
        sViewsWithIds.put(R.id.relative_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        // Title id from the com.telberix.gift R class. It must match the id in this layout.
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.tv_import_all, 5);
    }
    /**
     * -1L marks the binding pending from the start; the value falls to 0 once executeBindings
     * runs.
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
    public final android.support.v7.widget.RecyclerView rvList;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvImportAll;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;

    public ActivityStockOcrOptBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Requests 6 slots and returns them indexed by the table above. Each cast below must match
        // the layout's view class or throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relativeTop = (android.widget.LinearLayout) bindings[1];
        // Slot 4 must be a support RecyclerView; the adapter and layout manager are not set here.
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.tvImportAll = (android.widget.TextView) bindings[5];
        this.tvTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Called after every field is assigned, so scheduling a rebind cannot observe an
        // unassigned field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since there is only one thing to rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero flags, including the initial -1L.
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
            // The flags are read and zeroed as one locked step, and nothing further follows
            // because no expressions are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 observable fields, so this method never signals a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and value and stores neither.
        boolean variableSet = true;
          return variableSet;
    }

    

	@android.support.annotation.NonNull
    public static ActivityStockOcrOptBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which can be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	
	@android.support.annotation.NonNull
    public static ActivityStockOcrOptBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityStockOcrOptBinding>inflate(inflater, com.telberix.stock.R.layout.activity_stock_ocr_opt, root, attachToRoot, bindingComponent);
    }
	
	@android.support.annotation.NonNull
    public static ActivityStockOcrOptBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	
	@android.support.annotation.NonNull
    public static ActivityStockOcrOptBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then binds the returned root.
        return bind(inflater.inflate(com.telberix.stock.R.layout.activity_stock_ocr_opt, null, false), bindingComponent);
    }
	
	@android.support.annotation.NonNull
    public static ActivityStockOcrOptBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	
    @android.support.annotation.NonNull
    public static ActivityStockOcrOptBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root without the tag "layout/activity_stock_ocr_opt_0", including one whose
        // tag a previous binding already set to null.
        if (!"layout/activity_stock_ocr_opt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStockOcrOptBinding(bindingComponent, view);
    }

}
