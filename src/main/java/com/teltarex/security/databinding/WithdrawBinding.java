/*
 * Holds the views of the withdraw layout: a relative header layout, a divider view, and a refresh
 * layout wrapping a RecyclerView. The binding has no variables and no observed fields. The
 * constructor sorts the inflated views into public fields and sets one dirty bit, and each rebind
 * pass only clears that bit. The static inflate and bind methods build the binding, either from
 * the layout resource or from a view already inflated whose root tag matches.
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
import android.widget.RelativeLayout;

import com.teltarex.security.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Resource ids map to slots 1 through 4 of the array that mapBindings fills; slot 0 holds
        // the root. The recyclerView id comes from another R class, so it must match the id used
        // in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeConditionOrder, 1);
        sViewsWithIds.put(R.id.view_1, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(com.telberix.gift.R.id.recyclerView, 4);
    }

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relativeConditionOrder;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final View view1;
    // holder
    @NonNull
    private final RelativeLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;

    public WithdrawBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots, so no field change can ask for a rebind.
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four ids listed above. A cast fails if a view in the
        // layout has a different type.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        // The root is the one view here that has its tag reset to null after it is captured.
        this.rootLayout.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[4]);
        this.relativeConditionOrder = ((RelativeLayout) bindings[1]);
        this.smartRefreshLayout = ((SmartRefreshLayout) bindings[3]);
        this.view1 = ((View) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single bit this binding uses. It only signals that a pass is owed,
            // because there is nothing to recompute.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable is stored, and true is returned whatever the id or value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clears the flags under the lock. There is no expression to apply, so a pass only
            // ends the pending state that hasPendingBindings reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WithdrawBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_withdraw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_withdraw, null, false), bindingComponent);
    }

    @NonNull
    public static WithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this exact string, including a null tag, and puts the
        // tag it found in the message.
        if (!"layout/lm_fragment_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawBinding(bindingComponent, view);
    }
}
