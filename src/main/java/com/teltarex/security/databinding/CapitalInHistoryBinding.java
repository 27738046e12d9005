/*
 * Binds the lm_fragment_capital_in_history layout to typed fields: a hint and date text, a filter
 * row, a SmartRefreshLayout wrapping a RecyclerView, and a FrameLayout container. mapBindings
 * fills a 7-slot array from the static id map, with slot 0 kept for the LinearLayout root. The
 * constructor casts each slot into its field, records the binding on the root and requests a
 * rebind. The inflate and bind factories both lead to that constructor, and the rebind only resets
 * a dirty flag.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltarex.security.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CapitalInHistoryBinding extends ViewDataBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final RelativeLayout layoutFilter;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvHint;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Non-zero means a rebind is pending. invalidateAll sets it to 1 and executeBindings sets it
     * back to 0.
     */
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values 1 through 6 are array slots. Slot 0 is the root, which is located by tag and not
        // by id.
        sViewsWithIds.put(R.id.tv_hint, 1);
        sViewsWithIds.put(R.id.layout_filter, 2);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_date, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(com.telberix.gift.R.id.recyclerView, 5);
        sViewsWithIds.put(com.telberix.stock.R.id.fl_container, 6);
    }
    
    public CapitalInHistoryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The zero is the observed local field count, so onFieldChange has nothing to observe.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 7 equals the highest mapped slot (6) plus one.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, CapitalInHistoryBinding.sIncludes, CapitalInHistoryBinding.sViewsWithIds);
        this.flContainer = (FrameLayout) mapBindings[6];
        this.layoutFilter = (RelativeLayout) mapBindings[2];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // The root's lookup tag is cleared once the view is stored in mboundView0.
        this.mboundView0.setTag((Object) null);
        this.recyclerView = (RecyclerView) mapBindings[5];
        this.smartRefreshLayout = (SmartRefreshLayout) mapBindings[4];
        this.tvDate = (TextView) mapBindings[3];
        this.tvHint = (TextView) mapBindings[1];
        this.setRootTag(root);
        // Called after every field is assigned, replacing the -1 set above with 1.
        this.invalidateAll();
    }
    
    @NonNull
    public static CapitalInHistoryBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CapitalInHistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates unattached, and bind throws if the root tag is not this layout's tag.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_capital_in_history, (ViewGroup) null, false), bindingComponent);
    }
    
    @NonNull
    public static CapitalInHistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CapitalInHistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Relies on DataBindingUtil producing this class for this layout id.
        return (CapitalInHistoryBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_capital_in_history, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static CapitalInHistoryBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CapitalInHistoryBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A mismatched or null tag leads to the exception below, whose message shows the actual
        // tag.
        if ("layout/lm_fragment_capital_in_history_0".equals(view.getTag())) {
            return new CapitalInHistoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Asks the base class to schedule executeBindings once the flag is set.
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings clears the flag.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields exist, so this always returns false.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Takes and zeroes the flags in one locked step. No expressions are bound afterwards.
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object o) {
        // Accepts any variable id and ignores the value.
        return true;
    }
}
