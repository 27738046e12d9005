/*
 * Holds typed references to the views of the lm_fragment_month_knot layout: a RelativeLayout, a
 * TextView, two ImageViews and a RecyclerView under a RelativeLayout root. The inflate overloads
 * that take a parent go through DataBindingUtil.inflate. The parentless inflate and bind both
 * reach inflate(View, DataBindingComponent), which checks the root tag and then runs the
 * constructor. The constructor maps the views into a six-slot array and assigns each field from
 * its slot. A rebind is tracked by mDirtyFlags under the instance lock and does nothing beyond
 * clearing that flag.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltarex.security.R;

public class FragmentMonthKnotBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // rl_tool takes slot 1 and is cast to RelativeLayout as rlTool.
        sViewsWithIds.put(R.id.rl_tool, 1);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_month, 2);
        sViewsWithIds.put(com.telberix.stock.R.id.iv_left, 3);
        sViewsWithIds.put(com.telberix.stock.R.id.iv_right, 4);
        sViewsWithIds.put(R.id.rv_month, 5);
    }
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final RelativeLayout rlTool;
    @NonNull
    public final RecyclerView rvMonth;
    @NonNull
    public final TextView tvMonth;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMonthKnotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus five ids. For example, rv_month was put at 5, so bindings[5] is
        // cast to RecyclerView for rvMonth.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivLeft = ((ImageView) bindings[3]);
        this.ivRight = ((ImageView) bindings[4]);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        // Drops the layout tag now that it has been matched and mapped.
        this.rootLayout.setTag(null);
        this.rlTool = ((RelativeLayout) bindings[1]);
        this.rvMonth = ((RecyclerView) bindings[5]);
        this.tvMonth = ((TextView) bindings[2]);
        // Records this binding on the root view before any rebind is requested.
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns true whatever id is given; the variable is not kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock pairs with invalidateAll, so hasPendingBindings
            // returns false after this runs until the next invalidation.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMonthKnotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMonthKnotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil honours attachToRoot here, unlike the parentless overload below.
        return DataBindingUtil.<FragmentMonthKnotBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_month_knot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMonthKnotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMonthKnotBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result to the View overload, which checks the
        // tag.
        return inflate(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_month_knot, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMonthKnotBinding bind(@NonNull View view) {
        // The overload called here only binds the given view and inflates nothing, despite its
        // name.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMonthKnotBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal "layout/lm_fragment_month_knot_0" exactly. A null or different tag
        // throws RuntimeException before the constructor is reached.
        if (!"layout/lm_fragment_month_knot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMonthKnotBinding(bindingComponent, view);
    }
}
