/*
 * Holds typed references to the views of the fragment_stock_real layout, so callers can reach them
 * without looking them up. The static inflate methods produce the view tree and hand its root to
 * bind, which checks the root's layout tag and then runs the constructor. The constructor has
 * ViewDataBinding.mapBindings walk the tree into a 60-slot array, using sViewsWithIds to place
 * each view that has an id, and then casts each slot into its field. No variables or observables
 * are bound, so the dirty-flag cycle only sets and clears a single bit and never touches a view.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class FragmentStockRealBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings gets null here and fills every slot from
     * sViewsWithIds alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id in the layout to its slot in the array built by mapBindings; slot 0 is
     * left out because it holds the root. Each number must match the index the constructor reads:
     * R.id.image_1 goes to 51, and bindings[51] becomes image1. The highest slot, 59, must stay
     * below the size of 60 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearStockData, 1);
        sViewsWithIds.put(R.id.linearContainer, 2);
        sViewsWithIds.put(R.id.view_line1, 3);
        sViewsWithIds.put(R.id.stock_data_2, 4);
        sViewsWithIds.put(R.id.stock_data_3, 5);
        sViewsWithIds.put(R.id.view_line2, 6);
        sViewsWithIds.put(R.id.stock_data_4, 7);
        sViewsWithIds.put(R.id.stock_data_5, 8);
        sViewsWithIds.put(R.id.stock_data_6, 9);
        sViewsWithIds.put(R.id.stock_data_7, 10);
        sViewsWithIds.put(R.id.stock_data_8, 11);
        sViewsWithIds.put(R.id.stock_data_9, 12);
        sViewsWithIds.put(R.id.stock_data_10, 13);
        sViewsWithIds.put(R.id.stock_data_11, 14);
        sViewsWithIds.put(R.id.stock_data_12, 15);
        sViewsWithIds.put(R.id.stock_data_31, 16);
        sViewsWithIds.put(R.id.relative_a_marketvalue, 17);
        sViewsWithIds.put(R.id.stock_data_a_marketvalue, 18);
        sViewsWithIds.put(R.id.relative_b_marketvalue, 19);
        sViewsWithIds.put(R.id.stock_data_b_marketvalue, 20);
        sViewsWithIds.put(R.id.relative_h_marketvalue, 21);
        sViewsWithIds.put(R.id.stock_data_h_marketvalue, 22);
        sViewsWithIds.put(R.id.relative_usd, 23);
        sViewsWithIds.put(R.id.tv_usd, 24);
        sViewsWithIds.put(R.id.stock_data_usd, 25);
        sViewsWithIds.put(R.id.relative_dyr, 26);
        sViewsWithIds.put(R.id.tv_dyr, 27);
        sViewsWithIds.put(R.id.stock_data_dyr, 28);
        sViewsWithIds.put(R.id.stock_data_13, 29);
        sViewsWithIds.put(R.id.tv_total_balance, 30);
        sViewsWithIds.put(R.id.stock_data_14, 31);
        sViewsWithIds.put(R.id.stock_data_15, 32);
        sViewsWithIds.put(R.id.tv_total_amount, 33);
        sViewsWithIds.put(R.id.stock_data_16, 34);
        sViewsWithIds.put(R.id.stock_data_17, 35);
        sViewsWithIds.put(R.id.stock_data_18, 36);
        sViewsWithIds.put(R.id.stock_data_19, 37);
        sViewsWithIds.put(R.id.stock_data_20, 38);
        sViewsWithIds.put(R.id.stock_data_21, 39);
        sViewsWithIds.put(R.id.stock_data_32, 40);
        sViewsWithIds.put(R.id.relative_a_shares, 41);
        sViewsWithIds.put(R.id.stock_data_a_shares, 42);
        sViewsWithIds.put(R.id.relative_b_shares, 43);
        sViewsWithIds.put(R.id.stock_data_b_shares, 44);
        sViewsWithIds.put(R.id.relative_h_shares, 45);
        sViewsWithIds.put(R.id.stock_data_h_shares, 46);
        sViewsWithIds.put(R.id.relative_hk, 47);
        sViewsWithIds.put(R.id.tv_hk, 48);
        sViewsWithIds.put(R.id.stock_data_hk, 49);
        sViewsWithIds.put(R.id.tv_title_1, 50);
        sViewsWithIds.put(R.id.image_1, 51);
        sViewsWithIds.put(R.id.relative_hangye, 52);
        sViewsWithIds.put(R.id.tv_hangye_name_1, 53);
        sViewsWithIds.put(R.id.tv_hangye_rate_1, 54);
        sViewsWithIds.put(R.id.tv_title_2, 55);
        sViewsWithIds.put(R.id.image_2, 56);
        sViewsWithIds.put(R.id.relative_gainian, 57);
        sViewsWithIds.put(R.id.tv_gainian_name_1, 58);
        sViewsWithIds.put(R.id.tv_gainian_rate_1, 59);
    }

    /**
     * Pending-work flags, guarded by synchronized(this) wherever they are read or written. They
     * start at -1, with all bits set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final LinearLayout linearStockData;
    /**
     * Root of the layout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    public final RelativeLayout relativeAMarketValue;
    @NonNull
    public final RelativeLayout relativeAShares;
    @NonNull
    public final RelativeLayout relativeBMarketValue;
    @NonNull
    public final RelativeLayout relativeBShares;
    @NonNull
    public final RelativeLayout relativeDyr;
    @NonNull
    public final RelativeLayout relativeGainian;
    @NonNull
    public final RelativeLayout relativeHMarketValue;
    @NonNull
    public final RelativeLayout relativeHShares;
    @NonNull
    public final RelativeLayout relativeHangye;
    @NonNull
    public final RelativeLayout relativeHk;
    @NonNull
    public final RelativeLayout relativeUsd;
    @NonNull
    public final TextView stockData10;
    @NonNull
    public final TextView stockData11;
    @NonNull
    public final TextView stockData12;
    @NonNull
    public final TextView stockData13;
    @NonNull
    public final TextView stockData14;
    @NonNull
    public final TextView stockData15;
    @NonNull
    public final TextView stockData16;
    @NonNull
    public final TextView stockData17;
    @NonNull
    public final TextView stockData18;
    @NonNull
    public final TextView stockData19;
    @NonNull
    public final TextView stockData2;
    @NonNull
    public final TextView stockData20;
    @NonNull
    public final TextView stockData21;
    @NonNull
    public final TextView stockData3;
    @NonNull
    public final TextView stockData31;
    @NonNull
    public final TextView stockData32;
    @NonNull
    public final TextView stockData4;
    @NonNull
    public final TextView stockData5;
    @NonNull
    public final TextView stockData6;
    @NonNull
    public final TextView stockData7;
    @NonNull
    public final TextView stockData8;
    @NonNull
    public final TextView stockData9;
    @NonNull
    public final TextView stockDataAMarketValue;
    @NonNull
    public final TextView stockDataAShares;
    @NonNull
    public final TextView stockDataBMarketValue;
    @NonNull
    public final TextView stockDataBShares;
    @NonNull
    public final TextView stockDataDyr;
    @NonNull
    public final TextView stockDataHMarketValue;
    @NonNull
    public final TextView stockDataHShares;
    @NonNull
    public final TextView stockDataHk;
    @NonNull
    public final TextView stockDataUsd;
    @NonNull
    public final TextView tvDyr;
    @NonNull
    public final TextView tvGainianName1;
    @NonNull
    public final TextView tvGainianRate1;
    @NonNull
    public final TextView tvHangyeName1;
    @NonNull
    public final TextView tvHangyeRate1;
    @NonNull
    public final TextView tvHk;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvTotalAmount;
    @NonNull
    public final TextView tvTotalBalance;
    @NonNull
    public final TextView tvUsd;
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;

    /**
     * Passes 0 as the count of observed fields, since this binding watches nothing. root must be
     * the root of fragment_stock_real, because each cast below assumes that layout's view type at
     * that slot; bind and inflate check the layout tag before calling this.
     */
    public FragmentStockRealBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);


        // The size 60 covers the root at index 0 plus slots 1 to 59 from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds);
        this.image1 = (ImageView) bindings[51];
        this.image2 = (ImageView) bindings[56];
        this.linearContainer = (LinearLayout) bindings[2];
        this.linearStockData = (LinearLayout) bindings[1];
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the plain layout tag that bind checked, so a later bind call on this same root
        // view finds a null tag and throws.
        this.mboundView0.setTag(null);
        this.relativeAMarketValue = (RelativeLayout) bindings[17];
        this.relativeAShares = (RelativeLayout) bindings[41];
        this.relativeBMarketValue = (RelativeLayout) bindings[19];
        this.relativeBShares = (RelativeLayout) bindings[43];
        this.relativeDyr = (RelativeLayout) bindings[26];
        this.relativeGainian = (RelativeLayout) bindings[57];
        this.relativeHMarketValue = (RelativeLayout) bindings[21];
        this.relativeHShares = (RelativeLayout) bindings[45];
        this.relativeHangye = (RelativeLayout) bindings[52];
        this.relativeHk = (RelativeLayout) bindings[47];
        this.relativeUsd = (RelativeLayout) bindings[23];
        this.stockData10 = (TextView) bindings[13];
        this.stockData11 = (TextView) bindings[14];
        this.stockData12 = (TextView) bindings[15];
        this.stockData13 = (TextView) bindings[29];
        this.stockData14 = (TextView) bindings[31];
        this.stockData15 = (TextView) bindings[32];
        this.stockData16 = (TextView) bindings[34];
        this.stockData17 = (TextView) bindings[35];
        this.stockData18 = (TextView) bindings[36];
        this.stockData19 = (TextView) bindings[37];
        this.stockData2 = (TextView) bindings[4];
        this.stockData20 = (TextView) bindings[38];
        this.stockData21 = (TextView) bindings[39];
        this.stockData3 = (TextView) bindings[5];
        this.stockData31 = (TextView) bindings[16];
        this.stockData32 = (TextView) bindings[40];
        this.stockData4 = (TextView) bindings[7];
        this.stockData5 = (TextView) bindings[8];
        this.stockData6 = (TextView) bindings[9];
        this.stockData7 = (TextView) bindings[10];
        this.stockData8 = (TextView) bindings[11];
        this.stockData9 = (TextView) bindings[12];
        this.stockDataAMarketValue = (TextView) bindings[18];
        this.stockDataAShares = (TextView) bindings[42];
        this.stockDataBMarketValue = (TextView) bindings[20];
        this.stockDataBShares = (TextView) bindings[44];
        this.stockDataDyr = (TextView) bindings[28];
        this.stockDataHMarketValue = (TextView) bindings[22];
        this.stockDataHShares = (TextView) bindings[46];
        this.stockDataHk = (TextView) bindings[49];
        this.stockDataUsd = (TextView) bindings[25];
        this.tvDyr = (TextView) bindings[27];
        this.tvGainianName1 = (TextView) bindings[58];
        this.tvGainianRate1 = (TextView) bindings[59];
        this.tvHangyeName1 = (TextView) bindings[53];
        this.tvHangyeRate1 = (TextView) bindings[54];
        this.tvHk = (TextView) bindings[48];
        this.tvTitle1 = (TextView) bindings[50];
        this.tvTitle2 = (TextView) bindings[55];
        this.tvTotalAmount = (TextView) bindings[33];
        this.tvTotalBalance = (TextView) bindings[30];
        this.tvUsd = (TextView) bindings[24];
        this.viewLine1 = (View) bindings[3];
        this.viewLine2 = (View) bindings[6];
        // Stores this binding on the root view, so the binding can be found again from the view.
        setRootTag(root);
        // Replaces the initial -1 with a single dirty bit and schedules a pass. That pass only
        // clears the flags, because executeBindings updates no view.
        invalidateAll();
    }

    /**
     * Uses whatever default component has been set through DataBindingUtil, which may be null.
     */
    @NonNull
    public static FragmentStockRealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStockRealBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {

        // The tag is the only check on the view before the casts in the constructor. A view from
        // another layout, or an already-bound root whose tag was cleared, fails it; with a null
        // tag the message ends in "null".
        if (!"layout/fragment_stock_real_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStockRealBinding(component, view);
    }

    /**
     * Sets the flags to exactly 1, dropping any other bits, and then asks the base class to
     * schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock that executeBindings uses to zero the flags, so it turns false
     * once a pass has taken them.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No field is ever registered, because the constructor reserves 0 slots, so every change is
     * reported as not handled and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock; no view is updated in this pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long flagLocal = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default component; see the four-argument form for how attachToRoot is handled.
     */
    @NonNull
    public static FragmentStockRealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates into root, attaching the result when attachToRoot is true,
     * and returns the binding for this layout. The cast relies on fragment_stock_real mapping to
     * this class.
     */
    @NonNull
    public static FragmentStockRealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentStockRealBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_stock_real, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStockRealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no parent layout parameters are applied, and then validates the
     * tag through bind.
     */
    @NonNull
    public static FragmentStockRealBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.fragment_stock_real, null, false), component);
    }
}
