/*
 * Gives typed access to the twelve text views of the item_limit_up_predictive_v2 layout, and
 * callers fill them in directly. Each static factory, whether it inflates a view or takes an
 * existing one, reaches the constructor through bind or DataBindingUtil. The constructor has
 * mapBindings place each view in the slot that sViewsWithIds gives its id, then casts each slot
 * into its field. The binding keeps no data of its own: setVariable stores nothing, no field is
 * observed and executeBindings writes no view. The dirty flags therefore only record whether a
 * rebind is pending.
 */
package com.telberix.stock.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class LimitUpPredictiveItemBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvInflow;
    @NonNull
    public final TextView tvNextInflow;
    @NonNull
    public final TextView tvNextPxChangeRate;
    @NonNull
    public final TextView tvPxChangeRate;
    @NonNull
    public final TextView tvStockName;
    @NonNull
    public final TextView tvStockName2;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvToday;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvYestoday;
    
    /**
     * All bits are set until the constructor's invalidateAll lowers it to 0x1, so
     * hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;
    
    static {
        sIncludes = null;
        // View id to slot: slot 0 is the root and slots 1 to 12 are the text views. tv_title and
        // tv_content are looked up by ids from com.telberix.gift.R, the rest by ids from this module's
        // R. Renumbering here requires the same change in the constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 3);
        sViewsWithIds.put(com.telberix.gift.R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_stock_name, 5);
        sViewsWithIds.put(R.id.tv_yestoday, 6);
        sViewsWithIds.put(R.id.tv_px_change_rate, 7);
        sViewsWithIds.put(R.id.tv_inflow, 8);
        sViewsWithIds.put(R.id.tv_stock_name2, 9);
        sViewsWithIds.put(R.id.tv_today, 10);
        sViewsWithIds.put(R.id.tv_next_px_change_rate, 11);
        sViewsWithIds.put(R.id.tv_next_inflow, 12);
    }
    
    public LimitUpPredictiveItemBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 13 entries: slot 0 for the root and one slot for each of the twelve ids
        // mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it. setRootTag below then ties
        // this binding to the root.
        this.rootLayout.setTag(null);
        this.tvContent = (TextView) bindings[4];
        this.tvInflow = (TextView) bindings[8];
        this.tvNextInflow = (TextView) bindings[12];
        this.tvNextPxChangeRate = (TextView) bindings[11];
        this.tvPxChangeRate = (TextView) bindings[7];
        this.tvStockName = (TextView) bindings[5];
        this.tvStockName2 = (TextView) bindings[9];
        // Fields are assigned in name order, not slot order, so each cast must match the slot
        // number in sViewsWithIds. For example, tvTime reads slot 1 because tv_time maps to 1, and
        // tvNextInflow reads slot 12.
        this.tvTime = (TextView) bindings[1];
        this.tvTitle = (TextView) bindings[3];
        this.tvToday = (TextView) bindings[10];
        this.tvType = (TextView) bindings[2];
        this.tvYestoday = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // The lock pairs with executeBindings, which reads and zeroes the same flags.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the rebind; until executeBindings clears it, the flag set above is what
        // hasPendingBindings reports.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value can only be the 0x1 from invalidateAll, or the initial all-ones
            // value before it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id as set and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and then zeroes the flags under the lock. The copy is not read afterwards, so
            // the pass changes no view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notice is ignored and returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    
    @NonNull
    public static LimitUpPredictiveItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default binding component and continues in the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static LimitUpPredictiveItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LimitUpPredictiveItemBinding) android.databinding.DataBindingUtil
                .<LimitUpPredictiveItemBinding>inflate(inflater, R.layout.item_limit_up_predictive_v2, root,
                                                       attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static LimitUpPredictiveItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static LimitUpPredictiveItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                       @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached from any parent and then passed to bind, so the layout tag is checked
        // as for any other view.
        return bind(inflater.inflate(R.layout.item_limit_up_predictive_v2, null, false), bindingComponent);
    }
    
    @NonNull
    public static LimitUpPredictiveItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static LimitUpPredictiveItemBinding bind(@NonNull View view,
                                                    @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's tag string, including a view with no tag,
        // fails with a RuntimeException that prints the tag found.
        if (!"layout/item_limit_up_predictive_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LimitUpPredictiveItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
