/*
 * Holds typed references to eleven views of one inflated password-change layout: three text
 * fields, six icons and two labels. Both inflate methods and bind end in the constructor, which
 * finds each view once by id, keeps it in a final field and tags the root with this binding. The
 * layout has no variables or observable fields, so the dirty-flag methods only track whether the
 * one scheduled rebind has run, and that rebind writes nothing to the views.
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
 * Binding for lm_fragment_change_login_pwd: the views its users reach, found by id.
 */
public class ChangeLoginPwdBinding extends ViewDataBinding {
    /**
     * Gives each view id its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the ids take slots 1 to 11, and the constructor's casts must read the same slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etPasswordNew, 1);
        sViewsWithIds.put(R.id.etPasswordNewRe, 2);
        sViewsWithIds.put(R.id.etPasswordOld, 3);
        sViewsWithIds.put(R.id.ivDeleteOldPwd, 4);
        sViewsWithIds.put(R.id.iv_delete_pwd, 5);
        sViewsWithIds.put(R.id.iv_delete_repwd, 6);
        sViewsWithIds.put(R.id.iv_eye, 7);
        sViewsWithIds.put(R.id.ivEyeNew, 8);
        sViewsWithIds.put(R.id.iv_eye_re, 9);
        sViewsWithIds.put(R.id.tv_complete, 10);
        sViewsWithIds.put(R.id.tv_forget, 11);
    }
    @NonNull
    public final android.widget.EditText etPasswordNew;
    @NonNull
    public final android.widget.EditText etPasswordNewRe;
    @NonNull
    public final android.widget.EditText etPasswordOld;
    @NonNull
    public final android.widget.ImageView ivDeleteOldPwd;
    @NonNull
    public final android.widget.ImageView ivDeletePwd;
    @NonNull
    public final android.widget.ImageView ivDeleteRepwd;
    @NonNull
    public final android.widget.ImageView ivEye;
    @NonNull
    public final android.widget.ImageView ivEyeNew;
    @NonNull
    public final android.widget.ImageView ivEyeRe;
    @NonNull
    public final android.widget.TextView tvComplete;
    @NonNull
    public final android.widget.TextView tvForget;
    /**
     * Starts at -1 with all bits set, so hasPendingBindings is true before invalidateAll runs.
     * After that it holds only 0x1 or 0.
     */
    private long mDirtyFlags = -1;

    public ChangeLoginPwdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 12 is the root plus the eleven mapped ids. A view whose id the layout lacks leaves
        // its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, null, sViewsWithIds);
        // Each cast throws ClassCastException if the layout holds another view type under that id.
        this.etPasswordNew = (android.widget.EditText) bindings[1];
        this.etPasswordNewRe = (android.widget.EditText) bindings[2];
        this.etPasswordOld = (android.widget.EditText) bindings[3];
        this.ivDeleteOldPwd = (android.widget.ImageView) bindings[4];
        this.ivDeletePwd = (android.widget.ImageView) bindings[5];
        this.ivDeleteRepwd = (android.widget.ImageView) bindings[6];
        this.ivEye = (android.widget.ImageView) bindings[7];
        this.ivEyeNew = (android.widget.ImageView) bindings[8];
        this.ivEyeRe = (android.widget.ImageView) bindings[9];
        this.tvComplete = (android.widget.TextView) bindings[10];
        this.tvForget = (android.widget.TextView) bindings[11];
        ((View) bindings[0]).setTag(null);
        // The root's marker tag was just cleared, so a second bind on this view fails its check.
        // setRootTag stores this binding on the root so DataBindingUtil can find it.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound to the views. Clearing the flags is all that makes hasPendingBindings turn
     * false after the scheduled pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ChangeLoginPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ChangeLoginPwdBinding>inflate(inflater, R.layout.lm_fragment_change_login_pwd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.lm_fragment_change_login_pwd, null, false));
    }

    /**
     * Throws RuntimeException unless the tag equals this layout's marker. A null tag also fails,
     * as it does on a view that is already bound.
     */
    @NonNull
    public static ChangeLoginPwdBinding bind(@NonNull View view) {
        if (!"layout/lm_fragment_change_login_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChangeLoginPwdBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
