/*
 * Binds one IpoDetail to the views of the rejected-IPO detail layout. The static inflate and bind
 * methods create an instance, and the constructor picks the views out of the inflated tree.
 * setIpoDetail or invalidateAll then mark the binding dirty and request a rebind. executeBindings
 * runs later on the framework's schedule: it turns the detail's raw strings into formatted text
 * and one visibility value, then writes them to the views. mDirtyFlags is the only state that
 * setters and executeBindings share, and it is read and written under the instance lock.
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

public class IpoDetailRejectBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array;
     * these take slots 8 to 13, after slots 0 to 7 used by the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_apply_statues, 8);
        sViewsWithIds.put(R.id.view_top, 9);
        sViewsWithIds.put(R.id.tv_apply_num, 10);
        sViewsWithIds.put(R.id.tv_apply_fund, 11);
        sViewsWithIds.put(R.id.tv_entrust, 12);
        sViewsWithIds.put(R.id.tv_failure, 13);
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
    public final android.widget.TextView entrust;
    @NonNull
    public final android.widget.TextView currentTime;
    @NonNull
    public final android.widget.TextView failure;
    @NonNull
    public final android.widget.TextView closeDate;
    @NonNull
    public final com.teltarex.security.widget.FontTextView stockCodeHk;
    @NonNull
    public final android.view.View viewTop;
    // variables
    @Nullable
    private IpoDetail ipoDetail;

    /**
     * Bit 0x1 means the detail changed and bit 0x2 means a full refresh was asked for;
     * executeBindings tests both through the mask 0x3. Starting at -1 makes hasPendingBindings
     * true from construction until the first rebind.
     */
    private long mDirtyFlags = -1L;
    public IpoDetailRejectBinding(@NonNull android.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        super(_bindingComponent, _root, 0);
        // Fills 14 slots: views tagged in the layout come from their tags, the rest come from the
        // id map above, and slot 0 is the root.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 14, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Bound views have their layout tags cleared once they are mapped; views found only by id,
        // such as applyFund, keep theirs.
        this.rootLayout.setTag(null);
        this.applyFund = (android.widget.TextView) bindings[11];
        this.applyAmountHk = (android.widget.TextView) bindings[3];
        this.applyAmountHk.setTag(null);
        this.applyAmountHkHint = (android.widget.TextView) bindings[4];
        this.applyAmountHkHint.setTag(null);
        this.financingAmountHk = (android.widget.TextView) bindings[5];
        this.financingAmountHk.setTag(null);
        this.applyNum = (android.widget.TextView) bindings[10];
        this.quantityApply = (android.widget.TextView) bindings[2];
        this.quantityApply.setTag(null);
        this.applyStatues = (android.widget.TextView) bindings[8];
        this.entrust = (android.widget.TextView) bindings[12];
        this.currentTime = (android.widget.TextView) bindings[6];
        this.currentTime.setTag(null);
        this.failure = (android.widget.TextView) bindings[13];
        this.closeDate = (android.widget.TextView) bindings[7];
        this.closeDate.setTag(null);
        this.stockCodeHk = (com.teltarex.security.widget.FontTextView) bindings[1];
        this.stockCodeHk.setTag(null);
        this.viewTop = (android.view.View) bindings[9];
        // setRootTag links the root view to this binding, and invalidateAll schedules a first
        // executeBindings so the views are filled once even if setIpoDetail is never called.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost,
                // because the 0x3 mask in executeBindings treats either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is recognised, the same id that setIpoDetail reports through
        // notifyPropertyChanged; any other id returns false and leaves state untouched. The cast
        // throws ClassCastException for a non-null value that is not an IpoDetail.
        if (11 == variableId) {
            setIpoDetail((IpoDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIpoDetail(@Nullable IpoDetail ipoDetail) {
        // The field is written outside the lock, and only the dirty bit is guarded. Example: with
        // mDirtyFlags at 0 this leaves it at 0x1, which executeBindings picks up because 0x1 & 0x3
        // is non-zero.
        this.ipoDetail = ipoDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are notified before the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public IpoDetail getIpoDetail() {
        return ipoDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the super constructor is given 0, so there
        // is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter that runs during this
        // method sets fresh bits and gets its own rebind instead of being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so one pass never mixes values from two different details.
        com.teltarex.security.modle.trade.IpoDetail ipoDetail = this.ipoDetail;
        int financingVisibility = 0;
        java.lang.String quantityApplyText = null;
        java.lang.String financingAmountText = null;
        java.lang.String stockCodeText = null;
        java.lang.String closeDateText = null;
        java.lang.String applyAmountText = null;
        java.lang.String currTimeText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String financingAmount = null;
            java.lang.String currTime = null;
            java.lang.String currDate = null;
            java.lang.String stockNamegb = null;
            java.lang.String applyAmount = null;
            java.lang.String applyQuantity = null;
            java.lang.String stockCode = null;
            // With a null detail every raw value stays null, and string concatenation turns those
            // nulls into the text "null", so the title below reads "null null.HK".
            if (ipoDetail != null) {
                currDate = ipoDetail.getCurr_date();
                stockNamegb = ipoDetail.getStock_namegb();
                applyQuantity = ipoDetail.getQuantity_apply();
                stockCode = ipoDetail.getStock_code();
                applyAmount = ipoDetail.getApply_amount();
                financingAmount = ipoDetail.getLm_financing_amount();
                currTime = ipoDetail.getCurr_time();
            }

            // The close date is built from the detail's current date, not from a close-date field.
            // It is reformatted from the compact to the slash pattern and gets a fixed 16:00:00
            // time below.
            java.lang.String currDateFormatted = com.torvalio.lib.util.DateUtils.reformatDate(currDate, com.torvalio.lib.util.DateUtils.compactDatePattern, com.torvalio.lib.util.DateUtils.slashDatePattern);
            java.lang.String stockNameWithSpace = stockNamegb + " ";
            // Resources are taken from a bound view because the binding keeps no Context of its
            // own; the quantity is passed to the string resource as its format argument.
            Resources resources = this.quantityApply.getResources();
            quantityApplyText = resources.getString(com.telberix.stock.R.string.lm_xx_gu, applyQuantity);
            java.lang.String applyAmountFormatted = com.teltarex.security.utils.FormatUtils.formatAmount(applyAmount);
            java.lang.String financingAmountFormatted = com.teltarex.security.utils.FormatUtils.formatAbsAmount(financingAmount);
            // The parsed value only decides visibility; the displayed financing text comes from
            // formatAbsAmount above.
            float financingValue = com.teltarex.security.utils.FormatUtils.getFloat(financingAmount);
            currTimeText = com.torvalio.lib.util.DateUtils.reformatDate(currTime, com.torvalio.lib.util.DateUtils.compactDateTimePattern, com.torvalio.lib.util.DateUtils.slashDateTimePattern);
            closeDateText = currDateFormatted + " 16:00:00";
            java.lang.String stockNameWithCode = stockNameWithSpace + stockCode;
            applyAmountText = this.applyAmountHk.getResources().getString(com.telberix.stock.R.string.lm_xx_hk, applyAmountFormatted);
            financingAmountText = this.financingAmountHk.getResources().getString(com.telberix.stock.R.string.lm_xx_hk, financingAmountFormatted);
            // the financing views are hidden when no financing amount is set
            boolean noFinancing = financingValue == 0.0F;
            if (noFinancing) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
            // Example: name "ABC" and code "00123" give "ABC ", then "ABC 00123", then "ABC
            // 00123.HK".
            stockCodeText = stockNameWithCode + ".HK";
            // Only an exact 0.0F hides the views; otherwise financingVisibility keeps its initial
            // 0, which is View.VISIBLE. The hint and the amount share this value, so they appear
            // and disappear together.
            if (noFinancing) {
                financingVisibility = View.GONE;
            }
        }
        // Views are written only when bit 0x1 or 0x2 was set, so a pass with neither bit leaves
        // them as they were.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.applyAmountHk, applyAmountText);
            this.applyAmountHkHint.setVisibility(financingVisibility);
            TextViewBindingAdapter.setText(this.financingAmountHk, financingAmountText);
            this.financingAmountHk.setVisibility(financingVisibility);
            TextViewBindingAdapter.setText(this.quantityApply, quantityApplyText);
            TextViewBindingAdapter.setText(this.currentTime, currTimeText);
            TextViewBindingAdapter.setText(this.closeDate, closeDateText);
            TextViewBindingAdapter.setText(this.stockCodeHk, stockCodeText);
        }
    }
    @NonNull
    public static IpoDetailRejectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; DataBindingUtil.inflate inflates into root and returns the
        // matching binding.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IpoDetailRejectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<IpoDetailRejectBinding>inflate(inflater, com.telberix.stock.R.layout.lm_item_ipo_detail_reject, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IpoDetailRejectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IpoDetailRejectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below also guards
        // this path.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_item_ipo_detail_reject, null, false), bindingComponent);
    }
    @NonNull
    public static IpoDetailRejectBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IpoDetailRejectBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must match this layout's tag exactly; a view inflated from any other layout
        // throws here before any view is cast.
        if (!"layout/lm_item_ipo_detail_reject_0".equals(view.getTag())) {            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IpoDetailRejectBinding(bindingComponent, view);
    }
}
