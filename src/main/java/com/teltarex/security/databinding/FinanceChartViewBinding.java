/*
 * Binds a finance chart layout with three sections, profit, balance and cash, each holding a
 * title, a more-button shape, a divider and a chart view. The static table assigns slots 1–12 in
 * groups of four per section, and the constructor casts each slot to its field. Callers then draw
 * into the public chart views themselves. No variables exist, so the dirty flag only tracks
 * whether invalidateAll ran, and executeBindings clears it without touching any view.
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

import com.teltarex.security.R;
import com.teltarex.security.widget.ShapeView;
import com.teltarex.security.widget.chart.BarLineView;
import com.teltarex.security.widget.chart.BrokenLineView;

public class FinanceChartViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each section takes four consecutive slots in the order title, more, divider, chart:
        // profit uses 1–4, balance 5–8 and cash 9–12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_profit, 1);
        sViewsWithIds.put(R.id.sv_profit_more, 2);
        sViewsWithIds.put(R.id.v_profit, 3);
        sViewsWithIds.put(R.id.profit_chart, 4);
        // This id comes from com.telberix.stock.R, the same class that supplies the layout, while the
        // others come from this package's R. It has to match the id used in the inflated layout,
        // or the balance title slot stays empty.
        sViewsWithIds.put(com.telberix.stock.R.id.tv_balance, 5);
        sViewsWithIds.put(R.id.sv_balance_more, 6);
        sViewsWithIds.put(R.id.v_balance, 7);
        sViewsWithIds.put(R.id.balance_chart, 8);
        sViewsWithIds.put(R.id.tv_cash, 9);
        sViewsWithIds.put(R.id.sv_cash_more, 10);
        sViewsWithIds.put(R.id.v_cash, 11);
        sViewsWithIds.put(R.id.cash_chart, 12);
    }
    // views
    @NonNull
    public final BarLineView balanceChart;
    @NonNull
    public final BrokenLineView cashChart;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final BarLineView profitChart;
    @NonNull
    public final ShapeView balanceMore;
    @NonNull
    public final ShapeView cashMore;
    @NonNull
    public final ShapeView profitMore;
    @NonNull
    public final TextView balanceTitle;
    @NonNull
    public final TextView cashTitle;
    @NonNull
    public final TextView profitTitle;
    @NonNull
    public final View balanceDivider;
    @NonNull
    public final View cashDivider;
    @NonNull
    public final View profitDivider;

    public FinanceChartViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the largest slot, 12, plus one; slot 0 is the root ConstraintLayout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.balanceChart = (BarLineView) bindings[8];
        // The cash section is a BrokenLineView while profit and balance are BarLineView; a layout
        // element of another type would fail this cast with a ClassCastException.
        this.cashChart = (BrokenLineView) bindings[12];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the other views are found by id, not by tag, so their
        // tags are left as they are.
        this.rootLayout.setTag(null);
        this.profitChart = (BarLineView) bindings[4];
        this.balanceMore = (ShapeView) bindings[6];
        this.cashMore = (ShapeView) bindings[10];
        this.profitMore = (ShapeView) bindings[2];
        this.balanceTitle = (TextView) bindings[5];
        this.cashTitle = (TextView) bindings[9];
        this.profitTitle = (TextView) bindings[1];
        this.balanceDivider = (View) bindings[7];
        this.cashDivider = (View) bindings[11];
        this.profitDivider = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, although nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and reset under the lock; there is no bound expression, so no
            // view is written after it.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static FinanceChartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FinanceChartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout comes from com.telberix.stock.R; DataBindingUtil picks the binding class for
        // that layout, and the cast assumes it is this one.
        return (FinanceChartViewBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telberix.stock.R.layout.lm_finance_chart_view, root, attachToRoot, component);
    }

    @NonNull
    public static FinanceChartViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FinanceChartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The parentless inflate routes through bind, so a root that lacks the expected tag throws
        // here instead of returning a binding.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_finance_chart_view, null, false), component);
    }

    @NonNull
    public static FinanceChartViewBinding bind(@NonNull View view) {
        return FinanceChartViewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FinanceChartViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Matching is exact on the tag string; null or any other tag falls through to the
        // RuntimeException.
        if ("layout/lm_finance_chart_view_0".equals(view.getTag())) {
            return new FinanceChartViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
