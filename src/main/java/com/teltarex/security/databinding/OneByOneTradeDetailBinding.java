/*
 * Binds the lm_fragment_one_by_one_trade_detail layout to eleven public view fields so callers can
 * reach each view directly. The static inflate and bind factories produce the root view, check its
 * tag and construct the binding. The constructor resolves every view once through mapBindings. No
 * variables or observables feed this binding, so the dirty-flag methods only track whether a
 * rebind is pending, and executeBindings writes nothing to the views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OneByOneTradeDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivUpDown;
    @NonNull
    public final RecyclerView recyclerViewAm;
    @NonNull
    public final RecyclerView recyclerViewPm;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayoutAm;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayoutPm;
    @NonNull
    public final TextView tvHelp;
    @NonNull
    public final TextView tvLastPx;
    @NonNull
    public final TextView tvPxChange;
    @NonNull
    public final TextView tvPxChangeRate;
    @NonNull
    public final TextView tvStockCode;
    @NonNull
    public final TextView tvStockName;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 0, the
     * only flag this binding uses.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the ids take slots 1 to 11, and the constructor's casts must use the same numbers or
        // the wrong view is cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_stock_code, 1);
        sViewsWithIds.put(R.id.tv_stock_name, 2);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_help, 3);
        sViewsWithIds.put(R.id.tv_last_px, 4);
        sViewsWithIds.put(com.teltarex.security.R.id.iv_up_down, 5);
        sViewsWithIds.put(R.id.tv_px_change_rate, 6);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_px_change, 7);
        sViewsWithIds.put(com.teltarex.security.R.id.smartRefreshLayout_am, 8);
        sViewsWithIds.put(com.teltarex.security.R.id.recyclerView_am, 9);
        sViewsWithIds.put(com.teltarex.security.R.id.smartRefreshLayout_pm, 10);
        sViewsWithIds.put(com.teltarex.security.R.id.recyclerView_pm, 11);
    }

    public OneByOneTradeDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observed fields, since nothing in this binding is registered for change callbacks.
        super(bindingComponent, root, 0);
        // Twelve slots: the root plus the eleven ids above. For example R.id.tv_last_px lands in
        // bindings[4], which is cast to TextView below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, OneByOneTradeDetailBinding.sIncludes, OneByOneTradeDetailBinding.sViewsWithIds);
        this.ivUpDown = (ImageView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, which held the layout marker that bind() checked, before
        // setRootTag stores this binding on the view.
        this.rootLayout.setTag((Object) null);
        this.recyclerViewAm = (RecyclerView) bindings[9];
        this.recyclerViewPm = (RecyclerView) bindings[11];
        this.smartRefreshLayoutAm = (SmartRefreshLayout) bindings[8];
        this.smartRefreshLayoutPm = (SmartRefreshLayout) bindings[10];
        this.tvHelp = (TextView) bindings[3];
        this.tvLastPx = (TextView) bindings[4];
        this.tvPxChange = (TextView) bindings[7];
        this.tvPxChangeRate = (TextView) bindings[6];
        this.tvStockCode = (TextView) bindings[1];
        this.tvStockName = (TextView) bindings[2];
        this.setRootTag(root);
        // Marks the binding dirty so the first pass is scheduled as soon as it exists.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // each invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            final long dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags under the lock is the whole pass; there are no
            // expressions to evaluate, so the only visible effect is that hasPendingBindings turns
            // false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for any id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @NonNull
    public static OneByOneTradeDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent; the four-argument overload takes an
        // explicit one instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OneByOneTradeDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.lm_fragment_one_by_one_trade_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OneByOneTradeDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OneByOneTradeDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params are applied, then routes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.lm_fragment_one_by_one_trade_detail, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static OneByOneTradeDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OneByOneTradeDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root inflated from lm_fragment_one_by_one_trade_detail carries this tag. Any
        // other view, or one with no tag, makes the method throw rather than build a binding over
        // the wrong view tree.
        if ("layout/lm_fragment_one_by_one_trade_detail_0".equals(view.getTag())) {
            return new OneByOneTradeDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
