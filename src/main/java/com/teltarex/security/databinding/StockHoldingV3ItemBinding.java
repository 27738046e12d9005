/*
 * Wraps the lm_item_stock_holding_v3 row so its eleven views are available as typed fields. Ten
 * come from the id map and one is the ConstraintLayout root. Callers use the inflate or bind
 * overloads, which all construct the binding from a root view. The constructor turns the tree into
 * an array of views indexed by slot and casts each slot to its field. No variables or observables
 * are bound, so invalidateAll and executeBindings only set and clear the dirty flag that
 * hasPendingBindings reports.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.teltarex.security.widget.FontTextView;

public class StockHoldingV3ItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearStockName, 1);
        sViewsWithIds.put(R.id.tvStockName, 2);
        sViewsWithIds.put(R.id.tvDark, 3);
        sViewsWithIds.put(R.id.tvProfit, 4);
        sViewsWithIds.put(R.id.tvHoldAmount, 5);
        sViewsWithIds.put(R.id.tvCostPx, 6);
        sViewsWithIds.put(R.id.tvMarketValue, 7);
        sViewsWithIds.put(R.id.tvProfitPrecent, 8);
        sViewsWithIds.put(R.id.tvTradeAmount, 9);
        sViewsWithIds.put(R.id.tvLastPx, 10);
    }

    @NonNull
    public final FontTextView costPxText;
    /**
     * The one plain TextView among the texts, so slot 3 is cast to TextView rather than
     * FontTextView.
     */
    @NonNull
    public final TextView darkText;
    @NonNull
    public final FontTextView holdAmountText;
    @NonNull
    public final FontTextView lastPxText;
    @NonNull
    public final FontTextView marketValueText;
    @NonNull
    public final FontTextView profitText;
    @NonNull
    public final FontTextView profitPercentText;
    @NonNull
    public final FontTextView stockNameText;
    @NonNull
    public final LinearLayout stockNameLayout;
    @NonNull
    public final FontTextView tradeAmountText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Initial -1 marks the binding pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public StockHoldingV3ItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root plus the ten mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root loses its layout tag once mapping is done; setRootTag then links this binding
        // to the root view.
        this.rootLayout.setTag(null);
        this.stockNameLayout = (LinearLayout) bindings[1];
        // Fields are read in an order unrelated to slot order; only the index on each line decides
        // which view a field gets.
        this.costPxText = (FontTextView) bindings[6];
        this.darkText = (TextView) bindings[3];
        this.holdAmountText = (FontTextView) bindings[5];
        this.lastPxText = (FontTextView) bindings[10];
        this.marketValueText = (FontTextView) bindings[7];
        this.profitText = (FontTextView) bindings[4];
        this.profitPercentText = (FontTextView) bindings[8];
        this.stockNameText = (FontTextView) bindings[2];
        this.tradeAmountText = (FontTextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the lock, then requests the rebind outside it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending; here that is either the initial -1 or the 0x1
            // from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so nothing is stored, but true is returned for any id.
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
    public static StockHoldingV3ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockHoldingV3ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the given component and attaches to root only when attachToRoot is true.
        return (StockHoldingV3ItemBinding)DataBindingUtil.<StockHoldingV3ItemBinding>inflate(inflater, R.layout.lm_item_stock_holding_v3, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StockHoldingV3ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockHoldingV3ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the result through bind.
        return bind(inflater.inflate(R.layout.lm_item_stock_holding_v3, null, false), bindingComponent);
    }

    @NonNull
    public static StockHoldingV3ItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockHoldingV3ItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's string. Otherwise it throws a
        // RuntimeException carrying the tag that was found.
        if (!"layout/lm_item_stock_holding_v3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockHoldingV3ItemBinding(bindingComponent, view);
    }
}
