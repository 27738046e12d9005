/*
 * Gives the lm_fragment_financial_report screen typed handles to twelve of its views: a check box,
 * tabs, a radio group, a list, two linear layouts, two images and four text views. No variables or
 * expressions exist, so the binding's work is the lookup at construction plus the dirty-flag
 * cycle. In that cycle invalidateAll sets bit 1 and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is still set. bind reaches the constructor only after
 * checking the root's tag, while the three-argument inflate goes through DataBindingUtil.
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
 * Binding for lm_fragment_financial_report: the views its users reach, found by id.
 */
public class LmFragmentFinancialReportBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 12, and the constructor reads the slot with the same
        // number; for example, R.id.tvDate at 9 becomes tvDate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.includeEmpty, 2);
        sViewsWithIds.put(R.id.iv_left, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.tvDate, 9);
        sViewsWithIds.put(R.id.tvMonetaryUnit, 10);
        sViewsWithIds.put(R.id.tvStockCode, 11);
        sViewsWithIds.put(R.id.tvStockName, 12);
    }
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.LinearLayout includeEmpty;
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvMonetaryUnit;
    @NonNull
    public final android.widget.TextView tvStockCode;
    @NonNull
    public final android.widget.TextView tvStockName;
    /**
     * Starts at -1, so hasPendingBindings is true from the very first read.
     */
    private long mDirtyFlags = -1;

    public LmFragmentFinancialReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots: the root at 0 and the twelve ids. A view whose type differs from its cast
        // below makes construction fail with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, null, sViewsWithIds);
        this.checkBox = (android.widget.CheckBox) bindings[1];
        this.includeEmpty = (android.widget.LinearLayout) bindings[2];
        this.ivLeft = (android.widget.ImageView) bindings[3];
        this.ivRight = (android.widget.ImageView) bindings[4];
        this.layoutContent = (android.widget.LinearLayout) bindings[5];
        this.radioGroup = (android.widget.RadioGroup) bindings[6];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[8];
        this.tvDate = (android.widget.TextView) bindings[9];
        this.tvMonetaryUnit = (android.widget.TextView) bindings[10];
        this.tvStockCode = (android.widget.TextView) bindings[11];
        this.tvStockName = (android.widget.TextView) bindings[12];
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view through a keyed tag, separate from the plain tag
        // cleared above, so it can be fetched from the view later.
        setRootTag(root);
        invalidateAll();
    }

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
            // -1 and 1 both read as pending; only the 0 written by executeBindings reads as clean.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is set on the views; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LmFragmentFinancialReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LmFragmentFinancialReportBinding>inflate(inflater, R.layout.lm_fragment_financial_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmFragmentFinancialReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so bind has to confirm the tag before the constructor runs.
        return bind(inflater.inflate(R.layout.lm_fragment_financial_report, null, false));
    }

    @NonNull
    public static LmFragmentFinancialReportBinding bind(@NonNull View view) {
        if (!"layout/lm_fragment_financial_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LmFragmentFinancialReportBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
