/*
 * Gives public fields for the fifteen id-bearing views of the lm_activity_stock_hk_dark layout,
 * and exposes its RelativeLayout root publicly as relativeTop. All static inflate and bind
 * overloads end in the constructor. There, mapBindings fills a sixteen-slot array from
 * sViewsWithIds and each slot is cast into its field. No variables or observed fields are
 * declared, so the dirty-flag overrides only set, test and clear one bit under the lock on this.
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

import com.teltarex.security.R;

public class StockHkDarkBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root and views take slots 1–15, so mapBindings gets 16. Ids are mixed from
        // this package's R, com.telberix.stock.R and com.telberix.gift.R (tv_title). Each must match the id
        // in the inflated layout.
        sViewsWithIds.put(R.id.relative_navigation, 1);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_tab_name, 2);
        sViewsWithIds.put(R.id.imageRefresh, 3);
        sViewsWithIds.put(com.telberix.stock.R.id.btn_search, 4);
        sViewsWithIds.put(com.telberix.stock.R.id.image_back, 5);
        sViewsWithIds.put(R.id.relative_middle, 6);
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 7);
        sViewsWithIds.put(com.telberix.stock.R.id.txt_hk_tag, 8);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_code, 9);
        sViewsWithIds.put(R.id.tv_anpan, 10);
        sViewsWithIds.put(com.telberix.stock.R.id.img_quote_tag1, 11);
        sViewsWithIds.put(com.telberix.stock.R.id.img_quote_tag2, 12);
        sViewsWithIds.put(R.id.btn_houyi, 13);
        sViewsWithIds.put(R.id.btn_qianyi, 14);
        sViewsWithIds.put(com.telberix.stock.R.id.realtabcontent, 15);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout relativeTop;

    public StockHkDarkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Sixteen covers slot 0 for the root plus slots 1 to 15. A smaller count would make
        // bindings[15] overrun the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Fields are named apart from their ids: anpanText is tv_anpan (slot 10), codeText tv_code
        // (9), hkTagText txt_hk_tag (8), houyiButton btn_houyi (13) and qianyiButton btn_qianyi
        // (14).
        this.anpanText = (android.widget.TextView) bindings[10];
        this.codeText = (android.widget.TextView) bindings[9];
        this.hkTagText = (android.widget.TextView) bindings[8];
        this.houyiButton = (android.widget.ImageView) bindings[13];
        this.imageBack = (android.widget.ImageView) bindings[5];
        this.imageRefresh = (android.widget.ImageView) bindings[3];
        // middleLayout is relative_middle in slot 6 and navigationLayout is relative_navigation in
        // slot 1.
        this.middleLayout = (android.widget.RelativeLayout) bindings[6];
        this.navigationLayout = (android.widget.RelativeLayout) bindings[1];
        this.qianyiButton = (android.widget.ImageView) bindings[14];
        // quoteTag1 and quoteTag2 hold img_quote_tag1 and img_quote_tag2 from slots 11 and 12,
        // cast to TextView. realTabContent holds realtabcontent from slot 15, cast to
        // RelativeLayout.
        this.quoteTag1 = (android.widget.TextView) bindings[11];
        this.quoteTag2 = (android.widget.TextView) bindings[12];
        this.realTabContent = (android.widget.RelativeLayout) bindings[15];
        // Slot 0 is the root view itself, stored in the public relativeTop. Its tag is then
        // cleared, so a later bind on the same view fails the tag check.
        this.relativeTop = (android.widget.RelativeLayout) bindings[0];
        this.relativeTop.setTag(null);
        this.searchButton = (android.widget.ImageView) bindings[4];
        this.tvTabName = (android.widget.TextView) bindings[2];
        this.tvTitle = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Called after all fields and the root tag are set, so the rebind it schedules finds a
        // complete binding.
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
            // Nonzero means the rebind requested by invalidateAll is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so there are no cases and the passed object is dropped.
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, since nothing observable is bound.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock keeps a bit set by a later invalidateAll for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
    public final android.widget.TextView anpanText;
    public final android.widget.TextView codeText;
    public final android.widget.TextView hkTagText;
    public final android.widget.ImageView houyiButton;
    public final android.widget.ImageView imageBack;
    public final android.widget.ImageView imageRefresh;
    public final android.widget.RelativeLayout middleLayout;
    public final android.widget.RelativeLayout navigationLayout;
    public final android.widget.ImageView qianyiButton;
    public final android.widget.TextView quoteTag1;
    public final android.widget.TextView quoteTag2;
    public final android.widget.RelativeLayout realTabContent;
    public final android.widget.ImageView searchButton;
    public final android.widget.TextView tvTabName;
    public final android.widget.TextView tvTitle;

    @NonNull
    public static StockHkDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockHkDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from com.telberix.stock.R, not this package's R. The cast assumes
        // DataBindingUtil maps it to this class.
        return (StockHkDarkBinding)DataBindingUtil.<StockHkDarkBinding>inflate(inflater, com.telberix.stock.R.layout.lm_activity_stock_hk_dark, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StockHkDarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockHkDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind against the expected tag.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_activity_stock_hk_dark, null, false), bindingComponent);
    }
    @NonNull
    public static StockHkDarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockHkDarkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag string must match exactly. A null or any other value throws RuntimeException
        // naming the tag found.
        if (!"layout/lm_activity_stock_hk_dark_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockHkDarkBinding(bindingComponent, view);
    }
}
