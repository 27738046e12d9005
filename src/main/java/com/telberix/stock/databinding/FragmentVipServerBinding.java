/*
 * Binds fragment_vip_server and exposes a navigation bar and a RecyclerView as fields, found once
 * by id at construction. mapBindings fills an array from the id table, and the constructor casts
 * slots 1 and 2 into the fields. No expressions are bound, so rebinding only sets and clears
 * mDirtyFlags.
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

import com.telberix.stock.R;

/**
 * Binding for fragment_vip_server: the views its users reach, found by id.
 */
public class FragmentVipServerBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The navigation bar takes slot 1 and the list takes slot 2; the constructor casts them in
        // that order.
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.list, 2);
    }
    @NonNull
    public final com.teltarex.security.widget.NavigationBar navigation;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    private long mDirtyFlags = -1;

    public FragmentVipServerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots; the root's tag is cleared before the two fields are read from the array,
        // which does not affect them.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.navigation = (com.teltarex.security.widget.NavigationBar) bindings[1];
        this.list = (android.support.v7.widget.RecyclerView) bindings[2];
        // Stores this binding on the root view so it can later be retrieved from that view.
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

    /**
     * No variables exist in this layout, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
    public static FragmentVipServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentVipServerBinding>inflate(inflater, R.layout.fragment_vip_server, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVipServerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, then validates the root through bind.
        return bind(inflater.inflate(R.layout.fragment_vip_server, null, false));
    }

    @NonNull
    public static FragmentVipServerBinding bind(@NonNull View view) {
        // Any tag other than this layout's root tag, null included, throws here.
        if (!"layout/fragment_vip_server_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVipServerBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
