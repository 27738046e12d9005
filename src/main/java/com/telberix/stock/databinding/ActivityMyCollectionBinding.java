/*
 * Gives typed access to two ImageViews, imageBack and ivBack, of the activity_my_collection layout
 * and binds no data. The constructor maps and casts them, links the binding to the root and
 * requests a rebind that only clears the dirty flag; bind guards creation with a tag check.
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
 * Binding for activity_my_collection: the views its users reach, found by id.
 */
public class ActivityMyCollectionBinding extends ViewDataBinding {
    /**
     * imageBack goes to slot 1 and ivBack to slot 2; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageBack, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
    }
    @NonNull
    public final android.widget.ImageView imageBack;
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * Starts as all ones, meaning bindings are pending before the first pass.
     */
    private long mDirtyFlags = -1;

    public ActivityMyCollectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus two ids; a view that is not an ImageView at either id fails
        // the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.imageBack = (android.widget.ImageView) bindings[1];
        this.ivBack = (android.widget.ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first rebind, which here only sets the flag back to 0.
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
        // Uses the same lock as the flag's writers, so the read sees the latest value.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Always false: no observable field is registered with this binding.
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
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityMyCollectionBinding>inflate(inflater, R.layout.activity_my_collection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null as the parent, so the inflated root gets no container layout params before bind
     * checks it.
     */
    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_my_collection, null, false));
    }

    @NonNull
    public static ActivityMyCollectionBinding bind(@NonNull View view) {
        if (!"layout/activity_my_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyCollectionBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
