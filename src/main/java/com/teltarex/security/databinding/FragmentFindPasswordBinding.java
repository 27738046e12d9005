/*
 * Exposes nine views of the find-password layout: two text fields, a delete icon, a country row, a
 * countdown button and four labels. Every path in, whether inflate or bind, ends in the
 * constructor, which resolves the views by id once and records the binding on the root. No
 * variables or observed fields exist, so the dirty-flag methods only report and clear the one
 * rebind the constructor schedules.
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

import com.teltarex.security.R;

/**
 * Binding for lm_fragment_find_password: the views its users reach, found by id.
 */
public class FragmentFindPasswordBinding extends ViewDataBinding {
    /**
     * Slots 1 to 9 are assigned in id order, and slot 0 is kept for the root. Each number must
     * match the constructor's index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.et_phone_code, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.layout_country, 4);
        sViewsWithIds.put(R.id.tv_code, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
        sViewsWithIds.put(R.id.tv_country, 7);
        sViewsWithIds.put(R.id.tv_phone_code, 8);
        sViewsWithIds.put(R.id.tv_voice_captcha, 9);
    }
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etPhoneCode;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.LinearLayout layoutCountry;
    @NonNull
    public final com.teltarex.security.widget.CountdownButton tvCode;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvCountry;
    @NonNull
    public final android.widget.TextView tvPhoneCode;
    @NonNull
    public final android.widget.TextView tvVoiceCaptcha;
    /**
     * Every bit is set at start. invalidateAll narrows it to 0x1, and executeBindings sets it to
     * 0.
     */
    private long mDirtyFlags = -1;

    public FragmentFindPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots for the root and nine ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, null, sViewsWithIds);
        this.etPhone = (android.widget.EditText) bindings[1];
        this.etPhoneCode = (android.widget.EditText) bindings[2];
        this.ivDelete = (android.widget.ImageView) bindings[3];
        this.layoutCountry = (android.widget.LinearLayout) bindings[4];
        // tv_code must be declared as a CountdownButton in the layout, or this cast throws
        // ClassCastException.
        this.tvCode = (com.teltarex.security.widget.CountdownButton) bindings[5];
        this.tvConfirm = (android.widget.TextView) bindings[6];
        this.tvCountry = (android.widget.TextView) bindings[7];
        this.tvPhoneCode = (android.widget.TextView) bindings[8];
        this.tvVoiceCaptcha = (android.widget.TextView) bindings[9];
        ((View) bindings[0]).setTag(null);
        // The root's marker tag was cleared above, so this view cannot pass bind again. The
        // binding is then stored on the root.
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

    /**
     * Synchronized like the writers, so a flag set on another thread is seen here.
     */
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

    /**
     * No observable objects are registered, so no field change is handled.
     */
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
    public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentFindPasswordBinding>inflate(inflater, R.layout.lm_fragment_find_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then applies the same tag check as bind.
     */
    @NonNull
    public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.lm_fragment_find_password, null, false));
    }

    /**
     * Throws a RuntimeException that names the tag when the tag is not this layout's marker,
     * including when it is null.
     */
    @NonNull
    public static FragmentFindPasswordBinding bind(@NonNull View view) {
        if (!"layout/lm_fragment_find_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFindPasswordBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
