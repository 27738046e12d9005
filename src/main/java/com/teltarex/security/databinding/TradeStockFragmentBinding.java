/*
 * Holds references to a refresh container, a list and a background view of one layout, looked up
 * once by id when the binding is built. The static methods either inflate the layout or take an
 * existing root. The overload of inflate that takes a View plays the role of bind: it checks the
 * layout tag before calling the constructor, which maps the tree into four slots. No variables or
 * observed fields exist, so a rebind only clears the dirty flag.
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

import com.teltarex.security.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradeStockFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids take slots 1 to 3, with the root at 0. One id comes from another R class, so
        // its value must match the id in the inflated layout for that slot to be filled.
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(com.telberix.gift.R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.view_bg, 3);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final View viewBg;

    /**
     * Starts non-zero so the binding reports pending work until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    public TradeStockFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, one more than the highest used index, 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing the root's tag makes a later tag check on this view throw.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        this.viewBg = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        // Reports true for any id without storing a value, as the binding has no variables.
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
        // Clears the pending flag under the lock; no view is changed.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TradeStockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeStockFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a View as the first argument, this resolves to the inflate(View,
        // DataBindingComponent) overload at the end of the class, which does the tag check.
        return inflate(inflater.inflate(com.telberix.stock.R.layout.fragment_trade_stock, null, false), bindingComponent);
    }

    @NonNull
    public static TradeStockFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeStockFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and builds the binding, attaching it to root when attachToRoot
        // is true; the cast assumes this layout maps to this class.
        return (TradeStockFragmentBinding) DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.fragment_trade_stock, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TradeStockFragmentBinding bind(@NonNull View view) {
        // Delegates to the View-taking inflate overload, which does the work bind does in the
        // other bindings.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeStockFragmentBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag; a null tag, as left after binding,
        // also throws.
        if (!"layout/fragment_trade_stock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TradeStockFragmentBinding(bindingComponent, view);
    }
}
