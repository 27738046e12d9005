/*
 * Maps the five views of the second register layout into typed fields: a root LinearLayout, one
 * EditText, two ImageViews and a TextView. There are no data variables. Four ids get slots 1 to 4,
 * the root takes slot 0, and the constructor casts each slot. invalidateAll and executeBindings
 * only set and clear one dirty bit, and bind refuses any root whose tag is not this layout's
 * marker.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltarex.security.R;

public class RegisterV2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor relies on these indices: slot 1 is cast to EditText, slots 2 and 3 to
        // ImageView, and slot 4 to TextView.
        sViewsWithIds.put(R.id.et_password, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
        sViewsWithIds.put(com.telberix.stock.R.id.iv_eye, 3);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_complete, 4);
    }

    // views
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivEye;
    /**
     * The root is private, and callers reach it through getRoot.
     */
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final TextView tvComplete;

    private long mDirtyFlags = 0xffffffffffffffffL;


    public RegisterV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots cover the root at 0 plus the four table indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etPassword = (EditText) bindings[1];
        this.ivDelete = (ImageView) bindings[2];
        this.ivEye = (ImageView) bindings[3];
        this.layoutRoot = (LinearLayout) bindings[0];
        // The tag has already been checked by bind, so it is cleared before setRootTag attaches
        // this binding.
        this.layoutRoot.setTag(null);
        this.tvComplete = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 replaces the all-ones initial value, so later pending checks see only this
            // bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock its writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The swap happens under the lock, so a concurrent invalidateAll is either cleared
            // here or left pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RegisterV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RegisterV2Binding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_register_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_register_v2, null, false), bindingComponent);
    }
    @NonNull
    public static RegisterV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag on the root, null included, throws a RuntimeException before the
        // constructor runs.
        if (!"layout/lm_fragment_register_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterV2Binding(bindingComponent, view);
    }

}
