/*
 * Shows one SelfGroup as a checkbox row whose label is the group name and whose checked state
 * follows the group's check flag. setSelfGroup stores the group, sets dirty bit 1, announces
 * variable id 42 and requests a rebind; invalidateAll sets bit 2. executeBindings snapshots and
 * clears those bits under the lock. When either bit is set, it writes both the checked state and
 * the label to the same CheckBox. Entry is through inflate or bind, which accept only a view
 * tagged with this layout's name.
 */
package com.teltarex.security.databinding;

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
import com.teltarex.security.module.quotation.model.SelfGroup;

public class DeleteStockCheckboxBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private SelfGroup selfGroup;
    /**
     * All bits are set at first, so the binding is pending before the constructor's invalidateAll
     * sets the value to 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public static DeleteStockCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is distinct from setSelfGroup's bit 1, so both fall inside the mask 3 that
            // executeBindings tests.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @NonNull
    public static DeleteStockCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public DeleteStockCheckboxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DeleteStockCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DeleteStockCheckboxBinding) DataBindingUtil.inflate(inflater, R.layout.lm_item_delete_stock_chexbox, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DeleteStockCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return inflate(inflater.inflate(R.layout.lm_item_delete_stock_chexbox, null, false), bindingComponent);
    }

    @NonNull
    public static DeleteStockCheckboxBinding bind(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeleteStockCheckboxBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/lm_item_delete_stock_chexbox_0".equals(view.getTag())) {
            return new DeleteStockCheckboxBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 42 is accepted, matching the id that setSelfGroup passes to
        // notifyPropertyChanged. Other ids return false. A non-SelfGroup value under 42 throws
        // ClassCastException.
        if (42 != variableId) {
            variableSet = false;
        } else {
            setSelfGroup((SelfGroup) variable);
        }
        return variableSet;
    }

    public void setSelfGroup(@Nullable SelfGroup selfGroup) {
        // Null is accepted. The row then shows unchecked with the label "  null", as traced in
        // executeBindings.
        this.selfGroup = selfGroup;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Nullable
    public SelfGroup getSelfGroup() {
        return this.selfGroup;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean selfGroupCheck = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads the field once, so the checked state and the label come from the same group within
        // one pass.
        SelfGroup selfGroup = this.selfGroup;
        String stringBuilderAppendSelfGroupGroup_name = null;
        if ((dirtyFlags & 3) != 0) {
            if (selfGroup != null) {
                stringBuilderAppendSelfGroupGroup_name = selfGroup.getGroup_name();
                selfGroupCheck = selfGroup.isCheck();
            }
            // Two spaces are prefixed, so the name Tech shows as "  Tech". A null group or a null
            // name gives "  null", because string concatenation turns null into that text.
            stringBuilderAppendSelfGroupGroup_name = "  " + stringBuilderAppendSelfGroupGroup_name;
        }
        if ((dirtyFlags & 3) != 0) {
            // Both writes happen only when bit 1 or 2 was pending. The box only reflects isCheck,
            // because no listener here writes a user's tap back to the group.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, selfGroupCheck);
            TextViewBindingAdapter.setText(this.checkBox, stringBuilderAppendSelfGroupGroup_name);
        }
    }
}
