/*
 * Captures the ImageView and ConstraintLayout root of one layout into fields, using a one-entry id
 * table in the static block. The inflate and bind overloads all build the binding through the
 * constructor after the root tag check; the binding has no variables or observables, so
 * executeBindings only clears the dirty flag set by invalidateAll.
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
import android.widget.ImageView;

import com.telberix.gift.R;

public class CapitalExampleBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the image's id to slot 1; slot 0 is the root, giving the array size of 2 used in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView image;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Set to -1 at the start of construction, then 1 by invalidateAll, then 0 after each
     * executeBindings; hasPendingBindings is true whenever it is nonzero.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.image, 1);
    }

    public CapitalExampleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Returns an array indexed by slot: 0 is the root and 1 the view found by the image id, or
        // null if the layout lacks that id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag after capture; binding this same root a second time then
        // fails the tag check in bind.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CapitalExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return CapitalExampleBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CapitalExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.lm_fragment_capital_example, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CapitalExampleBinding inflate(@NonNull LayoutInflater inflater) {
        return CapitalExampleBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CapitalExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then passes the view to bind for the
        // tag check.
        return CapitalExampleBinding.bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_capital_example, null, false), bindingComponent);
    }

    @NonNull
    public static CapitalExampleBinding bind(@NonNull View view) {
        return CapitalExampleBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CapitalExampleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's own tag passes; any other tag, including null, throws
        // a RuntimeException showing that tag.
        if(!"layout/lm_fragment_capital_example_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }

        return new CapitalExampleBinding(bindingComponent, view);
    }
}
