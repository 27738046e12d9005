/*
 * Wraps an inflated rule dialog whose FrameLayout root holds a title and four further TextViews,
 * and exposes each as a typed field. The factories inflate the layout or accept an existing root,
 * and bind checks the root's tag before the constructor runs. The constructor reads the views out
 * of the six-slot array that mapBindings returns and marks a binding pass as pending. With no
 * variables or observed fields, that pass only clears the flag.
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
import android.widget.TextView;

import com.telberix.gift.R;

public class UsDealRuleDialogBinding extends ViewDataBinding {
    /**
     * Null because no sub-layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        // The root takes index 0, so the five ids fill indexes 1 to 5.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_a_stock, 2);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_b_stock, 3);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_c_stock, 4);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_d_stock, 5);
    }

    // views
    @NonNull
    public final TextView tvAStock;
    @NonNull
    public final TextView tvBStock;
    @NonNull
    public final TextView tvCStock;
    @NonNull
    public final TextView tvDStock;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Every bit starts set; the constructor's invalidateAll leaves just 0x1.
     */
    private long mDirtyFlags = -1;

    public UsDealRuleDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 means no observable fields, which is why onFieldChange has nothing to do.
        super(bindingComponent, root, 0);
        // Six slots: the root plus five ids. Adding a view id means adding it above and raising
        // this count to cover the new highest index.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        // Removes the layout marker after mapping, so binding the same view a second time fails
        // the tag check.
        this.rootLayout.setTag(null);
        this.tvAStock = (TextView) bindings[2];
        this.tvBStock = (TextView) bindings[3];
        this.tvCStock = (TextView) bindings[4];
        this.tvDStock = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[1];
        // Makes the binding findable from its root view.
        setRootTag(root);
        // Sets the dirty flag and schedules a pass, so a pending binding is reported at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked against executeBindings, which reads and clears the same long field.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and discards the value; there are no variable fields here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, since nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Atomically swaps the flags to 0; no view is set afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static UsDealRuleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UsDealRuleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is
        // true.
        return DataBindingUtil.<UsDealRuleDialogBinding>inflate(inflater, com.teltarex.security.R.layout.lm_us_deal_rule_dialog_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UsDealRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UsDealRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Null parent and no attach, then bind for the tag check.
        return bind(inflater.inflate(com.teltarex.security.R.layout.lm_us_deal_rule_dialog_layout, null, false), bindingComponent);
    }

    @NonNull
    public static UsDealRuleDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UsDealRuleDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Anything but this exact tag string, including null, throws before a view is cast.
        if (!"layout/lm_us_deal_rule_dialog_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UsDealRuleDialogBinding(bindingComponent, view);
    }
}
