/*
 * Gives typed access to the views of the lm_fragment_trade_sell layout: price and amount inputs,
 * step controls, position-share buttons, radio options, lists, labels and a footer. A static table
 * assigns each view id a slot from 2 to 66. The constructor has mapBindings fill an array of 67
 * slots from the view tree and casts each slot into its field, with slots 0 and 1 holding the two
 * root views. Every inflate and bind path reaches the constructor only after the root tag names
 * this layout. No variables or observable fields exist, so the dirty flag just records whether
 * executeBindings has run since the last invalidateAll.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.widget.BMPFooterView;
import com.teltarex.security.widget.FontTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradeSellBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings expands no included binding layouts in this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from view id to array slot. Ids come from more than one R class, yet all of them
     * share one slot space in which each number from 2 to 66 appears once.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 65. Only viewBg, at 66, has a higher slot.
     */
    @NonNull
    public final BMPFooterView footerView;
    @NonNull
    public final FontTextView btnBS;
    /**
     * The four btnCang buttons take slots 47 to 50 in the order total, 3_4, 1_2, 1_3, which is not
     * the field order. So btnCang1Of2 reads slot 49 and btnCang1Of3 reads slot 50.
     */
    @NonNull
    public final Button btnCang1Of2;
    @NonNull
    public final Button btnCang1Of3;
    @NonNull
    public final Button btnCang3Of4;
    @NonNull
    public final Button btnCangTotal;
    @NonNull
    public final EditText editAmount;
    @NonNull
    public final EditText editPrice;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final FrameLayout fragmentGroup;
    @NonNull
    public final ImageView imageDang10;
    @NonNull
    public final ImageView imageDang5;
    @NonNull
    public final ImageView imageRate;
    @NonNull
    public final ImageView imageTishi;
    @NonNull
    public final LinearLayout linearFenShi;
    @NonNull
    public final LinearLayout linearLine;
    @NonNull
    public final LinearLayout linearRight;
    @NonNull
    public final LinearLayout linearTop;
    /**
     * Slot 0. Its declared type is RelativeLayout, so the layout's top view must be one, or the
     * constructor's cast throws.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Slot 1. It is found by its tag rather than by an id, which is why sViewsWithIds has no entry
     * for it.
     */
    @NonNull
    private final LinearLayout rootContentLayout;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RadioButton rbAllow;
    @NonNull
    public final RadioButton rbDisallow;
    @NonNull
    public final RecyclerView recycleBS;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relative10Dang;
    @NonNull
    public final RelativeLayout relative5Dang;
    @NonNull
    public final RelativeLayout relativeA;
    @NonNull
    public final RelativeLayout relativeAmount;
    @NonNull
    public final RelativeLayout relativeAmountAdd;
    @NonNull
    public final RelativeLayout relativeAmountMunus;
    @NonNull
    public final RelativeLayout relativeIntro;
    @NonNull
    public final RelativeLayout relativePriceAdd;
    @NonNull
    public final RelativeLayout relativePriceMunus;
    @NonNull
    public final RelativeLayout relativeStock;
    @NonNull
    public final RadioGroup rgBeforeAfter;
    @NonNull
    public final RelativeLayout rlUsBeforeAfter;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Declared as a TextView, so the view with id spinnerEntrustProp only needs to be a TextView
     * or a subclass of one.
     */
    @NonNull
    public final TextView spinnerEntrustProp;
    @NonNull
    public final FontTextView tvAddPrice;
    @NonNull
    public final TextView tvBeforeAfter;
    @NonNull
    public final TextView tvDangwei5;
    @NonNull
    public final FontTextView tvDieting;
    @NonNull
    public final FontTextView tvDietingValue;
    @NonNull
    public final FontTextView tvEnableAmount;
    @NonNull
    public final FontTextView tvLastPx;
    @NonNull
    public final FontTextView tvMinusPrice;
    @NonNull
    public final FontTextView tvName;
    @NonNull
    public final FontTextView tvPerHand;
    @NonNull
    public final TextView tvPopPrice;
    @NonNull
    public final FontTextView tvPrompt;
    @NonNull
    public final TextView tvPromptUs;
    @NonNull
    public final FontTextView tvPxChange;
    @NonNull
    public final FontTextView tvPxChangeRate;
    @NonNull
    public final FontTextView tvStockCode;
    @NonNull
    public final FontTextView tvStockName;
    @NonNull
    public final FontTextView tvUseAmount;
    @NonNull
    public final FontTextView tvZhangting;
    @NonNull
    public final FontTextView tvZhangtingValue;
    /**
     * Typed as plain View, so the cast accepts whatever view class carries this id.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final FontTextView viewAttent;
    @NonNull
    public final View viewBg;
    @NonNull
    public final View viewGrp1;
    @NonNull
    public final View viewGrp2;
    /**
     * Nonzero while a rebind is pending: -1 during construction, 1 after invalidateAll, and 0 once
     * executeBindings has run.
     */
    private long mDirtyFlags;

    static {
        sIncludes = (ViewDataBinding.IncludedLayouts) null;
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.smartRefreshLayout goes to slot 2 and is read into smartRefreshLayout. The
        // same id takes slot 6 in TradeHomeBinding, because each binding class numbers its own
        // array.
        TradeSellBinding.sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        TradeSellBinding.sViewsWithIds.put(R.id.nestedScrollView, 3);
        TradeSellBinding.sViewsWithIds.put(R.id.view_attent, 4);
        TradeSellBinding.sViewsWithIds.put(com.telberix.stock.R.id.fragment_container, 5);
        TradeSellBinding.sViewsWithIds.put(R.id.linear_top, 6);
        TradeSellBinding.sViewsWithIds.put(com.telberix.stock.R.id.tvName, 7);
        TradeSellBinding.sViewsWithIds.put(com.telberix.stock.R.id.tvLastPx, 8);
        TradeSellBinding.sViewsWithIds.put(R.id.imageRate, 9);
        TradeSellBinding.sViewsWithIds.put(R.id.tvPxChange, 10);
        TradeSellBinding.sViewsWithIds.put(R.id.tvPxChangeRate, 11);
        TradeSellBinding.sViewsWithIds.put(R.id.linearFenShi, 12);
        TradeSellBinding.sViewsWithIds.put(R.id.linearRight, 13);
        TradeSellBinding.sViewsWithIds.put(R.id.linearLine, 14);
        TradeSellBinding.sViewsWithIds.put(R.id.relative5Dang, 15);
        TradeSellBinding.sViewsWithIds.put(R.id.tv_dangwei_5, 16);
        TradeSellBinding.sViewsWithIds.put(R.id.image_dang_5, 17);
        TradeSellBinding.sViewsWithIds.put(R.id.relative10Dang, 18);
        TradeSellBinding.sViewsWithIds.put(R.id.image_dang_10, 19);
        TradeSellBinding.sViewsWithIds.put(R.id.recycleBS, 20);
        TradeSellBinding.sViewsWithIds.put(R.id.relativeStock, 21);
        TradeSellBinding.sViewsWithIds.put(com.telberix.stock.R.id.tvStockCode, 22);
        TradeSellBinding.sViewsWithIds.put(com.telberix.stock.R.id.tvStockName, 23);
        TradeSellBinding.sViewsWithIds.put(R.id.relativeA, 24);
        TradeSellBinding.sViewsWithIds.put(R.id.tv_zhangting, 25);
        TradeSellBinding.sViewsWithIds.put(R.id.tv_zhangting_value, 26);
        TradeSellBinding.sViewsWithIds.put(R.id.tv_dieting_value, 27);
        TradeSellBinding.sViewsWithIds.put(R.id.tv_dieting, 28);
        TradeSellBinding.sViewsWithIds.put(R.id.relativePriceMunus, 29);
        TradeSellBinding.sViewsWithIds.put(R.id.tvMinusPrice, 30);
        TradeSellBinding.sViewsWithIds.put(R.id.view_1, 31);
        TradeSellBinding.sViewsWithIds.put(R.id.relativePriceAdd, 32);
        TradeSellBinding.sViewsWithIds.put(R.id.tvAddPrice, 33);
        TradeSellBinding.sViewsWithIds.put(R.id.view_2, 34);
        TradeSellBinding.sViewsWithIds.put(R.id.editPrice, 35);
        TradeSellBinding.sViewsWithIds.put(R.id.tvEnableAmount, 36);
        TradeSellBinding.sViewsWithIds.put(R.id.spinnerEntrustProp, 37);
        TradeSellBinding.sViewsWithIds.put(R.id.tvPopPrice, 38);
        TradeSellBinding.sViewsWithIds.put(R.id.relativeAmount, 39);
        TradeSellBinding.sViewsWithIds.put(R.id.relativeAmountMunus, 40);
        TradeSellBinding.sViewsWithIds.put(R.id.view_3, 41);
        TradeSellBinding.sViewsWithIds.put(R.id.relativeAmountAdd, 42);
        TradeSellBinding.sViewsWithIds.put(R.id.view_4, 43);
        TradeSellBinding.sViewsWithIds.put(R.id.editAmount, 44);
        TradeSellBinding.sViewsWithIds.put(R.id.tvPerHand, 45);
        TradeSellBinding.sViewsWithIds.put(R.id.tvUseAmount, 46);
        TradeSellBinding.sViewsWithIds.put(R.id.btnCangTotal, 47);
        // The btnCang ids pair with slots 48 to 50 here. A field is only correct if the
        // constructor reads the slot written on its id's line.
        TradeSellBinding.sViewsWithIds.put(R.id.btnCang3_4, 48);
        TradeSellBinding.sViewsWithIds.put(R.id.btnCang1_2, 49);
        TradeSellBinding.sViewsWithIds.put(R.id.btnCang1_3, 50);
        TradeSellBinding.sViewsWithIds.put(R.id.rl_us_before_after, 51);
        TradeSellBinding.sViewsWithIds.put(R.id.tv_before_after, 52);
        TradeSellBinding.sViewsWithIds.put(R.id.rg_before_after, 53);
        TradeSellBinding.sViewsWithIds.put(R.id.rb_allow, 54);
        TradeSellBinding.sViewsWithIds.put(R.id.rb_disallow, 55);
        TradeSellBinding.sViewsWithIds.put(R.id.btnBS, 56);
        TradeSellBinding.sViewsWithIds.put(R.id.relativeIntro, 57);
        TradeSellBinding.sViewsWithIds.put(R.id.imageTishi, 58);
        TradeSellBinding.sViewsWithIds.put(com.telberix.gift.R.id.tv_prompt, 59);
        TradeSellBinding.sViewsWithIds.put(R.id.tv_prompt_us, 60);
        TradeSellBinding.sViewsWithIds.put(R.id.view_grp_1, 61);
        TradeSellBinding.sViewsWithIds.put(com.telberix.stock.R.id.fragmentGrp, 62);
        TradeSellBinding.sViewsWithIds.put(R.id.view_grp_2, 63);
        TradeSellBinding.sViewsWithIds.put(com.telberix.gift.R.id.recyclerView, 64);
        TradeSellBinding.sViewsWithIds.put(R.id.bMPFooterView, 65);
        TradeSellBinding.sViewsWithIds.put(R.id.view_bg, 66);
    }

    /**
     * Builds the binding over a view tree that is already inflated. The 0 given to super means no
     * observable fields are tracked.
     */
    public TradeSellBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 67 is one more than the highest slot, 66 for viewBg. Any new entry with a higher slot
        // needs a larger size here, or mapBindings cannot store that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 67, TradeSellBinding.sIncludes, TradeSellBinding.sViewsWithIds);
        // Each field reads the slot its id was given above. A wrong index either throws
        // ClassCastException, if the view classes differ, or silently binds the wrong view, if
        // they match. A slot stays null when no view in the tree carries its id.
        this.footerView = (BMPFooterView) bindings[65];
        this.btnBS = (FontTextView) bindings[56];
        this.btnCang1Of2 = (Button) bindings[49];
        this.btnCang1Of3 = (Button) bindings[50];
        this.btnCang3Of4 = (Button) bindings[48];
        this.btnCangTotal = (Button) bindings[47];
        this.editAmount = (EditText) bindings[44];
        this.editPrice = (EditText) bindings[35];
        this.fragmentContainer = (FrameLayout) bindings[5];
        this.fragmentGroup = (FrameLayout) bindings[62];
        this.imageDang10 = (ImageView) bindings[19];
        this.imageDang5 = (ImageView) bindings[17];
        this.imageRate = (ImageView) bindings[9];
        this.imageTishi = (ImageView) bindings[58];
        this.linearFenShi = (LinearLayout) bindings[12];
        this.linearLine = (LinearLayout) bindings[14];
        this.linearRight = (LinearLayout) bindings[13];
        this.linearTop = (LinearLayout) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find the two root views, once both have been
        // stored.
        this.rootLayout.setTag((Object) null);
        this.rootContentLayout = (LinearLayout) bindings[1];
        this.rootContentLayout.setTag((Object) null);
        this.nestedScrollView = (NestedScrollView) bindings[3];
        this.rbAllow = (RadioButton) bindings[54];
        this.rbDisallow = (RadioButton) bindings[55];
        this.recycleBS = (RecyclerView) bindings[20];
        this.recyclerView = (RecyclerView) bindings[64];
        this.relative10Dang = (RelativeLayout) bindings[18];
        this.relative5Dang = (RelativeLayout) bindings[15];
        this.relativeA = (RelativeLayout) bindings[24];
        this.relativeAmount = (RelativeLayout) bindings[39];
        this.relativeAmountAdd = (RelativeLayout) bindings[42];
        this.relativeAmountMunus = (RelativeLayout) bindings[40];
        this.relativeIntro = (RelativeLayout) bindings[57];
        this.relativePriceAdd = (RelativeLayout) bindings[32];
        this.relativePriceMunus = (RelativeLayout) bindings[29];
        this.relativeStock = (RelativeLayout) bindings[21];
        this.rgBeforeAfter = (RadioGroup) bindings[53];
        this.rlUsBeforeAfter = (RelativeLayout) bindings[51];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.spinnerEntrustProp = (TextView) bindings[37];
        this.tvAddPrice = (FontTextView) bindings[33];
        this.tvBeforeAfter = (TextView) bindings[52];
        this.tvDangwei5 = (TextView) bindings[16];
        this.tvDieting = (FontTextView) bindings[28];
        this.tvDietingValue = (FontTextView) bindings[27];
        this.tvEnableAmount = (FontTextView) bindings[36];
        this.tvLastPx = (FontTextView) bindings[8];
        this.tvMinusPrice = (FontTextView) bindings[30];
        this.tvName = (FontTextView) bindings[7];
        this.tvPerHand = (FontTextView) bindings[45];
        this.tvPopPrice = (TextView) bindings[38];
        this.tvPrompt = (FontTextView) bindings[59];
        this.tvPromptUs = (TextView) bindings[60];
        this.tvPxChange = (FontTextView) bindings[10];
        this.tvPxChangeRate = (FontTextView) bindings[11];
        this.tvStockCode = (FontTextView) bindings[22];
        this.tvStockName = (FontTextView) bindings[23];
        this.tvUseAmount = (FontTextView) bindings[46];
        this.tvZhangting = (FontTextView) bindings[25];
        this.tvZhangtingValue = (FontTextView) bindings[26];
        this.view1 = (View) bindings[31];
        this.view2 = (View) bindings[34];
        this.view3 = (View) bindings[41];
        this.view4 = (View) bindings[43];
        this.viewAttent = (FontTextView) bindings[4];
        this.viewBg = (View) bindings[66];
        this.viewGrp1 = (View) bindings[61];
        this.viewGrp2 = (View) bindings[63];
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        this.setRootTag(root);
        // Leaves a pending rebind, so hasPendingBindings reports true until executeBindings first
        // runs.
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
    public static TradeSellBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeSellBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (TradeSellBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_trade_sell, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TradeSellBinding inflateDefault(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeSellBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_trade_sell, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static TradeSellBinding bindDefault(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeSellBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/lm_fragment_trade_sell_0".equals(view.getTag())) {
            return new TradeSellBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
