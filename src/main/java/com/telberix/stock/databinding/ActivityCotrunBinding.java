/*
 * Gives typed access to ivBack, ivSearch and tvTitle of the activity_cotrun layout, with no data
 * variables. mapBindings places each view by the static id table, and the constructor casts them
 * into fields and requests a rebind whose only work is clearing the dirty flag.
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
 * Binding for activity_cotrun: the views its users reach, found by id.
 */
public class ActivityCotrunBinding extends ViewDataBinding {
    /**
     * Slots 1 to 3 hold the three ids; the root takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
    }
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * The value -1 keeps hasPendingBindings true from creation until executeBindings resets it to
     * 0.
     */
    private long mDirtyFlags = -1;

    public ActivityCotrunBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array length 4: three id slots plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivSearch = (android.widget.ImageView) bindings[2];
        this.tvTitle = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // With the root's tag now cleared, stores this binding on the root view.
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

    /**
     * True from construction until the first executeBindings pass, and again after any
     * invalidateAll.
     */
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCotrunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityCotrunBinding>inflate(inflater, R.layout.activity_cotrun, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through bind, so the tag check applies to this overload.
     */
    @NonNull
    public static ActivityCotrunBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_cotrun, null, false));
    }

    @NonNull
    public static ActivityCotrunBinding bind(@NonNull View view) {
        // A missing tag fails here just like a wrong one, because equals is called on the literal.
        if (!"layout/activity_cotrun_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCotrunBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
