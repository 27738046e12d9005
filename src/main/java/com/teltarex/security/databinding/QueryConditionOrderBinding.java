/*
 * Binds the lm_fragment_query_condition_order layout, which holds a SlidingTabLayout and an
 * UnScrollViewPager inside a root LinearLayout, and exposes the tab layout and pager as fields.
 * mapBindings fills a three-slot array once in the constructor. With no variables or observables,
 * the rest of the class only tracks whether a rebind is pending. Instances come from the inflate
 * overloads, or from bind after it checks the root's layout tag.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.telberix.modulemedia.R;
import com.teltarex.security.widget.UnScrollViewPager;

public class QueryConditionOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, with slot 0 reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final UnScrollViewPager viewPager;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tabLayout takes slot 1 and viewpager slot 2, matching the count of 3 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(com.teltarex.security.R.id.viewpager, 2);
    }

    public QueryConditionOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Replaced with 1 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then attaches the binding to the
        // root.
        this.rootLayout.setTag(null);
        this.tabLayout = (SlidingTabLayout) bindings[1];
        // The field is viewPager while the id is viewpager; slot 2 is what connects them.
        this.viewPager = (UnScrollViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts any id and reports true without storing anything, since the layout declares no
        // variables.
        return true;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist (super received 0), so no field change is ever handled.
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            // Reads and clears the flag atomically, and updates no views.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static QueryConditionOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueryConditionOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it only when attachToParent is true, and
        // returns the binding found for its root.
        return (QueryConditionOrderBinding) DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.lm_fragment_query_condition_order, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static QueryConditionOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueryConditionOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then sent through bind for the tag check.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_query_condition_order, null, false), bindingComponent);
    }

    @NonNull
    public static QueryConditionOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueryConditionOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the lm_fragment_query_condition_order tag throws, with the actual tag in
        // the message.
        if (!"layout/lm_fragment_query_condition_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new QueryConditionOrderBinding(bindingComponent, view);
        }
    }
}
