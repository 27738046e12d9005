/*
 * Gives typed access to seven views of the second find-password layout: two password fields, four
 * icons and a text label. The constructor, reached from inflate or bind, resolves them by id,
 * keeps them in final fields and links the binding to the root. With no variables, the dirty flag
 * is the only state: the constructor's invalidateAll sets it once and the scheduled pass clears
 * it.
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
 * Binding for lm_fragment_find_password_v2: the views its users reach, found by id.
 */
public class FragmentFindPasswordV2Binding extends ViewDataBinding {
    /**
     * Slots 1 to 7 go to these ids, and 0 is the root. The constructor reads the same indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_password, 1);
        sViewsWithIds.put(R.id.et_password_re, 2);
        sViewsWithIds.put(R.id.iv_delete_pwd, 3);
        sViewsWithIds.put(R.id.iv_delete_repwd, 4);
        sViewsWithIds.put(R.id.iv_eye, 5);
        sViewsWithIds.put(R.id.iv_eye_re, 6);
        sViewsWithIds.put(R.id.tv_complete, 7);
    }
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etPasswordRe;
    @NonNull
    public final android.widget.ImageView ivDeletePwd;
    @NonNull
    public final android.widget.ImageView ivDeleteRepwd;
    @NonNull
    public final android.widget.ImageView ivEye;
    @NonNull
    public final android.widget.ImageView ivEyeRe;
    @NonNull
    public final android.widget.TextView tvComplete;
    /**
     * Starts as -1, so the binding counts as pending from creation.
     */
    private long mDirtyFlags = -1;

    public FragmentFindPasswordV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 and the seven ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, null, sViewsWithIds);
        this.etPassword = (android.widget.EditText) bindings[1];
        this.etPasswordRe = (android.widget.EditText) bindings[2];
        this.ivDeletePwd = (android.widget.ImageView) bindings[3];
        this.ivDeleteRepwd = (android.widget.ImageView) bindings[4];
        this.ivEye = (android.widget.ImageView) bindings[5];
        this.ivEyeRe = (android.widget.ImageView) bindings[6];
        this.tvComplete = (android.widget.TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        // Comes after the root's marker tag is nulled, so bind rejects this root later. setRootTag
        // then attaches the binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called at the end of the constructor. Each call sets bit 0x1 and requests a new pass.
     */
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing bound, this only resets the flags to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentFindPasswordV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentFindPasswordV2Binding>inflate(inflater, R.layout.lm_fragment_find_password_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and passes the view through bind's tag check.
     */
    @NonNull
    public static FragmentFindPasswordV2Binding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.lm_fragment_find_password_v2, null, false));
    }

    /**
     * Throws RuntimeException when the view's tag is not this layout's marker, for example a null
     * tag.
     */
    @NonNull
    public static FragmentFindPasswordV2Binding bind(@NonNull View view) {
        if (!"layout/lm_fragment_find_password_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFindPasswordV2Binding(DataBindingUtil.getDefaultComponent(), view);
    }
}
