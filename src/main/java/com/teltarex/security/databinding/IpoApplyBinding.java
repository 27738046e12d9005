/*
 * Holds typed references to the views of an IPO application form layout and copies one
 * IpoStockData object into eight of them. Callers get an instance through inflate or bind, and
 * both paths end in the constructor. They then pass the stock through setIpoStock or setVariable,
 * which only store it and set a dirty bit. Views change later, when the base class runs
 * executeBindings, reads the bits and writes text and visibility. mDirtyFlags is the state shared
 * by the setters, invalidateAll, hasPendingBindings and executeBindings, and every access to it
 * locks this instance.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.modle.trade.IpoStockData;
import com.teltarex.security.widget.FontTextView;

public class IpoApplyBinding extends ViewDataBinding {
    /**
     * Null because this layout has no included sub-layouts for mapBindings to descend into.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings, and only slots 9 to 57 are found
     * through this table. Slots 0 to 8 are left out of it: they hold the root and the eight views
     * written by executeBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 10);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_ipo, 11);
        sViewsWithIds.put(R.id.tv_ipo_account, 12);
        sViewsWithIds.put(R.id.tv_deadline, 13);
        sViewsWithIds.put(R.id.ll_sponsor, 14);
        sViewsWithIds.put(R.id.tv_sponsor, 15);
        sViewsWithIds.put(R.id.ll_underwrite, 16);
        sViewsWithIds.put(R.id.tv_underwriter, 17);
        sViewsWithIds.put(com.telberix.stock.R.id.ll_green_shoes, 18);
        sViewsWithIds.put(R.id.tv_green_shoes, 19);
        sViewsWithIds.put(R.id.img_wen_green, 20);
        sViewsWithIds.put(R.id.radioGroupApply, 21);
        sViewsWithIds.put(R.id.radioRongZiApply, 22);
        sViewsWithIds.put(R.id.radioNormalApply, 23);
        sViewsWithIds.put(R.id.relativeDetail, 24);
        sViewsWithIds.put(R.id.linearMargin, 25);
        sViewsWithIds.put(com.telberix.stock.R.id.ll_financing_apply_num, 26);
        sViewsWithIds.put(R.id.tv_apply_num_margin, 27);
        sViewsWithIds.put(R.id.tv_apply_num_content_margin, 28);
        sViewsWithIds.put(R.id.img_more_margin, 29);
        sViewsWithIds.put(com.telberix.stock.R.id.ll_financing_interest, 30);
        sViewsWithIds.put(R.id.tv_handle_margin, 31);
        sViewsWithIds.put(R.id.img_wen_margin, 32);
        sViewsWithIds.put(R.id.tv_handle_content_margin, 33);
        sViewsWithIds.put(R.id.tv_finance_rate_tip, 34);
        sViewsWithIds.put(R.id.tv_available_cash, 35);
        sViewsWithIds.put(R.id.tv_cash_hkd, 36);
        sViewsWithIds.put(R.id.relativeEdit, 37);
        sViewsWithIds.put(R.id.edit_available_money_cash, 38);
        sViewsWithIds.put(R.id.tv_available_money_cash, 39);
        sViewsWithIds.put(R.id.tv_error, 40);
        sViewsWithIds.put(R.id.tv_available_money_margin, 41);
        sViewsWithIds.put(R.id.tv_available_money_content_margin, 42);
        sViewsWithIds.put(R.id.checkApply, 43);
        sViewsWithIds.put(R.id.tvApplyMarginIntro, 44);
        sViewsWithIds.put(R.id.img_immediately_apply_margin, 45);
        sViewsWithIds.put(R.id.linearNormal, 46);
        sViewsWithIds.put(R.id.tv_money_count, 47);
        sViewsWithIds.put(com.telberix.stock.R.id.ll_cash_apply_num, 48);
        sViewsWithIds.put(R.id.tv_apply_num, 49);
        sViewsWithIds.put(R.id.tv_apply_num_content, 50);
        sViewsWithIds.put(R.id.img_more, 51);
        sViewsWithIds.put(R.id.tv_available_money, 52);
        sViewsWithIds.put(R.id.tv_available_money_content, 53);
        sViewsWithIds.put(R.id.tv_available_money_lint, 54);
        sViewsWithIds.put(R.id.tv_reminder, 55);
        sViewsWithIds.put(R.id.tv_reminder8, 56);
        sViewsWithIds.put(R.id.tv_cash_purchase, 57);
    }
    // views
    @NonNull
    public final CheckBox checkApply;
    @NonNull
    public final EditText editAvailableMoneyCash;
    @NonNull
    public final FontTextView imgImmediatelyApplyMargin;
    @NonNull
    public final ImageView imgMore;
    @NonNull
    public final ImageView imgMoreMargin;
    @NonNull
    public final ImageView imgWenGreen;
    @NonNull
    public final ImageView imgWenMargin;
    @NonNull
    public final LinearLayout linearMargin;
    @NonNull
    public final LinearLayout linearNormal;
    @NonNull
    public final LinearLayout llCashApplyNum;
    @NonNull
    public final LinearLayout llFinancingApplyNum;
    @NonNull
    public final LinearLayout llFinancingInterest;
    @NonNull
    public final LinearLayout llGreenShoes;
    @NonNull
    public final LinearLayout llSponsor;
    @NonNull
    public final LinearLayout llUnderwrite;
    /**
     * Slot 0, the layout's root. It is used only in the constructor, where its tag is cleared.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RadioGroup radioGroupApply;
    @NonNull
    public final RadioButton radioNormalApply;
    @NonNull
    public final RadioButton radioRongZiApply;
    @NonNull
    public final LinearLayout relativeDetail;
    @NonNull
    public final RelativeLayout relativeEdit;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final FontTextView tvApplyMarginIntro;
    @NonNull
    public final FontTextView tvApplyNum;
    @NonNull
    public final FontTextView tvApplyNumContent;
    @NonNull
    public final FontTextView tvApplyNumContentMargin;
    @NonNull
    public final FontTextView tvApplyNumMargin;
    @NonNull
    public final FontTextView tvApplyType;
    @NonNull
    public final FontTextView tvAvailableCash;
    @NonNull
    public final FontTextView tvAvailableMoney;
    @NonNull
    public final FontTextView tvAvailableMoneyCash;
    @NonNull
    public final FontTextView tvAvailableMoneyContent;
    @NonNull
    public final FontTextView tvAvailableMoneyContentMargin;
    @NonNull
    public final FontTextView tvAvailableMoneyLint;
    @NonNull
    public final FontTextView tvAvailableMoneyMargin;
    @NonNull
    public final FontTextView tvCashHkd;
    @NonNull
    public final FontTextView tvDeadline;
    @NonNull
    public final FontTextView tvError;
    @NonNull
    public final FontTextView tvGreenShoeValue;
    @NonNull
    public final FontTextView tvHandleContentMargin;
    @NonNull
    public final FontTextView tvHandleMargin;
    @NonNull
    public final FontTextView tvIpo;
    @NonNull
    public final FontTextView tvIpoAccount;
    @NonNull
    public final FontTextView tvMarginOnly;
    @NonNull
    public final FontTextView tvMarketValue;
    @NonNull
    public final FontTextView tvMoneyCount;
    @NonNull
    public final FontTextView tvReminder;
    @NonNull
    public final FontTextView tvReminder8;
    @NonNull
    public final FontTextView tvCashPurchase;
    @NonNull
    public final FontTextView tvSponsorValue;
    @NonNull
    public final FontTextView tvStockCode;
    @NonNull
    public final FontTextView tvStockName;
    @NonNull
    public final FontTextView tvTitle;
    @NonNull
    public final FontTextView tvUnderwriterValue;
    /**
     * The one text field typed as a plain TextView, so the cast of slot 34 in the constructor must
     * match the layout's element.
     */
    @NonNull
    public final TextView tvFinanceRateTip;
    @NonNull
    public final FontTextView tvGreenShoes;
    @NonNull
    public final FontTextView tvSponsorLabel;
    @NonNull
    public final FontTextView tvUnderwriterLabel;
    // variables
    @Nullable
    private IpoStockData mIpoStock;
    // status
    private long mDirtyFlags = -1L;

    /**
     * Builds the view array once from the inflated root and casts each slot to its field's type. A
     * slot whose view has another class in the layout fails here with a ClassCastException.
     */
    public IpoApplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 58 must stay above the highest slot index used in sViewsWithIds, currently 57.
        final Object[] bindings = mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds);
        this.checkApply = (CheckBox) bindings[43];
        this.editAvailableMoneyCash = (EditText) bindings[38];
        this.imgImmediatelyApplyMargin = (FontTextView) bindings[45];
        this.imgMore = (ImageView) bindings[51];
        this.imgMoreMargin = (ImageView) bindings[29];
        this.imgWenGreen = (ImageView) bindings[20];
        this.imgWenMargin = (ImageView) bindings[32];
        this.linearMargin = (LinearLayout) bindings[25];
        this.linearNormal = (LinearLayout) bindings[46];
        this.llCashApplyNum = (LinearLayout) bindings[48];
        this.llFinancingApplyNum = (LinearLayout) bindings[26];
        this.llFinancingInterest = (LinearLayout) bindings[30];
        this.llGreenShoes = (LinearLayout) bindings[18];
        this.llSponsor = (LinearLayout) bindings[14];
        this.llUnderwrite = (LinearLayout) bindings[16];
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared on the root and on each expression-bound view (slots 1 to 8) once its
        // slot is filled.
        this.rootLayout.setTag(null);
        this.radioGroupApply = (RadioGroup) bindings[21];
        this.radioNormalApply = (RadioButton) bindings[23];
        this.radioRongZiApply = (RadioButton) bindings[22];
        this.relativeDetail = (LinearLayout) bindings[24];
        this.relativeEdit = (RelativeLayout) bindings[37];
        this.scrollView = (ScrollView) bindings[9];
        this.tvApplyMarginIntro = (FontTextView) bindings[44];
        this.tvApplyNum = (FontTextView) bindings[49];
        this.tvApplyNumContent = (FontTextView) bindings[50];
        this.tvApplyNumContentMargin = (FontTextView) bindings[28];
        this.tvApplyNumMargin = (FontTextView) bindings[27];
        this.tvApplyType = (FontTextView) bindings[7];
        this.tvApplyType.setTag(null);
        this.tvAvailableCash = (FontTextView) bindings[35];
        this.tvAvailableMoney = (FontTextView) bindings[52];
        this.tvAvailableMoneyCash = (FontTextView) bindings[39];
        this.tvAvailableMoneyContent = (FontTextView) bindings[53];
        this.tvAvailableMoneyContentMargin = (FontTextView) bindings[42];
        this.tvAvailableMoneyLint = (FontTextView) bindings[54];
        this.tvAvailableMoneyMargin = (FontTextView) bindings[41];
        this.tvCashHkd = (FontTextView) bindings[36];
        this.tvDeadline = (FontTextView) bindings[13];
        this.tvError = (FontTextView) bindings[40];
        this.tvFinanceRateTip = (TextView) bindings[34];
        this.tvGreenShoeValue = (FontTextView) bindings[6];
        this.tvGreenShoeValue.setTag(null);
        this.tvGreenShoes = (FontTextView) bindings[19];
        this.tvHandleContentMargin = (FontTextView) bindings[33];
        this.tvHandleMargin = (FontTextView) bindings[31];
        this.tvIpo = (FontTextView) bindings[11];
        this.tvIpoAccount = (FontTextView) bindings[12];
        this.tvMarginOnly = (FontTextView) bindings[8];
        this.tvMarginOnly.setTag(null);
        this.tvMarketValue = (FontTextView) bindings[3];
        this.tvMarketValue.setTag(null);
        this.tvMoneyCount = (FontTextView) bindings[47];
        this.tvReminder = (FontTextView) bindings[55];
        this.tvReminder8 = (FontTextView) bindings[56];
        this.tvCashPurchase = (FontTextView) bindings[57];
        this.tvSponsorLabel = (FontTextView) bindings[15];
        this.tvSponsorValue = (FontTextView) bindings[4];
        this.tvSponsorValue.setTag(null);
        this.tvStockCode = (FontTextView) bindings[1];
        this.tvStockCode.setTag(null);
        this.tvStockName = (FontTextView) bindings[2];
        this.tvStockName.setTag(null);
        this.tvTitle = (FontTextView) bindings[10];
        this.tvUnderwriterLabel = (FontTextView) bindings[17];
        this.tvUnderwriterValue = (FontTextView) bindings[5];
        this.tvUnderwriterValue.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view can
        // return this instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first pass. That pass fills all eight bound views even before any stock is
        // set.
        invalidateAll();
    }

    /**
     * Sets exactly bit 0x2, which executeBindings treats like a changed stock through its 0x3
     * mask. Assigning instead of OR-ing loses nothing, because 0x2 alone already refreshes every
     * bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, for example right after setIpoStock (0x1) or invalidateAll
     * (0x2). False once executeBindings has cleared them, since there are no child bindings to
     * consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 22 is ignored and reported as false. For id 22 the value must be an
        // IpoStockData or null, otherwise the cast throws.
        boolean variableSet = true;
        // 22 is the binding variable id of the IPO stock data
        if (22 == variableId) {
            setIpoStock((IpoStockData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before the bit is set, so the pass this call schedules reads the new
     * object. Null is accepted, and the next pass then writes null to most bound texts.
     * notifyPropertyChanged(22) informs observers of this binding, and requestRebind schedules
     * executeBindings instead of updating views at once.
     */
    public void setIpoStock(@Nullable IpoStockData IpoStock) {
        this.mIpoStock = IpoStock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public IpoStockData getIpoStock() {
        return mIpoStock;
    }

    /**
     * Always false, because the constructor registered no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock. A setIpoStock arriving during this pass
     * therefore sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass comes from the same object even if
        // mIpoStock is replaced meanwhile.
        com.teltarex.security.modle.trade.IpoStockData IpoStock = mIpoStock;
        // These defaults stand when the stock is null: every string stays null and
        // IpoStockLm_apply stays false. That selects the cash-apply text and hides tvMarginOnly.
        java.lang.String IpoStockStockName = null;
        int androidVisibleIpoStockLm_applyVisibleGone = 0;
        java.lang.String androidTextTvApplyTypeAndroidIpoStockLm_applyResourcesGetStringLm_modificationResourcesGetStringLm_just_cash_applyDynamicAttributes = null;
        java.lang.String IpoStockLmIpoSponsor = null;
        java.lang.String IpoStockLm_marketValue = null;
        java.lang.String textViewBindingAdapterFormatter = null;
        java.lang.String IpoStockLm_industry = null;
        java.lang.String IpoStockLmIpoUnderwriter = null;
        java.lang.String IpoStockStockCode = null;
        java.lang.String IpoStockLm_greenShoe = null;
        boolean IpoStockLm_apply = false;

        // Work happens only when bit 0x1 (new stock) or bit 0x2 (full refresh) is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no stock, none of the getters run and the defaults above are used.
            if(IpoStock != null) {
                // read IpoStock.lm_ipo_underwriter
                IpoStockLmIpoUnderwriter = IpoStock.getLm_ipo_underwriter();
                // read IpoStock.lm_ipo_sponsor
                IpoStockLmIpoSponsor = IpoStock.getLm_ipo_sponsor();
                // read IpoStock.lm_industry
                IpoStockLm_industry = IpoStock.getLm_industry();
                // read IpoStock.lm_apply
                IpoStockLm_apply = IpoStock.getLm_apply();
                // read IpoStock.stock_code
                IpoStockStockCode = IpoStock.getStock_code();
                // read IpoStock.lm_green_shoe
                IpoStockLm_greenShoe = IpoStock.getLm_green_shoe();
                // read IpoStock.lm_market_value
                IpoStockLm_marketValue = IpoStock.getLm_market_value();
                // read IpoStock.stock_namegb
                IpoStockStockName = IpoStock.getStock_namegb();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(IpoStockLm_apply) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }
            // read IpoStock.lm_apply ? @string/lm_modification : @string/lm_just_cash_apply
            androidTextTvApplyTypeAndroidIpoStockLm_applyResourcesGetStringLm_modificationResourcesGetStringLm_just_cash_applyDynamicAttributes = ((IpoStockLm_apply) ? (tvApplyType.getResources().getString(R.string.lm_modification)) : (tvApplyType.getResources().getString(R.string.lm_just_cash_apply)));
            // read IpoStock.lm_apply ? View.VISIBLE : View.GONE
            androidVisibleIpoStockLm_applyVisibleGone = ((IpoStockLm_apply) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // read IpoStock.stock_namegb + " " + IpoStock.stock_code + ".HK"
            textViewBindingAdapterFormatter = IpoStockStockName + " " + IpoStockStockCode + ".HK";
        }
        // Same mask as the block that computed the values, so views are written only when their
        // values were just derived. With neither bit set, the views keep what they already show.
        if ((dirtyFlags & 0x3L) != 0) {

            // lm_modification when lm_apply is true, lm_just_cash_apply otherwise. Both come from
            // tvApplyType's resources, so the current configuration's strings apply.
            TextViewBindingAdapter.setText(this.tvApplyType, androidTextTvApplyTypeAndroidIpoStockLm_applyResourcesGetStringLm_modificationResourcesGetStringLm_just_cash_applyDynamicAttributes);
            TextViewBindingAdapter.setText(this.tvGreenShoeValue, IpoStockLm_greenShoe);
            // GONE rather than INVISIBLE, so when lm_apply is false the view also takes no layout
            // space.
            this.tvMarginOnly.setVisibility(androidVisibleIpoStockLm_applyVisibleGone);
            TextViewBindingAdapter.setText(this.tvMarketValue, IpoStockLm_marketValue);
            TextViewBindingAdapter.setText(this.tvSponsorValue, IpoStockLmIpoSponsor);
            // Joins name, a space, code and ".HK". Name Alpha with code 01234 gives "Alpha
            // 01234.HK", while a null stock gives "null null.HK" because Java string concatenation
            // renders null as the text null.
            TextViewBindingAdapter.setText(this.tvStockCode, textViewBindingAdapterFormatter);
            TextViewBindingAdapter.setText(this.tvStockName, IpoStockLm_industry);
            TextViewBindingAdapter.setText(this.tvUnderwriterValue, IpoStockLmIpoUnderwriter);
        }
    }
    /**
     * Uses the default component set in DataBindingUtil. attachToRoot decides whether the new
     * views are added to root.
     */
    @NonNull
    public static IpoApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and returns its binding. The cast assumes the returned
     * binding is an IpoApplyBinding.
     */
    @NonNull
    public static IpoApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IpoApplyBinding) DataBindingUtil.<IpoApplyBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_ipo_apply_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IpoApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's layout_ attributes are not applied until it is added
     * to a container. It then goes through bind for the tag check.
     */
    @NonNull
    public static IpoApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_ipo_apply_v2, null, false), bindingComponent);
    }
    @NonNull
    public static IpoApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only the root of this layout: its tag must equal the layout tag string. Any other
     * tag, including null, throws a RuntimeException that shows the actual tag.
     */
    @NonNull
    public static IpoApplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/lm_fragment_ipo_apply_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IpoApplyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ipoStock
        flag 1 (0x2L): null
        flags 2 and 4 (0x4L, 0x10L): ipoStock.lm_apply is false
        flags 3 and 5 (0x8L, 0x20L): ipoStock.lm_apply is true
    flag mapping end*/
}
