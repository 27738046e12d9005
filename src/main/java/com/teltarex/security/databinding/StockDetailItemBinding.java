/*
 * Gives typed access to the views of the lm_item_stock_detail row: one title container and five
 * FontTextViews, plus a private root. Every inflate and bind path ends in the constructor, which
 * maps the tree into seven slots and assigns the fields by slot number. Nothing is data-bound, so
 * the dirty flag only records whether executeBindings has run since the last invalidateAll.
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
import com.teltarex.security.widget.FontTextView;

public class StockDetailItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.list_title, 1);
        sViewsWithIds.put(R.id.tvOperate, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.tvAmount, 5);
        sViewsWithIds.put(R.id.tvBalance, 6);
    }

    @NonNull
    public final FontTextView amountText;
    @NonNull
    public final FontTextView balanceText;
    @NonNull
    public final FontTextView dateText;
    @NonNull
    public final LinearLayout listTitleLayout;
    @NonNull
    public final FontTextView operateText;
    @NonNull
    public final FontTextView priceText;
    /**
     * Private, so outside code reaches the root view only through getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so the binding counts as pending from the moment it is created.
     */
    private long mDirtyFlags = -1;

    public StockDetailItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: index 0 for the root plus the six mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.listTitleLayout = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag from the root after mapping; setRootTag then attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        this.amountText = (FontTextView) bindings[5];
        this.balanceText = (FontTextView) bindings[6];
        this.dateText = (FontTextView) bindings[3];
        this.operateText = (FontTextView) bindings[2];
        this.priceText = (FontTextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the lock before asking for a rebind, so a concurrent
            // executeBindings cannot miss it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set, yet every id is answered with true.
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
    public static StockDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The row is attached to root only when attachToRoot is true; the default-component
        // overload above forwards here.
        return (StockDetailItemBinding)DataBindingUtil.<StockDetailItemBinding>inflate(inflater, R.layout.lm_item_stock_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StockDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.lm_item_stock_detail, null, false), bindingComponent);
    }

    @NonNull
    public static StockDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockDetailItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout string is accepted; anything else, including a
        // null tag, raises a RuntimeException naming the tag seen.
        if (!"layout/lm_item_stock_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockDetailItemBinding(bindingComponent, view);
    }
}
