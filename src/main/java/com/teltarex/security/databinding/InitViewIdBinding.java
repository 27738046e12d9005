/*
 * Binds the three text views of a small layout by id and keeps a private reference to its root,
 * with no variables or observed data. Creation goes through the static inflate or bind methods,
 * which check the root's layout tag; the constructor then maps the view tree into four slots. The
 * dirty flag only records that a rebind was requested, and executeBindings clears it.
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
import android.widget.TextView;

import com.telberix.stock.R;

public class InitViewIdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, and these ids take slots 1 to 3. The constructor reads row from slot
        // 2 and column from slot 3, so its field order differs from the order of the puts here.
        sViewsWithIds.put(R.id.tv_target, 1);
        sViewsWithIds.put(R.id.view_row, 2);
        sViewsWithIds.put(R.id.view_column, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView target;
    @NonNull
    public final TextView column;
    @NonNull
    public final TextView row;

    /**
     * Starts non-zero so the binding reports pending work from creation; invalidateAll then sets
     * it to 1.
     */
    private long mDirtyFlags = -1L;

    public InitViewIdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array size 4 is one more than the highest slot number, 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag makes a second bind on this view fail the tag check.
        this.rootLayout.setTag(null);
        this.target = (TextView) bindings[1];
        this.column = (TextView) bindings[3];
        this.row = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Reports true for any id without storing a value, as the binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clears the pending flag under the lock; no view is changed.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static InitViewIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InitViewIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind.
        return bind(inflater.inflate(com.teltarex.security.R.layout.lm_init_view_id, null, false), bindingComponent);
    }

    @NonNull
    public static InitViewIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InitViewIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (InitViewIdBinding) DataBindingUtil.inflate(inflater, com.teltarex.security.R.layout.lm_init_view_id, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InitViewIdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InitViewIdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag; a null tag, as left after binding,
        // also throws.
        if (!"layout/lm_init_view_id_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InitViewIdBinding(bindingComponent, view);
    }
}
