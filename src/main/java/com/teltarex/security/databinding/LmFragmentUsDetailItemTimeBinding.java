/*
 * Gives the lm_fragment_us_detail_item_time layout 25 typed view fields. Among them are price and
 * time text views, a ViewFlipper, tabs, a SmartRefreshLayout, tick and index RecyclerViews, a
 * chart holder, and buy and sell text views. The constructor maps the whole view tree once, casts
 * slots 1 to 25 to those fields in order, tags the root and marks the binding dirty. With no
 * variables or expressions, the only later state is mDirtyFlags: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it. bind and the one-argument inflate
 * reach the constructor directly.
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
 * Binding for lm_fragment_us_detail_item_time: the views its users reach, found by id.
 */
public class LmFragmentUsDetailItemTimeBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each of the 25 ids gets a fixed slot from 1 to 25, and the constructor reads slot n into
        // the field for that id; for example, R.id.usBSView at 13 becomes usBSView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_top, 1);
        sViewsWithIds.put(R.id.rl_pre_stock_data, 2);
        sViewsWithIds.put(R.id.tv_pre_after_trend, 3);
        sViewsWithIds.put(R.id.tv_current_price, 4);
        sViewsWithIds.put(R.id.tv_current_px, 5);
        sViewsWithIds.put(R.id.tv_current_px_rate, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.vf_stock_media, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.stock_grp_view, 10);
        sViewsWithIds.put(R.id.linearRightContainer, 11);
        sViewsWithIds.put(R.id.linearNormal, 12);
        sViewsWithIds.put(R.id.usBSView, 13);
        sViewsWithIds.put(R.id.smartRefreshLayoutTick, 14);
        sViewsWithIds.put(R.id.recyclerViewTick, 15);
        sViewsWithIds.put(R.id.linearIndex, 16);
        sViewsWithIds.put(R.id.recycerViewIndex, 17);
        sViewsWithIds.put(R.id.linearETF, 18);
        sViewsWithIds.put(R.id.chartHolderView, 19);
        sViewsWithIds.put(R.id.tvAddOrCompare, 20);
        sViewsWithIds.put(R.id.iv_setting, 21);
        sViewsWithIds.put(R.id.tv_stock_in, 22);
        sViewsWithIds.put(R.id.linearBS, 23);
        sViewsWithIds.put(R.id.tv_buy, 24);
        sViewsWithIds.put(R.id.tv_sell, 25);
    }
    @NonNull
    public final com.teltarex.security.widget.stock.USStockDataView relativeTop;
    @NonNull
    public final android.widget.RelativeLayout rlPreStockData;
    @NonNull
    public final android.widget.TextView tvPreAfterTrend;
    @NonNull
    public final android.widget.TextView tvCurrentPrice;
    @NonNull
    public final android.widget.TextView tvCurrentPx;
    @NonNull
    public final android.widget.TextView tvCurrentPxRate;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.ViewFlipper vfStockMedia;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final com.teltarex.security.widget.stock.StockGrpView stockGrpView;
    @NonNull
    public final android.widget.LinearLayout linearRightContainer;
    @NonNull
    public final android.widget.LinearLayout linearNormal;
    @NonNull
    public final com.teltarex.security.widget.BSView usBSView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayoutTick;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewTick;
    @NonNull
    public final android.widget.LinearLayout linearIndex;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycerViewIndex;
    @NonNull
    public final android.widget.LinearLayout linearETF;
    @NonNull
    public final com.teltarex.security.widget.chart.feature.draw.ChartHolderView chartHolderView;
    @NonNull
    public final android.widget.TextView tvAddOrCompare;
    @NonNull
    public final android.widget.ImageView ivSetting;
    @NonNull
    public final android.widget.TextView tvStockIn;
    @NonNull
    public final android.widget.LinearLayout linearBS;
    @NonNull
    public final android.widget.TextView tvBuy;
    @NonNull
    public final android.widget.TextView tvSell;
    /**
     * -1 keeps the binding pending from its first read; invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public LmFragmentUsDetailItemTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 26 slots: the root at 0 and the 25 ids. If the layout held a different view type under
        // one of these ids, its cast below would throw and construction would fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, null, sViewsWithIds);
        // Casts run in slot order, 1 through 25, matching the table above.
        this.relativeTop = (com.teltarex.security.widget.stock.USStockDataView) bindings[1];
        this.rlPreStockData = (android.widget.RelativeLayout) bindings[2];
        this.tvPreAfterTrend = (android.widget.TextView) bindings[3];
        this.tvCurrentPrice = (android.widget.TextView) bindings[4];
        this.tvCurrentPx = (android.widget.TextView) bindings[5];
        this.tvCurrentPxRate = (android.widget.TextView) bindings[6];
        this.tvTime = (android.widget.TextView) bindings[7];
        this.vfStockMedia = (android.widget.ViewFlipper) bindings[8];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[9];
        this.stockGrpView = (com.teltarex.security.widget.stock.StockGrpView) bindings[10];
        this.linearRightContainer = (android.widget.LinearLayout) bindings[11];
        this.linearNormal = (android.widget.LinearLayout) bindings[12];
        this.usBSView = (com.teltarex.security.widget.BSView) bindings[13];
        this.smartRefreshLayoutTick = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14];
        this.recyclerViewTick = (android.support.v7.widget.RecyclerView) bindings[15];
        this.linearIndex = (android.widget.LinearLayout) bindings[16];
        this.recycerViewIndex = (android.support.v7.widget.RecyclerView) bindings[17];
        this.linearETF = (android.widget.LinearLayout) bindings[18];
        this.chartHolderView = (com.teltarex.security.widget.chart.feature.draw.ChartHolderView) bindings[19];
        this.tvAddOrCompare = (android.widget.TextView) bindings[20];
        this.ivSetting = (android.widget.ImageView) bindings[21];
        this.tvStockIn = (android.widget.TextView) bindings[22];
        this.linearBS = (android.widget.LinearLayout) bindings[23];
        this.tvBuy = (android.widget.TextView) bindings[24];
        this.tvSell = (android.widget.TextView) bindings[25];
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root through a keyed tag, separate from the plain tag
        // cleared above, so it can be looked up from the view.
        setRootTag(root);
        // Queues the first pass; until it runs, hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes bit 1 under the lock before requestRebind, so a reader on another thread sees
            // the binding as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a pass is still due: true for -1 and 1, false for 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, resetting the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LmFragmentUsDetailItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation goes through DataBindingUtil with its default component; root and attachToRoot
        // pass through as given.
        return DataBindingUtil.<LmFragmentUsDetailItemTimeBinding>inflate(inflater, R.layout.lm_fragment_us_detail_item_time, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmFragmentUsDetailItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.lm_fragment_us_detail_item_time, null, false));
    }

    @NonNull
    public static LmFragmentUsDetailItemTimeBinding bind(@NonNull View view) {
        // Anything other than this layout's variant 0 tag, including no tag at all, throws a
        // RuntimeException naming the tag found.
        if (!"layout/lm_fragment_us_detail_item_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The default component is used here too, as in the three-argument inflate.
        return new LmFragmentUsDetailItemTimeBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
