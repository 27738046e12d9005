/*
 * Gives typed access to the email entry views of lm_fragment_new_email: two text fields, a delete
 * icon, a countdown button and a confirm text. The static inflate and bind methods check the
 * root's layout tag and then construct the binding. The constructor looks up each view by id
 * through the static slot table. The dirty flag is the only state the lifecycle methods share:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it under the same
 * lock.
 */
package com.teltarex.security.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltarex.security.R;

public class FragmentNewEmailBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are in use, and 0 is kept for the root. The id for tv_confirm comes from
        // the modulemedia R class, not the imported one. Its value must still equal the id of that
        // view in this layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_email, 1);
        sViewsWithIds.put(R.id.iv_delete_email, 2);
        sViewsWithIds.put(R.id.layout_email, 3);
        sViewsWithIds.put(R.id.et_email_code, 4);
        sViewsWithIds.put(R.id.btn_email_code, 5);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.tv_confirm, 6);
    }
    // views
    @NonNull
    public final com.teltarex.security.widget.CountdownButton btnEmailCode;
    @NonNull
    public final android.widget.EditText etEmail;
    @NonNull
    public final android.widget.EditText etEmailCode;
    @NonNull
    public final android.widget.ImageView ivDeleteEmail;
    @NonNull
    public final android.widget.LinearLayout layoutEmail;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * Starts at -1 so the binding counts as pending from creation. It then goes to 1 in the
     * constructor and to 0 after the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentNewEmailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A length of 7 holds the root plus the six mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Slot 5 must hold the custom CountdownButton widget, or the cast throws a
        // ClassCastException.
        this.btnEmailCode = (com.teltarex.security.widget.CountdownButton) bindings[5];
        this.etEmail = (android.widget.EditText) bindings[1];
        this.etEmailCode = (android.widget.EditText) bindings[4];
        this.ivDeleteEmail = (android.widget.ImageView) bindings[2];
        this.layoutEmail = (android.widget.LinearLayout) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root view itself. Clearing its plain tag removes the layout marker that
        // bind has just checked.
        this.rootLayout.setTag(null);
        this.tvConfirm = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag and then requests a pass. Holding the lock keeps it
                // consistent with executeBindings and hasPendingBindings.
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
    public static FragmentNewEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout resource is taken from the stock module's R class, while the view ids mostly
        // come from the imported R class.
        return android.databinding.DataBindingUtil.<FragmentNewEmailBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_new_email, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNewEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_new_email, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentNewEmailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewEmailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a view with a null
        // tag.
        if (!"layout/lm_fragment_new_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewEmailBinding(bindingComponent, view);
    }
}
