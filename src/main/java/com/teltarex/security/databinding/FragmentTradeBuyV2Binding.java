/*
 * Holds typed references to the views of the lm_fragment_trade_buy_v2 layout so callers can reach
 * them without looking them up by ID. A static table pairs view IDs with slot numbers. The
 * constructor has mapBindings walk the inflated tree and fill a 67-slot array, then copies each
 * slot into a final field with a cast. Every inflate and bind factory ends in that constructor,
 * and bind first checks the root's layout tag. The dirty-flag methods share mDirtyFlags under the
 * object's lock, but no variables are declared, so running a rebind only clears that flag.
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

/**
 * Declares no variables and observes no fields, so once construction finishes, the public view
 * fields are all this class offers callers.
 */
public class FragmentTradeBuyV2Binding extends ViewDataBinding {
    /**
     * Null, so mapBindings creates no nested bindings, and every slot holds a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view ID to the slot in the bindings array that receives the view with that ID. Slots
     * 0 and 1 are absent because those two views are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads, before any constructor runs, so every instance reads
        // the same table. The IDs come from three different R classes, and mapBindings matches
        // each view only on its integer ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.view_attent, 4);
        sViewsWithIds.put(com.telberix.stock.R.id.fragment_container, 5);
        sViewsWithIds.put(R.id.linearTop, 6);
        sViewsWithIds.put(com.telberix.stock.R.id.tvName, 7);
        sViewsWithIds.put(com.telberix.stock.R.id.tvLastPx, 8);
        sViewsWithIds.put(R.id.imageRate, 9);
        sViewsWithIds.put(R.id.tvPxChange, 10);
        sViewsWithIds.put(R.id.tvPxChangeRate, 11);
        sViewsWithIds.put(R.id.linearFenShi, 12);
        sViewsWithIds.put(R.id.linearRight, 13);
        sViewsWithIds.put(R.id.linearLine, 14);
        sViewsWithIds.put(R.id.relative5Dang, 15);
        sViewsWithIds.put(R.id.tv_dangwei_5, 16);
        sViewsWithIds.put(R.id.image_dang_5, 17);
        sViewsWithIds.put(R.id.relative10Dang, 18);
        sViewsWithIds.put(R.id.image_dang_10, 19);
        sViewsWithIds.put(R.id.recycleBS, 20);
        sViewsWithIds.put(R.id.relativeStock, 21);
        sViewsWithIds.put(com.telberix.stock.R.id.tvStockCode, 22);
        sViewsWithIds.put(com.telberix.stock.R.id.tvStockName, 23);
        sViewsWithIds.put(R.id.relativeA, 24);
        sViewsWithIds.put(R.id.tv_zhangting, 25);
        sViewsWithIds.put(R.id.tv_zhangting_value, 26);
        sViewsWithIds.put(R.id.tv_dieting_value, 27);
        sViewsWithIds.put(R.id.tv_dieting, 28);
        sViewsWithIds.put(R.id.relativePriceMunus, 29);
        sViewsWithIds.put(R.id.tvMinusPrice, 30);
        sViewsWithIds.put(R.id.view_1, 31);
        sViewsWithIds.put(R.id.relativePriceAdd, 32);
        sViewsWithIds.put(R.id.tvAddPrice, 33);
        sViewsWithIds.put(R.id.view_2, 34);
        // Example: the view whose ID is R.id.editPrice lands in slot 35, and the constructor later
        // casts slot 35 to EditText and stores it as priceEdit.
        sViewsWithIds.put(R.id.editPrice, 35);
        sViewsWithIds.put(R.id.tvEnableAmount, 36);
        sViewsWithIds.put(R.id.spinnerEntrustProp, 37);
        sViewsWithIds.put(R.id.tvPopPrice, 38);
        sViewsWithIds.put(R.id.relativeAmount, 39);
        sViewsWithIds.put(R.id.relativeAmountMunus, 40);
        sViewsWithIds.put(R.id.view_3, 41);
        sViewsWithIds.put(R.id.relativeAmountAdd, 42);
        sViewsWithIds.put(R.id.view_4, 43);
        sViewsWithIds.put(R.id.editAmount, 44);
        sViewsWithIds.put(R.id.tvPerHand, 45);
        sViewsWithIds.put(R.id.tvUseAmount, 46);
        sViewsWithIds.put(R.id.btnCangTotal, 47);
        sViewsWithIds.put(R.id.btnCang34, 48);
        sViewsWithIds.put(R.id.btnCang12, 49);
        sViewsWithIds.put(R.id.btnCang13, 50);
        sViewsWithIds.put(R.id.rl_us_before_after, 51);
        sViewsWithIds.put(R.id.tv_before_after, 52);
        sViewsWithIds.put(R.id.rg_before_after, 53);
        sViewsWithIds.put(R.id.rb_allow, 54);
        sViewsWithIds.put(R.id.rb_disallow, 55);
        sViewsWithIds.put(R.id.btnBS, 56);
        sViewsWithIds.put(R.id.relativeIntro, 57);
        sViewsWithIds.put(R.id.imageTishi, 58);
        sViewsWithIds.put(com.telberix.gift.R.id.tv_prompt, 59);
        sViewsWithIds.put(R.id.tv_prompt_us, 60);
        sViewsWithIds.put(R.id.view_grp_1, 61);
        sViewsWithIds.put(com.telberix.stock.R.id.fragmentGrp, 62);
        sViewsWithIds.put(R.id.view_grp_2, 63);
        sViewsWithIds.put(com.telberix.gift.R.id.recyclerView, 64);
        sViewsWithIds.put(R.id.bMPFooterView, 65);
        // Slot 66 is the highest index, which is why the constructor asks mapBindings for 67
        // slots. A new entry above 66 needs that count raised as well.
        sViewsWithIds.put(R.id.view_bg, 66);
    }

    /**
     * Starts at -1, with every bit set, so the binding reports pending work even before the
     * constructor's invalidateAll narrows it to 1. Every read and write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final BMPFooterView footerView;

    @NonNull
    public final FontTextView bsButton;

    @NonNull
    public final Button cang12Button;

    @NonNull
    public final Button cang13Button;

    @NonNull
    public final Button cang34Button;

    @NonNull
    public final Button cangTotalButton;

    @NonNull
    public final EditText amountEdit;

    @NonNull
    public final EditText priceEdit;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final FrameLayout fragmentGroup;

    @NonNull
    public final ImageView dang10Image;

    @NonNull
    public final ImageView dang5Image;

    @NonNull
    public final ImageView rateImage;

    @NonNull
    public final ImageView tipImage;

    @NonNull
    public final LinearLayout fenShiLayout;

    @NonNull
    public final LinearLayout lineLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * Slot 0 is the root view itself. It stays private, and callers reach it through getRoot().
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Slot 1, found by its binding tag like the root rather than through sViewsWithIds.
     */
    @NonNull
    private final LinearLayout contentLayout;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final RadioButton allowRadio;

    @NonNull
    public final RadioButton disallowRadio;

    @NonNull
    public final RecyclerView bsRecycler;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout dang10Layout;

    @NonNull
    public final RelativeLayout dang5Layout;

    @NonNull
    public final RelativeLayout aLayout;

    @NonNull
    public final RelativeLayout amountLayout;

    @NonNull
    public final RelativeLayout amountAddLayout;

    @NonNull
    public final RelativeLayout amountMinusLayout;

    @NonNull
    public final RelativeLayout introLayout;

    @NonNull
    public final RelativeLayout priceAddLayout;

    @NonNull
    public final RelativeLayout priceMinusLayout;

    @NonNull
    public final RelativeLayout stockLayout;

    @NonNull
    public final RadioGroup beforeAfterGroup;

    @NonNull
    public final RelativeLayout usBeforeAfterLayout;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView entrustPropSpinner;

    @NonNull
    public final FontTextView addPriceText;

    @NonNull
    public final TextView beforeAfterText;

    @NonNull
    public final TextView dang5Text;

    @NonNull
    public final FontTextView dietingText;

    @NonNull
    public final FontTextView dietingValueText;

    @NonNull
    public final FontTextView enableAmountText;

    @NonNull
    public final FontTextView lastPxText;

    @NonNull
    public final FontTextView minusPriceText;

    @NonNull
    public final FontTextView nameText;

    @NonNull
    public final FontTextView perHandText;

    @NonNull
    public final TextView popPriceText;

    @NonNull
    public final FontTextView promptText;

    @NonNull
    public final TextView promptUsText;

    @NonNull
    public final FontTextView pxChangeText;

    @NonNull
    public final FontTextView pxChangeRateText;

    @NonNull
    public final FontTextView stockCodeText;

    @NonNull
    public final FontTextView stockNameText;

    @NonNull
    public final FontTextView useAmountText;

    @NonNull
    public final FontTextView limitUpText;

    @NonNull
    public final FontTextView limitUpValueText;

    @NonNull
    public final View separatorOne;

    @NonNull
    public final View separatorTwo;

    @NonNull
    public final View separatorThree;

    @NonNull
    public final View separatorFour;

    @NonNull
    public final FontTextView attentView;

    @NonNull
    public final View bgView;

    @NonNull
    public final View group1View;

    @NonNull
    public final View group2View;
    /**
     * Expects a root inflated from this layout. The tag check lives in bind(), so a caller that
     * invokes this constructor directly must pass a matching root itself.
     */
    public FragmentTradeBuyV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding tracks no observable fields, which matches
        // the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // Walks the tree under root once. Tagged views go to slots 0 and 1, views whose IDs appear
        // in sViewsWithIds go to their mapped slots, and any slot no view fills stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds);
        // Each cast assumes the view in that slot has the declared type, and a mismatch throws
        // ClassCastException here. A slot left empty would make its @NonNull field null.
        this.footerView = (BMPFooterView) bindings[65];
        this.bsButton = (FontTextView) bindings[56];
        this.cang12Button = (Button) bindings[49];
        this.cang13Button = (Button) bindings[50];
        this.cang34Button = (Button) bindings[48];
        this.cangTotalButton = (Button) bindings[47];
        this.amountEdit = (EditText) bindings[44];
        this.priceEdit = (EditText) bindings[35];
        this.fragmentContainer = (FrameLayout) bindings[5];
        this.fragmentGroup = (FrameLayout) bindings[62];
        this.dang10Image = (ImageView) bindings[19];
        this.dang5Image = (ImageView) bindings[17];
        this.rateImage = (ImageView) bindings[9];
        this.tipImage = (ImageView) bindings[58];
        this.fenShiLayout = (LinearLayout) bindings[12];
        this.lineLayout = (LinearLayout) bindings[14];
        this.rightLayout = (LinearLayout) bindings[13];
        this.topLayout = (LinearLayout) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.nestedScroll = (NestedScrollView) bindings[3];
        this.allowRadio = (RadioButton) bindings[54];
        this.disallowRadio = (RadioButton) bindings[55];
        this.bsRecycler = (RecyclerView) bindings[20];
        this.recyclerView = (RecyclerView) bindings[64];
        this.dang10Layout = (RelativeLayout) bindings[18];
        this.dang5Layout = (RelativeLayout) bindings[15];
        this.aLayout = (RelativeLayout) bindings[24];
        this.amountLayout = (RelativeLayout) bindings[39];
        this.amountAddLayout = (RelativeLayout) bindings[42];
        this.amountMinusLayout = (RelativeLayout) bindings[40];
        this.introLayout = (RelativeLayout) bindings[57];
        this.priceAddLayout = (RelativeLayout) bindings[32];
        this.priceMinusLayout = (RelativeLayout) bindings[29];
        this.stockLayout = (RelativeLayout) bindings[21];
        this.beforeAfterGroup = (RadioGroup) bindings[53];
        this.usBeforeAfterLayout = (RelativeLayout) bindings[51];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.entrustPropSpinner = (TextView) bindings[37];
        this.addPriceText = (FontTextView) bindings[33];
        this.beforeAfterText = (TextView) bindings[52];
        this.dang5Text = (TextView) bindings[16];
        this.dietingText = (FontTextView) bindings[28];
        this.dietingValueText = (FontTextView) bindings[27];
        this.enableAmountText = (FontTextView) bindings[36];
        this.lastPxText = (FontTextView) bindings[8];
        this.minusPriceText = (FontTextView) bindings[30];
        this.nameText = (FontTextView) bindings[7];
        this.perHandText = (FontTextView) bindings[45];
        this.popPriceText = (TextView) bindings[38];
        this.promptText = (FontTextView) bindings[59];
        this.promptUsText = (TextView) bindings[60];
        this.pxChangeText = (FontTextView) bindings[10];
        this.pxChangeRateText = (FontTextView) bindings[11];
        this.stockCodeText = (FontTextView) bindings[22];
        this.stockNameText = (FontTextView) bindings[23];
        this.useAmountText = (FontTextView) bindings[46];
        this.limitUpText = (FontTextView) bindings[25];
        this.limitUpValueText = (FontTextView) bindings[26];
        this.separatorOne = (View) bindings[31];
        this.separatorTwo = (View) bindings[34];
        this.separatorThree = (View) bindings[41];
        this.separatorFour = (View) bindings[43];
        this.attentView = (FontTextView) bindings[4];
        this.bgView = (View) bindings[66];
        this.group1View = (View) bindings[61];
        this.group2View = (View) bindings[63];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the single bit this binding uses, and then asks for a rebind. The write is
     * locked so it cannot interleave with executeBindings clearing the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings resets the flags to 0. With sIncludes null
     * there are no nested bindings to consult.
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
     * There are no cases, so every call reports false and never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock. Because no views are updated, clearing the flags
     * is the only effect, and hasPendingBindings returns false afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true, the inflated view is added
     * to root.
     */
    @NonNull
    public static FragmentTradeBuyV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil, which inflates the layout with root as the parent and returns
     * the binding it builds for that layout.
     */
    @NonNull
    public static FragmentTradeBuyV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTradeBuyV2Binding)DataBindingUtil.<FragmentTradeBuyV2Binding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_trade_buy_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTradeBuyV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, then routes through bind so the root's tag
     * is checked.
     */
    @NonNull
    public static FragmentTradeBuyV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_trade_buy_v2, null, false), bindingComponent);
    }
    /**
     * Same as the two-argument bind, using the default DataBindingComponent.
     */
    @NonNull
    public static FragmentTradeBuyV2Binding bind(@NonNull View view) {
       return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not exactly this layout's tag string, including a null tag,
     * with a RuntimeException that names the tag found. A matching view gets a new binding on each
     * call.
     */
    @NonNull
    public static FragmentTradeBuyV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/lm_fragment_trade_buy_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTradeBuyV2Binding(bindingComponent, view);
    }
}
