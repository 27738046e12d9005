/*
 * Binds the lm_fragment_hot_new_stock layout to five typed views: a navigation bar, a
 * BMPHeaderView, tabs and two FrameLayouts, flContainer and flEmpty. The constructor does the
 * lookup once and marks the binding dirty. bind checks the root's tag before calling it, while the
 * three-argument inflate goes through DataBindingUtil. There are no variables, so setVariable
 * refuses every id and executeBindings only clears mDirtyFlags.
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

import com.teltarex.security.R;

/**
 * Binding for lm_fragment_hot_new_stock: the views its users reach, found by id.
 */
public class LmFragmentHotNewStockBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run navigationBar 1, bmpHeaderView 2, tabLayout 3, flContainer 4 and
        // flEmpty 5; the constructor's casts use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(R.id.bmpHeaderView, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.flContainer, 4);
        sViewsWithIds.put(R.id.flEmpty, 5);
    }
    @NonNull
    public final com.teltarex.security.widget.NavigationBar navigationBar;
    @NonNull
    public final com.teltarex.security.widget.BMPHeaderView bmpHeaderView;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.FrameLayout flEmpty;
    /**
     * Set to -1, so the binding reads as pending before any pass.
     */
    private long mDirtyFlags = -1;

    public LmFragmentHotNewStockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root at 0 and the five ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        this.navigationBar = (com.teltarex.security.widget.NavigationBar) bindings[1];
        this.bmpHeaderView = (com.teltarex.security.widget.BMPHeaderView) bindings[2];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[3];
        this.flContainer = (android.widget.FrameLayout) bindings[4];
        this.flEmpty = (android.widget.FrameLayout) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks bit 1 and requests a rebind, so a pass follows construction.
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
            // False only after executeBindings has stored 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so nothing is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LmFragmentHotNewStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LmFragmentHotNewStockBinding>inflate(inflater, R.layout.lm_fragment_hot_new_stock, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmFragmentHotNewStockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, then checked by bind.
        return bind(inflater.inflate(R.layout.lm_fragment_hot_new_stock, null, false));
    }

    @NonNull
    public static LmFragmentHotNewStockBinding bind(@NonNull View view) {
        // A root whose tag is not this layout's variant 0 tag ends binding with a RuntimeException
        // quoting that tag.
        if (!"layout/lm_fragment_hot_new_stock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LmFragmentHotNewStockBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
