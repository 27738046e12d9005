/*
 * Wraps lm_fragment_news, whose FrameLayout root holds a SmartRefreshLayout, a Banner and a
 * RecyclerView, and gives typed references to all three. Each inflate and bind overload ends in
 * the constructor once the root tag is confirmed. The constructor finds the three views through
 * the static slot table. The only state is the dirty flag. The constructor raises it,
 * executeBindings clears it, and hasPendingBindings reads it, with each access under the instance
 * lock.
 */
package com.teltarex.security.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltarex.security.R;

public class FragmentNewsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Included layouts are not resolved, so mapBindings relies on the id table alone.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3, with 0 kept for the root. The list id comes from the com.telberix.stock R
        // class, and it must equal the id used in the layout.
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(com.telberix.stock.R.id.list, 3);
    }
    // views
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

    /**
     * Starts at -1, becomes 1 in the constructor, and becomes 0 once executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public FragmentNewsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A length of 4 covers the root plus three mapped slots. A view added to the table must
        // take a slot below 4, or the count must grow.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The Banner must sit under the banner id in slot 2, or this cast fails with a
        // ClassCastException.
        this.banner = (com.youth.banner.Banner) bindings[2];
        this.list = (android.support.v7.widget.RecyclerView) bindings[3];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root must be a FrameLayout. Clearing its plain tag means a later bind on it fails
        // the tag check.
        this.rootLayout.setTag(null);
        // Slot 1 holds the SmartRefreshLayout found under the smartRefreshLayout id.
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag value marks the whole layout dirty before the rebind is requested.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout resource comes from the stock module's R class. DataBindingUtil.inflate
        // applies the parent and attachToRoot.
        return android.databinding.DataBindingUtil.<FragmentNewsBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and relies on bind for the tag check.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_news, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentNewsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this exact marker passes. A null tag fails and appears as "null"
        // in the exception message.
        if (!"layout/lm_fragment_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewsBinding(bindingComponent, view);
    }
}
