/*
 * Gives typed access to six views of dialog_active found by id: two buttons, an UnGridView and
 * three images. Construction walks the tree once, fills the fields from the slot array, tags the
 * root with the binding and schedules a rebind. The layout has no variables or observed fields, so
 * that rebind just resets the dirty flag. Use inflate to create the layout together with its
 * binding, or bind to wrap a view already inflated from this layout.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

/**
 * Binding for dialog_active: the views its users reach, found by id.
 */
public class DialogActiveBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 hold the id views in this order, and slot 0 is the root, which is why
        // mapBindings is asked for 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_sure, 2);
        sViewsWithIds.put(R.id.gridView, 3);
        sViewsWithIds.put(R.id.imageHead, 4);
        sViewsWithIds.put(R.id.imageIcon, 5);
        sViewsWithIds.put(R.id.imageSmall, 6);
    }
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnSure;
    @NonNull
    public final com.telberix.stock.widget.UnGridView gridView;
    @NonNull
    public final android.widget.ImageView imageHead;
    @NonNull
    public final android.widget.ImageView imageIcon;
    @NonNull
    public final android.widget.ImageView imageSmall;
    private long mDirtyFlags = -1;

    public DialogActiveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.btnCancel = (android.widget.Button) bindings[1];
        this.btnSure = (android.widget.Button) bindings[2];
        this.gridView = (com.telberix.stock.widget.UnGridView) bindings[3];
        this.imageHead = (android.widget.ImageView) bindings[4];
        this.imageIcon = (android.widget.ImageView) bindings[5];
        this.imageSmall = (android.widget.ImageView) bindings[6];
        ((View) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, which matches executeBindings having nothing to apply.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes attachToRoot through unchanged; when it is true, the layout is added to root
        // before the binding is returned.
        return DataBindingUtil.<DialogActiveBinding>inflate(inflater, R.layout.dialog_active, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_active, null, false));
    }

    @NonNull
    public static DialogActiveBinding bind(@NonNull View view) {
        if (!"layout/dialog_active_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogActiveBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
