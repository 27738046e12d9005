/*
 * Exposes the password-entry views of lm_fragment_new_pwd as public fields: two password fields,
 * each with its own delete and eye icons, plus a hint and a complete text. The inflate and bind
 * methods make sure the view carries this layout's tag before constructing the binding. The
 * constructor resolves slots from the static id table. The dirty flag, read and written under the
 * instance lock, is the only state the lifecycle methods share. It is set by invalidateAll and
 * reset by executeBindings.
 */
package com.teltarex.security.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltarex.security.R;

public class FragmentNewPwdBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves only the ids in the table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 8 in this order, and the root takes 0. Two ids come from the
        // com.telberix.stock R class and the rest from this module's R class. Either way, the number
        // has to match the id in the inflated layout.
        sViewsWithIds.put(R.id.et_password, 1);
        sViewsWithIds.put(R.id.iv_delete_pwd, 2);
        sViewsWithIds.put(com.telberix.stock.R.id.iv_eye, 3);
        sViewsWithIds.put(R.id.et_password_re, 4);
        sViewsWithIds.put(R.id.iv_delete_repwd, 5);
        sViewsWithIds.put(R.id.iv_eye_re, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_complete, 8);
    }
    // views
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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvComplete;
    @NonNull
    public final android.widget.TextView tvHint;

    /**
     * Starts at -1 and is set to 1 by the constructor, then to 0 after a pass. Any nonzero value
     * counts as pending.
     */
    private long mDirtyFlags = -1;

    public FragmentNewPwdBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A length of 9 fits the root in slot 0 and the eight mapped ids in slots 1 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each field reads its slot from the table. For example, et_password_re maps to 4 and
        // becomes etPasswordRe. A view of a different class under that id throws
        // ClassCastException.
        this.etPassword = (android.widget.EditText) bindings[1];
        this.etPasswordRe = (android.widget.EditText) bindings[4];
        this.ivDeletePwd = (android.widget.ImageView) bindings[2];
        this.ivDeleteRepwd = (android.widget.ImageView) bindings[5];
        this.ivEye = (android.widget.ImageView) bindings[3];
        this.ivEyeRe = (android.widget.ImageView) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the inflated root. Clearing its plain tag removes the marker that bind
        // compares against.
        this.rootLayout.setTag(null);
        this.tvComplete = (android.widget.TextView) bindings[8];
        this.tvHint = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than combines bits, because one flag covers the whole layout. The
                // rebind request follows outside the lock.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentNewPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil takes care of parent and attachToRoot and passes the given component
        // through.
        return android.databinding.DataBindingUtil.<FragmentNewPwdBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_new_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then applies the tag check through bind.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_new_pwd, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentNewPwdBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewPwdBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, throws a RuntimeException whose
        // message includes the tag found.
        if (!"layout/lm_fragment_new_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewPwdBinding(bindingComponent, view);
    }
}
