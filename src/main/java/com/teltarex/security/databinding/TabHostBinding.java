/*
 * Wraps an inflated tab-host layout and keeps typed references to its root, a FragmentTabHost and
 * two FrameLayout containers. The factories either inflate the layout or bind an existing root
 * after checking its tag, and the constructor fills the fields from the four-slot array that
 * mapBindings returns. No variables or observed fields exist, so the dirty flag only marks a
 * pending binding pass, and that pass changes no view.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTabHost;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.teltarex.security.R;

public class TabHostBinding extends ViewDataBinding {
    /**
     * Null since the layout pulls in no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        // Slot 0 stays free for the root, so the three ids take indexes 1 to 3.
        sViewsWithIds.put(R.id.tabHost, 1);
        // Uses the platform id android.R.id.tabcontent, the id a TabHost looks for when finding
        // its content frame.
        sViewsWithIds.put(android.R.id.tabcontent, 2);
        sViewsWithIds.put(com.telberix.stock.R.id.realtabcontent, 3);
    }

    // views
    @NonNull
    public final FrameLayout realTabContent;
    @NonNull
    public final FragmentTabHost tabHost;
    @NonNull
    public final FrameLayout tabContent;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1;

    public TabHostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 plus one for each of the three ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the layout marker from the root after mapping, so a second bind on the same view
        // throws.
        this.rootLayout.setTag(null);
        this.realTabContent = (FrameLayout) bindings[3];
        // The cast assumes slot 1 holds a FragmentTabHost; any other widget under that id fails
        // here with ClassCastException.
        this.tabHost = (FragmentTabHost) bindings[1];
        this.tabContent = (FrameLayout) bindings[2];
        setRootTag(root);
        // Sets the flag and schedules the first pass, so a pending binding is reported straight
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized because the long flag is also read and cleared inside executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id without storing anything, since this class declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the pending state under the lock; no view is updated here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TabHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                         @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil and attaches to root only when attachToRoot is true.
        return DataBindingUtil.<TabHostBinding>inflate(inflater, com.telberix.stock.R.layout.lm_tab_host, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TabHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabHostBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and false attach, then relies on bind for the tag check.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_tab_host, null, false), bindingComponent);
    }

    @NonNull
    public static TabHostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabHostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this exact string, including a view with no tag, before
        // the constructor casts anything.
        if (!"layout/lm_tab_host_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TabHostBinding(bindingComponent, view);
    }
}
