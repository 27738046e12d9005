/*
 * Exposes the views of one item row, an image and three FontTextView texts under a root layout, as
 * public fields located by id in one mapBindings pass over the inflated tree. No variables are
 * bound, so executeBindings only resets the dirty flags and callers fill the views themselves
 * after getting the binding from inflate or bind. bind rejects any view that lacks this layout's
 * root tag.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telberix.stock.R;
import com.telberix.stock.widget.FontTextView;

public class VipServerItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 belongs to the root, so these four ids take slots 1 to 4 of a five-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvEndTime, 3);
        sViewsWithIds.put(R.id.tv_business, 4);
    }

    @NonNull
    public final FontTextView businessText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FontTextView endTimeText;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 1.
     */
    private long mDirtyFlags = -1L;

    public VipServerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 must stay one above the highest slot listed in sViewsWithIds, or the casts
        // below read past the array.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the lookup tag on the root, freeing the view's tag once the views are mapped.
        this.rootLayout.setTag(null);
        this.businessText = (FontTextView) bindings[4];
        this.endTimeText = (FontTextView) bindings[3];
        this.titleText = (FontTextView) bindings[2];
        // Records this binding on the root so DataBindingUtil.getBinding can retrieve it later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same lock as the flag reads elsewhere, so concurrent writes to the flags
        // are not lost.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long mFlag;
        synchronized (this) {
            // Clears the flags under the lock and touches no view, so hasPendingBindings turns
            // false while the views keep their layout values.
            mFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id although no variable is stored, so callers see every variable as
        // accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static VipServerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipServerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the row joins the given parent; the cast relies on
        // DataBindingUtil building this class for item_vip_server.
        return (VipServerItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_vip_server, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VipServerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipServerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then routes the view through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_vip_server, null, false), bindingComponent);
    }

    @NonNull
    public static VipServerItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipServerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag throws a RuntimeException that prints the tag it found.
        if (!"layout/item_vip_server_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new VipServerItemBinding(bindingComponent, view);
        }
    }
}
