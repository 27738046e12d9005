/*
 * Binds the views of the lm_fragment_hk_drak layout to typed public fields. These include a scroll
 * view, a refresh layout with its header, a radio group with two buttons, a tab layout and a list.
 * A static table gives each view id its slot in the array that mapBindings fills. The constructor
 * casts the slots into fields, clears and sets the root tags, and marks the binding dirty. Callers
 * get an instance through inflate or bind, and bind refuses a root whose tag is not the expected
 * layout string.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.teltarex.security.widget.FontTextView;
import com.teltarex.security.widget.HKBSView;
import com.teltarex.security.widget.UnSrollView;
import com.teltarex.security.widget.stock.StockDataView;
import com.teltarex.security.widget.stock.StockGrpView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class HkDrakBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 19, with slot 0 kept for the root. Each number must match the index the
        // constructor reads for the same view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.relative_top, 2);
        // Ids come from several R classes. Each must be the id the view has in the inflated
        // layout, or its slot is not filled.
        sViewsWithIds.put(com.telberix.gift.R.id.relative, 3);
        sViewsWithIds.put(R.id.tv_title_1, 4);
        sViewsWithIds.put(com.teltarex.security.R.id.linear_hk_right, 5);
        sViewsWithIds.put(com.teltarex.security.R.id.radioHKGroup, 6);
        sViewsWithIds.put(com.teltarex.security.R.id.radioHKPankou, 7);
        sViewsWithIds.put(com.teltarex.security.R.id.radioHKJetou, 8);
        sViewsWithIds.put(com.teltarex.security.R.id.hkBSView, 9);
        sViewsWithIds.put(com.teltarex.security.R.id.smartRefreshLayout, 10);
        sViewsWithIds.put(com.teltarex.security.R.id.classicsHeader, 11);
        sViewsWithIds.put(com.telberix.gift.R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.relative_layout_container, 13);
        sViewsWithIds.put(com.teltarex.security.R.id.linearTab, 14);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 15);
        sViewsWithIds.put(com.teltarex.security.R.id.stock_grp_view, 16);
        sViewsWithIds.put(com.teltarex.security.R.id.linearBS, 17);
        sViewsWithIds.put(R.id.tv_buy, 18);
        sViewsWithIds.put(R.id.tv_sell, 19);
    }

    // views
    @NonNull
    public final ClassicsHeader classicsHeader;
    @NonNull
    public final HKBSView hkBSView;
    @NonNull
    public final LinearLayout linearBS;
    @NonNull
    public final LinearLayout linearHkRight;
    @NonNull
    public final LinearLayout linearTab;
    @NonNull
    public final RadioGroup radioHKGroup;
    @NonNull
    public final RadioButton radioHKJetou;
    @NonNull
    public final RadioButton radioHKPankou;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relative;
    @NonNull
    public final StockDataView relativeTop;
    @NonNull
    public final RelativeLayout relativeLayoutContainer;
    @NonNull
    public final UnSrollView scrollview;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final StockGrpView stockGrpView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final FontTextView tvBuy;
    @NonNull
    public final FontTextView tvSell;
    @NonNull
    public final TextView tvTitle1;
    /**
     * Every bit is set at first. invalidateAll in the constructor narrows it to 0x1, and
     * executeBindings resets it to 0. All access is under the lock on this.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root FrameLayout from slot 0. It is private here, so callers reach it through getRoot.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public HkDrakBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 20 slots: 19 mapped views in slots 1 to 19 plus the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        // Each cast throws ClassCastException if the view found for that id is not of the declared
        // type.
        classicsHeader = (ClassicsHeader) bindings[11];
        hkBSView = (HKBSView) bindings[9];
        linearBS = (LinearLayout) bindings[17];
        linearHkRight = (LinearLayout) bindings[5];
        linearTab = (LinearLayout) bindings[14];
        mboundView0 = (FrameLayout) bindings[0];
        // With its tag cleared, this root no longer passes the tag check in bind.
        mboundView0.setTag(null);
        radioHKGroup = (RadioGroup) bindings[6];
        radioHKJetou = (RadioButton) bindings[8];
        radioHKPankou = (RadioButton) bindings[7];
        recyclerView = (RecyclerView) bindings[12];
        relative = (RelativeLayout) bindings[3];
        relativeLayoutContainer = (RelativeLayout) bindings[13];
        relativeTop = (StockDataView) bindings[2];
        scrollview = (UnSrollView) bindings[1];
        smartRefreshLayout = (SmartRefreshLayout) bindings[10];
        stockGrpView = (StockGrpView) bindings[16];
        tabLayout = (TabLayout) bindings[15];
        tvBuy = (FontTextView) bindings[18];
        tvSell = (FontTextView) bindings[19];
        tvTitle1 = (TextView) bindings[4];
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true until executeBindings clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested outside the lock, after the flag is written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No child bindings exist, so only mDirtyFlags decides the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; the passed value is ignored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever makes the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock. Nothing is applied to views afterwards;
            // the swap only ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HkDrakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HkDrakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HkDrakBinding>inflate(inflater, R.layout.lm_fragment_hk_drak, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HkDrakBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HkDrakBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.lm_fragment_hk_drak, null, false), bindingComponent);
    }

    @NonNull
    public static HkDrakBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HkDrakBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, null included, throws a RuntimeException that
        // reports the tag found.
        if (!"layout/lm_fragment_hk_drak_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HkDrakBinding(bindingComponent, view);
    }

}
