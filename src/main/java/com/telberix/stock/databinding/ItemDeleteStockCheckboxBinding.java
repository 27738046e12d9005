/*
 * Binds the item_delete_stock_chexbox layout, a root LinearLayout that holds a CheckBox, to one
 * SelfGroup. setSelfGroup, or setVariable with id 42, stores the group, sets a dirty bit and
 * requests a rebind. executeBindings then copies the group's check state and name into the
 * checkbox. Bit 1 is set by the setter and bit 2 by invalidateAll, and executeBindings treats both
 * the same way.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.SelfGroup;

public class ItemDeleteStockCheckboxBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final CheckBox checkBox;
    @Nullable
    private SelfGroup selfGroup;

    /**
     * -1 before the constructor's invalidateAll; then bit 1 marks a new SelfGroup and bit 2 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ItemDeleteStockCheckboxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // sViewsWithIds is null, so the checkbox in slot 1 is found by its binding tag, which is
        // then cleared along with the root's.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 42 is the id this binding uses for SelfGroup, the same id setSelfGroup notifies; any
        // other id returns false and stores nothing.
        if (42 == variableId) {
            this.setSelfGroup((SelfGroup) variable);
        } else {
            variableSet = false;
            return variableSet;
        }

        return variableSet;
    }

    public void setSelfGroup(@Nullable SelfGroup selfGroup) {
        // The field is set before the flag so the pass that follows reads the new group; null is
        // accepted.
        this.selfGroup = selfGroup;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Tells callbacks registered on this binding that property 42 changed.
        this.notifyPropertyChanged(42);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls before the next frame share one pass.
        super.requestRebind();
    }

    @Nullable
    public SelfGroup getSelfGroup() {
        return this.selfGroup;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String selfGroupGroupname = null;
        boolean selfGroupIsCheck = false;
        String checkBoxText = null;
        // A local copy keeps both getters reading the same group even if the setter runs during
        // the pass.
        SelfGroup selfGroup = this.selfGroup;
        // Mask 3 covers both bits: after only setSelfGroup the flags are 1, 1 & 3 = 1 and the
        // views update; on a pass with flags 0 they are left alone.
        long dirtyFlags$andselfGroupNull = dirtyFlags & 3L;
        if (dirtyFlags$andselfGroupNull != 0L) {
            // With a null group the name stays null and checked stays false, so Java string
            // concatenation gives the label "  null" and an unchecked box.
            if (selfGroup != null) {
                selfGroupGroupname = selfGroup.getGroup_name();
                selfGroupIsCheck = selfGroup.isCheck();
            }

            // Leading spaces separate the label from the check mark
            checkBoxText = "  " + selfGroupGroupname;
        }

        // The same mask decides both views, so check state and text always change together.
        if (dirtyFlags$andselfGroupNull != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, selfGroupIsCheck);
            TextViewBindingAdapter.setText(this.checkBox, checkBoxText);
        }
    }

    @NonNull
    public static ItemDeleteStockCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeleteStockCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDeleteStockCheckboxBinding) DataBindingUtil.<ItemDeleteStockCheckboxBinding>inflate(inflater, R.layout.item_delete_stock_chexbox, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDeleteStockCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeleteStockCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_delete_stock_chexbox, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDeleteStockCheckboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeleteStockCheckboxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must be exactly "layout/item_delete_stock_chexbox_0"; anything else, including
        // no tag, throws.
        if (!"layout/item_delete_stock_chexbox_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemDeleteStockCheckboxBinding(bindingComponent, view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The SelfGroup is not observed, so changes made inside it after it is set show only when
        // setSelfGroup is called again.
        return false;
    }
}
