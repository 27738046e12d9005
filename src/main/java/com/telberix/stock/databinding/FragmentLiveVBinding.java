/*
 * Wraps the fragment_live_v layout so callers can reach its five id-bearing views through typed
 * final fields instead of repeated lookups. A static table gives each view id a slot. The
 * constructor fills the slots once through mapBindings and casts each one into its field. The
 * static bind helpers check the root tag before calling that constructor, and the inflate
 * overloads that take a parent hand off to DataBindingUtil. No variables are bound, so the
 * dirty-flag methods only set and clear one bit.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.telberix.stock.R;

public class FragmentLiveVBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the root,
     * so the highest slot here, 5, sets the array length at 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_live, 1);
        sViewsWithIds.put(R.id.tv_review, 2);
        sViewsWithIds.put(R.id.tv_teach, 3);
        sViewsWithIds.put(R.id.rl_container, 4);
        sViewsWithIds.put(R.id.tv_begin_live, 5);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout rlContainer;
    @NonNull
    public final android.widget.TextView tvBeginLive;
    @NonNull
    public final android.widget.TextView tvLive;
    @NonNull
    public final android.widget.TextView tvReview;
    @NonNull
    public final android.widget.TextView tvTeach;

    public FragmentLiveVBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 6 must stay one past the largest slot in sViewsWithIds, or mapping would run
        // past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag makes a later bind on this same view fail the tag check
        // instead of wrapping it twice.
        this.rootLayout.setTag(null);
        this.rlContainer = (android.widget.FrameLayout) bindings[4];
        this.tvBeginLive = (android.widget.TextView) bindings[5];
        this.tvLive = (android.widget.TextView) bindings[1];
        this.tvReview = (android.widget.TextView) bindings[2];
        this.tvTeach = (android.widget.TextView) bindings[3];
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the next executeBindings, since only that method sets
            // the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value and stores neither.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock as invalidateAll keeps an invalidation from
        // being lost between the two steps; no view is updated from the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentLiveVBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveVBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentLiveVBinding)DataBindingUtil.<FragmentLiveVBinding>inflate(inflater, com.telberix.stock.R.layout.fragment_live_v, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLiveVBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveVBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(com.telberix.stock.R.layout.fragment_live_v, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLiveVBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveVBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes; a null tag, a view from another layout, or an
        // already bound root throws a RuntimeException naming the tag found.
        if (!"layout/fragment_live_v_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLiveVBinding(bindingComponent, view);
    }
}
