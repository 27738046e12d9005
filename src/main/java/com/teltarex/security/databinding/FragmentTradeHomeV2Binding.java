/*
 * Gives typed fields for the views of the lm_fragment_trade_home_v2 layout. A static table assigns
 * sixteen view IDs to slots 1 through 16, and the root LinearLayout takes slot 0 through its
 * binding tag. The constructor then casts the 17-slot array from mapBindings into final fields.
 * The inflate and bind factories end in that constructor. The dirty-flag methods share mDirtyFlags
 * under the object's lock, and because no variables are declared, a rebind only clears it.
 */
package com.teltarex.security.databinding;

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
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.widget.NavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentTradeHomeV2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is missing because the root is
     * found by its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Built once at class load and shared by every instance. Example:
        // com.telberix.stock.R.id.iv_logo goes to slot 3, which the constructor stores as ivLogo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(R.id.layout_open, 2);
        sViewsWithIds.put(com.telberix.stock.R.id.iv_logo, 3);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.iv_teltarex, 5);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_login, 6);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_open, 7);
        sViewsWithIds.put(R.id.layout_statement, 8);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.ll_tip, 10);
        sViewsWithIds.put(R.id.horizontalScrollView, 11);
        sViewsWithIds.put(R.id.rv_tip, 12);
        sViewsWithIds.put(R.id.smartRefreshLayout, 13);
        sViewsWithIds.put(com.telberix.gift.R.id.recyclerView, 14);
        sViewsWithIds.put(com.telberix.stock.R.id.frameLayout, 15);
        // Slot 16 is the highest index, which is why 17 is passed to mapBindings.
        sViewsWithIds.put(com.teltarex.security.R.id.focus_holder, 16);
    }

    /**
     * Starts at -1 so work is pending from the start. invalidateAll narrows it to 1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final HorizontalScrollView horizontalScroll;

    @NonNull
    public final ImageView teltarexImage;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final RelativeLayout openLayout;

    @NonNull
    public final LinearLayout statementLayout;

    @NonNull
    public final LinearLayout tipLayout;

    /**
     * Slot 0, the root view. It is private, and callers reach it through getRoot().
     */
    @NonNull
    private final LinearLayout boundLayout;

    @NonNull
    public final NavigationBar navigationBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView tipRecycler;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView loginText;

    @NonNull
    public final TextView openText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView tipText;
    /**
     * Declared last but filled from slot 16. Each field reads a fixed slot, so the order of the
     * assignments below does not matter.
     */
    @NonNull
    public final View focusHolder;
    public FragmentTradeHomeV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Any slot that no view fills stays null, and any wrong view type fails the cast below
        // with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.contentFrame = (FrameLayout) bindings[15];
        this.focusHolder = (View) bindings[16];
        this.horizontalScroll = (HorizontalScrollView) bindings[11];
        this.teltarexImage = (ImageView) bindings[5];
        this.ivLogo = (ImageView) bindings[3];
        this.openLayout = (RelativeLayout) bindings[2];
        this.statementLayout = (LinearLayout) bindings[8];
        this.tipLayout = (LinearLayout) bindings[10];
        this.boundLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the root.
        this.boundLayout.setTag(null);
        this.navigationBar = (NavigationBar) bindings[1];
        this.recyclerView = (RecyclerView) bindings[14];
        this.tipRecycler = (RecyclerView) bindings[12];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[13];
        this.loginText = (TextView) bindings[6];
        this.openText = (TextView) bindings[7];
        this.phoneText = (TextView) bindings[4];
        this.tipText = (TextView) bindings[9];
        // Stores this binding on the root so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0 under the lock so it cannot race with executeBindings, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings clears the flags.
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
     * Returns true for every variableId and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Has no cases, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock. No views are updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentTradeHomeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout under root and returns the binding it builds.
     */
    @NonNull
    public static FragmentTradeHomeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTradeHomeV2Binding)DataBindingUtil.<FragmentTradeHomeV2Binding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_trade_home_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTradeHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then goes through bind so the tag check runs.
     */
    @NonNull
    public static FragmentTradeHomeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_trade_home_v2, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTradeHomeV2Binding bind(@NonNull View view) {
       return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException, naming the tag it found, unless the view's tag is exactly this
     * layout's tag. A null tag also throws.
     */
    @NonNull
    public static FragmentTradeHomeV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/lm_fragment_trade_home_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTradeHomeV2Binding(bindingComponent, view);
    }
}
