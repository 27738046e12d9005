/*
 * Binds one nullable IpoStockData object to the views of the lm_fragment_ipo_apply layout. The
 * constructor looks up every view once, caches each in a final field and schedules a first full
 * binding. setIpoStockData and invalidateAll only set bits in the shared mDirtyFlags, under a lock
 * on this object, and request a rebind. executeBindings later takes and clears those bits, reads
 * the data's getters and pushes the results into the text, visibility and drawable of the views.
 * Static inflate and bind methods create the binding from a layout inflater or from an existing
 * view tree.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telberix.stock.R;
import com.teltarex.security.modle.trade.IpoStockData;
import com.teltarex.security.widget.FontTextView;

public class LmFragmentIpoApplyBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 10 to 30 hold
        // views that have an id but no bound expression. Slots 0 to 9 are filled from tagged views
        // that carry expressions. The ids come from more than one R class, and each must resolve
        // to the id used in the layout or that slot stays null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_view, 10);
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_ipo, 12);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_ipo_account, 13);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_deadline, 14);
        sViewsWithIds.put(com.teltarex.security.R.id.ll_sponsor, 15);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_sponsor, 16);
        sViewsWithIds.put(com.teltarex.security.R.id.ll_underwrite, 17);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_underwriter, 18);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_green_shoes, 19);
        sViewsWithIds.put(R.id.img_wen, 20);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_money_count, 21);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_apply_num, 22);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_apply_num_content, 23);
        sViewsWithIds.put(com.teltarex.security.R.id.img_more, 24);
        sViewsWithIds.put(com.teltarex.security.R.id.v_num, 25);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_handle, 26);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_available_money, 27);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_available_money_content, 28);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_available_money_lint, 29);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_reminder, 30);
    }
    // views
    @NonNull
    public final ConstraintLayout clView;
    @NonNull
    public final ImageView imgApplyState;
    @NonNull
    public final ImageView imgMore;
    @NonNull
    public final ImageView imgWen;
    @NonNull
    public final LinearLayout llSponsor;
    @NonNull
    public final LinearLayout llUnderwrite;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    public final FontTextView tvIndustry;
    @NonNull
    public final FontTextView tvApplyNum;
    @NonNull
    public final FontTextView tvApplyNumContent;
    @NonNull
    public final FontTextView tvAvailableMoney;
    @NonNull
    public final FontTextView tvAvailableMoneyContent;
    @NonNull
    public final FontTextView tvAvailableMoneyLint;
    @NonNull
    public final FontTextView tvDeadline;
    @NonNull
    public final FontTextView tvMarketValue;
    @NonNull
    public final FontTextView tvGreenShoes;
    @NonNull
    public final FontTextView tvGreenShoeValue;
    @NonNull
    public final FontTextView tvHandle;
    @NonNull
    public final FontTextView tvHandlingCharge;
    @NonNull
    public final FontTextView tvIpo;
    @NonNull
    public final FontTextView tvIpoAccount;
    @NonNull
    public final FontTextView tvStockCode;
    @NonNull
    public final FontTextView tvMoneyCount;
    @NonNull
    public final FontTextView tvReminder;
    @NonNull
    public final FontTextView tvApplyHint;
    @NonNull
    public final FontTextView tvSponsor;
    @NonNull
    public final FontTextView tvSponsorName;
    @NonNull
    public final FontTextView tvTitle;
    @NonNull
    public final FontTextView tvUnderwriter;
    @NonNull
    public final FontTextView tvUnderwriterName;
    @NonNull
    public final View vNum;
    // variables
    @Nullable
    private IpoStockData mIpoStockData;
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1;

    /**
     * Runs once per inflated layout. Each field is taken from a fixed slot index, so a changed
     * slot in sViewsWithIds or in the layout must be matched here.
     */
    public LmFragmentIpoApplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 31 is the array size, one slot for each index from 0 to 30 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.clView = (android.support.constraint.ConstraintLayout) bindings[10];
        this.imgApplyState = (android.widget.ImageView) bindings[8];
        // Each view that carries a bound expression has its lookup tag cleared once it is in its
        // slot. The same holds for the root in slot 0 and for slots 1 to 9.
        this.imgApplyState.setTag(null);
        this.imgMore = (android.widget.ImageView) bindings[24];
        this.imgWen = (android.widget.ImageView) bindings[20];
        this.llSponsor = (android.widget.LinearLayout) bindings[15];
        this.llUnderwrite = (android.widget.LinearLayout) bindings[17];
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIndustry = (com.teltarex.security.widget.FontTextView) bindings[2];
        this.tvIndustry.setTag(null);
        this.tvApplyNum = (com.teltarex.security.widget.FontTextView) bindings[22];
        this.tvApplyNumContent = (com.teltarex.security.widget.FontTextView) bindings[23];
        this.tvAvailableMoney = (com.teltarex.security.widget.FontTextView) bindings[27];
        this.tvAvailableMoneyContent = (com.teltarex.security.widget.FontTextView) bindings[28];
        this.tvAvailableMoneyLint = (com.teltarex.security.widget.FontTextView) bindings[29];
        this.tvDeadline = (com.teltarex.security.widget.FontTextView) bindings[14];
        this.tvMarketValue = (com.teltarex.security.widget.FontTextView) bindings[3];
        this.tvMarketValue.setTag(null);
        this.tvGreenShoes = (com.teltarex.security.widget.FontTextView) bindings[19];
        this.tvGreenShoeValue = (com.teltarex.security.widget.FontTextView) bindings[6];
        this.tvGreenShoeValue.setTag(null);
        this.tvHandle = (com.teltarex.security.widget.FontTextView) bindings[26];
        this.tvHandlingCharge = (com.teltarex.security.widget.FontTextView) bindings[7];
        this.tvHandlingCharge.setTag(null);
        this.tvIpo = (com.teltarex.security.widget.FontTextView) bindings[12];
        this.tvIpoAccount = (com.teltarex.security.widget.FontTextView) bindings[13];
        this.tvStockCode = (com.teltarex.security.widget.FontTextView) bindings[1];
        this.tvStockCode.setTag(null);
        this.tvMoneyCount = (com.teltarex.security.widget.FontTextView) bindings[21];
        this.tvReminder = (com.teltarex.security.widget.FontTextView) bindings[30];
        this.tvApplyHint = (com.teltarex.security.widget.FontTextView) bindings[9];
        this.tvApplyHint.setTag(null);
        this.tvSponsor = (com.teltarex.security.widget.FontTextView) bindings[16];
        this.tvSponsorName = (com.teltarex.security.widget.FontTextView) bindings[4];
        this.tvSponsorName.setTag(null);
        this.tvTitle = (com.teltarex.security.widget.FontTextView) bindings[11];
        this.tvUnderwriter = (com.teltarex.security.widget.FontTextView) bindings[18];
        this.tvUnderwriterName = (com.teltarex.security.widget.FontTextView) bindings[5];
        this.tvUnderwriterName.setTag(null);
        this.vNum = (android.view.View) bindings[25];
        // Links the root view to this binding, so the data binding library can find the binding
        // from the view later.
        setRootTag(root);
        // Makes sure the first executeBindings writes every view, even if no data has been set
        // yet.
        invalidateAll();
    }

    /**
     * Forces a rebind of every expression, whatever data has or hasn't changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "invalidate all", while bit 0x1 is set by setIpoStockData.
                // executeBindings treats either bit the same, through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock that the writers use. Any nonzero bit, including the initial -1,
     * means executeBindings has work to do.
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
     * Only the variable id 22 is accepted, and it is routed to setIpoStockData. Passing an object
     * that is not an IpoStockData under that id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setIpoStockData((IpoStockData) variable);
        }
        else {
            variableSet = false;
        }
            // A false result tells the caller the id is unknown here. In that case no state was
            // changed and no rebind was requested.
            return variableSet;
    }

    /**
     * Null is allowed. The next binding then shows empty or default values, with the hint hidden
     * and the apply drawable.
     */
    public void setIpoStockData(@Nullable IpoStockData IpoStockData) {
        // The reference is stored before the dirty bit is set, so a rebind that sees bit 0x1 also
        // reads the new object.
        this.mIpoStockData = IpoStockData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that variable 22 changed. The call to requestRebind
        // then schedules executeBindings rather than running it on the spot.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public IpoStockData getIpoStockData() {
        return mIpoStockData;
    }

    /**
     * Reads getters only when bit 0x1 or 0x2 is set. With neither bit set, no view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this binding sets a
        // fresh bit, which triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ipoStockDataLmIndustry = null;
        java.lang.String ipoStockDataLmMarketValue = null;
        java.lang.String ipoStockDataLmGreenShoe = null;
        boolean ipoStockDataLmApply = false;
        java.lang.String ipoStockDataStockNamegbSpaceIpoStockDataStockCodeHk = null;
        android.graphics.drawable.Drawable imgApplyStateAndroidDrawableIpoModifyImgApplyStateIpo_modify = null;
        java.lang.String tvHandlingChargeResourcesGetStringRHkIpoStockDataHandlingCharge = null;
        int tvApplyHintVisibility = 0;
        java.lang.String ipoStockDataStockNamegb = null;
        java.lang.String ipoStockDataLmIpoSponsor = null;
        java.lang.String ipoStockDataStockCode = null;
        java.lang.String ipoStockDataLmIpoUnderwriter = null;
        java.lang.String ipoStockDataHandlingCharge = null;
        java.lang.String stockNamegb = null;
        android.graphics.drawable.Drawable imgApplyStateAndroidDrawableLmSIpoApplyImgApplyStateLmSIpoApply = null;
        android.graphics.drawable.Drawable imgApplyStateDrawable = null;

        // One local read, so every value in this pass comes from the same object even if the field
        // is replaced meanwhile.
        IpoStockData ipoStockData = mIpoStockData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data every string stays null and lmApply stays false.
                if (ipoStockData != null) {
                    // read ipoStockData.lmIndustry
                    ipoStockDataLmIndustry = ipoStockData.getLm_industry();
                    // read ipoStockData.lmMarketValue
                    ipoStockDataLmMarketValue = ipoStockData.getLm_market_value();
                    // read ipoStockData.lmGreenShoe
                    ipoStockDataLmGreenShoe = ipoStockData.getLm_green_shoe();
                    // read ipoStockData.lmApply
                    ipoStockDataLmApply = ipoStockData.getLm_apply();
                    // read ipoStockData.stockNamegb and ipoStockData.stockCode
                    ipoStockDataStockNamegb = ipoStockData.getStock_namegb();
                    ipoStockDataStockCode = ipoStockData.getStock_code();
                    // read ipoStockData.lmIpoUnderwriter
                    ipoStockDataLmIpoUnderwriter = ipoStockData.getLm_ipo_underwriter();
                    // read ipoStockData.lmIpoSponsor
                    ipoStockDataLmIpoSponsor = ipoStockData.getLm_ipo_sponsor();
                    // read ipoStockData.handlingCharge
                    ipoStockDataHandlingCharge = ipoStockData.getHandling_charge();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(ipoStockDataLmApply) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // An lmApply of true shows the apply hint; false removes it from the layout with
                // GONE, so it takes no space.
                if (ipoStockDataLmApply) {
                    tvApplyHintVisibility = android.view.View.VISIBLE;
                } else {
                    tvApplyHintVisibility = android.view.View.GONE;
                }
                // Only the drawable for the chosen branch is loaded: ipo_modify when lmApply is
                // true, lm_s_ipo_apply when it is false. The other variable stays null.
                if (ipoStockDataLmApply) {
                    imgApplyStateAndroidDrawableIpoModifyImgApplyStateIpo_modify = getDrawableFromResource(imgApplyState, com.teltarex.security.R.drawable.ipo_modify);
                } else {
                    imgApplyStateAndroidDrawableLmSIpoApplyImgApplyStateLmSIpoApply = getDrawableFromResource(imgApplyState, com.teltarex.security.R.drawable.lm_s_ipo_apply);
                }
                if (ipoStockDataLmApply) {
                    imgApplyStateDrawable = imgApplyStateAndroidDrawableIpoModifyImgApplyStateIpo_modify;
                } else {
                    // The handling charge is passed as the format argument of the lm_xx_hk string
                    // resource, resolved through the resources of that TextView.
                    imgApplyStateDrawable = imgApplyStateAndroidDrawableLmSIpoApplyImgApplyStateLmSIpoApply;
                }
                // read tvHandlingCharge.getResources().getString(R.string.lm_xx_hk, ipoStockData.handlingCharge)
                tvHandlingChargeResourcesGetStringRHkIpoStockDataHandlingCharge = tvHandlingCharge.getResources().getString(R.string.lm_xx_hk, ipoStockDataHandlingCharge);
                // ipoStockData.stockNamegb + " " + ipoStockData.stockCode + ".HK"
                stockNamegb = ipoStockDataStockNamegb + " ";
                // Builds the code label from the name, a space, the code and ".HK". For example,
                // the name "Alpha" and the code "01234" give "Alpha 01234.HK".
                ipoStockDataStockNamegbSpaceIpoStockDataStockCodeHk = stockNamegb + ipoStockDataStockCode;
                ipoStockDataStockNamegbSpaceIpoStockDataStockCodeHk = ipoStockDataStockNamegbSpaceIpoStockDataStockCodeHk + ".HK";
        }

        // The same mask as above, so the views are written exactly when the values were computed
        // in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Sets the drawable chosen from lmApply, so the icon changes on every rebind where
            // that flag changed.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgApplyState, imgApplyStateDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndustry, ipoStockDataLmIndustry);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarketValue, ipoStockDataLmMarketValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGreenShoeValue, ipoStockDataLmGreenShoe);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHandlingCharge, tvHandlingChargeResourcesGetStringRHkIpoStockDataHandlingCharge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStockCode, ipoStockDataStockNamegbSpaceIpoStockDataStockCodeHk);
            // Visibility is set directly on the view, not through an adapter.
            this.tvApplyHint.setVisibility(tvApplyHintVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSponsorName, ipoStockDataLmIpoSponsor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnderwriterName, ipoStockDataLmIpoUnderwriter);
        }
    }

    /**
     * Uses the default binding component. Whether the view is attached to root depends on
     * attachToRoot.
     */
    @NonNull
    public static LmFragmentIpoApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmFragmentIpoApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and returns the binding for it, which this
        // method casts to this class.
        return (LmFragmentIpoApplyBinding) DataBindingUtil.inflate(inflater, com.teltarex.security.R.layout.lm_fragment_ipo_apply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LmFragmentIpoApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then checks and wraps the view through bind.
     */
    @NonNull
    public static LmFragmentIpoApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.teltarex.security.R.layout.lm_fragment_ipo_apply, null, false), bindingComponent);
    }

    @NonNull
    public static LmFragmentIpoApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works only on a view tree inflated from this layout. The root tag must equal
     * "layout/lm_fragment_ipo_apply_0".
     */
    @NonNull
    public static LmFragmentIpoApplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one whose tag was already cleared, fails here with a
        // RuntimeException that shows the tag it found.
        if (!"layout/lm_fragment_ipo_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LmFragmentIpoApplyBinding(bindingComponent, view);
    }

    /**
     * The constructor passes 0 observable fields to the superclass, so no field change ever needs
     * a rebind and the method always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
