/*
 * Holds typed references to the views of the fragment_stock_total_fragment_v2 layout, among them a
 * RecyclerView, a SmartRefreshLayout and a set of FontTextView labels, with no bound variables or
 * observables. inflate produces the view tree, and bind checks the root's layout tag before the
 * constructor maps it. ViewDataBinding.mapBindings fills a 19-slot array from sViewsWithIds, and
 * each slot is cast into its field. The dirty-flag methods only set and clear one bit, so a rebind
 * changes no view, and content reaches the views only through the public fields.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telberix.stock.R;
import com.teltarex.security.widget.FontTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentStockTotalFragmentV2Binding extends ViewDataBinding {
    /**
     * With no included layouts, every slot comes from sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table with slots 1 to 18, where 0 is kept for the root; the highest slot must
     * stay below the 19 passed to mapBindings. Example: R.id.stock_total_recycler goes to 18, and
     * bindings[18] becomes stockTotalRecycler.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.stock_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.relative1, 5);
        sViewsWithIds.put(R.id.linear1, 6);
        sViewsWithIds.put(R.id.stock_total_num_1, 7);
        sViewsWithIds.put(R.id.upTotalCount, 8);
        sViewsWithIds.put(R.id.stock_total_up_money, 9);
        sViewsWithIds.put(R.id.stock_total_up_money_value, 10);
        sViewsWithIds.put(R.id.relative2, 11);
        sViewsWithIds.put(R.id.linear2, 12);
        sViewsWithIds.put(R.id.stock_total_num_2, 13);
        sViewsWithIds.put(R.id.downTotalCount, 14);
        sViewsWithIds.put(R.id.stock_total_down_money, 15);
        sViewsWithIds.put(R.id.downTotalPrice, 16);
        sViewsWithIds.put(R.id.stock_total_smartRefreshLayout, 17);
        sViewsWithIds.put(R.id.stock_total_recycler, 18);
    }

    /**
     * Guarded by synchronized(this). It starts at -1, so a pass is pending from construction.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final FontTextView downTotalCount;
    @NonNull
    public final FontTextView downTotalPrice;
    @NonNull
    public final LinearLayout linear1;
    @NonNull
    public final LinearLayout linear2;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout relative1;
    @NonNull
    public final RelativeLayout relative2;
    /**
     * Typed as LinearLayout, so the view at slot 1 in the layout must be a LinearLayout or the
     * cast in the constructor fails.
     */
    @NonNull
    public final LinearLayout stockTitle;
    @NonNull
    public final FontTextView stockTotalDownMoney;
    @NonNull
    public final FontTextView stockTotalNum1;
    @NonNull
    public final FontTextView stockTotalNum2;
    @NonNull
    public final RecyclerView stockTotalRecycler;
    @NonNull
    public final SmartRefreshLayout stockTotalSmartRefreshLayout;
    @NonNull
    public final FontTextView stockTotalUpMoney;
    @NonNull
    public final FontTextView stockTotalUpMoneyValue;
    @NonNull
    public final FontTextView tvNum;
    @NonNull
    public final FontTextView tvTime;
    @NonNull
    public final FontTextView tvType;
    @NonNull
    public final FontTextView upTotalCount;

    /**
     * Passes 0 observed fields to the base class, and root must be this layout's root for the
     * casts below to hold; bind checks its tag first.
     */
    public FragmentStockTotalFragmentV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);


        // The size 19 covers the root at 0 plus slots 1 to 18.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.downTotalCount = (FontTextView) bindings[14];
        this.downTotalPrice = (FontTextView) bindings[16];
        this.linear1 = (LinearLayout) bindings[6];
        this.linear2 = (LinearLayout) bindings[12];

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping, so bind cannot run twice on the same view.
        this.mboundView0.setTag(null);
        this.relative1 = (RelativeLayout) bindings[5];
        this.relative2 = (RelativeLayout) bindings[11];
        this.stockTitle = (LinearLayout) bindings[1];
        this.stockTotalDownMoney = (FontTextView) bindings[15];
        this.stockTotalNum1 = (FontTextView) bindings[7];
        this.stockTotalNum2 = (FontTextView) bindings[13];
        this.stockTotalRecycler = (RecyclerView) bindings[18];
        this.stockTotalSmartRefreshLayout = (SmartRefreshLayout) bindings[17];
        this.stockTotalUpMoney = (FontTextView) bindings[9];
        this.stockTotalUpMoneyValue = (FontTextView) bindings[10];
        this.tvNum = (FontTextView) bindings[4];
        this.tvTime = (FontTextView) bindings[2];
        this.tvType = (FontTextView) bindings[3];
        this.upTotalCount = (FontTextView) bindings[8];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with a single bit and schedules a pass; that pass only zeroes the flags
     * again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    /**
     * Turns false once executeBindings has taken and zeroed the flags under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable ids are checked here; every id and value falls through to the same result.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No field is registered, so every change is reported as not handled and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only consumes the pending flags; no view is written during the pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long flagLocal = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentStockTotalFragmentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates into root, attaching it when attachToRoot is true. The cast
     * relies on fragment_stock_total_fragment_v2 producing this binding type.
     */
    @NonNull
    public static FragmentStockTotalFragmentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                              boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentStockTotalFragmentV2Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_stock_total_fragment_v2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStockTotalFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so parent layout parameters are not applied, and then goes through
     * the tag check in bind.
     */
    @NonNull
    public static FragmentStockTotalFragmentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.fragment_stock_total_fragment_v2, null, false), component);
    }

    /**
     * Uses the default component from DataBindingUtil, which may be null.
     */
    @NonNull
    public static FragmentStockTotalFragmentV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStockTotalFragmentV2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {

        // The tag check is the only validation before construction. A view from another layout, or
        // a root already bound and cleared, throws a RuntimeException that names the tag it found.
        if (!"layout/fragment_stock_total_fragment_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStockTotalFragmentV2Binding(component, view);
    }
}
