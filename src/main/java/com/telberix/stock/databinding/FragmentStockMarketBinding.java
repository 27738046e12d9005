/*
 * Binds the stock market fragment layout to fields: it takes the root relative layout and a
 * pull-to-refresh list view out of the inflated tree and exposes the list for the caller to fill.
 * The layout has no variables or observables, so the dirty-flag cycle only ever marks and clears
 * one bit. Instances come from an inflate overload, which ends in DataBindingUtil or in bind, and
 * bind refuses any view whose tag is not this layout's root tag.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

public class FragmentStockMarketBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.listView, 1);
    }
    // views
    @NonNull
    public final com.teltarex.security.widget.PullToRefreshListView listView;
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;

    public FragmentStockMarketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The zero is the number of observable fields this binding registers; none are watched
        // here.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.listView = (com.teltarex.security.widget.PullToRefreshListView) bindings[1];
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Once the root's tag is cleared, a later bind on the same view fails the tag check and
        // throws.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no expressions are tracked; assigning instead of ORing
                // replaces any bits already pending.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can ask for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any variable id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        // With no expressions to apply, a rebind only takes and clears the flags, after which
        // hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentStockMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStockMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentStockMarketBinding>inflate(inflater, R.layout.fragment_stock_market, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStockMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStockMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_stock_market, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentStockMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStockMarketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a view inflated from another layout fails here, and so does this layout's
        // root once a binding has been built on it, since its tag is then null.
        if (!"layout/fragment_stock_market_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStockMarketBinding(bindingComponent, view);
    }
}
