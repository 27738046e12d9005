/*
 * Holds typed references to the six child views of the item_index_industry_s layout, and callers
 * write their text directly. Every static inflate and bind method ends in the constructor. The
 * constructor has mapBindings sort the inflated views into an array by the slots in sViewsWithIds,
 * then casts each slot into its field. The layout binds no variable: setVariable stores nothing
 * and executeBindings only clears the dirty flags, so views change only when callers set them.
 */
package com.telberix.stock.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class IndexIndustryItemBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvChg;
    @NonNull
    public final TextView tvPercent;
    @NonNull
    public final TextView tvStockName;
    @NonNull
    public final TextView tvStockPercent;
    @NonNull
    public final TextView tvTitle;
    
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces it with the single flag 0x1.
     */
    private long mDirtyFlags = -1L;
    
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the array that mapBindings returns. Slot 0 is the
        // root, which is why numbering starts at 1. tv_title is looked up by an id from
        // com.telberix.gift.R, not from this module's R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear, 1);
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_percent, 3);
        sViewsWithIds.put(R.id.tv_stock_name, 4);
        sViewsWithIds.put(R.id.tv_stock_percent, 5);
        sViewsWithIds.put(R.id.tv_chg, 6);
    }
    
    public IndexIndustryItemBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 7 is the root plus the six mapped children. A new view with an id in
        // sViewsWithIds needs a larger array and a matching cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.linearLayout = (LinearLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has read it. setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        this.tvChg = (TextView) bindings[6];
        this.tvPercent = (TextView) bindings[3];
        this.tvStockName = (TextView) bindings[4];
        this.tvStockPercent = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // The lock pairs with the read-and-clear in executeBindings, so setting the flag here and
        // clearing it there cannot interleave.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still due; here that can only be the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Only takes and zeroes the flags and writes no view, so hasPendingBindings turns
            // false after the first pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change notice never triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    
    @NonNull
    public static IndexIndustryItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static IndexIndustryItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (IndexIndustryItemBinding) android.databinding.DataBindingUtil
                .<IndexIndustryItemBinding>inflate(inflater, R.layout.item_index_industry_s, root, attachToRoot,
                                                   bindingComponent);
    }
    
    @NonNull
    public static IndexIndustryItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static IndexIndustryItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                   @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check there still
        // applies.
        return bind(inflater.inflate(R.layout.item_index_industry_s, null, false), bindingComponent);
    }
    
    @NonNull
    public static IndexIndustryItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static IndexIndustryItemBinding bind(@NonNull View view,
                                                @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout. A root tag other than the layout's tag
        // string, including no tag at all, throws a RuntimeException that names the tag found.
        if (!"layout/item_index_industry_s_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IndexIndustryItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
