/*
 * Wraps a row view inflated from lm_item_lv2_business and exposes its five FontTextView children
 * (time, price, num, order sell, order buy) as public fields. The factory methods inflate the
 * layout through DataBindingUtil or check the tag of a given view. In this class the tag-checking
 * overload that takes a View is named inflate, and bind(View) delegates to it. The rebind cycle
 * only sets and clears a single dirty flag, because no variable is ever stored.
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
import android.widget.LinearLayout;

import com.telberix.stock.R;
import com.teltarex.security.widget.FontTextView;

public class Lv2BusinessItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Held only so the root's layout-marker tag can be cleared in the constructor.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final FontTextView tvNum;
    @NonNull
    public final FontTextView tvOrderBuy;
    @NonNull
    public final FontTextView tvOrderSell;
    @NonNull
    public final FontTextView tvPrice;
    @NonNull
    public final FontTextView tvTime;
    /**
     * Set to -1 so a binding reports pending work from the moment it exists. Any non-zero value
     * counts as pending.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 5 belong to the five text views. Slot 0 is the root, which is why the
        // constructor asks mapBindings for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_price, 2);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_num, 3);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_order_sell, 4);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_order_buy, 5);
    }

    public Lv2BusinessItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Any index in sViewsWithIds must stay below 6, or it falls outside the returned array.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Casting slot 0 to LinearLayout requires the layout's root element to be a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNum = (FontTextView) bindings[3];
        this.tvOrderBuy = (FontTextView) bindings[5];
        this.tvOrderSell = (FontTextView) bindings[4];
        this.tvPrice = (FontTextView) bindings[2];
        this.tvTime = (FontTextView) bindings[1];
        // The binding is stored on the root under the data-binding key before the first rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with the read-and-clear in executeBindings.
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
        // Accepts every variable id and keeps nothing, so no variable ever reaches the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flag. Nothing is written to the five text views here.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static Lv2BusinessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Lv2BusinessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil mapping this layout id to this binding class.
        return (Lv2BusinessItemBinding) DataBindingUtil.inflate(inflater, com.teltarex.security.R.layout.lm_item_lv2_business, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Lv2BusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Lv2BusinessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the view to the tag-checking
        // overload below.
        return inflate(inflater.inflate(com.teltarex.security.R.layout.lm_item_lv2_business, null, false), bindingComponent);
    }

    @NonNull
    public static Lv2BusinessItemBinding bind(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Lv2BusinessItemBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A second binding of the same view throws, because the first constructor cleared this tag
        // to null.
        if (!"layout/lm_item_lv2_business_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Lv2BusinessItemBinding(bindingComponent, view);
    }
}
