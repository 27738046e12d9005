/*
 * Wraps an lm_item_pie view tree and stores two untyped variables, a pie item and a position.
 * Callers set them directly or through setVariable by numeric id. Only the root is mapped, since
 * the id map is empty and the array has one slot. The setters store the value without touching
 * mDirtyFlags or requesting a rebind. executeBindings reads neither variable, so it only clears
 * the flag that invalidateAll set.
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

import com.teltarex.security.R;

/**
 * Binding for lm_item_pie: the views its users reach, found by id, and the variables they set.
 */
public class LmItemPieBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }
    @Nullable
    private Object mPieItemBean;
    @Nullable
    private Object mPosition;
    /**
     * Starts at -1, so bindings count as pending until the constructor's invalidateAll sets 0x1.
     * hasPendingBindings stays true until executeBindings writes 0.
     */
    private long mDirtyFlags = -1;

    public LmItemPieBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 34 goes to setPieItemBean and id 35 goes to setPosition, with no type check on the
        // value. Any other id returns false, so the caller learns that this binding has no such
        // variable.
        if (34 == variableId) {
            setPieItemBean(variable);
            return true;
        }
        if (35 == variableId) {
            setPosition(variable);
            return true;
        }
        return false;
    }

    public void setPieItemBean(@Nullable Object pieItemBean) {
        this.mPieItemBean = pieItemBean;
    }

    @Nullable
    public Object getPieItemBean() {
        return mPieItemBean;
    }

    public void setPosition(@Nullable Object position) {
        this.mPosition = position;
    }

    @Nullable
    public Object getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LmItemPieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LmItemPieBinding>inflate(inflater, R.layout.lm_item_pie, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmItemPieBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.lm_item_pie, null, false));
    }

    @NonNull
    public static LmItemPieBinding bind(@NonNull View view) {
        if (!"layout/lm_item_pie_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LmItemPieBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
