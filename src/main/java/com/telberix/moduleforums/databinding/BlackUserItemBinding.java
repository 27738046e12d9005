/*
 * Binds the black_user_item layout and exposes its avatar image and two text views as fields. It
 * has no variables and watches no observable fields, so a rebind only clears the dirty flag. The
 * inflate overloads without a parent go through bind, which checks that the root view carries the
 * layout's tag before the constructor maps the views by index and marks the binding dirty.
 */
package com.telberix.moduleforums.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.telberix.moduleforums.R;

public class BlackUserItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root layout and
     * has no entry here, which is why the constructor asks for 4 slots for 3 ids.
     */
    static
    {
        sViewsWithIds.put(R.id.img_avatar, 1);
        sViewsWithIds.put(R.id.txt_name, 2);
        sViewsWithIds.put(com.telberix.stock.R.id.txt_remove, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgAvatar;
    /**
     * Starts at -1, all bits set, so the binding reads as pending until the constructor's
     * invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView txtName;
    @NonNull
    public final android.widget.TextView txtRemove;
    @NonNull
    private final android.support.constraint.ConstraintLayout constraintRoot;

    public BlackUserItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The third argument, 0, is the number of observable fields watched, so onFieldChange
        // never has a field to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgAvatar = (android.widget.ImageView) bindings[1];
        this.constraintRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that bind checks. setRootTag then
        // associates this binding with the root view.
        this.constraintRoot.setTag(null);
        this.txtName = (android.widget.TextView) bindings[2];
        this.txtRemove = (android.widget.TextView) bindings[3];
        setRootTag(root);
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
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) 
    {
            // Reports every variable id as set but stores nothing, since there is no field to hold
            // a variable.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock is the whole binding step, so
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static BlackUserItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BlackUserItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (BlackUserItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telberix.stock.R.layout.black_user_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BlackUserItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BlackUserItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates and wraps the view
        // through bind.
        return bind(inflater.inflate(com.telberix.stock.R.layout.black_user_item, null, false), bindingComponent);
    }
    @NonNull
    public static BlackUserItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BlackUserItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag a previous binding already cleared in its
        // constructor, fails this check and makes bind throw.
        if (!"layout/black_user_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BlackUserItemBinding(bindingComponent, view);
    }
}
