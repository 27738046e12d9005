/*
 * Holds typed references to the views of the lm_fragment_more layout and fits them into the data
 * binding lifecycle. Each inflate and bind overload ends in the constructor. The constructor
 * resolves every view by id through the static id-to-slot table and stores it in a public field.
 * Nothing is bound into the views, so the one shared state is the dirty flag. The constructor
 * raises it through invalidateAll, executeBindings clears it, and hasPendingBindings reads it, all
 * under the instance lock.
 */
package com.teltarex.security.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltarex.security.R;

public class FragmentMoreBinding extends android.databinding.ViewDataBinding {

    /**
     * Passed to mapBindings as null, so no included layout is resolved into a binding of its own.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot numbers must
        // be unique and below the count of 18 given to mapBindings, and slot 0 is left for the
        // root. For example, ll_pi maps to 16, so bindings[16] becomes llPi.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_fund_detail, 1);
        sViewsWithIds.put(R.id.cash_in, 2);
        sViewsWithIds.put(R.id.cashOut, 3);
        sViewsWithIds.put(R.id.ll_coin_change, 4);
        sViewsWithIds.put(R.id.ll_api, 5);
        sViewsWithIds.put(R.id.linear_top_two, 6);
        sViewsWithIds.put(R.id.ll_upload_ce, 7);
        sViewsWithIds.put(R.id.layout_permissions, 8);
        sViewsWithIds.put(R.id.linear_un_use_1, 9);
        sViewsWithIds.put(R.id.llayout_turn_in_stock, 10);
        sViewsWithIds.put(R.id.ll_new_stock, 11);
        sViewsWithIds.put(R.id.ll_placing_result, 12);
        sViewsWithIds.put(R.id.linear_un_use_2, 13);
        sViewsWithIds.put(R.id.ll_daily_knot, 14);
        sViewsWithIds.put(R.id.ll_month_knot, 15);
        sViewsWithIds.put(R.id.ll_pi, 16);
        sViewsWithIds.put(R.id.linear_un_use_3, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout cashIn;
    @NonNull
    public final android.widget.LinearLayout cashOut;
    @NonNull
    public final android.widget.LinearLayout layoutPermissions;
    @NonNull
    public final android.widget.LinearLayout linearTopTwo;
    @NonNull
    public final android.widget.LinearLayout linearUnUse1;
    @NonNull
    public final android.widget.LinearLayout linearUnUse2;
    @NonNull
    public final android.widget.LinearLayout linearUnUse3;
    @NonNull
    public final android.widget.LinearLayout llApi;
    @NonNull
    public final android.widget.LinearLayout llCoinChange;
    @NonNull
    public final android.widget.LinearLayout llDailyKnot;
    @NonNull
    public final android.widget.LinearLayout llFundDetail;
    @NonNull
    public final android.widget.LinearLayout llMonthKnot;
    @NonNull
    public final android.widget.LinearLayout llNewStock;
    @NonNull
    public final android.widget.LinearLayout llPi;
    @NonNull
    public final android.widget.LinearLayout llPlacingResult;
    @NonNull
    public final android.widget.LinearLayout llUploadCe;
    @NonNull
    public final android.widget.LinearLayout llayoutTurnInStock;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    /**
     * A nonzero value means a rebind is pending. It starts at -1 (all bits set), becomes 1 once
     * the constructor calls invalidateAll, and drops to 0 after executeBindings runs.
     */
    private long mDirtyFlags = -1;

    /**
     * The 0 passed to super means no observable fields are tracked, which matches onFieldChange
     * always returning false.
     */
    public FragmentMoreBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array length of 18 covers slots 0 to 17, which is the root plus the 17 mapped ids. A
        // new id added to the table needs a slot below this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // Each cast assumes the view found under that id has this class. A view of another class
        // under the same id fails here with a ClassCastException.
        this.cashIn = (android.widget.LinearLayout) bindings[2];
        this.cashOut = (android.widget.LinearLayout) bindings[3];
        this.layoutPermissions = (android.widget.LinearLayout) bindings[8];
        this.linearTopTwo = (android.widget.LinearLayout) bindings[6];
        this.linearUnUse1 = (android.widget.LinearLayout) bindings[9];
        this.linearUnUse2 = (android.widget.LinearLayout) bindings[13];
        this.linearUnUse3 = (android.widget.LinearLayout) bindings[17];
        this.llApi = (android.widget.LinearLayout) bindings[5];
        this.llCoinChange = (android.widget.LinearLayout) bindings[4];
        this.llDailyKnot = (android.widget.LinearLayout) bindings[14];
        this.llFundDetail = (android.widget.LinearLayout) bindings[1];
        this.llMonthKnot = (android.widget.LinearLayout) bindings[15];
        this.llNewStock = (android.widget.LinearLayout) bindings[11];
        this.llPi = (android.widget.LinearLayout) bindings[16];
        this.llPlacingResult = (android.widget.LinearLayout) bindings[12];
        this.llUploadCe = (android.widget.LinearLayout) bindings[7];
        this.llayoutTurnInStock = (android.widget.LinearLayout) bindings[10];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Slot 0 is the root view that bind checked. Clearing its plain tag drops the layout
        // marker, so a second bind call on the same view no longer passes the tag check.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMoreBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_more, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMoreBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMoreBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag set on the layout's root must match exactly. A view with no tag fails with the
        // message "view tag isn't correct on view:null".
        if (!"layout/lm_fragment_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMoreBinding(bindingComponent, view);
    }
}
