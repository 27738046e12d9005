/*
 * Wraps the fragment_load_test layout and exposes a LinearLayout and a TextView as typed fields.
 * The constructor maps views by id into a three-slot array, casts two of them into public fields
 * and keeps the root private. The bind helpers check the root tag before constructing, inflate
 * overloads with a parent go through DataBindingUtil, and the dirty-flag methods just set and
 * clear one bit.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.telberix.stock.R;

public class FragmentLoadTestBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * linearLayout takes slot 1 and tv takes slot 2; slot 0 is the root, so the array needs 3
     * entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.tv, 2);
    }
    /**
     * Begins with every bit set until the constructor's invalidateAll leaves just 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    /**
     * Distinct from the public linearLayout: this is the root in slot 0, kept private and used
     * only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tv;

    public FragmentLoadTestBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 must exceed the largest slot, 2, or mapping runs past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Once the root's layout tag is null, bind on the same view fails, so one view gets one
        // binding.
        this.rootLayout.setTag(null);
        this.tv = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks bit 0 dirty and schedules a rebind, which here only resets the flag.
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
        // True from construction until executeBindings zeroes the flags, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset happen in one locked block, so an invalidation arriving in between is not
        // lost; no view changes follow.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentLoadTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoadTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentLoadTestBinding)DataBindingUtil.<FragmentLoadTestBinding>inflate(inflater, com.telberix.stock.R.layout.fragment_load_test, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoadTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoadTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds through the tag check below.
        return bind(inflater.inflate(com.telberix.stock.R.layout.fragment_load_test, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLoadTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoadTestBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or null root tag throws a RuntimeException that includes the tag found.
        if (!"layout/fragment_load_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoadTestBinding(bindingComponent, view);
    }
}
