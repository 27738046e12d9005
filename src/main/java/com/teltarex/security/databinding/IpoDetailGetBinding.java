/*
 * Connects one IpoDetail record to the views of an inflated IPO detail row, turning its string
 * fields into formatted text and visibility. The static inflate and bind methods produce an
 * instance, and bind first checks the root's layout tag. The constructor resolves every view once
 * and then schedules a first bind. setIpoDetail marks bit 0x2 in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock, reads all
 * fields from one snapshot of the record and writes them to the views, so mDirtyFlags is the only
 * state shared between the setters and the bind pass.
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

public class IpoDetailGetBinding extends ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings is given null here and only resolves views
     * inside this layout's own tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 14–25 of the bindings array; none of these views is written by
     * executeBindings, they are only exposed as fields for callers to fill.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static{
        sViewsWithIds.put(com.teltarex.security.R.id.tv_apply_statues, 14);
        sViewsWithIds.put(com.teltarex.security.R.id.view_top, 15);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_success, 16);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_issue_price, 17);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_apply_fee, 18);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_apply_num, 19);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_apply_fund, 20);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_refund, 21);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_market, 22);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_one_hand, 23);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_one_hand_rate, 24);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_oversubscription, 25);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Fields cast from slots 14–25 are found by id and left alone by this class, while those from
     * slots 1–13 are rewritten on every bind pass.
     */
    @NonNull
    public final TextView tvApplyFee;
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
    public final TextView tvIssuePrice;
    /**
     * Its text is set through IpoStockBindings.showStockIssue with the whole record, not through a
     * plain setText.
     */
    @NonNull
    public final FontTextView fontTvStockName;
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
     * Filled by IpoStockBindings.showStockCount, and fontTvSecondDay by showStockFee, each given
     * the whole record.
     */
    @NonNull
    public final FontTextView fontTvFirstDay;
    @NonNull
    public final FontTextView fontTvSecondDay;
    @NonNull
    public final FontTextView fontTvStockCodeHk;
    @NonNull
    public final TextView tvSuccess;
    @NonNull
    public final View viewTop;
    // variables
    @Nullable
    private IpoDetail ipoDetail;
    /**
     * setHandler sets no dirty bit, so changing the handler alone never triggers a rebind.
     */
    @Nullable
    private IpoHandler handler;

    /**
     * mapBindings walks the root once and returns 26 slots: slot 0 is the root, slots 1–13 are
     * views marked for binding, and slots 14–25 come from sViewsWithIds. Each cast below must
     * match the view type in the layout, or construction fails with ClassCastException.
     */
    public IpoDetailGetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the binding tags on the root and bound views removes the markers mapBindings
        // used; setRootTag then ties this binding to the root view.
        this.rootLayout.setTag(null);
        this.tvApplyFee = (TextView) bindings[18];
        this.tvApplyFund = (TextView) bindings[20];
        this.tvHkAmount = (TextView) bindings[6];
        this.tvHkAmount.setTag(null);
        this.tvHkLabel = (TextView) bindings[7];
        this.tvHkLabel.setTag(null);
        this.tvHkValue = (TextView) bindings[8];
        this.tvHkValue.setTag(null);
        this.tvApplyNum = (TextView) bindings[19];
        this.tvGuAmount = (TextView) bindings[5];
        this.tvGuAmount.setTag(null);
        this.tvApplyStatus = (TextView) bindings[14];
        this.tvIssuePrice = (TextView) bindings[17];
        this.fontTvStockName = (FontTextView) bindings[3];
        this.fontTvStockName.setTag(null);
        this.tvMarket = (TextView) bindings[22];
        this.tvListingTime = (TextView) bindings[10];
        this.tvListingTime.setTag(null);
        this.tvOneHand = (TextView) bindings[23];
        this.tvSteadyHand = (TextView) bindings[11];
        this.tvSteadyHand.setTag(null);
        this.tvOneHandRate = (TextView) bindings[24];
        this.tvHandWinRate = (TextView) bindings[12];
        this.tvHandWinRate.setTag(null);
        this.tvOversubscription = (TextView) bindings[25];
        this.tvOversubscribedMultiple = (TextView) bindings[13];
        this.tvOversubscribedMultiple.setTag(null);
        this.tvRefund = (TextView) bindings[21];
        this.tvDepositDate = (TextView) bindings[9];
        this.tvDepositDate.setTag(null);
        this.fontTvFirstDay = (FontTextView) bindings[2];
        this.fontTvFirstDay.setTag(null);
        this.fontTvSecondDay = (FontTextView) bindings[4];
        this.fontTvSecondDay.setTag(null);
        this.fontTvStockCodeHk = (FontTextView) bindings[1];
        this.fontTvStockCodeHk.setTag(null);
        this.tvSuccess = (TextView) bindings[16];
        this.viewTop = (View) bindings[15];
        setRootTag(root);
        // Runs last so the first scheduled pass only starts after every final view field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, replacing the all-ones starting value with the single
                // invalidate bit 0x4. Example: a fresh binding holds 0x4, and a later setIpoDetail
                // makes it 0x6; both pass the 0x6 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings to run later instead of writing the views now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any set or invalidate until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 18 and 11 return false so the caller can tell the variable does not
        // belong here. A matching id with an object of the wrong type throws ClassCastException at
        // the cast.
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

    /**
     * Only stores the reference; no view reads depend on it in this class.
     */
    public void setHandler(@Nullable IpoHandler Handler) {
        this.handler = Handler;
    }
    @Nullable
    public IpoHandler getHandler() {
        return handler;
    }

    /**
     * The field is assigned before the flag is raised, so the pass that sees bit 0x2 reads the new
     * record. Null is accepted and leads to the null texts described in executeBindings.
     * notifyPropertyChanged uses the same id 11 that setVariable routes here.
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
        // Copying and zeroing mDirtyFlags inside one lock means a set arriving during this pass
        // raises new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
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
        java.lang.String lmXxGuIpoDetailQuantityApplyTvGuAmountAndroidStringLmXxGu = null;
        // ipoDetail.quantity_apply
        java.lang.String ipoDetailQuantityApply = null;
        // ipoDetail.lm_steady_hand
        java.lang.String ipoDetailLmSteadyHand = null;
        // ipoDetail.lm_financing_amount
        java.lang.String ipoDetailLmFinancingAmount = null;
        // @string/lm_xx_hk
        java.lang.String lmXxHkIpoDetailLmFinancingAmountTvHkValueAndroidStringLmXxHk = null;
        // ipoDetail.lm_financing_amount == 0
        boolean ipoDetailFinancingAmount0 = false;
        // ipoDetail.deposit_date
        java.lang.String ipoDetailDispositDate = null;
        // ipoDetail.lm_hand_win_rate
        java.lang.String ipoDetailLmHandWinRate = null;
        // ipoDetail.lm_hand_win_rate + "%"
        java.lang.String ipoDetailLmHandWinRatejava0 = null;
        // DateUtils.reformatDate(ipoDetail.deposit_date, DateUtils.FORMAT_YYYYMMDD, DateUtils.FORMAT_DATE_SLASH) + " 17:00:00"
        java.lang.String ipoDetailDispositDateDateUtilsFORMATYYYYMMDDDateUtilsFORMATDATESLASHJava0172 = null;
        // ipoDetail.trading_date
        java.lang.String ipoDetailTradingDate = null;
        // DateUtils.reformatDate(ipoDetail.trading_date, DateUtils.FORMAT_YYYYMMDD, DateUtils.FORMAT_DATE_SLASH) + " 09:00:00"
        java.lang.String javaLangObjectNullIpoDetailDateReformatDateIpoDetailTradingDateDateUtilsFORMATYYYYMMDDDateUtilsFORMATDATESLASH = null;
        // ipoDetail.stock_code
        java.lang.String ipoDetailStockCode = null;
        // ipoDetail.stock_namegb + " " + ipoDetail.stock_code + ".HK"
        java.lang.String ipoDetailStockCodeJava0 = null;
        // ipoDetail.lm_over_subscribed_multiple
        java.lang.String ipoDetailLmOverSubscribedMultiple = null;
        // FormatUtils.formatAbsAmount(ipoDetail.lm_financing_amount)
        java.lang.String tvHkValueGetResourcesGetStringLmXxHkFormatUtilsFormatAbsAmountIpoDetailLmFinancingAmount = null;
        // ipoDetail.apply_amount
        java.lang.String ipoDetailApplyAmount = null;
        // android.view.View.GONE
        int ViewGONE = View.GONE;
        // (ipoDetail.lm_financing_amount == 0) ? android.view.View.GONE : android.view.View.VISIBLE
        int ipoDetailLmFinancingAmount0AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        // @string/lm_xx_hk
        java.lang.String lmXxHkIpoDetailApplyAmountTvHkAmountAndroidStringLmXxHk = null;
        // android.view.View.VISIBLE
        int ViewVISIBLE = View.VISIBLE;

        // Mask 0x6 covers bit 0x2 (record replaced) and 0x4 (invalidate all); either one
        // recomputes every value. Example: after construction the flags are 0x4, and 0x4 & 0x6 =
        // 4, so the block runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null record every field stays null, and the string joins below give
                // Java's "null" text, for example "null null.HK" for the code line and "null%" for
                // the win rate; the format helpers and getString receive null arguments.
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


                // read DateUtils.reformatDate(ipoDetail.trading_date, DateUtils.FORMAT_YYYYMMDD, DateUtils.FORMAT_DATE_SLASH) + " 09:00:00"
                javaLangObjectNullIpoDetailDateReformatDateIpoDetailTradingDateDateUtilsFORMATYYYYMMDDDateUtilsFORMATDATESLASH = com.telberix.module_base.util.DateUtils.reformatDate(ipoDetailTradingDate, com.telberix.module_base.util.DateUtils.FORMAT_YYYYMMDD, com.telberix.module_base.util.DateUtils.FORMAT_DATE_SLASH) + " 09:00:00";
                // read ipoDetail.stock_namegb + " "
                ipoDetailStockNamegbJava0ipoDetailStockCode = ipoDetailStockNamegb + " ";
                // read @string/lm_xx_gu
                lmXxGuIpoDetailQuantityApplyTvGuAmountAndroidStringLmXxGu = tvGuAmount.getResources().getString(com.telberix.stock.R.string.lm_xx_gu, ipoDetailQuantityApply);
                // read @string/lm_xx_hk with FormatUtils.formatAmount(ipoDetail.apply_amount)
                lmXxHkIpoDetailApplyAmountTvHkAmountAndroidStringLmXxHk = tvHkAmount.getResources().getString(com.telberix.stock.R.string.lm_xx_hk, com.teltarex.security.utils.FormatUtils.formatAmount(ipoDetailApplyAmount));
                // read FormatUtils.formatAbsAmount(ipoDetail.lm_financing_amount)
                tvHkValueGetResourcesGetStringLmXxHkFormatUtilsFormatAbsAmountIpoDetailLmFinancingAmount = com.teltarex.security.utils.FormatUtils.formatAbsAmount(ipoDetailLmFinancingAmount);


                // read ipoDetail.lm_financing_amount == 0
                ipoDetailFinancingAmount0 = com.torvalio.lib.util.StringUtils.parseFloat(ipoDetailLmFinancingAmount)==0;
                // read @string/lm_xx_hk
                lmXxHkIpoDetailLmFinancingAmountTvHkValueAndroidStringLmXxHk = tvHkValue.getResources().getString(com.telberix.stock.R.string.lm_xx_hk, tvHkValueGetResourcesGetStringLmXxHkFormatUtilsFormatAbsAmountIpoDetailLmFinancingAmount);
                // read DateUtils.reformatDate(ipoDetail.deposit_date, DateUtils.FORMAT_YYYYMMDD, DateUtils.FORMAT_DATE_SLASH) + " 17:00:00"
                ipoDetailDispositDateDateUtilsFORMATYYYYMMDDDateUtilsFORMATDATESLASHJava0172 = com.telberix.module_base.util.DateUtils.reformatDate(ipoDetailDispositDate, com.telberix.module_base.util.DateUtils.FORMAT_YYYYMMDD, com.telberix.module_base.util.DateUtils.FORMAT_DATE_SLASH) + " 17:00:00";
                // read ipoDetail.lm_hand_win_rate + "%"
                ipoDetailLmHandWinRatejava0 = ipoDetailLmHandWinRate + "%";
                // The zero test's outcome is recorded as 0x10 (zero) or 0x8 (non-zero) in the
                // local copy only, so mDirtyFlags is not changed by it.
                if((dirtyFlags & 0x6L) != 0) {
                    // Worked example: lm_financing_amount "0" or "0.00" parses to 0 and gives
                    // GONE, while "2500.5" gives VISIBLE. The HK value text is still computed and
                    // set when hidden.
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
        // Views are written only under the same mask, so each pass either updates all bound views
        // or none.
        if ((dirtyFlags & 0x6L) != 0) {

            // tvHkAmount and tvHkValue use the same lm_xx_hk resource, one with
            // formatAmount(apply_amount) and the other with formatAbsAmount(lm_financing_amount).
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHkAmount, lmXxHkIpoDetailApplyAmountTvHkAmountAndroidStringLmXxHk);
            // Label and value share one visibility value, so they hide and show together.
            this.tvHkLabel.setVisibility(ipoDetailLmFinancingAmount0AndroidViewViewGONEAndroidViewViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHkValue, lmXxHkIpoDetailLmFinancingAmountTvHkValueAndroidStringLmXxHk);
            this.tvHkValue.setVisibility(ipoDetailLmFinancingAmount0AndroidViewViewGONEAndroidViewViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuAmount, lmXxGuIpoDetailQuantityApplyTvGuAmountAndroidStringLmXxGu);
            // The three IpoStockBindings calls get the whole record, possibly null, and choose the
            // text themselves.
            com.teltarex.security.module.trade.view.more.ipo.IpoStockBindings.showStockIssue(this.fontTvStockName, ipoDetail);
            // Both dates go through reformatDate with FORMAT_YYYYMMDD as input and
            // FORMAT_DATE_SLASH as output before a fixed clock time is joined on.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvListingTime, javaLangObjectNullIpoDetailDateReformatDateIpoDetailTradingDateDateUtilsFORMATYYYYMMDDDateUtilsFORMATDATESLASH);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSteadyHand, ipoDetailLmSteadyHand);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHandWinRate, ipoDetailLmHandWinRatejava0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOversubscribedMultiple, ipoDetailLmOverSubscribedMultiple);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepositDate, ipoDetailDispositDateDateUtilsFORMATYYYYMMDDDateUtilsFORMATDATESLASHJava0172);
            com.teltarex.security.module.trade.view.more.ipo.IpoStockBindings.showStockCount(this.fontTvFirstDay, ipoDetail);
            com.teltarex.security.module.trade.view.more.ipo.IpoStockBindings.showStockFee(this.fontTvSecondDay, ipoDetail);
            // Name, a space, the code and ".HK" are joined; for example name "ABC" and code
            // "01234" give "ABC 01234.HK".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fontTvStockCodeHk, ipoDetailStockCodeJava0);
        }
    }

    @NonNull
    public static IpoDetailGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null when none is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IpoDetailGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and returns the binding it maps to that
        // layout; the cast fails if another binding class is mapped.
        return (IpoDetailGetBinding) DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.lm_item_ipo_detail_get, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static IpoDetailGetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IpoDetailGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then routes through bind so the layout tag is
        // checked.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_item_ipo_detail_get, null, false), bindingComponent);
    }

    @NonNull
    public static IpoDetailGetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IpoDetailGetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag is accepted. Any other view, the no-get
        // layout's root included, throws before any slot is cast.
        if (!"layout/lm_item_ipo_detail_get_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IpoDetailGetBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
