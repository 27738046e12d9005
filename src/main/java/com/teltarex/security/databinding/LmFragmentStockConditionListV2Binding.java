/*
 * Binds lm_fragment_stock_condition_list_v2 to an empty-state LinearLayout and a container
 * FrameLayout, and holds a BaseTableViewModel for callers. The view model is only stored and
 * returned: executeBindings never reads it, and setting it requests no rebind. The constructor
 * maps the views once and marks the binding dirty. bind and the one-argument inflate reach it
 * directly, while the three-argument inflate goes through DataBindingUtil.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.teltarex.security.R;
import com.telberix.table.viewmodel.BaseTableViewModel;

/**
 * Binding for lm_fragment_stock_condition_list_v2: the views its users reach, found by id, and the
 * screen's table view model (no bound expressions).
 */
public class LmFragmentStockConditionListV2Binding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // layout_empty is slot 1 and container is slot 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 1);
        sViewsWithIds.put(R.id.container, 2);
    }
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final FrameLayout container;
    /**
     * The wildcard type accepts any BaseTableViewModel parameterisation, and null is allowed.
     */
    @Nullable
    private BaseTableViewModel<?> mViewModel;
    private long mDirtyFlags = -1;

    public LmFragmentStockConditionListV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root and the two ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        layoutEmpty = (LinearLayout) bindings[1];
        container = (FrameLayout) bindings[2];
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, including the view model's; setViewModel is the only way to
        // set it.
        return false;
    }

    public void setViewModel(@Nullable BaseTableViewModel<?> viewModel) {
        // Plain assignment: no dirty bit is set and requestRebind is not called.
        mViewModel = viewModel;
    }

    @Nullable
    public BaseTableViewModel<?> getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes are never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LmFragmentStockConditionListV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component; attachToRoot decides
        // whether the view joins root.
        return DataBindingUtil.<LmFragmentStockConditionListV2Binding>inflate(inflater, R.layout.lm_fragment_stock_condition_list_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmFragmentStockConditionListV2Binding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.lm_fragment_stock_condition_list_v2, null, false));
    }

    @NonNull
    public static LmFragmentStockConditionListV2Binding bind(@NonNull View view) {
        // Only a root tagged as variant 0 of this layout is accepted; anything else throws with
        // the tag in the message.
        if (!"layout/lm_fragment_stock_condition_list_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LmFragmentStockConditionListV2Binding(DataBindingUtil.getDefaultComponent(), view);
    }
}
