/*
 * Maps the eleven views of the register layout into typed fields: a CountdownButton and several
 * EditText, ImageView, LinearLayout and TextView views. The layout has no data variables or
 * expressions. The static table assigns slots 1 to 10, the root takes slot 0, and the constructor
 * casts each slot once. The dirty flag only records that a pass is due, and executeBindings clears
 * it without writing to any view. bind checks the root tag before building an instance.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.teltarex.security.widget.CountdownButton;

public class RegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each index here must match a cast in the constructor. Slot 7 is cast to CountdownButton,
        // so the layout view with that id has to be one, or construction fails with a
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_country, 1);
        sViewsWithIds.put(R.id.tv_country, 2);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_phone_code, 3);
        sViewsWithIds.put(com.teltarex.security.R.id.et_phone, 4);
        sViewsWithIds.put(com.teltarex.security.R.id.iv_delete, 5);
        sViewsWithIds.put(com.teltarex.security.R.id.et_phone_code, 6);
        sViewsWithIds.put(R.id.tv_code, 7);
        sViewsWithIds.put(R.id.tv_voice_captcha, 8);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.tv_confirm, 9);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_login_now, 10);
    }

    // views
    @NonNull
    public final CountdownButton btnGetCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etPhoneCode;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final LinearLayout layoutCountry;
    /**
     * The root is private here, and callers reach it through the base class's getRoot.
     */
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvCountry;
    @NonNull
    public final TextView tvLoginNow;
    @NonNull
    public final TextView tvPhoneCode;
    @NonNull
    public final TextView tvVoiceCaptcha;

    private long mDirtyFlags = 0xffffffffffffffffL;


    public RegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 slots hold the root at 0 plus indices 1 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etPhone = (EditText) bindings[4];
        this.etPhoneCode = (EditText) bindings[6];
        this.ivDelete = (ImageView) bindings[5];
        this.layoutCountry = (LinearLayout) bindings[1];
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // btnGetCode is read from slot 7, the entry for tv_code. The field name and the id name
        // differ, so trace this view by its slot number.
        this.btnGetCode = (CountdownButton) bindings[7];
        this.tvConfirm = (TextView) bindings[9];
        this.tvCountry = (TextView) bindings[2];
        this.tvLoginNow = (TextView) bindings[10];
        this.tvPhoneCode = (TextView) bindings[3];
        this.tvVoiceCaptcha = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 is all this binding uses to mark pending work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any non-zero flag, including the all-ones initial value, counts as pending until
                // executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every notice returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a flag set later by another
            // thread is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RegisterBinding>inflate(inflater, R.layout.lm_fragment_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so the caller must attach the returned root.
        return bind(inflater.inflate(R.layout.lm_fragment_register, null, false), bindingComponent);
    }
    @NonNull
    public static RegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string. Any other tag, null included,
        // throws a RuntimeException.
        if (!"layout/lm_fragment_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterBinding(bindingComponent, view);
    }

}
