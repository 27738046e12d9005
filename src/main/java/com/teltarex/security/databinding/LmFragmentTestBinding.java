/*
 * Gives typed access to the lm_fragment_test layout: a NestedScrollView root, two LinearLayouts
 * and four RecyclerViews, each in its own public field. The ID table assigns slots 1 to 6, and the
 * root takes slot 0. The constructor fills a seven-slot array through mapBindings and casts each
 * slot into its field. Every factory ends in bind, which checks the root's layout tag before
 * constructing. No variables or observed fields exist, so the dirty-flag methods only record a
 * requested rebind and clear it.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltarex.security.R;

public class LmFragmentTestBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the array indexes the constructor reads. For example,
        // R.id.recyclerViewBQS maps to 5, so bindings[5] becomes recyclerViewBQS.
        sViewsWithIds.put(R.id.linear1, 1);
        sViewsWithIds.put(R.id.recyclerViewB, 2);
        sViewsWithIds.put(R.id.recyclerViewS, 3);
        sViewsWithIds.put(R.id.linear2, 4);
        sViewsWithIds.put(R.id.recyclerViewBQS, 5);
        sViewsWithIds.put(R.id.recyclerViewBQB, 6);
    }
    /**
     * Each field's declared type must match the view's real class, or the constructor's cast
     * throws ClassCastException.
     */
    @NonNull
    public final android.widget.LinearLayout linear1;
    @NonNull
    public final android.widget.LinearLayout linear2;
    @NonNull
    public final RecyclerView recyclerViewB;
    @NonNull
    public final RecyclerView recyclerViewBQB;
    @NonNull
    public final RecyclerView recyclerViewBQS;
    @NonNull
    public final RecyclerView recyclerViewS;
    /**
     * Slot 0, the outermost view. It is kept private; callers reach the root through the base
     * class's getRoot().
     */
    @NonNull
    private final NestedScrollView rootScroll;

    public LmFragmentTestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is one more than the highest slot, 6. A new mapped view needs this count raised, or
        // its index would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.linear1 = (android.widget.LinearLayout) bindings[1];
        this.linear2 = (android.widget.LinearLayout) bindings[4];
        this.rootScroll = (NestedScrollView) bindings[0];
        // The root has no ID entry and is taken from slot 0. Clearing its tag leaves the tag free.
        this.rootScroll.setTag(null);
        this.recyclerViewB = (RecyclerView) bindings[2];
        this.recyclerViewBQB = (RecyclerView) bindings[6];
        this.recyclerViewBQS = (RecyclerView) bindings[5];
        this.recyclerViewS = (RecyclerView) bindings[3];
        // Links the binding to its root after all fields are set, then marks it dirty so a rebind
        // is pending.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the instance lock, then requests a rebind
                // outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or invalidateAll until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing, since the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 to super, so no field is observed and this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the dirty flags under the lock. With no expressions to apply, a rebind only
        // resets the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static LmFragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LmFragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Hands inflation and creation of the binding to DataBindingUtil, passing root and
        // attachToRoot through unchanged.
        return DataBindingUtil.<LmFragmentTestBinding>inflate(inflater, R.layout.lm_fragment_test, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LmFragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LmFragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false means the layout's root layout params are not
        // applied. bind then verifies the tag.
        return bind(inflater.inflate(R.layout.lm_fragment_test, null, false), bindingComponent);
    }
    @NonNull
    public static LmFragmentTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LmFragmentTestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag on the root fails the equals check and throws a RuntimeException
        // that names the tag found.
        if (!"layout/lm_fragment_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LmFragmentTestBinding(bindingComponent, view);
    }
}
