/*
 * Binds fragment_ems_charge_dialog and exposes its phone entry field, three radio buttons and two
 * text views as fields, each found once at construction. The id table gives the six views slots
 * after the root. mapBindings fills the array in one walk of the tree, and the constructor casts
 * each slot into its field. No data is bound, so the rebind cycle just sets and clears a single
 * dirty flag.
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
 * Binding for fragment_ems_charge_dialog: the views its users reach, found by id.
 */
public class FragmentEmsChargeDialogBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 follow slot 0 for the root; the constructor reads them back by these same
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.radio_1, 2);
        sViewsWithIds.put(R.id.radio_2, 3);
        sViewsWithIds.put(R.id.radio_3, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
        sViewsWithIds.put(R.id.tvSure, 6);
    }
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.RadioButton radio1;
    @NonNull
    public final android.widget.RadioButton radio2;
    @NonNull
    public final android.widget.RadioButton radio3;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvSure;
    /**
     * Nonzero means a rebind is pending; -1 marks every bit dirty before the constructor sets it
     * to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentEmsChargeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array of 7: the highest index, 6, plus one, so the root and all six ids have a slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.etPhone = (android.widget.EditText) bindings[1];
        this.radio1 = (android.widget.RadioButton) bindings[2];
        this.radio2 = (android.widget.RadioButton) bindings[3];
        this.radio3 = (android.widget.RadioButton) bindings[4];
        this.tvCancel = (android.widget.TextView) bindings[5];
        this.tvSure = (android.widget.TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later; until then, hasPendingBindings reports
        // the flag set above.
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
    public static FragmentEmsChargeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentEmsChargeDialogBinding>inflate(inflater, R.layout.fragment_ems_charge_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEmsChargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_ems_charge_dialog, null, false));
    }

    @NonNull
    public static FragmentEmsChargeDialogBinding bind(@NonNull View view) {
        // Throws before any construction if the view is not this layout's root.
        if (!"layout/fragment_ems_charge_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEmsChargeDialogBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
