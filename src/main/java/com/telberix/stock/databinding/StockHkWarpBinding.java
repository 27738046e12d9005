/*
 * Binds the fragment_stock_hk_warp layout, exposing a FragmentMTabHost found under the platform
 * tabhost id, its platform tabcontent frame, and an app frame for real tab content. The layout
 * binds no variables, so executeBindings only clears the dirty flag, and hasPendingBindings
 * reports true until that happens. The factory taking just a LayoutInflater is named inflateView.
 * It and bind both reach the view-taking inflate, which checks the root tag before constructing.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.telberix.stock.R;
import com.telberix.stock.widget.FragmentMTabHost;

public class StockHkWarpBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The host and its content frame use platform ids from android.R, and realtabcontent uses
        // an app id; they fill slots 1 to 3.
        viewsWithIds.put(android.R.id.tabhost, 1);
        viewsWithIds.put(android.R.id.tabcontent, 2);
        viewsWithIds.put(R.id.realtabcontent, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout realTabContent;

    @NonNull
    public final FrameLayout tabContent;

    @NonNull
    public final FragmentMTabHost tabHost;

    /**
     * Starts with every bit set, then the constructor's invalidateAll leaves 0x1.
     */
    private long mDirtyFlags = -1L;

    public StockHkWarpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, so no slots are reserved.
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it is mapped.
        this.rootLayout.setTag(null);
        this.realTabContent = (FrameLayout) bindings[3];
        this.tabContent = (FrameLayout) bindings[2];
        this.tabHost = (FragmentMTabHost) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the sole dirty bit used.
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
        // With nothing observed, every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound to views, so zeroing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }


    @NonNull
    public static StockHkWarpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockHkWarpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds, attaching only when attachToRoot is
        // true.
        return DataBindingUtil.<StockHkWarpBinding>inflate(inflater, R.layout.fragment_stock_hk_warp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StockHkWarpBinding inflateView(@NonNull LayoutInflater inflater) {
        // Uses the default component and follows the detached inflation path below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockHkWarpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent  bindingComponent) {
        // Inflates without a parent, then applies the tag check.
        return inflate(inflater.inflate(R.layout.fragment_stock_hk_warp, null, false), bindingComponent);
    }
    @NonNull
    public static StockHkWarpBinding bind(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockHkWarpBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root's tag is not this layout's tag.
        if (!"layout/fragment_stock_hk_warp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockHkWarpBinding(bindingComponent, view);
    }

}
