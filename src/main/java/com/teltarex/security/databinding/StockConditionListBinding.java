/*
 * Holds typed references to the container, empty-state layout and progress bar of
 * lm_fragment_stock_condition_list, with no variables or expressions to bind. The binding is
 * created through an inflate overload or through bind, which checks the root tag. The constructor
 * then maps views by id and marks the binding dirty. invalidateAll sets mDirtyFlags under the
 * binding's lock and executeBindings clears it without touching any view.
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
import android.widget.ProgressBar;

import com.telberix.gift.R;

public class StockConditionListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 follow the root in slot 0, so mapBindings is asked for 4 entries.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(com.teltarex.security.R.id.layout_empty, 2);
        sViewsWithIds.put(com.teltarex.security.R.id.loading, 3);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final ProgressBar loadingView;

    /**
     * -1 keeps the binding pending from the start; invalidateAll then narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public StockConditionListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, which matches an onFieldChange that always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[1];
        this.emptyLayout = (LinearLayout) bindings[2];
        this.loadingView = (ProgressBar) bindings[3];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root is a platform FrameLayout mapped at slot 0, and its tag is cleared once mapping
        // is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit 1 stands for a full invalidation. hasPendingBindings reports true
            // until executeBindings resets it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is answered with true and the value is dropped, as there is nothing to store.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static StockConditionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component. root gives layout params and, if attachToRoot is true,
        // becomes the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockConditionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<StockConditionListBinding>inflate(inflater, com.teltarex.security.R.layout.lm_fragment_stock_condition_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StockConditionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockConditionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then checks
        // it through bind.
        return bind(inflater.inflate(com.teltarex.security.R.layout.lm_fragment_stock_condition_list, null, false), bindingComponent);
    }
    @NonNull
    public static StockConditionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockConditionListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's first variant, or is null, makes bind throw a
        // RuntimeException naming the tag.
        if (!"layout/lm_fragment_stock_condition_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockConditionListBinding(bindingComponent, view);
    }
}
