/*
 * Binds fragment_fans_active and exposes three views, a ListView named gridView, a RecyclerView
 * and a SmartRefreshLayout, each located once by id during construction. The id table drives
 * mapBindings, and the constructor casts its slots to these field types. No expressions are bound,
 * so the rebind cycle only toggles a dirty flag.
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
 * Binding for fragment_fans_active: the views its users reach, found by id.
 */
public class FragmentFansActiveBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The gridView id is mapped like any other; its field is typed ListView, so the layout's
        // view for this id must be a ListView or a subclass of it.
        sViewsWithIds.put(R.id.gridView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
    }
    @NonNull
    public final android.widget.ListView gridView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    private long mDirtyFlags = -1;

    public FragmentFansActiveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and ids 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.gridView = (android.widget.ListView) bindings[1];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // the scheduled executeBindings clears the flag.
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
        return false;
    }

    /**
     * The constructor passes 0 observed fields to super, so no field change ever triggers a rebind
     * here.
     */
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
    public static FragmentFansActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets DataBindingUtil inflate and bind with the default component; when attachToRoot is
        // true, the new tree is added to root.
        return DataBindingUtil.<FragmentFansActiveBinding>inflate(inflater, R.layout.fragment_fans_active, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFansActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_fans_active, null, false));
    }

    @NonNull
    public static FragmentFansActiveBinding bind(@NonNull View view) {
        // Only the root view of this layout carries this exact tag.
        if (!"layout/fragment_fans_active_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFansActiveBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
