/*
 * Binds one IPO subscription record to a row layout. It looks up the row's views, turns the fields
 * of an IpoDetail into texts, colours and visibilities, and routes taps on two action views to an
 * IpoHandler. The setters store a variable, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the object lock, then writes to the
 * views only what the bits call for. The lm_stop_apply flag chooses between two display states,
 * and a parsed financing amount of zero hides the financing views.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.module.trade.view.more.ipo.IpoHandler;
import com.teltarex.security.modle.trade.IpoDetail;
import com.teltarex.security.utils.FormatUtils;
import com.teltarex.security.widget.FontTextView;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.StringUtils;

/**
 * Implements OnClickListener.Listener so that the two listeners created in the constructor report
 * back through _internalCallbackOnClick, each with its own source id.
 */
public class ItemIpoDetailDealBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * The row has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * so slots 17 to 22 are filled by id lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must match the indexes the constructor reads from the bindings array,
        // or a view would be cast from the wrong slot.
        sViewsWithIds.put(R.id.view_top, 17);
        sViewsWithIds.put(R.id.tv_apply_num, 18);
        sViewsWithIds.put(R.id.tv_apply_fund, 19);
        sViewsWithIds.put(R.id.tv_entrust, 20);
        sViewsWithIds.put(R.id.tv_get_ipo, 21);
        sViewsWithIds.put(R.id.tv_refund, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final FontTextView tvStockCode;
    @NonNull
    public final TextView tvDate3;
    @NonNull
    public final TextView tvRefund;
    @NonNull
    public final TextView tvDate2;
    @NonNull
    public final TextView tvGetIpo;
    @NonNull
    public final TextView tvCurrTime;
    @NonNull
    public final TextView tvEntrust;
    @NonNull
    public final TextView tvFinancingDate;
    @NonNull
    public final TextView tvDateTip;
    @NonNull
    public final TextView tvDate1;
    @NonNull
    public final TextView tvEntrustTip;
    @NonNull
    public final TextView tvEntrustStatus;
    @NonNull
    public final TextView tvQuantity;
    @NonNull
    public final TextView tvApplyNum;
    @NonNull
    public final TextView tvFinancingAmount;
    @NonNull
    public final TextView tvFinancingLabel;
    @NonNull
    public final TextView tvApplyAmount;
    @NonNull
    public final TextView tvApplyFund;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final ImageView ivAction;
    @NonNull
    public final View viewTop;
    // variables
    @Nullable
    private IpoHandler handler;
    @Nullable
    private IpoDetail ipoDetail;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Receives an already inflated root and passes 0 observable fields to the superclass, which is
     * why onFieldChange never has work to do.
     */
    public ItemIpoDetailDealBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size of 23 covers slots 0 to 22: the root, sixteen bound views and the six
        // id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[14];
        // Only views in slots 0 to 16 have their tag cleared after lookup; the id-only views keep
        // whatever tag the layout gave them.
        this.divider.setTag(null);
        this.ivAction = (ImageView) bindings[15];
        this.ivAction.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAction = (TextView) bindings[16];
        this.tvAction.setTag(null);
        this.tvApplyAmount = (TextView) bindings[4];
        this.tvApplyAmount.setTag(null);
        this.tvApplyFund = (TextView) bindings[19];
        this.tvApplyNum = (TextView) bindings[18];
        this.tvCurrTime = (TextView) bindings[7];
        this.tvCurrTime.setTag(null);
        this.tvDate1 = (TextView) bindings[11];
        this.tvDate1.setTag(null);
        this.tvDate2 = (TextView) bindings[12];
        this.tvDate2.setTag(null);
        this.tvDate3 = (TextView) bindings[13];
        this.tvDate3.setTag(null);
        this.tvDateTip = (TextView) bindings[8];
        this.tvDateTip.setTag(null);
        this.tvEntrust = (TextView) bindings[20];
        this.tvEntrustStatus = (TextView) bindings[2];
        this.tvEntrustStatus.setTag(null);
        this.tvEntrustTip = (TextView) bindings[10];
        this.tvEntrustTip.setTag(null);
        this.tvFinancingAmount = (TextView) bindings[6];
        this.tvFinancingAmount.setTag(null);
        this.tvFinancingDate = (TextView) bindings[9];
        this.tvFinancingDate.setTag(null);
        this.tvFinancingLabel = (TextView) bindings[5];
        this.tvFinancingLabel.setTag(null);
        this.tvGetIpo = (TextView) bindings[21];
        this.tvQuantity = (TextView) bindings[3];
        this.tvQuantity.setTag(null);
        this.tvRefund = (TextView) bindings[22];
        this.tvStockCode = (FontTextView) bindings[1];
        this.tvStockCode.setTag(null);
        this.viewTop = (View) bindings[17];
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind, so a new instance fills its views and attaches its
        // listeners before any variable is set.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in, which drops any other pending bits. This is enough
     * because 0x4 falls inside the 0x6 mask that refreshes every data view, and it also triggers
     * listener setup. In the constructor it replaces the field's starting value of -1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. executeBindings zeroes the bits at its start, so this
     * stays false from then until the next setter or invalidateAll.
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

    /**
     * Dispatches on the same ids that the setters pass to notifyPropertyChanged. An unknown id
     * changes nothing and returns false, and a value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
     * Bit 0x1 on its own matches neither the 0x6 nor the 0x4 mask in executeBindings, so a new
     * handler redraws no view. It still takes effect because the click callback reads this.handler
     * at tap time.
     */
    public void setHandler(@Nullable IpoHandler handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public IpoHandler getHandler() {
        return handler;
    }
    /**
     * Bit 0x2 selects the full data block in executeBindings, so every text, colour and visibility
     * is recomputed from the new record. A null record is accepted.
     */
    public void setIpoDetail(@Nullable IpoDetail ipoDetail) {
        this.ipoDetail = ipoDetail;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside one lock means a setter that runs during this pass
        // sets fresh bits and asks for another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the whole pass one consistent pair of values even if a setter replaces
        // a field in the meantime.
        IpoHandler handler = this.handler;
        IpoDetail ipoDetail = this.ipoDetail;
        // These defaults survive only when the data block is skipped, and in that case the view
        // writes below are skipped too.
        int stopApplyVisibility = 0;
        int financingVisibility = 0;
        String financingAmountText = null;
        String quantityText = null;
        String entrustStatusText = null;
        String closeDateText = null;
        int entrustTipColor = 0;
        String applyAmountText = null;
        int entrustStatusColor = 0;
        int date1Color = 0;
        int financingDateColor = 0;
        String currTimeText = null;
        String depositDateText1400 = null;
        String depositDateText1700 = null;
        String stockCodeText = null;
        int dateTipColor = 0;
        String internetCutoffTimeText = null;

        // Runs for a new record (0x2) or a full invalidate (0x4), never for a handler change
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {
            String dateUtilsSlashDatePattern = DateUtils.slashDatePattern;
            String dateUtilsSlashDateTimePattern = DateUtils.slashDateTimePattern;
            String dateUtilsCompactDatePattern = DateUtils.compactDatePattern;
            String dateUtilsCompactDateTimePattern = DateUtils.compactDateTimePattern;
            String ipoDetailApplyAmount = null;
            String ipoDetailStockNamegb = null;
            String ipoDetailLmFinancingAmount = null;
            String ipoDetailQuantityApply = null;
            boolean ipoDetailLmStopApply = false;
            String ipoDetailInternetCutoffTime = null;
            String ipoDetailCloseDate = null;
            String ipoDetailCurrTime = null;
            String ipoDetailDepositDate = null;
            String ipoDetailStockCode = null;

            // With a null record every field stays null or false, so the row shows the
            // lm_stop_apply false state. Java string concatenation then puts the word null into
            // the name and code text.
            if (ipoDetail != null) {
                ipoDetailStockNamegb = ipoDetail.getStock_namegb();
                ipoDetailQuantityApply = ipoDetail.getQuantity_apply();
                ipoDetailStockCode = ipoDetail.getStock_code();
                ipoDetailApplyAmount = ipoDetail.getApply_amount();
                ipoDetailLmStopApply = ipoDetail.getLm_stop_apply();
                ipoDetailLmFinancingAmount = ipoDetail.getLm_financing_amount();
                ipoDetailInternetCutoffTime = ipoDetail.getInternet_cutofftime();
                ipoDetailCloseDate = ipoDetail.getClose_date();
                ipoDetailCurrTime = ipoDetail.getCurr_time();
                ipoDetailDepositDate = ipoDetail.getDeposit_date();
            }

            if((dirtyFlags & 0x6L) != 0) {
                if(ipoDetailLmStopApply) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }

            // read ipoDetail.stock_namegb + " "
            String stockNameWithSpace = ipoDetailStockNamegb + " ";
            // read @string/lm_xx_gu with ipoDetail.quantity_apply
            quantityText = tvQuantity.getResources().getString(com.telberix.stock.R.string.lm_xx_gu, ipoDetailQuantityApply);
            // read FormatUtils.formatAmount(ipoDetail.apply_amount)
            String formattedApplyAmount = FormatUtils.formatAmount(ipoDetailApplyAmount);
            // read ipoDetail.lm_stop_apply ? @string/lm_accepted : @string/lm_ipo_entrust
            entrustStatusText = (ipoDetailLmStopApply) ? tvEntrustStatus.getResources().getString(R.string.lm_accepted) : tvEntrustStatus.getResources().getString(R.string.lm_ipo_entrust);
            // read ipoDetail.lm_stop_apply ? View.GONE : View.VISIBLE
            stopApplyVisibility = (ipoDetailLmStopApply) ? View.GONE : View.VISIBLE;
            // read ipoDetail.lm_stop_apply ? @color/lm_3E3E3E : @color/lm_trade_fe7800
            financingDateColor = (ipoDetailLmStopApply) ? getColorFromResource(tvFinancingDate, com.telberix.stock.R.color.lm_3E3E3E) : getColorFromResource(tvFinancingDate, R.color.lm_trade_fe7800);
            // read ipoDetail.lm_stop_apply ? @color/lm_trade_lifu_red : @color/lm_trade_fe7800
            entrustStatusColor = (ipoDetailLmStopApply) ? getColorFromResource(tvEntrustStatus, com.telberix.stock.R.color.lm_trade_lifu_red) : getColorFromResource(tvEntrustStatus, R.color.lm_trade_fe7800);
            // read ipoDetail.lm_stop_apply ? @color/lm_trade_fe7800 : @color/lm_trade_1D1D1D
            entrustTipColor = (ipoDetailLmStopApply) ? getColorFromResource(tvEntrustTip, R.color.lm_trade_fe7800) : getColorFromResource(tvEntrustTip, com.telberix.stock.R.color.lm_trade_1D1D1D);
            // read ipoDetail.lm_stop_apply ? @color/lm_trade_1D1D1D : @color/lm_trade_fe7800
            dateTipColor = (ipoDetailLmStopApply) ? getColorFromResource(tvDateTip, com.telberix.stock.R.color.lm_trade_1D1D1D) : getColorFromResource(tvDateTip, R.color.lm_trade_fe7800);
            // read ipoDetail.lm_stop_apply ? @color/lm_trade_fe7800 : @color/lm_3E3E3E
            date1Color = (ipoDetailLmStopApply) ? getColorFromResource(tvDate1, R.color.lm_trade_fe7800) : getColorFromResource(tvDate1, com.telberix.stock.R.color.lm_3E3E3E);
            // read FormatUtils.formatAbsAmount(ipoDetail.lm_financing_amount)
            String formattedFinancingAmount = FormatUtils.formatAbsAmount(ipoDetailLmFinancingAmount);
            // read StringUtils.parseFloat(ipoDetail.lm_financing_amount)
            float financingAmountValue = StringUtils.parseFloat(ipoDetailLmFinancingAmount);
            // Each timestamp is reformatted by passing the compact pattern as the source and the
            // slash pattern as the target. The cut-off and current times use the date-time pair of
            // patterns; the close and deposit dates use the date-only pair.
            internetCutoffTimeText = DateUtils.reformatDate(ipoDetailInternetCutoffTime, dateUtilsCompactDateTimePattern, dateUtilsSlashDateTimePattern);
            String closeDateFormatted = DateUtils.reformatDate(ipoDetailCloseDate, dateUtilsCompactDatePattern, dateUtilsSlashDatePattern);
            currTimeText = DateUtils.reformatDate(ipoDetailCurrTime, dateUtilsCompactDateTimePattern, dateUtilsSlashDateTimePattern);
            String depositDateFormatted = DateUtils.reformatDate(ipoDetailDepositDate, dateUtilsCompactDatePattern, dateUtilsSlashDatePattern);
            // read ipoDetail.stock_namegb + " " + ipoDetail.stock_code
            String stockNameAndCode = stockNameWithSpace + ipoDetailStockCode;
            // read @string/lm_xx_hk with the formatted amounts
            applyAmountText = tvApplyAmount.getResources().getString(com.telberix.stock.R.string.lm_xx_hk, formattedApplyAmount);
            financingAmountText = tvFinancingAmount.getResources().getString(com.telberix.stock.R.string.lm_xx_hk, formattedFinancingAmount);
            // This is an exact float comparison: only a parsed value of exactly 0.0 hides the
            // financing label and amount, so a value such as 0.001 still shows them.
            boolean financingAmountZero = financingAmountValue == 0.0F;
            // The close and deposit dates carry no time part, so fixed clock times are appended.
            // For a deposit date reformatted as D, tvDate2 gets "D 14:00:00" and tvDate3 gets "D
            // 17:00:00".
            closeDateText = closeDateFormatted + " 16:10:00";
            depositDateText1700 = depositDateFormatted + " 17:00:00";
            depositDateText1400 = depositDateFormatted + " 14:00:00";
            if((dirtyFlags & 0x6L) != 0) {
                if(financingAmountZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: a name of ABC and a code of 00001 give "ABC 00001.HK".
            stockCodeText = stockNameAndCode + ".HK";
            // hide the financing views when no financing amount is set
            financingVisibility = (financingAmountZero) ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only when bit 0x4 is set, which only invalidateAll does. They
            // need no refresh when the handler changes, because they look it up at tap time.
            this.ivAction.setOnClickListener(mCallback1);
            this.tvAction.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // One value drives ivAction, tvAction and the divider together: when lm_stop_apply is
            // true, all three are GONE.
            this.ivAction.setVisibility(stopApplyVisibility);
            this.tvAction.setVisibility(stopApplyVisibility);
            TextViewBindingAdapter.setText(this.tvApplyAmount, applyAmountText);
            // The label and the amount share financingVisibility, so they always appear or
            // disappear as a pair.
            this.tvFinancingLabel.setVisibility(financingVisibility);
            TextViewBindingAdapter.setText(this.tvFinancingAmount, financingAmountText);
            this.tvFinancingAmount.setVisibility(financingVisibility);
            TextViewBindingAdapter.setText(this.tvQuantity, quantityText);
            TextViewBindingAdapter.setText(this.tvEntrustStatus, entrustStatusText);
            // When lm_stop_apply is true, lm_trade_fe7800 goes to tvEntrustTip and tvDate1 and
            // lm_trade_lifu_red goes to tvEntrustStatus. When it is false, lm_trade_fe7800 goes to
            // tvEntrustStatus, tvDateTip and tvFinancingDate instead.
            this.tvEntrustStatus.setTextColor(entrustStatusColor);
            this.tvEntrustTip.setTextColor(entrustTipColor);
            TextViewBindingAdapter.setText(this.tvDate1, closeDateText);
            this.tvDate1.setTextColor(date1Color);
            this.tvDateTip.setTextColor(dateTipColor);
            // tvFinancingDate shows the reformatted internet cut-off time, not a financing date
            // field.
            TextViewBindingAdapter.setText(this.tvFinancingDate, internetCutoffTimeText);
            this.tvFinancingDate.setTextColor(financingDateColor);
            TextViewBindingAdapter.setText(this.tvCurrTime, currTimeText);
            TextViewBindingAdapter.setText(this.tvDate2, depositDateText1400);
            TextViewBindingAdapter.setText(this.tvDate3, depositDateText1700);
            TextViewBindingAdapter.setText(this.tvStockCode, stockCodeText);
            this.divider.setVisibility(stopApplyVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 1 is the listener on ivAction and source 2 the one on tvAction. Both forward the
        // tapped view and the current record to onClickModify.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                IpoHandler handler = this.handler;
                // ipoDetail
                IpoDetail ipoDetail = this.ipoDetail;

                // handler != null
                boolean handlerNotNull = false;
                // Only the handler is checked; the record is passed on even when it is null, and a
                // tap with no handler set does nothing.
                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {
                    handler.onClickModify(callbackArg_0, ipoDetail);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerNotNull1 = false;
                // handler
                IpoHandler handler1 = this.handler;
                // ipoDetail
                IpoDetail ipoDetail1 = this.ipoDetail;

                // This repeats the check made for source 1, reading the fields afresh at tap time,
                // so the current handler and record are used.
                handlerNotNull1 = (handler1) != (null);
                if (handlerNotNull1) {
                    handler1.onClickModify(callbackArg_0, ipoDetail1);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Uses the default binding component and otherwise behaves like the four-argument overload.
     */
    @NonNull
    public static ItemIpoDetailDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil, which attaches the new row to root when attachToRoot is true.
     * Passing root without attaching still lets it supply layout params.
     */
    @NonNull
    public static ItemIpoDetailDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemIpoDetailDealBinding) DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.lm_item_ipo_detail_deal, root, attachToRoot,
                bindingComponent);
    }

    /**
     * Uses the default binding component; see the two-argument overload.
     */
    @NonNull
    public static ItemIpoDetailDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no parent layout params are applied, and then validates and
     * wraps the view through bind.
     */
    @NonNull
    public static ItemIpoDetailDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_item_ipo_detail_deal, null, false), bindingComponent);
    }

    /**
     * Uses the default binding component; see the two-argument overload.
     */
    @NonNull
    public static ItemIpoDetailDealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIpoDetailDealBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag string. A view from any other layout fails
        // here with a clear message, rather than with a cast or lookup error later in the
        // constructor.
        if (!"layout/lm_item_ipo_detail_deal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIpoDetailDealBinding(bindingComponent, view);
    }

    /**
     * The constructor declared no observable fields, so no field change can request a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag: 0x1 handler, 0x2 ipoDetail, 0x4 listeners
    private  long mDirtyFlags = -1L;
}
