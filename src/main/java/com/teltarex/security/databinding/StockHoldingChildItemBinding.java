/*
 * Exposes the views of the lm_item_stock_holding_child layout as typed fields: five TextViews,
 * four plain divider Views and the ConstraintLayout root. The static inflate and bind overloads
 * lead to the constructor. The constructor maps the tree into ten slots and casts each slot to its
 * field. Ids are drawn from two R classes, so the slot map and the field assignments have to agree
 * slot by slot. No data is bound, so the dirty flag only tracks whether executeBindings has run
 * since invalidateAll.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telberix.stock.R;

public class StockHoldingChildItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The divider ids come from com.teltarex.security.R, while the other ids come from
        // com.telberix.stock.R. Slot numbers follow the order of the map, not the divider names: view_4
        // takes slot 2 and view_1 takes slot 4.
        sViewsWithIds.put(R.id.tv_share, 1);
        // Qualified with the full package because the imported R is com.telberix.stock.R. Dropping
        // the prefix would make the lookup use the imported R class instead.
        sViewsWithIds.put(com.teltarex.security.R.id.view_4, 2);
        sViewsWithIds.put(R.id.tvDetail, 3);
        sViewsWithIds.put(com.teltarex.security.R.id.view_1, 4);
        sViewsWithIds.put(R.id.tvBuy, 5);
        sViewsWithIds.put(com.teltarex.security.R.id.view_2, 6);
        sViewsWithIds.put(R.id.tvSell, 7);
        sViewsWithIds.put(com.teltarex.security.R.id.view_3, 8);
        sViewsWithIds.put(R.id.tvTreaddata, 9);
    }

    @NonNull
    public final TextView buyText;
    @NonNull
    public final TextView detailText;
    /**
     * The divider fields follow the numbers in the view_N ids, not the slot numbers: divider1 is
     * read from slot 4 and divider4 from slot 2.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final TextView sellText;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final TextView treadDataText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * All bits set at first, so hasPendingBindings is true until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public StockHoldingChildItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root at index 0 plus the nine ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag then stores this binding
        // on it.
        this.rootLayout.setTag(null);
        this.buyText = (TextView) bindings[5];
        this.detailText = (TextView) bindings[3];
        this.sellText = (TextView) bindings[7];
        this.shareText = (TextView) bindings[1];
        this.treadDataText = (TextView) bindings[9];
        // Casts to plain View, so any view type placed at these divider ids is accepted.
        this.divider1 = (View) bindings[4];
        this.divider2 = (View) bindings[6];
        this.divider3 = (View) bindings[8];
        this.divider4 = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Locked write, matching the locked read and reset in executeBindings.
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
        // Returns true for every id even though nothing is stored.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static StockHoldingChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockHoldingChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and adds it to root only if attachToRoot is true.
        return (StockHoldingChildItemBinding)DataBindingUtil.<StockHoldingChildItemBinding>inflate(inflater, R.layout.lm_item_stock_holding_child, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StockHoldingChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockHoldingChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so parent layout params are not applied; bind then validates the
        // tag.
        return bind(inflater.inflate(R.layout.lm_item_stock_holding_child, null, false), bindingComponent);
    }

    @NonNull
    public static StockHoldingChildItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockHoldingChildItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout string, throwing a RuntimeException that
        // includes the actual tag.
        if (!"layout/lm_item_stock_holding_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockHoldingChildItemBinding(bindingComponent, view);
    }
}
