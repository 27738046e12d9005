/*
 * Wraps an inflated header layout with a LinearLayout root, a radio group of four buttons, a
 * ViewPager with two indicator views, a text view and five LinearLayout rows, all exposed as typed
 * fields. The static factories inflate the layout or bind an existing root, and bind checks the
 * root's tag before construction. The constructor fills every field from the fifteen-slot array
 * that mapBindings returns and schedules a binding pass. Since no variables or observed fields
 * exist, that pass only clears the dirty flag.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.teltarex.security.R;

public class ViewHolderHeaderBinding extends ViewDataBinding {
    /**
     * Null: this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        // Index 0 is kept for the root, so the fourteen ids run from 1 to 14.
        sViewsWithIds.put(R.id.radio_group, 1);
        sViewsWithIds.put(com.telberix.stock.R.id.rbtn_all, 2);
        sViewsWithIds.put(com.telberix.stock.R.id.rbtn_astock, 3);
        sViewsWithIds.put(com.telberix.stock.R.id.rbtn_hkstock, 4);
        sViewsWithIds.put(com.telberix.stock.R.id.rbtn_usstock, 5);
        sViewsWithIds.put(R.id.txt_cabin_percent, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.indicator1, 8);
        sViewsWithIds.put(R.id.indicator2, 9);
        sViewsWithIds.put(R.id.linearBuy, 10);
        sViewsWithIds.put(R.id.linearSell, 11);
        sViewsWithIds.put(R.id.linearCheDan, 12);
        sViewsWithIds.put(R.id.linearQuery, 13);
        sViewsWithIds.put(R.id.linearMore, 14);
    }

    // views
    @NonNull
    public final View indicator1;
    @NonNull
    public final View indicator2;
    @NonNull
    public final LinearLayout linearBuy;
    @NonNull
    public final LinearLayout linearCheDan;
    @NonNull
    public final LinearLayout linearMore;
    @NonNull
    public final LinearLayout linearQuery;
    @NonNull
    public final LinearLayout linearSell;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rbtnAll;
    @NonNull
    public final RadioButton rbtnAStock;
    @NonNull
    public final RadioButton rbtnHkStock;
    @NonNull
    public final RadioButton rbtnUsStock;
    @NonNull
    public final TextView txtCabinPercent;
    @NonNull
    public final ViewPager viewpager;
    /**
     * The root view, kept private; callers reach it through the base class's getRoot.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits set at first; invalidateAll in the constructor narrows them to 0x1.
     */
    private long mDirtyFlags = -1;

    public ViewHolderHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields, so onFieldChange is never given any work.
        super(bindingComponent, root, 0);
        // Fifteen slots: the root at 0 plus fourteen ids, so the count must be one more than the
        // highest index above, or the last views are never mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.indicator1 = (View) bindings[8];
        this.indicator2 = (View) bindings[9];
        this.linearBuy = (LinearLayout) bindings[10];
        this.linearCheDan = (LinearLayout) bindings[12];
        this.linearMore = (LinearLayout) bindings[14];
        this.linearQuery = (LinearLayout) bindings[13];
        this.linearSell = (LinearLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout marker after mapping, so a repeated bind on this view throws.
        this.mboundView0.setTag(null);
        // Each cast trusts its slot to hold the matching widget type, and throws
        // ClassCastException if the layout disagrees.
        this.radioGroup = (RadioGroup) bindings[1];
        this.rbtnAll = (RadioButton) bindings[2];
        this.rbtnAStock = (RadioButton) bindings[3];
        this.rbtnHkStock = (RadioButton) bindings[4];
        this.rbtnUsStock = (RadioButton) bindings[5];
        this.txtCabinPercent = (TextView) bindings[6];
        this.viewpager = (ViewPager) bindings[7];
        // Stores the binding on the root so it can be recovered from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass; hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so the 64-bit write cannot interleave with executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: 0x1 after construction gives true; once executeBindings has cleared it, 0
            // gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing, since this class has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock; no view is updated afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewHolderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil and attaches to root only when attachToRoot is true.
        return DataBindingUtil.<ViewHolderHeaderBinding>inflate(inflater, com.telberix.stock.R.layout.lm_view_holder_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHolderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then routes through bind
        // for the tag check.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_view_holder_header, null, false), bindingComponent);
    }

    @NonNull
    public static ViewHolderHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tag other than this exact string, or no tag at all, is rejected with a
        // RuntimeException that shows the tag found.
        if (!"layout/lm_view_holder_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHolderHeaderBinding(bindingComponent, view);
    }
}
