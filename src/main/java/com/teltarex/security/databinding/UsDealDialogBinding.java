/*
 * Wraps an inflated dialog layout whose FrameLayout root holds three TextViews, and gives callers
 * a typed field for each. A caller either inflates through the static factories or hands an
 * existing root to bind, which checks the root's tag before constructing. The constructor takes
 * the views from the array that mapBindings returns and then schedules a binding pass. That pass
 * only clears the dirty flag, since there are no variables or observed fields.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telberix.gift.R;

public class UsDealDialogBinding extends ViewDataBinding {
    /**
     * Null: there are no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        // Index 0 belongs to the root, so the three text views sit at 1, 2 and 3.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_a_stock, 2);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_ensure, 3);
    }

    // views
    @NonNull
    public final TextView tvAStock;
    @NonNull
    public final TextView tvEnsure;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Initially -1, meaning every bit is set; invalidateAll in the constructor reduces it to 0x1.
     */
    private long mDirtyFlags = -1;

    public UsDealDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // Four slots: index 0 for the root, then one per id registered above; a slot whose view is
        // not a TextView fails its cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        // Drops the root's layout marker once mapping has used it, so a later bind on the same
        // view throws.
        this.rootLayout.setTag(null);
        this.tvAStock = (TextView) bindings[2];
        this.tvEnsure = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[1];
        // Links the binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Requests the first pass; until it runs, hasPendingBindings is true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so the 64-bit flag is not written while executeBindings reads and clears it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: flags of 0x1 give true; after executeBindings has set them to 0, this gives
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always true, though the value is dropped; this class has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is nothing to rebind for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them together; nothing is bound from that
        // snapshot.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static UsDealDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UsDealDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and attaches to root only if attachToRoot is true.
        return DataBindingUtil.<UsDealDialogBinding>inflate(inflater, com.teltarex.security.R.layout.lm_us_deal_dialog_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UsDealDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UsDealDialogBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply, and then checks the tag
        // through bind.
        return bind(inflater.inflate(com.teltarex.security.R.layout.lm_us_deal_dialog_layout, null, false), bindingComponent);
    }

    @NonNull
    public static UsDealDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UsDealDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tag other than this exact string, null included, is rejected with a
        // RuntimeException that names the tag found.
        if (!"layout/lm_us_deal_dialog_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UsDealDialogBinding(bindingComponent, view);
    }
}
