/*
 * Gives typed access to the views of the lm_fragment_query layout: an account TextView, seven
 * RelativeLayout rows, three plain divider Views and a root ConstraintLayout. The constructor
 * finds them all in one mapBindings pass over a 12-slot array, placing each view by the static id
 * table. The layout declares no variables or observables, so apart from looking up views the
 * binding keeps only a pending-rebind flag. invalidateAll sets that flag and executeBindings
 * clears it.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class QueryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot; slot 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    /**
     * Private, so callers use getRoot() to reach the ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final RelativeLayout relativeBisnessHis;
    @NonNull
    public final RelativeLayout relativeBusinessToday;
    @NonNull
    public final RelativeLayout relativeClearStock;
    @NonNull
    public final RelativeLayout relativeConditionOrder;
    @NonNull
    public final RelativeLayout relativeEntrustHis;
    @NonNull
    public final RelativeLayout relativeEntrustToday;
    @NonNull
    public final RelativeLayout relativeHelpCenter;
    @NonNull
    public final TextView tvAccount;

    static {
        sIncludes = null;
        // Slots run from 1 to 11, so the constructor's count of 12 must stay one above the highest
        // slot whenever views are added.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAccount, 1);
        sViewsWithIds.put(com.teltarex.security.R.id.relativeBusinessToday, 2);
        sViewsWithIds.put(com.teltarex.security.R.id.relativeEntrustToday, 3);
        sViewsWithIds.put(com.teltarex.security.R.id.relativeBisnessHis, 4);
        sViewsWithIds.put(com.teltarex.security.R.id.relativeEntrustHis, 5);
        sViewsWithIds.put(com.teltarex.security.R.id.line1, 6);
        sViewsWithIds.put(com.teltarex.security.R.id.line2, 7);
        sViewsWithIds.put(com.teltarex.security.R.id.line3, 8);
        sViewsWithIds.put(com.teltarex.security.R.id.relativeClearStock, 9);
        sViewsWithIds.put(com.teltarex.security.R.id.relativeConditionOrder, 10);
        sViewsWithIds.put(com.teltarex.security.R.id.relativeHelpCenter, 11);
    }

    public QueryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Overwritten with 1 by invalidateAll at the end of the constructor, so the binding starts
        // out pending.
        this.mDirtyFlags = -1;
        // One tree walk fills every slot; an id missing from the layout leaves a null that the
        // casts below pass on into a field.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // The line views are typed as plain View, so the cast holds whatever widget type the
        // layout uses.
        this.line1 = (View) bindings[6];
        this.line2 = (View) bindings[7];
        this.line3 = (View) bindings[8];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that bind checked, and setRootTag then attaches this binding to
        // the root.
        this.rootLayout.setTag(null);
        // The field and id keep the spelling relativeBisnessHis, so references must match it
        // exactly.
        this.relativeBisnessHis = (RelativeLayout) bindings[4];
        this.relativeBusinessToday = (RelativeLayout) bindings[2];
        this.relativeClearStock = (RelativeLayout) bindings[9];
        this.relativeConditionOrder = (RelativeLayout) bindings[10];
        this.relativeEntrustHis = (RelativeLayout) bindings[5];
        this.relativeEntrustToday = (RelativeLayout) bindings[3];
        this.relativeHelpCenter = (RelativeLayout) bindings[11];
        this.tvAccount = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for any id without storing it, since the layout has no variables.
        return true;
    }

    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because nothing in executeBindings depends on which change
            // occurred.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (super received 0), so this always returns false.
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            // The flag is read and cleared under one lock, and no view is touched afterward.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static QueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it only when attachToParent is true, and
        // returns the binding for its root.
        return (QueryBinding) DataBindingUtil.inflate(inflater, R.layout.lm_fragment_query, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static QueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and attachToParent false, then checked by bind.
        return bind(inflater.inflate(R.layout.lm_fragment_query, null, false), bindingComponent);
    }

    @NonNull
    public static QueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the lm_fragment_query layout tag; otherwise this throws, with the
        // tag (or "null") in the message.
        if (!"layout/lm_fragment_query_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new QueryBinding(bindingComponent, view);
        }
    }
}
