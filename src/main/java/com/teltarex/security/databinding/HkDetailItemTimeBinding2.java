/*
 * Binds the views of the lm_fragment_hk_detail_item_time_v2 layout to typed public fields, so
 * callers reach them without looking them up by id. A static table gives each view id a slot in
 * the array that mapBindings fills from the inflated tree. The constructor casts each slot into
 * its field, tags the root and marks the binding dirty. The static inflate and bind methods are
 * the entry points, and the bind path checks the root's layout tag before constructing. The layout
 * has no variables or observed fields, so a rebind pass only clears the dirty flag.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.teltarex.security.R;
import com.teltarex.security.widget.BMPHeaderView;
import com.teltarex.security.widget.FontTextView;
import com.teltarex.security.widget.HKBSView;
import com.teltarex.security.widget.chart.feature.draw.ChartHolderView;
import com.teltarex.security.widget.stock.StockDataView;
import com.teltarex.security.widget.stock.StockGrpView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HkDetailItemTimeBinding2 extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry pairs a view id with its slot in the bindings array. Slots run from 1 to 39
        // with no gaps, and slot 0 holds the root, which the constructor reads without an id.
        // Changing a slot number here means changing the matching bindings[n] cast in the
        // constructor too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bMPHeaderView, 1);
        // Ids come from several R classes. Each key must be the id the view carries in the
        // inflated layout, or that slot is not filled for the constructor.
        sViewsWithIds.put(com.telberix.stock.R.id.relative_top, 2);
        sViewsWithIds.put(R.id.vf_stock_media, 3);
        sViewsWithIds.put(com.telberix.stock.R.id.relative_layout_container, 4);
        sViewsWithIds.put(R.id.tvAddOrCompare, 5);
        sViewsWithIds.put(R.id.tvChangeCompare, 6);
        sViewsWithIds.put(com.telberix.stock.R.id.linearRightContainer, 7);
        sViewsWithIds.put(R.id.linearNormal, 8);
        sViewsWithIds.put(R.id.linearRadioGroup, 9);
        sViewsWithIds.put(R.id.radioHKGroup, 10);
        sViewsWithIds.put(R.id.radioHKPankou, 11);
        sViewsWithIds.put(R.id.radioHKDetail, 12);
        sViewsWithIds.put(R.id.hkBSView, 13);
        sViewsWithIds.put(R.id.smartRefreshLayoutTick, 14);
        sViewsWithIds.put(R.id.recyclerViewTick, 15);
        sViewsWithIds.put(R.id.linearIndex, 16);
        sViewsWithIds.put(R.id.recycerViewIndex, 17);
        sViewsWithIds.put(R.id.linearQuanZheng, 18);
        sViewsWithIds.put(R.id.radioQuanZheng, 19);
        sViewsWithIds.put(R.id.recyclerViewQuanZheng, 20);
        sViewsWithIds.put(com.telberix.stock.R.id.chartHolderView, 21);
        sViewsWithIds.put(com.telberix.gift.R.id.tv_content, 22);
        sViewsWithIds.put(com.telberix.stock.R.id.view_row, 23);
        sViewsWithIds.put(com.telberix.stock.R.id.view_column, 24);
        sViewsWithIds.put(R.id.aBSView, 25);
        sViewsWithIds.put(R.id.recyclerCompareViewIndex, 26);
        sViewsWithIds.put(com.telberix.stock.R.id.chartHolderViewCompare, 27);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_content_compare, 28);
        sViewsWithIds.put(com.telberix.stock.R.id.view_row_compare, 29);
        sViewsWithIds.put(com.telberix.stock.R.id.view_column_compare, 30);
        sViewsWithIds.put(R.id.relativeTogether, 31);
        sViewsWithIds.put(R.id.btn_change, 32);
        sViewsWithIds.put(R.id.linearTab, 33);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_stock_in, 34);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 35);
        sViewsWithIds.put(R.id.stock_grp_view, 36);
        sViewsWithIds.put(R.id.linearBS, 37);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_buy, 38);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_sell, 39);
    }

    // views
    @NonNull
    public final HKBSView aBSView;
    @NonNull
    public final BMPHeaderView bMPHeaderView;
    @NonNull
    public final Button btnChange;
    @NonNull
    public final HKBSView hkBSView;
    @NonNull
    public final RecyclerView recyclerCompareViewIndex;
    @NonNull
    public final RecyclerView recyclerViewIndex;
    @NonNull
    public final RecyclerView recyclerViewQuanZheng;
    @NonNull
    public final RecyclerView recyclerViewTick;
    @NonNull
    public final StockDataView relativeTop;
    @NonNull
    public final FontTextView tvAddOrCompare;
    @NonNull
    public final FontTextView tvBuy;
    @NonNull
    public final FontTextView tvChangeCompare;
    @NonNull
    public final FontTextView tvContent;
    @NonNull
    public final FontTextView tvContentCompare;
    @NonNull
    public final FontTextView tvSell;
    @NonNull
    public final FontTextView tvStockIn;
    @NonNull
    public final ViewFlipper vfStockMedia;
    @NonNull
    public final ChartHolderView chartHolderView;
    @NonNull
    public final ChartHolderView chartHolderViewCompare;
    @NonNull
    public final LinearLayout linearBS;
    @NonNull
    public final LinearLayout linearIndex;
    @NonNull
    public final LinearLayout linearNormal;
    @NonNull
    public final LinearLayout linearQuanZheng;
    @NonNull
    public final LinearLayout linearRadioGroup;
    @NonNull
    public final LinearLayout linearRightContainer;
    @NonNull
    public final LinearLayout linearTab;
    @NonNull
    public final RadioButton radioHKDetail;
    @NonNull
    public final RadioGroup radioHKGroup;
    @NonNull
    public final RadioButton radioHKPankou;
    @NonNull
    public final RadioButton radioQuanZheng;
    @NonNull
    public final RelativeLayout relativeLayoutContainer;
    @NonNull
    public final RelativeLayout relativeTogether;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayoutTick;
    @NonNull
    public final StockGrpView stockGrpView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View viewColumn;
    @NonNull
    public final View viewColumnCompare;
    @NonNull
    public final View viewRow;
    @NonNull
    public final View viewRowCompare;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings resets it to 0. Every read and write happens under the lock on this.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root FrameLayout, taken from slot 0.
     */
    @NonNull
    public final FrameLayout mboundView0;

    public HkDetailItemTimeBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 40 is the array size: 39 id-mapped views in slots 1 to 39 plus the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        // Slots are read in no particular order; only the pairing of each slot number with the
        // table above matters. Each cast assumes the view found for that id has the declared type,
        // and throws ClassCastException here otherwise.
        aBSView = (HKBSView) bindings[25];
        bMPHeaderView = (BMPHeaderView) bindings[1];
        btnChange = (Button) bindings[32];
        chartHolderView = (ChartHolderView) bindings[21];
        chartHolderViewCompare = (ChartHolderView) bindings[27];
        hkBSView = (HKBSView) bindings[13];
        linearBS = (LinearLayout) bindings[37];
        linearIndex = (LinearLayout) bindings[16];
        linearNormal = (LinearLayout) bindings[8];
        linearQuanZheng = (LinearLayout) bindings[18];
        linearRadioGroup = (LinearLayout) bindings[9];
        linearRightContainer = (LinearLayout) bindings[7];
        linearTab = (LinearLayout) bindings[33];
        mboundView0 = (FrameLayout) bindings[0];
        // mboundView0 is the root itself. Clearing its plain tag means a second bind on this same
        // view fails the tag check in bind.
        mboundView0.setTag(null);
        radioHKDetail = (RadioButton) bindings[12];
        radioHKGroup = (RadioGroup) bindings[10];
        radioHKPankou = (RadioButton) bindings[11];
        radioQuanZheng = (RadioButton) bindings[19];
        recyclerCompareViewIndex = (RecyclerView) bindings[26];
        recyclerViewIndex = (RecyclerView) bindings[17];
        recyclerViewQuanZheng = (RecyclerView) bindings[20];
        recyclerViewTick = (RecyclerView) bindings[15];
        relativeLayoutContainer = (RelativeLayout) bindings[4];
        relativeTogether = (RelativeLayout) bindings[31];
        relativeTop = (StockDataView) bindings[2];
        smartRefreshLayoutTick = (SmartRefreshLayout) bindings[14];
        stockGrpView = (StockGrpView) bindings[36];
        tabLayout = (TabLayout) bindings[35];
        tvAddOrCompare = (FontTextView) bindings[5];
        tvBuy = (FontTextView) bindings[38];
        tvChangeCompare = (FontTextView) bindings[6];
        tvContent = (FontTextView) bindings[22];
        tvContentCompare = (FontTextView) bindings[28];
        tvSell = (FontTextView) bindings[39];
        tvStockIn = (FontTextView) bindings[34];
        vfStockMedia = (ViewFlipper) bindings[3];
        viewColumn = (View) bindings[24];
        viewColumnCompare = (View) bindings[30];
        viewRow = (View) bindings[23];
        viewRowCompare = (View) bindings[29];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Leaves bit 0x1 set and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this binding uses; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, once the flag write is done.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no child bindings, pending state depends on mDirtyFlags alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; the passed value is ignored whatever variableId is given.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable field is registered. So false is returned,
        // and a field change never marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock as invalidateAll. A flag set concurrently either
        // lands in this snapshot or stays for the next pass. No view is updated from the snapshot.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HkDetailItemTimeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HkDetailItemTimeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Hands inflation to DataBindingUtil with this layout id. root and attachToRoot go to the
        // inflater unchanged.
        return DataBindingUtil.<HkDetailItemTimeBinding2>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_hk_detail_item_time_v2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HkDetailItemTimeBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HkDetailItemTimeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching. It then goes through bind, so the root
        // tag check also applies to this path.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_hk_detail_item_time_v2, null, false), bindingComponent);
    }

    @NonNull
    public static HkDetailItemTimeBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HkDetailItemTimeBinding2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string. Any other tag, including null, raises a
        // RuntimeException whose message shows the tag found. A view from another layout fails
        // here, and so does a root whose tag an earlier binding cleared.
        if (!"layout/lm_fragment_hk_detail_item_time_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HkDetailItemTimeBinding2(bindingComponent, view);
    }

}
