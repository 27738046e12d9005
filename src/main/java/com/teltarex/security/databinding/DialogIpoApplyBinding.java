/*
 * Gives typed access to the title, tip, container, cancel and confirm views of the
 * lm_dialog_ipo_apply layout and binds no data. No variables or observed fields are declared, so a
 * bind pass only clears the dirty flag. Child views are found through the id table built in the
 * static block, and every factory method ends in the tag-checked inflate(View,
 * DataBindingComponent).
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
import android.widget.TextView;

import com.telberix.stock.R;

public class DialogIpoApplyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Filled in by the static block; it maps each view id to its slot in the array returned by
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvTitle;
    /**
     * Starts with every bit set, so hasPendingBindings stays true until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public DialogIpoApplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 0 reserves no observable slots, because nothing is observed.
        super(bindingComponent, root, 0);

        // Six slots: slot 0 is the root, and slots 1 to 5 come from viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.container = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other views are found by id, not by tag.
        this.rootLayout.setTag(null);
        this.tvCancel = (TextView) bindings[4];
        this.confirmButton = (TextView) bindings[5];
        this.tipText = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables to track separately.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole bind, after which hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogIpoApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogIpoApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogIpoApplyBinding) DataBindingUtil.inflate(inflater, com.teltarex.security.R.layout.lm_dialog_ipo_apply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogIpoApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogIpoApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return inflate(inflater.inflate(com.teltarex.security.R.layout.lm_dialog_ipo_apply, null, false), bindingComponent);
    }

    @NonNull
    public static DialogIpoApplyBinding fromView(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static DialogIpoApplyBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the lm_dialog_ipo_apply tag; otherwise a RuntimeException shows the
        // tag that was found.
        if (!"layout/lm_dialog_ipo_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogIpoApplyBinding(bindingComponent, view);
    }

    static {
        // Each id points to a slot read in the constructor, for example tvConfirm goes to 5 and
        // becomes confirmButton.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvTitle, 1);
        viewsWithIds.put(R.id.tv_tip, 2);
        viewsWithIds.put(R.id.linearContainer, 3);
        viewsWithIds.put(com.teltarex.security.R.id.tvCancel, 4);
        viewsWithIds.put(R.id.tvConfirm, 5);
    }

}
