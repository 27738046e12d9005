/*
 * Binds the fragment_stock_bond_convertible layout to view fields, with no variables and no
 * observed fields. The constructor, reached directly or through the static inflate and bind
 * methods, has mapBindings index the root's view tree into a 7-slot array. It then copies the six
 * views into fields, marks the binding dirty and asks for a rebind. executeBindings only clears
 * the dirty flags, so a rebind leaves the views as they are and hasPendingBindings turns false
 * once it has run. bind checks the root's tag first, so it only accepts a view inflated from this
 * layout.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

public class StockBondConvertibleBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearStockData, 1);
        sViewsWithIds.put(R.id.tv_stock_name, 2);
        sViewsWithIds.put(R.id.tv_last_px, 3);
        sViewsWithIds.put(R.id.tv_px_change_rate, 4);
        sViewsWithIds.put(R.id.tv_px_change, 5);
        sViewsWithIds.put(R.id.recycerView, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout linearStockData;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycerView;
    @NonNull
    public final android.widget.TextView tvLastPx;
    @NonNull
    public final android.widget.TextView tvPxChange;
    @NonNull
    public final android.widget.TextView tvPxChangeRate;
    @NonNull
    public final android.widget.TextView tvStockName;

    /**
     * Starts at -1 (every bit set), so a binding is pending even before the constructor's
     * invalidateAll narrows the flags to bit 0.
     */
    private long mDirtyFlags = -1;
    public StockBondConvertibleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 7 must reach slot 6, the highest index put in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.linearStockData = (android.widget.LinearLayout) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it, and setRootTag then links the
        // root view to this binding.
        this.rootLayout.setTag(null);
        this.recycerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.tvLastPx = (android.widget.TextView) bindings[3];
        this.tvPxChange = (android.widget.TextView) bindings[5];
        this.tvPxChangeRate = (android.widget.TextView) bindings[4];
        this.tvStockName = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit used here, and it keeps hasPendingBindings true
                // until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. The method returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a flag set by another thread lands
            // either before or after this pass. No view is updated from them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static StockBondConvertibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockBondConvertibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (StockBondConvertibleBinding)DataBindingUtil.<StockBondConvertibleBinding>inflate(inflater, R.layout.fragment_stock_bond_convertible, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StockBondConvertibleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockBondConvertibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.fragment_stock_bond_convertible, null, false), bindingComponent);
    }
    @NonNull
    public static StockBondConvertibleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockBondConvertibleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one without a tag, is rejected. For a null tag the
        // message reads "view tag isn't correct on view:null".
        if (!"layout/fragment_stock_bond_convertible_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockBondConvertibleBinding(bindingComponent, view);
    }
}
