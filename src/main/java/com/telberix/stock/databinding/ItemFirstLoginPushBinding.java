/*
 * Binds the item_first_login_push layout: a root RelativeLayout with two ImageViews, checkV and
 * ivUserHead, and two TextViews, txtUserName and txtUserInfo, each found by id. No variables or
 * observed fields are declared, so a binding pass only clears the dirty flag and callers set the
 * images and text through the public fields. The static factories funnel into the View-taking
 * inflate, which checks the layout tag before constructing.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class ItemFirstLoginPushBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ImageView checkV;
    @NonNull
    public final ImageView ivUserHead;
    @NonNull
    public final TextView txtUserInfo;
    @NonNull
    public final TextView txtUserName;

    /**
     * -1 until the constructor's invalidateAll sets bit 1, the only flag used.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // Slot numbers decide where each view lands in the array from mapBindings: head image 1,
        // name 2, info 3, check image 4.
        sViewsWithIds.put(R.id.iv_user_head, 1);
        sViewsWithIds.put(R.id.txt_user_name, 2);
        sViewsWithIds.put(R.id.txt_user_info, 3);
        sViewsWithIds.put(R.id.check_V, 4);
    }

    public ItemFirstLoginPushBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root RelativeLayout at 0 plus the four views with ids.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Assignment order does not matter, since each field reads a fixed slot.
        this.checkV = (ImageView) bindings[4];
        this.ivUserHead = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's marker tag; setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.txtUserInfo = (TextView) bindings[3];
        this.txtUserName = (TextView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // No included layouts, so only this binding's own flag can be pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Every variable id is reported as set even though none is stored.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Only the flags are cleared; no view is touched in a pass.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemFirstLoginPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFirstLoginPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFirstLoginPushBinding) DataBindingUtil.<ItemFirstLoginPushBinding>inflate(inflater, R.layout.item_first_login_push, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFirstLoginPushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFirstLoginPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the view to the tag-checking inflate.
        return inflate(inflater.inflate(R.layout.item_first_login_push, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFirstLoginPushBinding bind(@NonNull View view) {
        // Forwards to the View-taking inflate with the default component.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFirstLoginPushBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or with no tag, throws a RuntimeException naming the tag
        // found.
        if (!"layout/item_first_login_push_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemFirstLoginPushBinding(bindingComponent, view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this binding never asks for a rebind on its own.
        return false;
    }
}
