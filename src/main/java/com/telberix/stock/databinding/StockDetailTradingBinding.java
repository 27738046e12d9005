/*
 * Binds the fragment_stock_detail_trading layout, whose root holds a ViewStub wrapped in a
 * ViewStubProxy. The binding sets no view values itself. Each executeBindings clears the dirty
 * flag and, once the stub has been inflated and produced a binding, runs that child binding's
 * pending work in the same pass. The factories mirror the other bindings: the view-taking one is
 * named inflate and checks the root tag before constructing.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.telberix.stock.R;

public class StockDetailTradingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The stub goes to slot 1; slot 0 is the root.
        viewsWithIds.put(R.id.viewStub, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ViewStubProxy viewStub;

    /**
     * Every bit is set until invalidateAll in the constructor leaves only 0x1.
     */
    private long mDirtyFlags = -1L;

    public StockDetailTradingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, so no slots are reserved.
        super(bindingComponent, root, 0);
        // Two slots, the root and the stub.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The proxy keeps the stub so it can be inflated later, and it holds the resulting view
        // and its binding.
        this.viewStub = new ViewStubProxy((ViewStub) bindings[1]);
        // Makes this binding the parent of whatever binding the stub produces when it is inflated.
        this.viewStub.setContainingBinding(this);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only dirty bit in use.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change notice is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, and also when the inflated layout has
        // no binding; in either case only the flag is cleared.
        if (this.viewStub.getBinding() != null) {
            // Runs the child binding's pending work now, so it stays in step with this parent's
            // pass.
            executeBindingsOn(this.viewStub.getBinding());
        }
    }


    @NonNull
    public static StockDetailTradingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockDetailTradingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When a parent is given, DataBindingUtil inflates and binds at once, attaching only if
        // asked.
        return DataBindingUtil.<StockDetailTradingBinding>inflate(inflater, R.layout.fragment_stock_detail_trading, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StockDetailTradingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockDetailTradingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent  bindingComponent) {
        // Inflates detached, then applies the tag check in the view-taking inflate.
        return inflate(inflater.inflate(R.layout.fragment_stock_detail_trading, null, false), bindingComponent);
    }
    @NonNull
    public static StockDetailTradingBinding bind(@NonNull View view) {
        // Delegates to the inflate overload that takes a View, using the default component.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockDetailTradingBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses, with RuntimeException, any root whose tag differs from this layout's tag.
        if (!"layout/fragment_stock_detail_trading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockDetailTradingBinding(bindingComponent, view);
    }

}
