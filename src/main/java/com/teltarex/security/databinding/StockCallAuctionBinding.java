/*
 * Wraps the lm_activity_stock_call_auction_v2 layout, exposing eleven id-bearing views as public
 * fields, among them a header view, a TabLayout, two tag labels and a UnScrollViewPager. Every
 * static inflate or bind path leads to the constructor. It has mapBindings fill a twelve-slot
 * array from sViewsWithIds and casts each slot to its field. No variables or observed fields are
 * declared, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear a
 * single dirty bit under the lock on this.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

public class StockCallAuctionBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root and views take slots 1–11, so mapBindings gets 12. Ids come from
        // three R classes: the imported com.telberix.stock.R, com.teltarex.security.R and
        // com.telberix.modulemedia.R. Each must match the id in the inflated layout.
        sViewsWithIds.put(R.id.relative_top, 1);
        sViewsWithIds.put(R.id.tv_tab_name, 2);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_tab_name_hk, 3);
        sViewsWithIds.put(com.teltarex.security.R.id.btn_houtui, 4);
        sViewsWithIds.put(R.id.tv_setting, 5);
        sViewsWithIds.put(R.id.btn_search, 6);
        sViewsWithIds.put(com.teltarex.security.R.id.bMPHeaderView, 7);
        sViewsWithIds.put(com.teltarex.security.R.id.tabLayout_ah, 8);
        sViewsWithIds.put(com.teltarex.security.R.id.txt_tag1, 9);
        sViewsWithIds.put(com.teltarex.security.R.id.txt_tag2, 10);
        // The viewPager id is read from com.telberix.modulemedia.R, but the view in that slot is cast
        // to UnScrollViewPager at construction.
        sViewsWithIds.put(com.telberix.modulemedia.R.id.viewPager, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public StockCallAuctionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Reading bindings[11] needs an array of at least 12, so any smaller count here throws
        // ArrayIndexOutOfBoundsException on that read.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Several fields are named apart from their ids: backButton is btn_houtui in slot 4,
        // headerView is bMPHeaderView in slot 7, searchButton is btn_search in slot 6 and
        // settingText is tv_setting in slot 5.
        this.backButton = (android.widget.ImageView) bindings[4];
        this.headerView = (com.teltarex.security.widget.BMPHeaderView) bindings[7];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root arrives in slot 0, so this clears the tag bind checked. Binding this view a
        // second time then throws.
        this.rootLayout.setTag(null);
        this.relativeTop = (android.widget.RelativeLayout) bindings[1];
        this.searchButton = (android.widget.ImageView) bindings[6];
        this.settingText = (android.widget.TextView) bindings[5];
        // tabLayout_ah sits in slot 8. tag1Text and tag2Text take txt_tag1 and txt_tag2 from slots
        // 9 and 10, and tabNameHkText takes tv_tab_name_hk from slot 3.
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[8];
        this.tabNameHkText = (android.widget.TextView) bindings[3];
        this.tag1Text = (android.widget.TextView) bindings[9];
        this.tag2Text = (android.widget.TextView) bindings[10];
        this.tvTabName = (android.widget.TextView) bindings[2];
        this.viewPager = (com.teltarex.security.widget.UnScrollViewPager) bindings[11];
        setRootTag(root);
        // Runs after every field is set, so the rebind it requests sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only mapped flag, so assignment drops no other bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist for this layout, so the switch has no cases and the argument is not
        // kept.
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing here ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a bit set by an invalidateAll called after
            // this block is left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
    public final android.widget.ImageView backButton;
    public final com.teltarex.security.widget.BMPHeaderView headerView;
    public final android.widget.RelativeLayout relativeTop;
    public final android.widget.ImageView searchButton;
    public final android.widget.TextView settingText;
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.widget.TextView tabNameHkText;
    public final android.widget.TextView tag1Text;
    public final android.widget.TextView tag2Text;
    public final android.widget.TextView tvTabName;
    public final com.teltarex.security.widget.UnScrollViewPager viewPager;

    @NonNull
    public static StockCallAuctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockCallAuctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from the imported com.telberix.stock.R. The cast assumes DataBindingUtil
        // resolves it to this class.
        return (StockCallAuctionBinding)DataBindingUtil.<StockCallAuctionBinding>inflate(inflater, R.layout.lm_activity_stock_call_auction_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StockCallAuctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockCallAuctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the layout root itself is returned and must carry the tag bind
        // checks.
        return bind(inflater.inflate(R.layout.lm_activity_stock_call_auction_v2, null, false), bindingComponent);
    }
    @NonNull
    public static StockCallAuctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockCallAuctionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the tag of the default layout folder passes. A null or different tag throws, with
        // the tag printed in the message.
        if (!"layout/lm_activity_stock_call_auction_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockCallAuctionBinding(bindingComponent, view);
    }
}
