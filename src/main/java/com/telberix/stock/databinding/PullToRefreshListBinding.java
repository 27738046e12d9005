/*
 * Gives typed access to the layout_pulltorefresh_listview layout, which has a LinearLayout root
 * with a SmartRefreshLayout and a RecyclerView below it. It uses the same scheme as the other
 * bindings. Two ids take slots 1 and 2, the constructor casts those slots, and bind checks the
 * layout tag first. Nothing is bound, so a rebind just clears the dirty flag.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telberix.stock.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PullToRefreshListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Private here. Callers reach the root view through getRoot from ViewDataBinding.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 is nonzero, so a new binding counts as pending.
     */
    private long mDirtyFlags = -1;


    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        // The id is R.id.recyclerView, not the R.id.recycler_view used in Lv2BusinessBinding. The
        // two fields share a name but match different resource ids.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public PullToRefreshListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array length is 3: the highest slot, 2, plus one for the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag, so a second bind call on this root fails the check in bind.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        setRootTag(root);
        // Sets the dirty flag and queues the first executeBindings pass.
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
            // Any nonzero value counts as pending, and only executeBindings resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted with true, and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. There are no expressions to run after
        // that.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PullToRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PullToRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PullToRefreshListBinding)DataBindingUtil.<PullToRefreshListBinding>inflate(inflater, com.telberix.stock.R.layout.layout_pulltorefresh_listview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PullToRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PullToRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The null parent means the root's layout_ attributes yield no layout params. The tag
        // check in bind still runs.
        return bind(inflater.inflate(com.telberix.stock.R.layout.layout_pulltorefresh_listview, null, false), bindingComponent);
    }

    @NonNull
    public static PullToRefreshListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PullToRefreshListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Views from other layouts, or views with no tag, throw here with their tag in the
        // message.
        if (!"layout/layout_pulltorefresh_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PullToRefreshListBinding(bindingComponent, view);
    }
}
