/*
 * Binds the condition-order list item layout and exposes its identified child views and root
 * LinearLayout as public fields, so callers fill them directly. The binding holds no data
 * variables. setVariable accepts any id, and executeBindings only clears the dirty flags, so
 * nothing here writes to the views. Construction starts at an inflate overload or at bind. Both
 * end in the View-taking inflate, which checks the root's layout tag and runs the constructor; the
 * constructor maps the tree into twelve slots and marks the binding dirty.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.teltarex.security.widget.FontTextView;

public class ConditionOrderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bsImage;
    @NonNull
    public final FontTextView amountText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView entrustAmountText;
    @NonNull
    public final TextView entrustPriceText;
    @NonNull
    public final ImageView orderTypeImage;
    @NonNull
    public final LinearLayout listTitleLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LinearLayout stockNameLayout;
    @NonNull
    public final FontTextView stockNameText;
    @NonNull
    public final FontTextView timeText;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first, so hasPendingBindings is true until invalidateAll sets the value
     * to 1 and a later executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, because the class has no variable
        // fields to receive a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slot 0 stays the root, so
        // the highest index here, 11, requires the size 12 passed to mapBindings.
        sViewsWithIds.put(R.id.relativeTitle, 1);
        sViewsWithIds.put(R.id.linearStockName, 2);
        sViewsWithIds.put(R.id.tvStockName, 3);
        sViewsWithIds.put(R.id.imageBS, 4);
        sViewsWithIds.put(R.id.image_order_type, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.list_title, 7);
        sViewsWithIds.put(R.id.tvEntrustPrice, 8);
        sViewsWithIds.put(R.id.tvEntrustAmount, 9);
        sViewsWithIds.put(R.id.tvAmount, 10);
        sViewsWithIds.put(R.id.tvStatus, 11);
    }

    @NonNull
    public static ConditionOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @NonNull
    public static ConditionOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Takes the pending flags and clears them under the lock. No view is written, so the
            // only effect is that hasPendingBindings turns false.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public ConditionOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts below must agree with the view types in the layout; a different widget type at
        // any of these ids throws ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bsImage = (ImageView) bindings[4];
        this.amountText = (FontTextView) bindings[10];
        this.contentLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after the tag check in inflate, before setRootTag ties this
        // binding to the root view.
        this.contentLayout.setTag(null);
        this.entrustAmountText = (TextView) bindings[9];
        this.entrustPriceText = (TextView) bindings[8];
        this.orderTypeImage = (ImageView) bindings[5];
        this.listTitleLayout = (LinearLayout) bindings[7];
        this.stockNameLayout = (LinearLayout) bindings[2];
        this.titleLayout = (RelativeLayout) bindings[1];
        this.statusText = (TextView) bindings[11];
        this.stockNameText = (FontTextView) bindings[3];
        this.timeText = (FontTextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ConditionOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ConditionOrderBinding) DataBindingUtil.inflate(inflater, R.layout.lm_item_condition_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConditionOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container. The View
        // overload then validates the tag and constructs the binding.
        return inflate(inflater.inflate(R.layout.lm_item_condition_order, null, false), bindingComponent);
    }

    @NonNull
    public static ConditionOrderBinding bind(@NonNull View view) {
        // Delegates to the View-taking inflate, which only checks the tag and constructs the
        // binding; it does not inflate anything.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConditionOrderBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag matches this layout's name is accepted. Anything else, including a
        // null tag, raises the RuntimeException below, which includes the tag found.
        if ("layout/lm_item_condition_order_0".equals(view.getTag())) {
            return new ConditionOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
