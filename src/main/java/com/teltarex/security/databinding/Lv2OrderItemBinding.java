/*
 * Wraps a row view inflated from lm_item_lv2_order and exposes its three FontTextView children
 * (time, price, num) as public fields. Each factory method either inflates the layout through
 * DataBindingUtil or checks the layout tag on a given view before calling the constructor. The
 * constructor maps the child views in a single tree walk and then schedules a rebind. That rebind
 * only clears the dirty flag, since setVariable keeps nothing.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;
import com.teltarex.security.widget.FontTextView;

public class Lv2OrderItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The cast in the constructor requires the layout's root element to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final FontTextView tvNum;
    @NonNull
    public final FontTextView tvPrice;
    @NonNull
    public final FontTextView tvTime;
    /**
     * Starts with all bits set, so the binding counts as pending even before invalidateAll is
     * called.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 3 hold the three text views, and slot 0 is the root. This gives the size 4
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_price, 2);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_num, 3);
    }

    public Lv2OrderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout marker that the tag check in the View overload of inflate looked for,
        // so the same view cannot be bound twice.
        this.rootLayout.setTag(null);
        this.tvNum = (FontTextView) bindings[3];
        this.tvPrice = (FontTextView) bindings[2];
        this.tvTime = (FontTextView) bindings[1];
        // setRootTag makes the binding retrievable from the root view, and invalidateAll then
        // queues the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same lock as executeBindings, so the flag is not lost between that
        // method's read and its reset.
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
    public boolean setVariable(int i, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags to 0 under the lock, so hasPendingBindings returns false afterward. No
        // view is changed.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static Lv2OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Lv2OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (Lv2OrderItemBinding) DataBindingUtil.inflate(inflater, com.teltarex.security.R.layout.lm_item_lv2_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Lv2OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Lv2OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The item is inflated with no parent, so parent layout params are not applied, and it is
        // then tag-checked by the View overload.
        return inflate(inflater.inflate(com.teltarex.security.R.layout.lm_item_lv2_order, null, false), bindingComponent);
    }

    @NonNull
    public static Lv2OrderItemBinding bind(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Lv2OrderItemBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag still reads "layout/lm_item_lv2_order_0" passes. An already bound
        // view carries a null tag and throws here.
        if (!"layout/lm_item_lv2_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Lv2OrderItemBinding(bindingComponent, view);
    }
}
