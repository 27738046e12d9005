/*
 * Wraps the views of the activity_pick_stock_condition_hsl layout under a ConstraintLayout root.
 * These are a top bar with a title, a back image and an edit text, and a FrameLayout container.
 * The constructor finds each view once through mapBindings and exposes them as public fields.
 * Nothing is bound from data, so the dirty flag only tracks whether an empty pass is still
 * pending. Instances come from the static inflate and bind methods, and bind checks the root tag
 * first.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class PickStockConditionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 hold the id views; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.tv_tab_name, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.tv_edit, 4);
        sViewsWithIds.put(R.id.fl_container, 5);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. invalidateAll then narrows it to 0x1, and executeBindings sets it
     * to zero.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvTabName;

    public PickStockConditionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flContainer = (FrameLayout) bindings[5];
        this.imgBack = (ImageView) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        this.rlTop = (RelativeLayout) bindings[1];
        this.tvEdit = (TextView) bindings[4];
        this.tvTabName = (TextView) bindings[2];
        setRootTag(root);
        // Queues one pass, which only clears the dirty flag because nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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

    /**
     * Accepts any id and discards the value, since there is no variable to hold it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Clears the flags under the lock and writes no views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static PickStockConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PickStockConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PickStockConditionBinding)DataBindingUtil.<PickStockConditionBinding>inflate(inflater, R.layout.activity_pick_stock_condition_hsl, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PickStockConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PickStockConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so a wrong root tag is caught.
        return bind(inflater.inflate(R.layout.activity_pick_stock_condition_hsl, null, false), bindingComponent);
    }
    @NonNull
    public static PickStockConditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PickStockConditionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the root tag is not this layout's, including when it is null.
        if (!"layout/activity_pick_stock_condition_hsl_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PickStockConditionBinding(bindingComponent, view);
    }
}
