/*
 * Exposes nine views of the clear-stock detail layout: a background container, a navigation bar, a
 * list and six text labels. inflate and bind both lead to the constructor, which resolves each
 * view once from an id-to-slot table, stores it in a final field and ties the binding to the root.
 * No variables or observed fields exist, so the dirty flag is the only state, and the rebind it
 * schedules touches no view.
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

import com.teltarex.security.R;

/**
 * Binding for lm_fragment_clear_stock_info: the views its users reach, found by id.
 */
public class ClearStockInfoFragmentBinding extends ViewDataBinding {
    /**
     * Slots 1 to 9 go to the ids in this block. Slot 0 stays with the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bg, 1);
        sViewsWithIds.put(R.id.navigationBar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tv_hold_days, 4);
        sViewsWithIds.put(R.id.tv_income, 5);
        sViewsWithIds.put(R.id.tv_income_rate, 6);
        sViewsWithIds.put(R.id.tvTotalBuy, 7);
        sViewsWithIds.put(R.id.tvTotalIncome, 8);
        sViewsWithIds.put(R.id.tvTradeExpenses, 9);
    }
    @NonNull
    public final android.widget.LinearLayout layoutBg;
    @NonNull
    public final com.teltarex.security.widget.NavigationBar navigationBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvHoldDays;
    @NonNull
    public final android.widget.TextView tvIncome;
    @NonNull
    public final android.widget.TextView tvIncomeRate;
    @NonNull
    public final android.widget.TextView tvTotalBuy;
    @NonNull
    public final android.widget.TextView tvTotalIncome;
    @NonNull
    public final android.widget.TextView tvTradeExpenses;
    /**
     * -1 sets every bit. After the constructor it is 0x1 until the first executeBindings, then 0.
     */
    private long mDirtyFlags = -1;

    public ClearStockInfoFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: one root and nine mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, null, sViewsWithIds);
        this.layoutBg = (android.widget.LinearLayout) bindings[1];
        // The cast throws ClassCastException if the layout puts a type other than NavigationBar
        // under this id.
        this.navigationBar = (com.teltarex.security.widget.NavigationBar) bindings[2];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.tvHoldDays = (android.widget.TextView) bindings[4];
        this.tvIncome = (android.widget.TextView) bindings[5];
        this.tvIncomeRate = (android.widget.TextView) bindings[6];
        this.tvTotalBuy = (android.widget.TextView) bindings[7];
        this.tvTotalIncome = (android.widget.TextView) bindings[8];
        this.tvTradeExpenses = (android.widget.TextView) bindings[9];
        ((View) bindings[0]).setTag(null);
        // Follows the clearing of the root's marker tag, so bind will not accept this root again.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Also called from the constructor, so every binding schedules at least one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * This layout has no variables, so each call reports the id as unknown.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns the binding DataBindingUtil creates for the inflated layout. When attachToRoot is
     * true, the view is added to root.
     */
    @NonNull
    public static ClearStockInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ClearStockInfoFragmentBinding>inflate(inflater, R.layout.lm_fragment_clear_stock_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClearStockInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.lm_fragment_clear_stock_info, null, false));
    }

    /**
     * Throws RuntimeException for any view whose tag differs from the marker or is null.
     */
    @NonNull
    public static ClearStockInfoFragmentBinding bind(@NonNull View view) {
        if (!"layout/lm_fragment_clear_stock_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClearStockInfoFragmentBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
