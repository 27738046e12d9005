/*
 * Binds one IpoDetail to a detail layout that shows the application amounts together with a
 * timeline of internet cut-off, close date and deposit window, highlighting the steps that match
 * the detail's status. inflate and bind build the instance, and the constructor maps twenty view
 * slots. setIpoDetail and invalidateAll set bits in mDirtyFlags under the lock and request a
 * rebind. executeBindings later takes those bits, derives every text, color and visibility from
 * the detail in one pass, and writes them to the views. The locking and flag handling match
 * IpoDetailRejectBinding; only the derived values differ.
 */
package com.teltarex.security.databinding;

import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.teltarex.security.R;
import com.teltarex.security.modle.trade.IpoDetail;

public class IpoDetailWaitBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are found by id and take slots 13 to 19, after slots 0 to
     * 12 of the views tagged for expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_apply_statues, 13);
        sViewsWithIds.put(R.id.view_top, 14);
        sViewsWithIds.put(R.id.tv_apply_num, 15);
        sViewsWithIds.put(R.id.tv_apply_fund, 16);
        sViewsWithIds.put(R.id.tv_entrust, 17);
        sViewsWithIds.put(R.id.tv_deadline, 18);
        sViewsWithIds.put(R.id.tv_refund, 19);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView applyFund;
    @NonNull
    public final android.widget.TextView applyAmountHk;
    @NonNull
    public final android.widget.TextView applyAmountHkHint;
    @NonNull
    public final android.widget.TextView financingAmountHk;
    @NonNull
    public final android.widget.TextView applyNum;
    @NonNull
    public final android.widget.TextView quantityApply;
    @NonNull
    public final android.widget.TextView applyStatues;
    @NonNull
    public final android.widget.TextView statusLabel1;
    @NonNull
    public final android.widget.TextView closeDate;
    @NonNull
    public final android.widget.TextView deadline;
    @NonNull
    public final android.widget.TextView internetCutoffTime;
    @NonNull
    public final android.widget.TextView entrust;
    @NonNull
    public final android.widget.TextView currentTime;
    @NonNull
    public final android.widget.TextView statusLabel2;
    @NonNull
    public final android.widget.TextView depositStartTime;
    @NonNull
    public final android.widget.TextView refund;
    @NonNull
    public final android.widget.TextView depositEndTime;
    @NonNull
    public final com.teltarex.security.widget.FontTextView stockCodeHk;
    @NonNull
    public final android.view.View viewTop;
    // variables
    @Nullable
    private IpoDetail ipoDetail;

    /**
     * Bit 0x1 marks a new detail and bit 0x2 a full refresh; executeBindings reacts to either
     * through the mask 0x3. The initial -1 keeps hasPendingBindings true until the first pass
     * clears it.
     */
    private long mDirtyFlags = -1L;
    public IpoDetailWaitBinding(@NonNull android.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        super(_bindingComponent, _root, 0);
        // Fills 20 slots: slot 0 is the root, tagged views come from their tags, and the rest come
        // from the id map above.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 20, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Tags are cleared only on views that receive bound values; id-only views such as
        // applyFund, deadline and refund keep theirs.
        this.rootLayout.setTag(null);
        this.applyFund = (android.widget.TextView) bindings[16];
        this.applyAmountHk = (android.widget.TextView) bindings[3];
        this.applyAmountHk.setTag(null);
        this.applyAmountHkHint = (android.widget.TextView) bindings[4];
        this.applyAmountHkHint.setTag(null);
        this.financingAmountHk = (android.widget.TextView) bindings[5];
        this.financingAmountHk.setTag(null);
        this.applyNum = (android.widget.TextView) bindings[15];
        this.quantityApply = (android.widget.TextView) bindings[2];
        this.quantityApply.setTag(null);
        this.applyStatues = (android.widget.TextView) bindings[13];
        this.statusLabel1 = (android.widget.TextView) bindings[8];
        this.statusLabel1.setTag(null);
        this.closeDate = (android.widget.TextView) bindings[9];
        this.closeDate.setTag(null);
        this.deadline = (android.widget.TextView) bindings[18];
        this.internetCutoffTime = (android.widget.TextView) bindings[7];
        this.internetCutoffTime.setTag(null);
        this.entrust = (android.widget.TextView) bindings[17];
        this.currentTime = (android.widget.TextView) bindings[6];
        this.currentTime.setTag(null);
        this.statusLabel2 = (android.widget.TextView) bindings[10];
        this.statusLabel2.setTag(null);
        this.depositStartTime = (android.widget.TextView) bindings[11];
        this.depositStartTime.setTag(null);
        this.refund = (android.widget.TextView) bindings[19];
        this.depositEndTime = (android.widget.TextView) bindings[12];
        this.depositEndTime.setTag(null);
        this.stockCodeHk = (com.teltarex.security.widget.FontTextView) bindings[1];
        this.stockCodeHk.setTag(null);
        this.viewTop = (android.view.View) bindings[14];
        // setRootTag links the root to this binding, and invalidateAll schedules the first pass so
        // every bound view is filled even before a detail is set.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1 bit, which is harmless because executeBindings
                // handles both bits through the same mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 11, the id that setIpoDetail notifies with; other ids return
        // false. A non-null value of another type fails the cast with ClassCastException.
        if (11 == variableId) {
            setIpoDetail((IpoDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIpoDetail(@Nullable IpoDetail ipoDetail) {
        // Only the dirty bit is set under the lock; the field itself is written before it.
        // Example: flags at 0 become 0x1, which the next pass sees through 0x1 & 0x3.
        this.ipoDetail = ipoDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // The super constructor registers 0 observable fields, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step; a setter that runs mid-pass sets new
        // bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read keeps every value in this pass from the same detail.
        com.teltarex.security.modle.trade.IpoDetail ipoDetail = this.ipoDetail;
        int financingVisibility = 0;
        java.lang.String financingAmountText = null;
        java.lang.String quantityApplyText = null;
        java.lang.String closeDateText = null;
        java.lang.String cutoffTimeText = null;
        java.lang.String depositStartText = null;
        int statusLabel2Color = 0;
        java.lang.String depositEndText = null;
        java.lang.String applyAmountText = null;
        int depositStartColor = 0;
        java.lang.String currTimeText = null;
        int statusLabel1Color = 0;
        int closeDateColor = 0;
        java.lang.String stockCodeText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String cutoffTime = null;
            java.lang.String closingDate = null;
            java.lang.String stockNamegb = null;
            java.lang.String applyAmount = null;
            java.lang.String financingAmount = null;
            java.lang.String applyQuantity = null;
            java.lang.String currTime = null;
            java.lang.String depositDate = null;
            java.lang.String stockCode = null;
            java.lang.String status = null;
            // A null detail leaves every raw value null; concatenation then renders them as
            // "null", and a null status highlights nothing.
            if (ipoDetail != null) {
                stockNamegb = ipoDetail.getStock_namegb();
                status = ipoDetail.getStatus();
                applyQuantity = ipoDetail.getQuantity_apply();
                stockCode = ipoDetail.getStock_code();
                applyAmount = ipoDetail.getApply_amount();
                financingAmount = ipoDetail.getLm_financing_amount();
                cutoffTime = ipoDetail.getInternet_cutofftime();
                closingDate = ipoDetail.getClose_date();
                currTime = ipoDetail.getCurr_time();
                depositDate = ipoDetail.getDeposit_date();
            }

            java.lang.String stockNameWithSpace = stockNamegb + " ";
            Resources resources = this.quantityApply.getResources();
            // The bound view supplies the Resources, and the quantity fills the string resource's
            // format argument.
            quantityApplyText = resources.getString(com.telberix.stock.R.string.lm_xx_gu, applyQuantity);
            java.lang.String applyAmountFormatted = com.teltarex.security.utils.FormatUtils.formatAmount(applyAmount);
            java.lang.String financingAmountFormatted = com.teltarex.security.utils.FormatUtils.formatAbsAmount(financingAmount);
            // Used only to choose visibility; the displayed financing amount comes from
            // formatAbsAmount.
            float financingValue = com.teltarex.security.utils.FormatUtils.getFloat(financingAmount);
            cutoffTimeText = com.torvalio.lib.util.DateUtils.reformatDate(cutoffTime, com.torvalio.lib.util.DateUtils.compactDateTimePattern, com.torvalio.lib.util.DateUtils.slashDateTimePattern);
            // Here the close date comes from the detail's close-date field and is given a fixed
            // 16:00:00 time below; cut-off and current time use the date-time patterns instead.
            java.lang.String closeDateFormatted = com.torvalio.lib.util.DateUtils.reformatDate(closingDate, com.torvalio.lib.util.DateUtils.compactDatePattern, com.torvalio.lib.util.DateUtils.slashDatePattern);
            currTimeText = com.torvalio.lib.util.DateUtils.reformatDate(currTime, com.torvalio.lib.util.DateUtils.compactDateTimePattern, com.torvalio.lib.util.DateUtils.slashDateTimePattern);
            // The deposit date is reformatted once and feeds both ends of the deposit window.
            java.lang.String depositDateFormatted = com.torvalio.lib.util.DateUtils.reformatDate(depositDate, com.torvalio.lib.util.DateUtils.compactDatePattern, com.torvalio.lib.util.DateUtils.slashDatePattern);
            boolean isStatusOne = false;
            boolean isStatusTwo = false;
            // The comparison is exact, so "1" and "2" are the only values that highlight a step,
            // and at most one of the two flags can be true.
            if (status != null) {
                isStatusOne = status.equals("1");
                isStatusTwo = status.equals("2");
            }
            if (isStatusOne) {
                dirtyFlags = dirtyFlags | 0x20L | 0x800L;
            }
            else {
                dirtyFlags = dirtyFlags | 0x10L | 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isStatusTwo) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                }
            }
            java.lang.String stockNameWithCode = stockNameWithSpace + stockCode;
            applyAmountText = this.applyAmountHk.getResources().getString(com.telberix.stock.R.string.lm_xx_hk, applyAmountFormatted);
            financingAmountText = this.financingAmountHk.getResources().getString(com.telberix.stock.R.string.lm_xx_hk, financingAmountFormatted);
            // the financing views are hidden when no financing amount is set
            boolean noFinancing = financingValue == 0.0F;
            closeDateText = closeDateFormatted + " 16:00:00";
            // Example: one deposit date produces a start at 14:00:00 and an end at 17:00:00 on
            // that same day.
            depositEndText = depositDateFormatted + " 17:00:00";
            depositStartText = depositDateFormatted + " 14:00:00";
            // the steps of the current status are highlighted
            closeDateColor = isStatusOne ? getColorFromResource(this.closeDate, R.color.lm_trade_fe7800)
                    : getColorFromResource(this.closeDate, com.telberix.stock.R.color.lm_3E3E3E);
            // Status "1" gives the highlight color to both statusLabel1 and closeDate, and status
            // "2" gives it to both statusLabel2 and depositStartTime. Each color is resolved
            // through the view it will be applied to. The unhighlighted color for the labels
            // differs from the one for the times.
            statusLabel1Color = isStatusOne ? getColorFromResource(this.statusLabel1, R.color.lm_trade_fe7800)
                    : getColorFromResource(this.statusLabel1, com.telberix.stock.R.color.lm_trade_1D1D1D);
            // Example: status "2" gives the highlight to statusLabel2 and depositStartTime, while
            // statusLabel1 and closeDate get their plain colors.
            statusLabel2Color = isStatusTwo ? getColorFromResource(this.statusLabel2, R.color.lm_trade_fe7800)
                    : getColorFromResource(this.statusLabel2, com.telberix.stock.R.color.lm_trade_1D1D1D);
            depositStartColor = isStatusTwo ? getColorFromResource(this.depositStartTime, R.color.lm_trade_fe7800)
                    : getColorFromResource(this.depositStartTime, com.telberix.stock.R.color.lm_3E3E3E);
            if ((dirtyFlags & 0x3L) != 0) {
                if (noFinancing) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Example: name "ABC" and code "00123" produce "ABC 00123.HK".
            stockCodeText = stockNameWithCode + ".HK";
            // Only an exact 0.0F hides the financing hint and amount together; any other value
            // leaves them at 0, which is View.VISIBLE.
            financingVisibility = noFinancing ? View.GONE : 0;
        }
        // Views are touched only when bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.applyAmountHk, applyAmountText);
            this.applyAmountHkHint.setVisibility(financingVisibility);
            TextViewBindingAdapter.setText(this.financingAmountHk, financingAmountText);
            this.financingAmountHk.setVisibility(financingVisibility);
            TextViewBindingAdapter.setText(this.quantityApply, quantityApplyText);
            // Every pass sets the color as well as the text, so a status change that removes a
            // highlight also restores the plain color.
            this.statusLabel1.setTextColor(statusLabel1Color);
            TextViewBindingAdapter.setText(this.closeDate, closeDateText);
            this.closeDate.setTextColor(closeDateColor);
            TextViewBindingAdapter.setText(this.internetCutoffTime, cutoffTimeText);
            TextViewBindingAdapter.setText(this.currentTime, currTimeText);
            this.statusLabel2.setTextColor(statusLabel2Color);
            TextViewBindingAdapter.setText(this.depositStartTime, depositStartText);
            this.depositStartTime.setTextColor(depositStartColor);
            TextViewBindingAdapter.setText(this.depositEndTime, depositEndText);
            TextViewBindingAdapter.setText(this.stockCodeHk, stockCodeText);
        }
    }
    @NonNull
    public static IpoDetailWaitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; DataBindingUtil.inflate inflates into root and returns the
        // matching binding.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IpoDetailWaitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<IpoDetailWaitBinding>inflate(inflater, com.telberix.stock.R.layout.lm_item_ipo_detail_wait, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IpoDetailWaitBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IpoDetailWaitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes through bind, so the tag check applies here too.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_item_ipo_detail_wait, null, false), bindingComponent);
    }
    @NonNull
    public static IpoDetailWaitBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IpoDetailWaitBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag exactly; any other view throws before the
        // constructor casts its children.
        if (!"layout/lm_item_ipo_detail_wait_0".equals(view.getTag())) {            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IpoDetailWaitBinding(bindingComponent, view);
    }
}
