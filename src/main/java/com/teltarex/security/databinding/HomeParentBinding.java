/*
 * Binds the home parent row layout, a ConstraintLayout with an arrow image, a name text and a more
 * button, and hands callers direct references to those views. No view depends on an expression. As
 * a result, no observable is registered, onFieldChange always returns false and executeBindings
 * only clears the dirty flags. The item variable is stored and read back without triggering a
 * rebind.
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
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telberix.stock.R;

public class HomeParentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids fill slots 1 to 3; slot 0 is always the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_jiantou, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.btn_more, 3);
    }

    @NonNull
    public final ImageView moreButton;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView tvName;
    /**
     * -1 keeps every bit pending until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private MultiItemEntity item;

    public HomeParentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since nothing here is observed.
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 plus the three id lookups above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.moreButton = (ImageView) bindings[3];
        this.arrowImage = (ImageView) bindings[1];
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once it has been found.
        this.constraintLayout.setTag(null);
        this.tvName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; requestRebind then schedules executeBindings,
            // which only clears it.
            mDirtyFlags = 0x2L;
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
        // Id 10 maps to the item; any other id returns false and nothing is stored. A value that
        // is not a MultiItemEntity throws ClassCastException.
        if (10 == variableId) {
            setItem((MultiItemEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MultiItemEntity item) {
        // No dirty bit or rebind follows, because executeBindings does not read the item.
        this.item = item;
    }

    @Nullable
    public MultiItemEntity getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so no slot can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing makes hasPendingBindings return false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomeParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one step; attachToRoot decides
        // whether the view is also added.
        return (HomeParentBinding) DataBindingUtil.<HomeParentBinding>inflate(inflater, R.layout.lm_home_parent, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.lm_home_parent, null, false), bindingComponent);
    }

    @NonNull
    public static HomeParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeParentBinding bind(@NonNull View view,
                                         @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/lm_home_parent_0" is accepted; any other view throws a
        // RuntimeException naming the tag found.
        if (!"layout/lm_home_parent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeParentBinding(bindingComponent, view);
    }

}
