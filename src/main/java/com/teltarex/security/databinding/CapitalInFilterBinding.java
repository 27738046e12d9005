/*
 * Exposes the views of the lm_fragment_capital_in_filter layout as fields: start and end time
 * rows, three RadioGroups with their RadioButtons, and a query TextView. The static map assigns
 * ids to slots 1 through 15, and mapBindings fills a 16-slot array whose slot 0 is the
 * LinearLayout root. The constructor casts each slot, tags the root with this binding and requests
 * a first rebind. The factories funnel into that constructor after checking the root tag, and
 * executeBindings only clears the pending flag.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.teltarex.security.R;

public class CapitalInFilterBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout layoutEndTime;
    @NonNull
    public final LinearLayout layoutStartTime;
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioButton radioButton3;
    @NonNull
    public final RadioButton rbAll;
    @NonNull
    public final RadioButton rbFailure;
    @NonNull
    public final RadioButton rbIng;
    @NonNull
    public final RadioButton rbSuccess;
    @NonNull
    public final RadioGroup rgStatus;
    @NonNull
    public final RadioGroup rgStatus2;
    @NonNull
    public final RadioGroup rgTime;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvQuery;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Pending-rebind marker guarded by this object's lock. It is 0 once executeBindings has run,
     * and non-zero after invalidateAll.
     */
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is omitted because the root LinearLayout is located by its tag. Every other slot
        // from 1 to 15 is filled by id.
        sViewsWithIds.put(R.id.layout_start_time, 1);
        sViewsWithIds.put(R.id.tv_start_time, 2);
        sViewsWithIds.put(R.id.layout_end_time, 3);
        sViewsWithIds.put(R.id.tv_end_time, 4);
        sViewsWithIds.put(R.id.rg_time, 5);
        sViewsWithIds.put(com.telberix.stock.R.id.radioButton1, 6);
        sViewsWithIds.put(com.telberix.stock.R.id.radioButton2, 7);
        sViewsWithIds.put(com.telberix.stock.R.id.radioButton3, 8);
        sViewsWithIds.put(R.id.rg_status, 9);
        sViewsWithIds.put(com.telberix.stock.R.id.rb_all, 10);
        sViewsWithIds.put(com.telberix.stock.R.id.rb_ing, 11);
        sViewsWithIds.put(com.telberix.stock.R.id.rb_success, 12);
        sViewsWithIds.put(R.id.rg_status2, 13);
        sViewsWithIds.put(R.id.rb_failure, 14);
        sViewsWithIds.put(R.id.tv_query, 15);
    }
    
    public CapitalInFilterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Passes zero observed local fields, matching the absence of any observable fields in this
        // binding.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 16 slots are needed because the highest mapped slot is 15 and slot 0 holds the root.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, CapitalInFilterBinding.sIncludes, CapitalInFilterBinding.sViewsWithIds);
        this.layoutEndTime = (LinearLayout) mapBindings[3];
        this.layoutStartTime = (LinearLayout) mapBindings[1];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // The root's lookup tag has served its purpose once the view is stored, so it is cleared
        // here.
        this.mboundView0.setTag((Object) null);
        this.radioButton1 = (RadioButton) mapBindings[6];
        this.radioButton2 = (RadioButton) mapBindings[7];
        this.radioButton3 = (RadioButton) mapBindings[8];
        this.rbAll = (RadioButton) mapBindings[10];
        this.rbFailure = (RadioButton) mapBindings[14];
        this.rbIng = (RadioButton) mapBindings[11];
        this.rbSuccess = (RadioButton) mapBindings[12];
        this.rgStatus = (RadioGroup) mapBindings[9];
        this.rgStatus2 = (RadioGroup) mapBindings[13];
        this.rgTime = (RadioGroup) mapBindings[5];
        this.tvEndTime = (TextView) mapBindings[4];
        this.tvQuery = (TextView) mapBindings[15];
        this.tvStartTime = (TextView) mapBindings[2];
        // Must run after all fields are set, because invalidateAll may lead to executeBindings.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @NonNull
    public static CapitalInFilterBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CapitalInFilterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The root is created unattached (null parent, attachToRoot false). bind then accepts it
        // only if its tag names this layout.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_capital_in_filter, (ViewGroup) null, false), bindingComponent);
    }
    
    @NonNull
    public static CapitalInFilterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CapitalInFilterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The cast holds only if DataBindingUtil maps this layout id to this class.
        return (CapitalInFilterBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_capital_in_filter, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static CapitalInFilterBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CapitalInFilterBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Because equals is called on the literal, a null tag simply fails the check and leads to
        // the exception below.
        if ("layout/lm_fragment_capital_in_filter_0".equals(view.getTag())) {
            return new CapitalInFilterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any value other than 0 counts as pending, and 1 is the only bit this class uses.
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of binding immediately.
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so a concurrent executeBindings or invalidateAll is seen
            // consistently.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returning false tells the base class that no rebind is needed for any field change.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock makes hasPendingBindings return false afterwards.
            // There are no expressions to evaluate with the copied value.
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object o) {
        // Returns true for every variable id while storing nothing.
        return true;
    }
}
