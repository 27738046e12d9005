/*
 * Connects one IpoDetail record to the views of an inflated IPO detail row that has fewer bound
 * views than the get variant, formatting amounts, dates, rates and the stock code line. Instances
 * come from the inflate and bind methods, and bind rejects a root without this layout's tag. The
 * constructor resolves the views and schedules a first bind. setIpoDetail raises bit 0x2 of
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * object's lock, reads the record once and writes text and visibility to the bound views.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltarex.security.modle.trade.IpoDetail;
import com.teltarex.security.module.trade.view.more.ipo.IpoHandler;
import com.teltarex.security.widget.FontTextView;

public class IpoDetailNoGetBinding extends ViewDataBinding  {

    /**
     * With no included layouts, mapBindings gets null and resolves only views in this layout's own
     * tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 11–20 to views found by id, tv_stock_count among them; executeBindings sets no
     * text on any of these.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static{
        sViewsWithIds.put(com.teltarex.security.R.id.tv_apply_statues, 11);
        sViewsWithIds.put(com.teltarex.security.R.id.view_top, 12);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_stock_count, 13);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_apply_num, 14);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_apply_fund, 15);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_refund, 16);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_market, 17);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_one_hand, 18);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_one_hand_rate, 19);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_oversubscription, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Views from slots 1–10 are rewritten on each bind pass; views from slots 11–20 keep whatever
     * callers put in them.
     */
    @NonNull
    public final TextView tvApplyFund;
    @NonNull
    public final TextView tvHkAmount;
    @NonNull
    public final TextView tvHkLabel;
    @NonNull
    public final TextView tvHkValue;
    @NonNull
    public final TextView tvApplyNum;
    @NonNull
    public final TextView tvGuAmount;
    @NonNull
    public final TextView tvApplyStatus;
    @NonNull
    public final TextView tvMarket;
    @NonNull
    public final TextView tvListingTime;
    @NonNull
    public final TextView tvOneHand;
    @NonNull
    public final TextView tvSteadyHand;
    @NonNull
    public final TextView tvOneHandRate;
    @NonNull
    public final TextView tvHandWinRate;
    @NonNull
    public final TextView tvOversubscription;
    @NonNull
    public final TextView tvOversubscribedMultiple;
    @NonNull
    public final TextView tvRefund;
    @NonNull
    public final TextView tvDepositDate;
    /**
     * Found by id only; unlike the get layout, no stock-count helper writes to it here.
     */
    @NonNull
    public final TextView tvStockCount;
    @NonNull
    public final FontTextView fontTvStockCodeHk;
    @NonNull
    public final View viewTop;
    // variables
    @Nullable
    private IpoDetail ipoDetail;
    /**
     * Setting it raises no dirty bit, so it never causes a rebind.
     */
    @Nullable
    private IpoHandler handler;

    /**
     * mapBindings returns 21 slots here: 0 is the root, 1–10 are views marked for binding and
     * 11–20 come from sViewsWithIds. A cast that does not match the layout's view type throws
     * ClassCastException.
     */
    public IpoDetailNoGetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing tags on the root and bound views drops the binding markers; setRootTag then
        // links the root back to this binding.
        this.rootLayout.setTag(null);
        this.tvApplyFund = (TextView) bindings[15];
        this.tvHkAmount = (TextView) bindings[3];
        this.tvHkAmount.setTag(null);
        this.tvHkLabel = (TextView) bindings[4];
        this.tvHkLabel.setTag(null);
        this.tvHkValue = (TextView) bindings[5];
        this.tvHkValue.setTag(null);
        this.tvApplyNum = (TextView) bindings[14];
        this.tvGuAmount = (TextView) bindings[2];
        this.tvGuAmount.setTag(null);
        this.tvApplyStatus = (TextView) bindings[11];
        this.tvMarket = (TextView) bindings[17];
        this.tvListingTime = (TextView) bindings[7];
        this.tvListingTime.setTag(null);
        this.tvOneHand = (TextView) bindings[18];
        this.tvSteadyHand = (TextView) bindings[8];
        this.tvSteadyHand.setTag(null);
        this.tvOneHandRate = (TextView) bindings[19];
        this.tvHandWinRate = (TextView) bindings[9];
        this.tvHandWinRate.setTag(null);
        this.tvOversubscription = (TextView) bindings[20];
        this.tvOversubscribedMultiple = (TextView) bindings[10];
        this.tvOversubscribedMultiple.setTag(null);
        this.tvRefund = (TextView) bindings[16];
        this.tvDepositDate = (TextView) bindings[6];
        this.tvDepositDate.setTag(null);
        this.tvStockCount = (TextView) bindings[13];
        this.fontTvStockCodeHk = (FontTextView) bindings[1];
        this.fontTvStockCodeHk.setTag(null);
        this.viewTop = (View) bindings[12];
        setRootTag(root);
        // Called after all final fields are set, so the scheduled first pass sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with just 0x4, which the 0x6 mask in
                // executeBindings accepts.
                mDirtyFlags = 0x4L;
        }
        // Defers the view writes to a later executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending until executeBindings zeroes mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than 18 and 11; a wrong object type under a matching id
        // fails at the cast.
        boolean variableSet = true;
            if (18 == variableId) {
                setHandler((IpoHandler) variable);
            }
            else if (11 == variableId) {
                setIpoDetail((IpoDetail) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setHandler(@Nullable IpoHandler Handler) {
        this.handler = Handler;
    }
    @Nullable
    public IpoHandler getHandler() {
        return handler;
    }

    /**
     * The record is stored before bit 0x2 is raised, so the next pass reads it. Passing null is
     * allowed and produces "null" based texts, as explained below.
     */
    public void setIpoDetail(@Nullable IpoDetail IpoDetail) {
        this.ipoDetail = IpoDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public IpoDetail getIpoDetail() {
        return ipoDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one lock lets a concurrent set raise fresh bits for
        // another pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // ipoDetail
        IpoDetail ipoDetail = this.ipoDetail;
        // ipoDetail.stock_namegb + " "
        java.lang.String ipoDetailStockNamegbJava0ipoDetailStockCode = null;
        // ipoDetail.stock_namegb
        java.lang.String ipoDetailStockNamegb = null;
        // @string/lm_xx_gu
        java.lang.String lmXxGuTvGuAmountAndroidStringLmXxGuIpoDetailQuantityApply = null;
        // ipoDetail.quantity_apply
        java.lang.String ipoDetailQuantityApply = null;
        // ipoDetail.lm_steady_hand
        java.lang.String ipoDetailLmSteadyHand = null;
        // ipoDetail.lm_financing_amount
        java.lang.String ipoDetailLmFinancingAmount = null;
        // @string/lm_xx_hk
        java.lang.String lmXxHkTvHkValueAndroidStringLmXxHkIpoDetailLmFinancingAmount = null;
        // ipoDetail.lm_financing_amount == 0
        boolean ipoDetailFinancingAmount0 = false;
        // ipoDetail.deposit_date
        java.lang.String ipoDetailDispositDate = null;
        // ipoDetail.lm_hand_win_rate
        java.lang.String ipoDetailLmHandWinRate = null;
        // ipoDetail.lm_hand_win_rate + "%"
        java.lang.String ipoDetailLmHandWinRatejava0 = null;
        // DateUtils.reformatDate(ipoDetail.deposit_date, DateUtils.compactDatePattern, DateUtils.slashDatePattern) + " 17:00:00"
        java.lang.String ipoDetailDispositDateDateUtilsFORMATYYYYMMDDDateUtilsFORMATDATESLASHJava0172 = null;
        // ipoDetail.trading_date
        java.lang.String ipoDetailTradingDate = null;
        // DateUtils.reformatDate(ipoDetail.trading_date, DateUtils.compactDatePattern, DateUtils.slashDatePattern) + " 09:00:00"
        java.lang.String javaLangObjectNullIpoDetailDateReformatDateIpoDetailTradingDateDateUtilsFORMATYYYYMMDDDateUtilsFORMATDATESLASH = null;
        // FormatUtils.formatAbsAmount(ipoDetail.lm_financing_amount)
        java.lang.String tvHkValueGetResourcesGetStringLmXxHkFormatUtilsFormatAbsAmountIpoDetailLmFinancingAmount = null;
        // ipoDetail.stock_code
        java.lang.String ipoDetailStockCode = null;
        // ipoDetail.stock_namegb + " " + ipoDetail.stock_code + ".HK"
        java.lang.String ipoDetailStockCodeJava0 = null;
        // ipoDetail.lm_over_subscribed_multiple
        java.lang.String ipoDetailLmOverSubscribedMultiple = null;
        // android.view.View.GONE
        int ViewGONE = View.GONE;
        // (ipoDetail.lm_financing_amount == 0) ? android.view.View.GONE : android.view.View.VISIBLE
        int ipoDetailLmFinancingAmount0AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        // @string/lm_xx_hk
        java.lang.String lmXxHkTvHkAmountAndroidStringLmXxHkIpoDetailApplyAmount = null;
        // android.view.View.VISIBLE
        int ViewVISIBLE = View.VISIBLE;
        // ipoDetail.apply_amount
        java.lang.String ipoDetailApplyAmount = null;

        // Entered when bit 0x2 or 0x4 is set. Example: flags 0x2 after setIpoDetail give 0x2 & 0x6
        // = 2, so every value is recomputed, not just changed ones.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null record leaves each field null; concatenation then gives texts such as
                // "null%" and "null null.HK", and the formatters and getString receive null.
                if (ipoDetail != null) {
                    // read ipoDetail.trading_date
                    ipoDetailTradingDate = ipoDetail.getTrading_date();
                    // read ipoDetail.stock_namegb
                    ipoDetailStockNamegb = ipoDetail.getStock_namegb();
                    // read ipoDetail.quantity_apply
                    ipoDetailQuantityApply = ipoDetail.getQuantity_apply();
                    // read ipoDetail.stock_code
                    ipoDetailStockCode = ipoDetail.getStock_code();
                    // read ipoDetail.apply_amount
                    ipoDetailApplyAmount = ipoDetail.getApply_amount();
                    // read ipoDetail.lm_steady_hand
                    ipoDetailLmSteadyHand = ipoDetail.getLm_steady_hand();
                    // read ipoDetail.lm_financing_amount
                    ipoDetailLmFinancingAmount = ipoDetail.getLm_financing_amount();
                    // read ipoDetail.deposit_date
                    ipoDetailDispositDate = ipoDetail.getDeposit_date();
                    // read ipoDetail.lm_hand_win_rate
                    ipoDetailLmHandWinRate = ipoDetail.getLm_hand_win_rate();
                    // read ipoDetail.lm_over_subscribed_multiple
                    ipoDetailLmOverSubscribedMultiple = ipoDetail.getLm_over_subscribed_multiple();
                }


                // read DateUtils.reformatDate(ipoDetail.trading_date, DateUtils.compactDatePattern, DateUtils.slashDatePattern) + " 09:00:00"
                javaLangObjectNullIpoDetailDateReformatDateIpoDetailTradingDateDateUtilsFORMATYYYYMMDDDateUtilsFORMATDATESLASH = com.torvalio.lib.util.DateUtils.reformatDate(ipoDetailTradingDate, com.torvalio.lib.util.DateUtils.compactDatePattern, com.torvalio.lib.util.DateUtils.slashDatePattern) + " 09:00:00";
                // read ipoDetail.stock_namegb + " "
                ipoDetailStockNamegbJava0ipoDetailStockCode = ipoDetailStockNamegb + " ";
                // read @string/lm_xx_gu
                lmXxGuTvGuAmountAndroidStringLmXxGuIpoDetailQuantityApply = tvGuAmount.getResources().getString(com.telberix.stock.R.string.lm_xx_gu, ipoDetailQuantityApply);
                // read @string/lm_xx_hk with FormatUtils.formatAmount(ipoDetail.apply_amount)
                lmXxHkTvHkAmountAndroidStringLmXxHkIpoDetailApplyAmount = tvHkAmount.getResources().getString(com.telberix.stock.R.string.lm_xx_hk, com.teltarex.security.utils.FormatUtils.formatAmount(ipoDetailApplyAmount));
                // read FormatUtils.formatAbsAmount(ipoDetail.lm_financing_amount)
                tvHkValueGetResourcesGetStringLmXxHkFormatUtilsFormatAbsAmountIpoDetailLmFinancingAmount = com.teltarex.security.utils.FormatUtils.formatAbsAmount(ipoDetailLmFinancingAmount);


                // read ipoDetail.lm_financing_amount == 0
                ipoDetailFinancingAmount0 = com.torvalio.lib.util.StringUtils.parseFloat(ipoDetailLmFinancingAmount)==0;
                // read @string/lm_xx_hk
                lmXxHkTvHkValueAndroidStringLmXxHkIpoDetailLmFinancingAmount = tvHkValue.getResources().getString(com.telberix.stock.R.string.lm_xx_hk, tvHkValueGetResourcesGetStringLmXxHkFormatUtilsFormatAbsAmountIpoDetailLmFinancingAmount);
                // read DateUtils.reformatDate(ipoDetail.deposit_date, DateUtils.compactDatePattern, DateUtils.slashDatePattern) + " 17:00:00"
                ipoDetailDispositDateDateUtilsFORMATYYYYMMDDDateUtilsFORMATDATESLASHJava0172 = com.torvalio.lib.util.DateUtils.reformatDate(ipoDetailDispositDate, com.torvalio.lib.util.DateUtils.compactDatePattern, com.torvalio.lib.util.DateUtils.slashDatePattern) + " 17:00:00";
                // read ipoDetail.lm_hand_win_rate + "%"
                ipoDetailLmHandWinRatejava0 = ipoDetailLmHandWinRate + "%";
                // Only the local snapshot gets 0x10 when the financing amount is zero and 0x8
                // otherwise; mDirtyFlags is untouched.
                if((dirtyFlags & 0x6L) != 0) {
                    // Example: "0.00" parses to 0, so tvHkLabel and tvHkValue become GONE; "1200"
                    // keeps both VISIBLE, and tvHkValue's text is set in either case.
                    if(ipoDetailFinancingAmount0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read (ipoDetail.lm_financing_amount == 0) ? android.view.View.GONE : android.view.View.VISIBLE
                ipoDetailLmFinancingAmount0AndroidViewViewGONEAndroidViewViewVISIBLE = ((ipoDetailFinancingAmount0) ? (ViewGONE) : (ViewVISIBLE));
                // read ipoDetail.stock_namegb + " " + ipoDetail.stock_code + ".HK"
                ipoDetailStockCodeJava0 = ipoDetailStockNamegbJava0ipoDetailStockCode + ipoDetailStockCode + ".HK";
        }
        // All bound views are written together under the same mask that guarded the computation.
        if ((dirtyFlags & 0x6L) != 0) {

            // tvHkAmount shows lm_xx_hk filled with formatAmount(apply_amount), while tvHkValue
            // fills the same resource with formatAbsAmount of the financing amount.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHkAmount, lmXxHkTvHkAmountAndroidStringLmXxHkIpoDetailApplyAmount);
            // One computed visibility drives both the HK label and value.
            this.tvHkLabel.setVisibility(ipoDetailLmFinancingAmount0AndroidViewViewGONEAndroidViewViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHkValue, lmXxHkTvHkValueAndroidStringLmXxHkIpoDetailLmFinancingAmount);
            this.tvHkValue.setVisibility(ipoDetailLmFinancingAmount0AndroidViewViewGONEAndroidViewViewVISIBLE);
            // lm_xx_gu is filled with quantity_apply as given, without number formatting.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuAmount, lmXxGuTvGuAmountAndroidStringLmXxGuIpoDetailQuantityApply);
            // This file uses com.torvalio.lib.util.DateUtils with compactDatePattern and
            // slashDatePattern. The listing time gets " 09:00:00" appended and the deposit date "
            // 17:00:00".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvListingTime, javaLangObjectNullIpoDetailDateReformatDateIpoDetailTradingDateDateUtilsFORMATYYYYMMDDDateUtilsFORMATDATESLASH);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSteadyHand, ipoDetailLmSteadyHand);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHandWinRate, ipoDetailLmHandWinRatejava0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOversubscribedMultiple, ipoDetailLmOverSubscribedMultiple);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepositDate, ipoDetailDispositDateDateUtilsFORMATYYYYMMDDDateUtilsFORMATDATESLASHJava0172);
            // Joins name, a space, code and ".HK"; name "ABC" with code "01234" shows "ABC
            // 01234.HK".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fontTvStockCodeHk, ipoDetailStockCodeJava0);
        }
    }

    @NonNull
    public static IpoDetailNoGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IpoDetailNoGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding mapped to lm_item_ipo_detail_no_get; the
        // cast fails if another class is mapped.
        return (IpoDetailNoGetBinding) DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.lm_item_ipo_detail_no_get, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static IpoDetailNoGetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IpoDetailNoGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached, then bind checks the tag before building the binding.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_item_ipo_detail_no_get, null, false), bindingComponent);
    }

    @NonNull
    public static IpoDetailNoGetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IpoDetailNoGetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the exact no-get layout tag; a root from the get layout or any other view
        // throws instead of being cast slot by slot.
        if (!"layout/lm_item_ipo_detail_no_get_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IpoDetailNoGetBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
