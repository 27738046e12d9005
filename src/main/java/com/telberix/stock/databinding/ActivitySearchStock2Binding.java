/*
 * Wraps an inflated activity_search_stock2 view tree and exposes its back image and two tab text
 * views as typed fields. The layout declares no variables, so nothing is ever bound into these
 * views. The constructor finds the views in one mapBindings pass keyed by the static id table,
 * tags the root with this binding and marks itself dirty, which schedules a rebind that only
 * clears the flag. Both inflate methods return a binding for this layout, and bind() wraps a view
 * that is already inflated after checking its tag.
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

/**
 * Binding for activity_search_stock2: the views its users reach, found by id.
 */
public class ActivitySearchStock2Binding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageBack, 1);
        sViewsWithIds.put(R.id.tvOptionalTab, 2);
        sViewsWithIds.put(R.id.tvSearchTab, 3);
    }
    @NonNull
    public final android.widget.ImageView imageBack;
    @NonNull
    public final android.widget.TextView tvOptionalTab;
    @NonNull
    public final android.widget.TextView tvSearchTab;
    private long mDirtyFlags = -1;

    public ActivitySearchStock2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array size 4 is the root in slot 0 plus the three id slots 1 to 3 listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.imageBack = (android.widget.ImageView) bindings[1];
        this.tvOptionalTab = (android.widget.TextView) bindings[2];
        this.tvSearchTab = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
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
            // True from construction until the scheduled executeBindings resets the flag to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySearchStock2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivitySearchStock2Binding>inflate(inflater, R.layout.activity_search_stock2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchStock2Binding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_search_stock2, null, false));
    }

    @NonNull
    public static ActivitySearchStock2Binding bind(@NonNull View view) {
        if (!"layout/activity_search_stock2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchStock2Binding(DataBindingUtil.getDefaultComponent(), view);
    }
}
