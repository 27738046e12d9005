/*
 * Gives typed access to the views of the lm_fragment_trade_home_v2_hsl layout once it has been
 * inflated. A static table links each view id to a slot number. The constructor has mapBindings
 * walk the view tree into an array indexed by those slots, then casts each slot into its field.
 * Every static inflate and bind path ends in the constructor, and bind rejects any view whose tag
 * does not name this layout. No variables or observable fields are bound, so the dirty flag only
 * records whether executeBindings has run since the last invalidateAll.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.widget.FontTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradeHomeBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings has no included binding layouts to expand in this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot in the bindings array where mapBindings stores that view.
     * Slots 0 and 1 have no entry because those two root views are found by their tags instead of
     * by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imageEye;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView ivTeltarex;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final LinearLayout linearBuy;
    @NonNull
    public final LinearLayout linearCheDan;
    @NonNull
    public final LinearLayout linearMore;

    public final LinearLayout linearPosition;
    @NonNull
    public final LinearLayout linearQuery;
    @NonNull
    public final LinearLayout linearSell;
    @NonNull
    public final FontTextView lmDailyIncome;
    /**
     * Slot 0, the top view of the layout; outside code reaches it through getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout rootContentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout relativeHold;
    @NonNull
    public final RelativeLayout relativeTop;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final FontTextView tvIpo;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvOpen;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final FontTextView tvTotalAssets;
    @NonNull
    public final FontTextView tvTotalMarketValue;
    @NonNull
    public final FontTextView tvTotalProfit;
    @NonNull
    public final TextView txtAccount;
    @NonNull
    public final TextView txtTitle;
    /**
     * Nonzero while a rebind is pending: -1 during construction, 1 after invalidateAll, and 0 once
     * executeBindings has run.
     */
    private long mDirtyFlags;

    static {
        sIncludes = (ViewDataBinding.IncludedLayouts) null;
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.img_back goes to slot 2, so the constructor reads imgBack from
        // bindings[2].
        TradeHomeBinding.sViewsWithIds.put(R.id.img_back, 2);
        TradeHomeBinding.sViewsWithIds.put(R.id.txt_title, 3);
        TradeHomeBinding.sViewsWithIds.put(R.id.txt_account, 4);
        TradeHomeBinding.sViewsWithIds.put(com.telberix.stock.R.id.iv_setting, 5);
        TradeHomeBinding.sViewsWithIds.put(R.id.smartRefreshLayout, 6);
        TradeHomeBinding.sViewsWithIds.put(R.id.relativeTop, 7);
        TradeHomeBinding.sViewsWithIds.put(com.telberix.stock.R.id.iv_logo, 8);
        TradeHomeBinding.sViewsWithIds.put(com.telberix.stock.R.id.tv_phone, 9);
        TradeHomeBinding.sViewsWithIds.put(R.id.iv_teltarex, 10);
        TradeHomeBinding.sViewsWithIds.put(com.telberix.stock.R.id.tv_login, 11);
        TradeHomeBinding.sViewsWithIds.put(com.telberix.stock.R.id.tv_open, 12);
        TradeHomeBinding.sViewsWithIds.put(R.id.relative_hold, 13);
        TradeHomeBinding.sViewsWithIds.put(com.telberix.stock.R.id.imageEye, 14);
        TradeHomeBinding.sViewsWithIds.put(com.telberix.stock.R.id.tv_total_assets, 15);
        TradeHomeBinding.sViewsWithIds.put(R.id.tv_total_marketvalue, 16);
        TradeHomeBinding.sViewsWithIds.put(com.telberix.stock.R.id.tv_total_profit, 17);
        TradeHomeBinding.sViewsWithIds.put(com.telberix.stock.R.id.tv_ipo, 18);
        TradeHomeBinding.sViewsWithIds.put(R.id.lm_daily_income, 19);
        TradeHomeBinding.sViewsWithIds.put(R.id.linearBuy, 20);
        TradeHomeBinding.sViewsWithIds.put(R.id.linearSell, 21);
        TradeHomeBinding.sViewsWithIds.put(R.id.linearCheDan, 22);
        TradeHomeBinding.sViewsWithIds.put(R.id.linearQuery, 23);
        TradeHomeBinding.sViewsWithIds.put(R.id.linearMore, 24);
        TradeHomeBinding.sViewsWithIds.put(com.telberix.gift.R.id.recyclerView, 25);
        TradeHomeBinding.sViewsWithIds.put(R.id.linearPosition, 26);
    }

    /**
     * Builds the binding over a view tree that is already inflated. The 0 passed to super is the
     * number of observable fields to track, and this class tracks none.
     */
    public TradeHomeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The array size must exceed the highest slot. Slot 26 is the last one used, so the size
        // is 27.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, TradeHomeBinding.sIncludes, TradeHomeBinding.sViewsWithIds);
        // Each cast must match the class of the view that carries that id, or construction ends in
        // a ClassCastException. A slot stays null when no view in the tree carries its id.
        this.imageEye = (ImageView) bindings[14];
        this.imgBack = (ImageView) bindings[2];
        this.ivTeltarex = (ImageView) bindings[10];
        this.ivLogo = (ImageView) bindings[8];
        this.ivSetting = (ImageView) bindings[5];
        this.linearBuy = (LinearLayout) bindings[20];
        this.linearCheDan = (LinearLayout) bindings[22];
        this.linearMore = (LinearLayout) bindings[24];
        this.linearPosition = (LinearLayout) bindings[26];
        this.linearQuery = (LinearLayout) bindings[23];
        this.linearSell = (LinearLayout) bindings[21];
        this.lmDailyIncome = (FontTextView) bindings[19];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, once the view has been stored
        // in its field.
        this.rootLayout.setTag((Object) null);
        this.rootContentLayout = (LinearLayout) bindings[1];
        this.rootContentLayout.setTag((Object) null);
        this.recyclerView = (RecyclerView) bindings[25];
        this.relativeHold = (LinearLayout) bindings[13];
        this.relativeTop = (RelativeLayout) bindings[7];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[6];
        this.tvIpo = (FontTextView) bindings[18];
        this.tvLogin = (TextView) bindings[11];
        this.tvOpen = (TextView) bindings[12];
        this.tvPhone = (TextView) bindings[9];
        this.tvTotalAssets = (FontTextView) bindings[15];
        this.tvTotalMarketValue = (FontTextView) bindings[16];
        this.tvTotalProfit = (FontTextView) bindings[17];
        this.txtAccount = (TextView) bindings[4];
        this.txtTitle = (TextView) bindings[3];
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        this.setRootTag(root);
        // Leaves a pending rebind, so hasPendingBindings reports true until the first
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static TradeHomeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeHomeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding itself. The cast holds only
        // if that layout resolves to this class.
        return (TradeHomeBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_trade_home_v2_hsl, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TradeHomeBinding inflateDefault(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeHomeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then lets bind check the root tag
        // before building the binding.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_trade_home_v2_hsl, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static TradeHomeBinding bindDefault(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeHomeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/lm_fragment_trade_home_v2_hsl_0".equals(view.getTag())) {
            return new TradeHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
