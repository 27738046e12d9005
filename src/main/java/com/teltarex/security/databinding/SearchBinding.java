/*
 * Gives typed access to the search field and result list of the lm_fragment_search layout.
 * mapBindings fills a three-slot array with the root in slot 0, and the constructor casts the
 * slots into fields. A lock-guarded dirty flag tracks pending passes, and a pass only clears it.
 * The static inflate and bind methods all reach the constructor after bind checks the root tag.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.teltarex.security.R;

public class SearchBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // edit_search goes to slot 1 and recyclerView to slot 2. The recyclerView key is taken
        // from the com.telberix.gift R class and must equal the inflated view's id by value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_search, 1);
        sViewsWithIds.put(com.telberix.gift.R.id.recyclerView, 2);
    }
    /**
     * A value of -1 sets every bit, so a pass is pending from creation; invalidateAll later leaves
     * only 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    private final RelativeLayout rootLayout;

    public SearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: one for the root plus the two table entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.searchEdit = (EditText) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind matched, once mapping is done.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 0 under the lock and requests a pass after releasing it.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores every variable and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to 0 under the lock. hasPendingBindings then returns false until the next
     * invalidateAll, and no view changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (SearchBinding) DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.lm_fragment_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent or attach, then goes through bind's tag check.
     */
    @NonNull
    public static SearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_search, null, false), bindingComponent);
    }

    @NonNull
    public static SearchBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged layout/lm_fragment_search_0. Any other tag, null included, throws
     * a RuntimeException that quotes it.
     */
    @NonNull
    public static SearchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/lm_fragment_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
